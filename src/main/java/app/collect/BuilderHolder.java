package app.collect;

import java.nio.ByteBuffer;

/**
 * A builder and the buffer it starts from.
 */
public final class BuilderHolder {
    public final BufferBuilder builder = new BufferBuilder();
    /**
     * This is only the starting size; past 1024 bytes the builder grows into new heap buffers.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(1024);
}
