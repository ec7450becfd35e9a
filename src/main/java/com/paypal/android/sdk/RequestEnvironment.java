/*
 * Sends requests to the payment server as JSON POSTs and records each outcome in the request
 * itself. Callers queue requests with submit. A ServerRequestHandler thread takes them one at a
 * time and calls perform, which fills in the status and the parsed answer, or the failure, before
 * the request is dispatched. The unbounded queue is the only state shared between the submitting
 * threads and that thread, and take blocks until a request arrives.
 */
package com.paypal.android.sdk;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The payment server at a base URL, and the queue of requests for it. */
public class RequestEnvironment {
    private static final int CONNECT_TIMEOUT_MILLIS = 15000;
    private static final int READ_TIMEOUT_MILLIS = 30000;

    private final String baseUrl;
    private final BlockingQueue<ServerRequest> queue = new LinkedBlockingQueue<>();

    public RequestEnvironment(String baseUrl) {
        this.baseUrl = null != baseUrl && baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    /** Queues the request; the {@link ServerRequestHandler} performs it. */
    public void submit(ServerRequest request) {
        queue.add(request);
    }

    /** Queues a {@link TokenizeCreditCardRequest} for the card. */
    public void tokenizeCreditCard(String appToken, String payerId, String cardType, String cardNumber,
            int expiryMonth, int expiryYear, String cvv) {
        submit(new TokenizeCreditCardRequest(appToken, payerId, cardType, cardNumber, expiryMonth, expiryYear, cvv));
    }

    /** Waits for the next queued request. */
    ServerRequest take() throws InterruptedException {
        return queue.take();
    }

    /** POSTs the request's JSON body and stores the answer, or the failure, in the request. */
    void perform(ServerRequest request) {
        HttpURLConnection connection = null;
        try {
            // The body is built before the connection is opened, so a JSONException here leaves
            // connection null and the finally block has nothing to disconnect.
            byte[] body = request.buildBody().toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(baseUrl + request.getPath()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(READ_TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            if (request.getToken() != null) {
                connection.setRequestProperty("Authorization", "Bearer " + request.getToken());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // HttpURLConnection throws on getInputStream for 4xx and 5xx, so those answers are
            // read from the error stream; when that stream is null the text is "", which complete
            // reports as an unreadable answer.
            request.complete(status, read(status >= 400 ? connection.getErrorStream() : connection.getInputStream()));
        } catch (IOException | JSONException | RuntimeException e) {
            // A timeout (15 s to connect, 30 s to read), an unreachable host or a failed cast for
            // a non-HTTP URL all land here and are stored with status 0.
            request.fail(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Reads the whole stream in 4096-byte chunks, decodes it as UTF-8 and closes it; a null stream
     * gives "".
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
