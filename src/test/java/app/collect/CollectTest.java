/*
 * Robolectric tests of the collection pipeline. They cover DataCollector's construction into
 * CollectConfig, the FlatBuffers payload and batch it builds, its upload over HTTP, its storage of
 * records, and the first and later runs of CollectStartTask. Payloads and batches are read back
 * through Reader, which finds fields by vtable slot. CollectConfig, CollectManager and
 * TaskExecutors hold static state, so each test sets what it needs before it calls the code under
 * test. The upload tests run a local HttpServer, point the collect.host system property at it, and
 * clear the property again when they finish.
 */
package app.collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;
import com.google.flatbuffers.Table;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /** Reads back what DataCollector's builder wrote. */
    private static final class Reader extends Table {
        /**
         * A FlatBuffers buffer starts with the little-endian offset of its root table, so the
         * reader is reset to that position.
         */
        Reader(byte[] bytes) {
            ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            __reset(bb.getInt(0), bb);
        }

        /**
         * Reads element index of the table vector in field slot. Each element is a 4-byte offset,
         * so element 1 sits 4 bytes after the start of the vector's data, and __indirect follows
         * that offset to the nested table.
         */
        Reader(Reader vectorOwner, int slot, int index) {
            __reset(vectorOwner.__indirect(vectorOwner.__vector(vectorOwner.field(slot)) + 4 * index), vectorOwner.bb);
        }

        /**
         * The vtable holds two 2-byte sizes before the field entries, so slot 3 is read at vtable
         * offset 4 + 2 * 3 = 10. A result of 0 means the field was not written.
         */
        int field(int slot) {
            return __offset(4 + 2 * slot);
        }

        String string(int slot) {
            return __string(bb_pos + field(slot));
        }

        /**
         * An absent field reads as 0, the FlatBuffers default for a byte.
         */
        byte byteAt(int slot) {
            return field(slot) == 0 ? 0 : bb.get(bb_pos + field(slot));
        }

        /**
         * Unlike byteAt, this does no absence check, so it suits only fields the writer has set.
         */
        long longAt(int slot) {
            return bb.getLong(bb_pos + field(slot));
        }

        int length(int slot) {
            return __vector_len(field(slot));
        }

        /**
         * Copies the byte vector one byte at a time, starting from the first data byte after the
         * length prefix.
         */
        byte[] bytes(int slot) {
            byte[] out = new byte[length(slot)];
            for (int i = 0; i < out.length; i++) {
                out[i] = bb.get(__vector(field(slot)) + i);
            }
            return out;
        }
    }

    /**
     * The shared setup for the payload and upload tests: a DataCollector with key and did, the
     * application prepared, a fixed stamp and type 1.
     */
    private static void configure() {
        new DataCollector("key", "did", new CollectClient());
        CollectManager.prepare(RuntimeEnvironment.getApplication());
        CollectConfig.stamp = "1700000000000";
        CollectConfig.type = 1;
    }

    @Test
    public void constructorSetsConfigurationAndNullsKeepIt() {
        CollectClient client = new CollectClient();
        new DataCollector("key", "did", client);
        // Null arguments leave the configuration from the first constructor in place, as the
        // assertions below check.
        new DataCollector(null, null, null);
        assertEquals(4, CollectConfig.srcCode);
        assertEquals("did", CollectConfig.did);
        assertEquals("key", CollectConfig.appKey);
        assertEquals("6.4.1", CollectConfig.apiVersion);
        assertEquals(32, CollectConfig.imei.length());
        // The client given to the first constructor is kept and is not replaced by the later null.
        assertSame(client, com.google.gson.internal.e_2.a);
    }

    @Test
    public void buildPayloadWritesEveryFieldOrNullWhenOneIsMissing() {
        configure();
        Reader payload = new Reader(DataCollector.buildPayload());
        assertEquals(4, payload.byteAt(0));
        assertEquals("did", payload.string(1));
        assertEquals("6.4.1", payload.string(2));
        assertEquals(1, payload.byteAt(3));
        assertEquals(CollectConfig.model, payload.string(4));
        assertEquals(CollectConfig.network, payload.string(9));
        assertEquals("key", payload.string(12));
        // The stamp is set as a string in configure but is written as a long in slot 8.
        assertEquals(1700000000000L, payload.longAt(8));

        // Without the stamp, buildPayload returns null instead of a partial table.
        CollectConfig.stamp = null;
        assertNull(DataCollector.buildPayload());
    }

    @Test
    public void encodeRecordsKeepsOrderAndLeavesOutNullPayload() {
        ArrayList<CollectRecord> records = new ArrayList<>(Arrays.asList(
                new CollectRecord(1, new byte[]{1, 2, 3}), new CollectRecord(2, new byte[]{4})));
        // The first argument lands in slot 0, and the null second argument leaves slot 1
        // unwritten. The records fill the vector in slot 2 in list order.
        Reader batch = new Reader(DataCollector.encodeRecords(new byte[]{9, 8}, null, records));
        assertArrayEquals(new byte[]{9, 8}, batch.bytes(0));
        assertEquals(0, batch.field(1));
        assertEquals(2, batch.length(2));
        // Each record table keeps its first constructor value in slot 0 and its bytes in slot 1.
        Reader second = new Reader(batch, 2, 1);
        assertEquals(2, second.byteAt(0));
        assertArrayEquals(new byte[]{4}, second.bytes(1));
        assertArrayEquals(new byte[]{1, 2, 3}, new Reader(batch, 2, 0).bytes(1));

        // A non-null second argument is written to slot 1.
        assertArrayEquals(new byte[]{7}, new Reader(DataCollector.encodeRecords(new byte[]{9}, new byte[]{7}, records)).bytes(1));
        // A null first argument or an empty record list produces no batch at all.
        assertNull(DataCollector.encodeRecords(null, null, records));
        assertNull(DataCollector.encodeRecords(new byte[]{9}, null, new ArrayList<>()));
    }

    /** Starts a server that answers answer[0] and keeps the last request's headers and body, and points collect.host at it. */
    private static HttpServer serve(String[] answer, Map<String, byte[]> seen) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to set collect.host.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/collection/collectData", exchange -> {
            // Both headers arrive Base64-encoded without line breaks, and seen keeps the decoded
            // bytes for the assertions.
            seen.put("src", Base64.decode(exchange.getRequestHeaders().getFirst("aps_c_src"), Base64.NO_WRAP));
            seen.put("key", Base64.decode(exchange.getRequestHeaders().getFirst("aps_c_key"), Base64.NO_WRAP));
            seen.put("body", exchange.getRequestBody().readAllBytes());
            byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("collect.host", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    @Test
    public void uploadIsTrueOnlyWhenTheServerAnswersTrue() throws Exception {
        configure();
        // A one-element array, captured by the handler, lets the test change the answer for the
        // second upload.
        String[] answer = {"true"};
        Map<String, byte[]> seen = new ConcurrentHashMap<>();
        HttpServer server = serve(answer, seen);
        try {
            assertTrue(DataCollector.upload("batch".getBytes(StandardCharsets.UTF_8)));
            assertEquals("batch", new String(seen.get("body"), StandardCharsets.UTF_8));
            // The src header is lc_ followed by srcCode. The key header is apiVersion and did
            // joined by an asterisk.
            assertEquals("lc_4", new String(seen.get("src")));
            assertEquals("6.4.1*did", new String(seen.get("key")));
            answer[0] = "false";
            assertFalse(DataCollector.upload(new byte[]{1}));
        } finally {
            server.stop(0);
            System.clearProperty("collect.host");
        }
    }

    @Test
    public void saveRecordsStoresEachRow() {
        RecordDatabase.open(RuntimeEnvironment.getApplication());
        DataCollector.saveRecords(new ArrayList<>(Arrays.asList(
                new CollectData("a", new byte[]{1}), new CollectData("b", new byte[]{2, 3}))));
        // Rows come back in the order they were saved, so the second row is b with its two bytes.
        List<RecordStore.Entry> rows = RecordDatabase.getInstance().query();
        assertEquals(2, rows.size());
        assertEquals("b", rows.get(1).id);
        assertArrayEquals(new byte[]{2, 3}, rows.get(1).content);
    }

    @Test
    public void firstRunStoresAndSendsItsRecordAndLaterRunsQueueTheJobsAsNotFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new DataCollector("key", "did", new CollectClient());
        // As on a fresh process: no device fields yet, and a queue that runs each job as it is queued.
        CollectConfig.stamp = null;
        CollectManager.firstRun = true;
        RecordDatabase.open(context);
        RecordDatabase.getInstance().keepNewest(0);
        TaskExecutors.queue = new TaskQueue(Runnable::run);
        Map<String, byte[]> seen = new ConcurrentHashMap<>();
        // With the inline queue, the upload to this server finishes inside runCollect, before the
        // server stops.
        HttpServer server = serve(new String[]{"true"}, seen);
        try {
            new CollectStartTask(context).runCollect();
        } finally {
            server.stop(0);
            System.clearProperty("collect.host");
        }
        assertNotNull("the first run sent no record", seen.get("body"));
        Reader batch = new Reader(seen.get("body"));
        assertEquals(1, batch.length(2));
        // The batch's single record holds a payload, read again as its own buffer: type 1 in slot
        // 3 and did in slot 1.
        Reader record = new Reader(new Reader(batch, 2, 0).bytes(1));
        assertEquals(1, record.byteAt(3));
        assertEquals("did", record.string(1));
        // Once the server accepts the batch, no rows are left in the store.
        assertTrue(RecordDatabase.getInstance().query().isEmpty());

        List<Runnable> queued = new ArrayList<>();
        // From here, jobs are only collected and not run, so the test can check what a later run
        // queues and in what order.
        TaskExecutors.queue = new TaskQueue(queued::add);
        new CollectStartTask(context).runCollect();
        assertEquals(3, queued.size());
        assertFalse(((CollectJob) queued.get(0)).config.firstRun);
        assertTrue(queued.get(1) instanceof UploadJobs.Job);
        assertTrue(queued.get(2) instanceof StoreJobs.Job);
        // firstRun stays false once the first run has happened, and the later collect job is not
        // marked as first either.
        assertFalse(CollectManager.firstRun);
    }

    /**
     * Subclasses DualStackRequest with c returning url, and returns the result of e.
     */
    private static String dualStack(String url) {
        return new DualStackRequest() {
            @Override
            public String c() {
                return url;
            }
        }.e();
    }

    @Test
    public void dualStackAddressOfEachHostKind() {
        assertEquals("https://dualstack-api.example.com/v1?a=1", dualStack("https://api.example.com/v1?a=1"));
        assertEquals("https://dualstack-arestapi.amap.com/v3", dualStack("https://restsdk.amap.com/v3"));
        assertEquals("https://dualstack-api.example.com/v1", dualStack("https://dualstack-api.example.com/v1"));
        assertEquals("", dualStack(""));
    }
}
