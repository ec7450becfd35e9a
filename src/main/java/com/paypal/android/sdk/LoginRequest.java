/*
 * Sends a login to the login path under the app token. buildBody pairs the password with the email
 * or with the phone digits, and parse copies the answered token, its lifetime in seconds, the
 * account id and the session id into public fields. dispatch reports through the handler according
 * to isSuccess.
 */
package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs a user in with an email and password or a phone number and PIN; answers a user token. */
public final class LoginRequest extends ServerRequest {
    private final String password;
    public final LoginAccount credentials;
    public final boolean rememberUser;
    public String accessToken;
    /** Lifetime of the token, in seconds. */
    public long expiresIn;
    public String accountId;
    public String sessionId;

    public LoginRequest(String appToken, LoginAccount credentials, String password, boolean rememberUser) {
        super("/login", appToken);
        this.credentials = credentials;
        this.password = password;
        this.rememberUser = rememberUser;
    }

    @Override
    JSONObject buildBody() throws JSONException {
        JSONObject body = new JSONObject().put("password", password);
        // isEmail follows the login type when one is set, so a phone login that also has an email
        // still sends the phone. JSONObject.put removes a key whose value is null, so a missing
        // email or phone leaves that field out.
        if (credentials.isEmail()) {
            body.put("email", credentials.getEmail());
        } else {
            body.put("phone", credentials.getPhone() == null ? null : credentials.getPhone().getDigits());
        }
        return body;
    }

    @Override
    void parse(JSONObject answer) throws JSONException {
        // getString and getLong throw JSONException when any field is missing, leaving the
        // remaining fields unset.
        accessToken = answer.getString("access_token");
        expiresIn = answer.getLong("expires_in");
        accountId = answer.getString("account_id");
        sessionId = answer.getString("session_id");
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
