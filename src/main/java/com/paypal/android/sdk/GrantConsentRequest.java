/*
 * Sends the client id to the consent path under the user token. parse reads the authorisation code
 * from the answer's code field, and dispatch reports through the handler according to isSuccess.
 */
package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** The logged-in user's consent to future payments by the client; answers an authorisation code. */
public final class GrantConsentRequest extends ServerRequest {
    private final String clientId;
    public String authorizationCode;

    public GrantConsentRequest(String userToken, String clientId) {
        super("/consent", userToken);
        this.clientId = clientId;
    }

    @Override
    JSONObject buildBody() throws JSONException {
        return new JSONObject().put("client_id", clientId);
    }

    @Override
    void parse(JSONObject answer) throws JSONException {
        // getString throws JSONException when code is absent, and authorizationCode then stays
        // null.
        authorizationCode = answer.getString("code");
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
