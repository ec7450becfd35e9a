/*
 * Asks the server for an app token. buildBody sends the client, device and time-zone fields, and
 * passes null to the base class where the other requests pass a token. parse fills the public
 * token fields, and dispatch reports through the handler according to isSuccess.
 */
package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks for an app token for the client id. */
public final class ClientDetailsRequest extends ServerRequest {
    private final String clientId;
    private final String deviceId;
    private final String timezoneOffset;
    public String accessToken;
    /** Lifetime of the token, in seconds. */
    public long expiresIn;

    public ClientDetailsRequest(String clientId, String deviceId, String timezoneOffset) {
        super("/token", null);
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.timezoneOffset = timezoneOffset;
    }

    @Override
    JSONObject buildBody() throws JSONException {
        // JSONObject.put drops the key when its value is null, so a null device id or offset
        // leaves that field out of the body instead of sending it as null.
        return new JSONObject().put("client_id", clientId).put("device_id", deviceId)
                .put("timezone_offset", timezoneOffset);
    }

    @Override
    void parse(JSONObject answer) throws JSONException {
        accessToken = answer.getString("access_token");
        // getString and getLong throw JSONException when a field is missing. AccessToken needs an
        // absolute time in milliseconds, so a lifetime of 3600 here becomes the current time plus
        // 3,600,000 ms.
        expiresIn = answer.getLong("expires_in");
    }

    @Override
    void dispatch(ServerRequestHandler handler) {
        if (isSuccess()) {
            handler.onSuccess(this);
        } else {
            handler.onFailure(this);
        }
    }
}
