package app.collect;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

/**
 * FlatBuffers' builder under the names DataCollector uses.
 */
public final class BufferBuilder extends FlatBufferBuilder {

    /**
     * Starts over in the given buffer; a larger one is allocated on the heap when it fills.
     */
    public void init(ByteBuffer buffer) {
        init(buffer, HeapByteBufferFactory.INSTANCE);
    }

    public void prependByte(byte value) {
        // FlatBuffers writes back to front, so each value lands before what was written earlier.
        addByte(value);
    }

    public void prependOffset(int offset) {
        addOffset(offset);
    }

    /**
     * Offset 0 leaves the field out.
     */
    public void addFieldOffset(int slot, int offset) {
        // slot is the field's index in the table, counted from 0.
        addOffset(slot, offset, 0);
    }

    /**
     * 0 leaves the field out; readers see the default 0.
     */
    public void addFieldByte(int slot, byte value) {
        addByte(slot, value, 0);
    }

    public byte[] toByteArray() {
        // Throws unless finish was called first; gives a copy of the finished bytes.
        return sizedByteArray();
    }
}
