package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the payment server: its path, bearer token and JSON body. After
 * {@link RequestEnvironment} has performed it, it holds the HTTP status and the parsed answer or
 * the error.
 */
public abstract class ServerRequest {
    private final String path;
    private final String token;
    private int statusCode;
    private String errorName;
    private Exception error;

    ServerRequest(String path, String token) {
        this.path = path;
        this.token = token;
    }

    /** Null on success; otherwise an exception whose message says what failed. */
    public Exception getError() {
        return error;
    }

    /** The server's {@code name} or {@code error}; null when no answer came. */
    public String getErrorName() {
        return errorName;
    }

    /** The HTTP status; 0 when no answer came. */
    public int getStatusCode() {
        return statusCode;
    }

    /** A short line for the log, e.g. "/login 200". */
    public String getTrackingData() {
        return path + " " + statusCode;
    }

    String getPath() {
        return path;
    }

    /** The bearer token; null when the request needs none. */
    String getToken() {
        return token;
    }

    abstract JSONObject buildBody() throws JSONException;

    /** Reads a successful answer. */
    abstract void parse(JSONObject answer) throws JSONException;

    /** Calls the handler's onSuccess or onFailure overload for this request's type. */
    abstract void dispatch(ServerRequestHandler handler);

    boolean isSuccess() {
        // Success only means no error was stored, so this is meaningful only after complete or
        // fail.
        return error == null;
    }

    /** Stores the server's answer: parsed on a 2xx status, otherwise read for its error name. */
    void complete(int status, String text) {
        statusCode = status;
        try {
            // The body is parsed before the status is checked, so an empty or non-JSON body gets
            // the unreadable-answer message whatever the status.
            JSONObject answer = new JSONObject(text);
            if (status >= 200 && status < 300) {
                // A parse that throws JSONException lands in the catch below, so a 2xx answer can
                // still end as a failure.
                parse(answer);
                return;
            }
            // The name field is preferred over error. When neither gives a value, errorName is
            // null and the message reads "null".
            errorName = answer.has("name") ? answer.optString("name", null) : answer.optString("error", null);
            error = new Exception(path + " refused: HTTP " + status + " " + errorName);
        } catch (JSONException e) {
            error = new Exception(path + " failed: HTTP " + status + ", unreadable answer: " + e.getMessage(), e);
        }
    }

    /** Stores a failure where no answer came. */
    void fail(Exception cause) {
        // This resets what complete may already have set, for example when parse threw a
        // RuntimeException, so the status reads 0.
        statusCode = 0;
        errorName = null;
        error = new Exception(path + " failed: no answer (" + cause + ")", cause);
    }
}
