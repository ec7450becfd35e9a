package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/** A payment funded by the logged-in user's PayPal account (user token). */
public class PayRequest extends ServerRequest {
    private final BigDecimal amount;
    private final String currency;
    private final String description;
    /**
     * This is not final because parse replaces the intent that was sent with the one the server
     * answers.
     */
    private String intent;
    private final boolean saveRequested;
    private String paymentId;
    private String state;
    private String createTime;
    private String transactionId;

    public PayRequest(String userToken, BigDecimal amount, String currency, String description, String intent,
            boolean saveRequested) {
        super("/payment", userToken);
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.intent = intent;
        this.saveRequested = saveRequested;
    }

    /** Whether the login (or the card) is to be remembered after the payment. */
    public boolean isSaveRequested() {
        return saveRequested;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /** The intent sent, then the one the server answered. */
    public String getIntent() {
        return intent;
    }

    /**
     * Null fields are left out of the body, because JSONObject.put with a null value removes the
     * key.
     */
    @Override
    JSONObject buildBody() throws JSONException {
        // the amount goes on the wire as a string, so that no digit is lost
        return new JSONObject().put("intent", intent)
                .put("amount", amount == null ? null : amount.toPlainString())
                .put("currency", currency).put("description", description);
    }

    @Override
    void parse(JSONObject answer) throws JSONException {
        // Each field is required. A missing one throws JSONException, and complete turns that into
        // a failure even on a 2xx status.
        paymentId = answer.getString("id");
        state = answer.getString("state");
        createTime = answer.getString("create_time");
        transactionId = answer.getString("transaction_id");
        // This overwrites the intent that was sent, so the sent value is gone once parse has run.
        intent = answer.getString("intent");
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
