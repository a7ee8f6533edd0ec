/*
 * Robolectric tests for ResourceHolder as a provider, an old-event cleaner and an HTTP log
 * uploader. The provider test checks the objects built by kinds 0 and 8, and the cleanup test
 * deletes rows by age against a fixed clock. The upload test talks to a local LogServer on a free
 * port, then to a port where nothing listens.
 */
package camera.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LogServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceHolderTransportTest {
    /**
     * Robolectric's application context, used to open databases and as the context stored in the
     * built object.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void providers() {
        i6.h_2 events = (i6.h_2) new ResourceHolder(0, (ba.a_2) () -> context).get();
        // By the first read, the provided helper has created its schema: sqlite_master holds
        // exactly one table named events.
        assertEquals(1, DatabaseUtils.queryNumEntries(events.getReadableDatabase(), "sqlite_master", "name = ?", new String[] {"events"}));
        // Kind 8 builds an n2_2 holding the same context and new instances of i8.a_2 and d7.u_2.
        n2_2 created = (n2_2) new ResourceHolder(8, new d3.c_2(context)).get();
        assertSame(context, created.r);
        assertEquals(List.of(i8.a_2.class, d7.u_2.class), List.of(created.s.getClass(), created.t_3.getClass()));
    }

    @Test
    public void cleanupDeletesOldEvents() {
        i6.h_2 schema = new i6.h_2(4, context, "cleanup.db");
        i8.a_2 clock = new i8.a_2(0);
        SQLiteDatabase db = schema.getWritableDatabase();
        // Rows are aged 60 s, 30 s and 0 s before clock.n(). With a 10 000 ms limit the first two
        // are past it, so s() reports 2 deleted and only the newest row remains.
        for (long age : new long[] {60_000, 30_000, 0}) {
            ContentValues event = new ContentValues();
            event.put("timestamp_ms", clock.n() - age);
            db.insert("events", null, event);
        }
        assertEquals(2, new ResourceHolder(0, new i6.f_2(schema, clock, new i6.a_2(10_000))).s());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void uploadAgainstLogServer() throws IOException {
        LogServer server = new LogServer(0, 1234);
        String base = "http://127.0.0.1:" + server.server.getAddress().getPort();
        ResourceHolder backend = new ResourceHolder(0, new a6.c_2(40_000));
        try {
            // LogServer answers 200 with the wait it was started with, 1234, and that value comes
            // back in the result. A null key reaches the server as an absent header, which it
            // records as "null".
            a6.b_2 sent = backend.upload(new n2_2(new URL(base + "/log"), new b6.i_2(List.of(Map.of("n", 1))), "key", 0));
            assertEquals(200, sent.a);
            assertEquals(1234, sent.c);
            backend.upload(new n2_2(new URL(base + "/log"), new b6.i_2(List.of()), null, 0));
            assertEquals(List.of("{\"logRequest\":[{\"n\":1}]}", "{\"logRequest\":[]}"), server.bodies);
            assertEquals(List.of("key", "null"), server.apiKeys);

            // Any path other than /log gets a 302, and the result carries its Location as a URL.
            a6.b_2 moved = backend.upload(new n2_2(new URL(base + "/v1"), new b6.i_2(List.of()), null, 0));
            assertEquals(302, moved.a);
            assertEquals(new URL(base + "/log"), moved.b);

            // A batch holding a plain Object gets 400 and the server records nothing, so the body
            // count stays at two.
            assertEquals(400, backend.upload(new n2_2(new URL(base + "/log"), new b6.i_2(List.of(Map.of("n", new Object()))), null, 0)).a);
            assertEquals(2, server.bodies.size());
        } finally {
            server.server.stop(0);
        }
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the upload
        // cannot connect; the result is 500, with null in the field that held the 302 location.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        a6.b_2 refused = backend.upload(new n2_2(new URL("http://127.0.0.1:" + closedPort + "/log"), new b6.i_2(List.of()), null, 0));
        assertEquals(500, refused.a);
        assertNull(refused.b);
    }
}
