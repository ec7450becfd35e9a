/*
 * Vaults a card with the server, using the app token as the bearer token. buildBody sends the
 * payer, number, type, expiry and CVV to "/vault". parse replaces those fields with the server's
 * copy and adds the token id, last four digits and validity. dispatch then hands the request to
 * the handler's TokenizeCreditCardRequest overloads.
 */
package com.paypal.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** Vaults a card for a payer; answers the card's token id. */
public final class TokenizeCreditCardRequest extends ServerRequest {
    /**
     * The number and CVV are only sent; the answer never replaces them.
     */
    private final String cardNumber;
    private final String cvv;
    private String payerId;
    private String cardType;
    private int expiryMonth;
    private int expiryYear;
    private String tokenId;
    private String validUntil;
    public String lastFourDigits;

    public TokenizeCreditCardRequest(String appToken, String payerId, String cardType, String cardNumber,
            int expiryMonth, int expiryYear, String cvv) {
        super("/vault", appToken);
        this.payerId = payerId;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    public String getTokenId() {
        return tokenId;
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

    public String getPayerId() {
        return payerId;
    }

    public String getValidUntil() {
        return validUntil;
    }

    @Override
    JSONObject buildBody() throws JSONException {
        // Expiry month and year go as JSON numbers, not strings.
        return new JSONObject().put("payer_id", payerId).put("number", cardNumber).put("type", cardType)
                .put("expire_month", expiryMonth).put("expire_year", expiryYear).put("cvv", cvv);
    }

    @Override
    void parse(JSONObject answer) throws JSONException {
        // Every key is required. A missing one throws JSONException, which complete stores as an
        // unreadable answer, so the request fails even on a 2xx status.
        tokenId = answer.getString("id");
        payerId = answer.getString("payer_id");
        lastFourDigits = answer.getString("last_four");
        cardType = answer.getString("type");
        expiryMonth = answer.getInt("expire_month");
        expiryYear = answer.getInt("expire_year");
        validUntil = answer.getString("valid_until");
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
