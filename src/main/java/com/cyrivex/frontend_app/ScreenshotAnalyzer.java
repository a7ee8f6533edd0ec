/*
 * Sends a base64 screenshot to a configured server for analysis and stores a JSON string holding
 * either a description or an error in the shared result object's q field. The caller supplies the
 * result object, a config map with server_base_url and token, and a latch. a() runs once per
 * screenshot: it checks the input, builds and posts the request, reads and parses the reply, and
 * maps it to a one-key JSON string. Every return path counts the latch down once, so a thread
 * waiting on it can then read q.
 */
package com.cyrivex.frontend_app;

import ca.i_2;
import e7.j8_2;
import i0.g_2;
import pa.l_2;
import qa.n_2;
import xa.a_2;
import xa.f_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Fields are set once in the constructor; result and latch are shared with whoever waits for the
 * analysis.
 */
public final class ScreenshotAnalyzer implements l_2 {
    public final n_2 result;
    public final Map config;
    public final CountDownLatch latch;

    public ScreenshotAnalyzer(n_2 analysisResult, Map map, CountDownLatch countDownLatch) {
        this.result = analysisResult;
        this.config = map;
        this.latch = countDownLatch;
    }

    @Override
    public final Object a(Object input) {
        Object response;
        String imageBase64 = (String) input;
        // An input that already starts with an error object is passed through unchanged and no
        // request is made.
        if (imageBase64.startsWith("{\"error\"")) {
            this.result.q = imageBase64;
        } else {
            try {
                Object baseUrlValue = this.config.get("server_base_url");
                String baseUrl;
                // A missing or rejected base URL becomes empty, which then triggers the
                // not-configured error below.
                if (baseUrlValue == null || f_2.g(baseUrl = baseUrlValue.toString())) {
                    baseUrl = "";
                }
                String trimmed = f_2.n(baseUrl).toString();
                // Strip trailing slashes from the configured base URL
                int end = trimmed.length();
                while (end > 0 && trimmed.charAt(end - 1) == '/') {
                    end--;
                }
                String base = trimmed.substring(0, end);
                if (base.length() == 0) {
                    this.result.q = "{\"error\":\"服务器地址未配置，请到配置中心设置服务器地址\"}";
                    // This early return must count down itself, because it skips the countdown at
                    // the end of the method.
                    this.latch.countDown();
                    return i_2.a;
                }
                Object tokenValue = this.config.get("token");
                String token;
                // A missing token is sent as an empty X-Token header rather than leaving the
                // header out.
                if (tokenValue == null || f_2.g(token = tokenValue.toString())) {
                    token = "";
                }
                JSONObject requestJson = new JSONObject();
                requestJson.put("image_base64", imageBase64);
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(base + "/screenshot-analyze").openConnection();
                try {
                    httpURLConnection.setRequestMethod("POST");
                    // Allows 15 seconds to connect and 90 seconds to read the reply.
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.setReadTimeout(90000);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("X-Token", token);
                    httpURLConnection.setDoOutput(true);
                    Charset charset = a_2.a;
                    byte[] bytes = requestJson.toString().getBytes(charset);
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        outputStream.write(bytes);
                    } catch (Throwable th) {
                        j8_2.a(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                    int responseCode = httpURLConnection.getResponseCode();
                    boolean success = 200 <= responseCode && responseCode < 300;
                    // Non-2xx replies are read from the error stream, which can be null; the body
                    // then stays "{}".
                    InputStream responseStream = success ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                    String responseText = "{}";
                    if (responseStream != null) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream, charset), 8192);
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] buffer = new char[8192];
                            while (true) {
                                int read = bufferedReader.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                stringWriter.write(buffer, 0, read);
                            }
                            responseText = stringWriter.toString();
                        } catch (Throwable th) {
                            j8_2.a(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                    }
                    JSONObject responseJson;
                    try {
                        // An unparsable body becomes an empty object, so optBoolean("ok") is false
                        // and the reply is treated as a failure.
                        responseJson = new JSONObject(responseText);
                    } catch (Exception parseError) {
                        responseJson = new JSONObject();
                    }
                    // Success needs both a 2xx code and ok set to true; a 200 reply without
                    // ok:true still takes the error branch.
                    if (responseCode < 200 || responseCode >= 300 || !responseJson.optBoolean("ok", false)) {
                        String errorText = responseJson.optString("error", "");
                        if (!f_2.g(errorText)) {
                            StringBuilder sb = new StringBuilder("{\"error\":");
                            sb.append(JSONObject.quote("服务器识别失败: " + errorText));
                            sb.append("}");
                            response = sb.toString();
                        } else {
                            // With no error text, only the status code is reported, e.g. a 500
                            // reply with a non-JSON body gives "HTTP 500".
                            response = "{\"error\":\"服务器返回异常: HTTP " + responseCode + "\"}";
                        }
                    } else {
                        String text = responseJson.optString("text", "");
                        // A successful reply with empty text is still reported as an error.
                        if (!f_2.g(text)) {
                            JSONObject descriptionJson = new JSONObject();
                            descriptionJson.put("description", text);
                            response = descriptionJson.toString();
                        } else {
                            response = "{\"error\":\"服务器返回空描述\"}";
                        }
                    }
                    httpURLConnection.disconnect();
                } catch (Throwable th) {
                    // Disconnects on failure too, then rethrows so the outer catch turns the
                    // exception into an error message.
                    httpURLConnection.disconnect();
                    throw th;
                }
            } catch (Exception e) {
                // JSONObject.quote escapes the exception message so the result stays valid JSON; a
                // null message appears as the text "null".
                response = g_2.p("{\"error\":", JSONObject.quote("服务器识别失败: " + e.getMessage()), "}");
            }
            this.result.q = response;
        }
        this.latch.countDown();
        return i_2.a;
    }
}
