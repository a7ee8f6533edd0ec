/*
 * Runs ScreenshotAnalyzer against a local ScreenshotServer, which is started fresh on a free port
 * with the token "secret" before each test and stopped after it. A helper passes the input, base
 * URL and token through the config map and returns the stored result. The tests check the JSON
 * text this produces on success and on each kind of failure.
 */
package com.cyrivex.frontend_app;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.n_2;
import server.ScreenshotServer;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotAnalyzerTest {
    private ScreenshotServer server;
    private String url;

    @Before
    public void start() throws IOException {
        server = new ScreenshotServer(0, "secret");
        url = "http://127.0.0.1:" + server.server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.server.stop(0);
    }

    private Object analyze(String input, String baseUrl, String token) {
        n_2 result = new n_2();
        CountDownLatch latch = new CountDownLatch(1);
        Map<String, String> config = new HashMap<>();
        config.put("server_base_url", baseUrl);
        config.put("token", token);
        // The latch must already be at zero when a returns, so the call finishes its work,
        // including the HTTP exchange, before returning.
        new ScreenshotAnalyzer(result, config, latch).a(input);
        assertEquals(0, latch.getCount());
        return result.q;
    }

    @Test
    public void serverDescribesImage() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        String image = Base64.getEncoder().encodeToString(png.toByteArray());
        // The base URL starts with a space and ends in "// ", yet the request still succeeds; the
        // server's text reappears under description.
        assertEquals("{\"description\":\"png image, 3x2 pixels\"}", analyze(image, " " + url + "// ", "secret"));
    }

    @Test
    public void failuresBecomeErrorJson() {
        // A missing base URL gives a fixed error, and server errors such as a wrong token or a
        // non-image input get a prefix. Input that is already an error JSON comes back unchanged.
        assertEquals("{\"error\":\"服务器地址未配置，请到配置中心设置服务器地址\"}", analyze("abc", null, "secret"));
        assertEquals("{\"error\":\"服务器识别失败: invalid token\"}", analyze("abc", url, "wrong"));
        assertEquals("{\"error\":\"服务器识别失败: not an image\"}", analyze("abc", url, "secret"));
        assertEquals("{\"error\":\"camera busy\"}", analyze("{\"error\":\"camera busy\"}", url, "secret"));
    }
}
