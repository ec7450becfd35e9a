/*
 * Immutable record of the server's answer for a finished payment: payment id, state, creation
 * time, transaction id and intent. The package-private constructor stores them as given, and the
 * getters return them. It is Serializable so it can be put into Intents and Bundles.
 */
package com.paypal.android.sdk.payments;

import java.io.Serializable;

/** The server's answer to a completed payment. */
public final class ProofOfPayment implements Serializable {
    private final String paymentId;
    private final String state;
    private final String createTime;
    private final String transactionId;
    private final String intent;

    ProofOfPayment(String paymentId, String state, String createTime, String transactionId, String intent) {
        this.paymentId = paymentId;
        this.state = state;
        this.createTime = createTime;
        this.transactionId = transactionId;
        this.intent = intent;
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

    public String getIntent() {
        return intent;
    }
}
