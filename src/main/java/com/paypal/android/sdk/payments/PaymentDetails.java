package com.paypal.android.sdk.payments;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The payment a merchant's app asks for, passed to PaymentActivity in extra
 * {@link PaymentActivity#EXTRA_PAYMENT}.
 */
public final class PaymentDetails implements Serializable {
    /**
     * Fixed so that instances written with writeSerializable read back after compatible changes to
     * this class.
     */
    private static final long serialVersionUID = 1L;

    private final BigDecimal amount;
    private final String currencyCode;
    private final String description;
    private final String intent;

    /**
     * @param amount        the amount, greater than zero
     * @param currencyCode  an ISO 4217 currency code, e.g. "USD"
     * @param description   what is paid for
     * @param intent        "sale" or "authorize"
     */
    public PaymentDetails(BigDecimal amount, String currencyCode, String description, String intent) {
        // Stored exactly as given. Every field is Serializable (BigDecimal, String), so the whole
        // object can travel inside PaymentConfirmation's Parcel.
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.description = description;
        this.intent = intent;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getIntent() {
        return intent;
    }
}
