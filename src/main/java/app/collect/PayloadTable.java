package app.collect;

/**
 * The payload table: each field's slot is its place in create's arguments, from srcCode at 0 to
 * din at 12.
 */
public final class PayloadTable {

    /**
     * Each offset must point to a string built before startTable; none can be created inside the
     * table.
     */
    public static int create(BufferBuilder b, byte srcCode, int app, int ver, byte type, int model, int osVer,
                             int fp, int dt, long dr, int net, int uid, int imei, int din) {
        // 13 slots, 0 to 12. The long goes first, then the offsets, then the bytes, which keeps
        // padding small.
        b.startTable(13);
        b.addLong(8, dr, 0L);
        b.addOffset(12, din, 0);
        b.addOffset(11, imei, 0);
        b.addOffset(10, uid, 0);
        b.addOffset(9, net, 0);
        b.addOffset(7, dt, 0);
        b.addOffset(6, fp, 0);
        b.addOffset(5, osVer, 0);
        b.addOffset(4, model, 0);
        b.addOffset(2, ver, 0);
        b.addOffset(1, app, 0);
        b.addByte(3, type, 0);
        b.addByte(0, srcCode, 0);
        return b.endTable();
    }
}
