/*
 * Holds a card the server has vaulted: its token id, the last four digits, the type and expiry,
 * the payer and how long it stays valid. Every value is set once in the constructor. Expiry and
 * validity have no getters and are read directly as package fields.
 */
package com.paypal.android.sdk;

import java.io.Serializable;

/** A card vaulted by the server: its token id and what may be shown of it. */
public final class StoredCard implements Serializable {
    private static final long serialVersionUID = 1L;

    final String tokenId;
    final String lastFour;
    final String cardType;
    final int expireMonth;
    final int expireYear;
    final String payerId;
    final String validUntil;

    public StoredCard(String tokenId, String lastFour, String cardType, int expireMonth, int expireYear,
            String payerId, String validUntil) {
        this.tokenId = tokenId;
        this.lastFour = lastFour;
        this.cardType = cardType;
        this.expireMonth = expireMonth;
        this.expireYear = expireYear;
        this.payerId = payerId;
        this.validUntil = validUntil;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPayerId() {
        return payerId;
    }
}
