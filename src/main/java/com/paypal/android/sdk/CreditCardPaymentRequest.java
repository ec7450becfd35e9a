/*
 * A card payment built on the PayRequest body. One constructor takes a typed card's number, type,
 * expiry and CVV. The other takes a stored card's token id and payer id, and each constructor sets
 * the fields of the other kind to null or zero. buildBody adds exactly one card object, chosen by
 * whether cardNumber is null. dispatch reports through the handler according to isSuccess.
 */
package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/** A payment with a typed card or a stored card's token (app token). */
public final class CreditCardPaymentRequest extends PayRequest {
    private final String cardNumber;
    private final String cardType;
    private final int expiryMonth;
    private final int expiryYear;
    private final String cvv;
    private final String tokenId;
    private final String payerId;

    /** A typed card. */
    public CreditCardPaymentRequest(String appToken, BigDecimal amount, String currency, String description,
            String intent, String cardNumber, String cardType, int expiryMonth, int expiryYear, String cvv,
            boolean saveRequested) {
        super(appToken, amount, currency, description, intent, saveRequested);
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.tokenId = null;
        this.payerId = null;
    }

    /** A stored card; {@link #getCardNumber()} is null. */
    public CreditCardPaymentRequest(String appToken, BigDecimal amount, String currency, String description,
            String intent, String tokenId, String payerId, boolean saveRequested) {
        super(appToken, amount, currency, description, intent, saveRequested);
        // These nulls and zeros make buildBody take the token branch, and the card getters return
        // null or 0 for a stored-card request.
        this.cardNumber = null;
        this.cardType = null;
        this.expiryMonth = 0;
        this.expiryYear = 0;
        this.cvv = null;
        this.tokenId = tokenId;
        this.payerId = payerId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getCvv() {
        return cvv;
    }

    @Override
    JSONObject buildBody() throws JSONException {
        JSONObject body = super.buildBody();
        // Only a null cardNumber selects the token branch, so the typed-card constructor given a
        // null number sends a token object with null id and payer id. JSONObject.put removes a key
        // whose value is null, so null fields in either object are left out, not sent as null.
        if (cardNumber != null) {
            body.put("credit_card", new JSONObject().put("number", cardNumber).put("type", cardType)
                    .put("expire_month", expiryMonth).put("expire_year", expiryYear).put("cvv", cvv));
        } else {
            body.put("credit_card_token", new JSONObject().put("id", tokenId).put("payer_id", payerId));
        }
        return body;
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
