/*
 * Sets up shared collection settings and turns them into bytes for upload or storage. The
 * constructor writes values into CollectConfig's static fields and installs the HTTP client.
 * buildPayload serialises those fields into one table, and encodeRecords wraps a payload, an extra
 * blob and record entries into a root table. upload posts bytes with headers derived from the same
 * fields. saveRecords writes raw records to RecordDatabase. Every method reads or writes the
 * shared statics, so values set by the constructor apply to all later calls.
 */
package app.collect;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.loc.c_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class DataCollector {
    private static final int SRC_CODE_OTHER = 4;
    private static final String BCT_API_VERSION = "6.4.1";
    private static final String BCT_IMEI = "S128DF1572465B890OE3F7A13167KLEI";

    /**
     * A null argument leaves the earlier static value in place. srcCode, apiVersion and imei are
     * always overwritten with the constants.
     */
    public DataCollector(@NonNull String appKey, @NonNull String did, @NonNull CollectClient client) {
        CollectConfig.srcCode = SRC_CODE_OTHER;

        if (did != null) {
            CollectConfig.did = did;
        }
        CollectConfig.apiVersion = BCT_API_VERSION;
        if (appKey != null) {
            CollectConfig.appKey = appKey;
        }
        CollectConfig.imei = BCT_IMEI;
        if (client != null) {
            com.google.gson.internal.e_2.a = client;
        }
    }

    /**
     * The factory is created lazily with a double check. The second null test under the lock stops
     * two racing threads from each creating one.
     */
    public static CollectRecord getClient(RecordFactory.Request config) {
        if (RecordFactory.instance == null) {
            synchronized (RecordFactory.lock) {
                if (RecordFactory.instance == null) {
                    RecordFactory.instance = new RecordFactory();
                }
            }
        }
        return RecordFactory.instance.obtain(config);
    }

    /**
     * Returns true only when the call completes and the reply body is exactly the text "true". A
     * null body, a missing client, any exception or any other reply gives false.
     */
    public static boolean upload(byte[] body) {
        try {
            if (body == null) {
                return false;
            }
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/octet-stream");

            // For example, srcCode 4 gives "lc_4", which is then Base64-encoded without line
            // wrapping.
            String src = "lc_" + (int) CollectConfig.srcCode;
            headerMap.put("aps_c_src", Base64.encodeToString(src.getBytes(), Base64.NO_WRAP));

            // The key is the version, '*' and the device id; for example, "6.4.1*" followed by
            // did.
            String key = CollectConfig.apiVersion + '*' + CollectConfig.did;
            headerMap.put("aps_c_key", Base64.encodeToString(key.getBytes(), Base64.NO_WRAP));

            String url = "https://".concat("cgicol.amap.com/collection/collectData?src=baseCol&ver=v74&");
            CollectClient client = com.google.gson.internal.e_2.a;
            // throws when no client has been set, so nothing is sent
            client.getClass();
            CollectResponse response = null;
            try {
                CollectRequest config = new CollectRequest();
                config.headers = headerMap;
                config.url = url;
                config.body = body;
                c_2.c();
                HttpResult message = c_2.a(config);
                response = new CollectResponse();
                response.body = message.data;
                response.headers = message.headers;
                // Status is set to 200 whenever the call returns. A failure shows up only as a
                // thrown exception, which makes response null and the result false.
                response.status = 200;
            } catch (Throwable e) {
                response = null;
            }
            if (response == null) {
                return false;
            }
            if (response.status == 200 && response.body != null) {
                if ("true".equals(new String(response.body, StandardCharsets.UTF_8))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Resets the shared builder onto its cached buffer. Every string is created before
     * PayloadTable.create, because a table refers to objects that were already written. Returns
     * null if any step throws.
     */
    public static byte[] buildPayload() {
        BuilderHolder encode = BuilderCache.holder;
        BufferBuilder enc = encode.builder;
        enc.init(encode.buffer);
        byte[] bArr = null;
        try {
            int app = enc.createString(CollectConfig.did);
            int ver = enc.createString(CollectConfig.apiVersion);
            int model = enc.createString(CollectConfig.model);
            int osVer = enc.createString(CollectConfig.osVersion);
            int fp = enc.createString(CollectConfig.fingerprint);
            int dt = enc.createString(CollectConfig.deviceType);
            // The stamp is a scalar long stored directly in the table, so it needs no string
            // offset.
            long dr = CollectData.stampOf(CollectConfig.stamp);
            int net = enc.createString(CollectConfig.network);
            int uid = enc.createString(CollectConfig.uid);
            int imei = enc.createString(CollectConfig.imei);
            int din = enc.createString(CollectConfig.appKey);
            int size = PayloadTable.create(enc, CollectConfig.srcCode, app, ver, (byte) CollectConfig.type, model, osVer
                    , fp, dt, dr, net, uid, imei, din);
            enc.finish(size);
            bArr = enc.toByteArray();
        } catch (Exception unused) {
            return bArr;
        }
        return bArr;
    }

    /**
     * Returns null when lst is empty or null, when extra is null, or when encoding throws. A null
     * payload is still encoded, with offset 0 in its slot.
     */
    public static byte[] encodeRecords(byte[] extra, byte[] payload, ArrayList<CollectRecord> lst) {
        BuilderHolder encode = BuilderCache.holder;
        BufferBuilder enc = encode.builder;
        try {
            int count = lst.size();
            if (count > 0 && extra != null) {
                enc.init(encode.buffer);

                // The builder grows backwards, so bytes are prepended from last to first and the
                // vector reads in original order. For example, {1,2,3} is prepended as 3, 2, 1.
                enc.startVector(1, extra.length, 1);
                for (int i = extra.length - 1; i >= 0; i--) {
                    enc.prependByte(extra[i]);
                }
                int extraRef = enc.endVector();

                // Record table offsets are kept here until every record is built, because the
                // offsets vector can only be written afterwards.
                int[] records = new int[count];

                for (int i = 0; i < count; i++) {
                    CollectRecord record = lst.get(i);
                    byte[] data = record.data;
                    enc.startVector(1, data.length, 1);
                    for (int j = data.length - 1; j >= 0; j--) {
                        enc.prependByte(data[j]);
                    }
                    int dataRef = enc.endVector();

                    byte type = (byte) record.type;
                    // Each record has two slots: slot 0 holds the type byte and slot 1 holds the
                    // data vector.
                    enc.startTable(2);
                    enc.addFieldOffset(1, dataRef);
                    enc.addFieldByte(0, type);
                    records[i] = enc.endTable();
                }

                // A vector of 4-byte offsets, filled in reverse so that records[0] comes first.
                enc.startVector(4, count, 4);
                for (int i = count - 1; i >= 0; i--) {
                    enc.prependOffset(records[i]);
                }
                int recordsRef = enc.endVector();

                int payloadRef;
                if (payload != null) {
                    enc.startVector(1, payload.length, 1);
                    for (int i = payload.length - 1; i >= 0; i--) {
                        enc.prependByte(payload[i]);
                    }
                    payloadRef = enc.endVector();
                } else {
                    payloadRef = 0;
                }
                // The root table has three slots: 0 for extra, 1 for payload and 2 for the records
                // vector.
                enc.startTable(3);
                enc.addFieldOffset(2, recordsRef);
                enc.addFieldOffset(1, payloadRef);
                enc.addFieldOffset(0, extraRef);
                int size = enc.endTable();
                enc.finish(size);
                return enc.toByteArray();
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * The RecordStore class lock makes saves that use it insert whole batches one at a time. A
     * null or empty list writes nothing.
     */
    public static void saveRecords(ArrayList<CollectData> datas) {
        synchronized (RecordStore.class) {
            if (datas != null && !datas.isEmpty()) {
                ArrayList<RecordStore.Entry> arrayList = new ArrayList<>(datas.size());
                for (CollectData data : datas) {
                    arrayList.add(new RecordStore.Entry(data.id, data.content));
                }
                RecordDatabase.getInstance().insert(arrayList);
            }
        }
    }

}
