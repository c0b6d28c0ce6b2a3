/*
 * Runs a real HTTP server on a free local port and starts VersionUpdateService the way a bound
 * screen does, then polls it from the test thread until the download ends. One endpoint honours
 * Range requests and the other ignores them, so the tests cover both a chunked download and a
 * server that always sends the whole file.
 */
package com.solrato.safe.service;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The update download: bound as MySettingActivity binds it, it fetches the package in ranges and reports 100 %. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateServiceTest {

    private HttpServer server;
    /**
     * An odd size, so a range asked past the end gets clamped: for example bytes=300000-399999
     * returns only the single byte at 300000.
     */
    private final byte[] apk = new byte[300_001];

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            // A fixed, varying pattern so the byte-by-byte comparison tells a correct package from
            // an empty or zeroed one.
            apk[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/safe-2.0.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = 0;
            int to = apk.length - 1;
            // Parses bytes=from-to and clamps the end to the last index; a request without Range
            // gets the whole file with 200, a ranged one gets 206.
            if (range != null && range.startsWith("bytes=")) {
                String[] parts = range.substring(6).split("-");
                from = Integer.parseInt(parts[0]);
                to = Math.min(apk.length - 1, Integer.parseInt(parts[1]));
            }
            byte[] body = Arrays.copyOfRange(apk, from, to + 1);
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Ignores any Range header and always answers 200 with the whole package.
        server.createContext("/app/whole.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void downloadsThePackageAndReportsProgress() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/safe-2.0.apk";
        Intent intent = new Intent().putExtra("action", 1100).putExtra("url", url);
        VersionUpdateService service = Robolectric.buildService(VersionUpdateService.class, intent).create().get();
        VersionUpdateService.LocalBinder binder = (VersionUpdateService.LocalBinder) service.onBind(intent);
        assertEquals(service, binder.getService());

        // The download runs off the test thread, so the loop polls every 50 ms for up to 20 s
        // until progress is 100 and the file equals the package; on timeout the assertions below
        // fail.
        long deadline = System.currentTimeMillis() + 20_000;
        File file = null;
        while (System.currentTimeMillis() < deadline) {
            String path = service.getApkPath();
            file = path == null ? null : new File(path);
            if (service.getProgress() == 100 && file != null && file.length() == apk.length
                    && Arrays.equals(apk, Files.readAllBytes(file.toPath()))) {
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull(file);
        assertEquals(100, service.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aServerThatIgnoresRangesYieldsNoCorruptPackage() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/whole.apk";
        Intent intent = new Intent().putExtra("action", 1100).putExtra("url", url);
        VersionUpdateService service = Robolectric.buildService(VersionUpdateService.class, intent).create().get();
        service.onBind(intent);

        long deadline = System.currentTimeMillis() + 5_000;
        // Waits up to 5 s for a path. If none appears the test passes, and if one does the file
        // must match byte for byte, so only no package or a correct one is accepted.
        while (System.currentTimeMillis() < deadline && service.getApkPath() == null) {
            Thread.sleep(50);
        }
        String path = service.getApkPath();
        if (path != null) {
            assertArrayEquals(apk, Files.readAllBytes(new File(path).toPath()));
        }
    }
}
