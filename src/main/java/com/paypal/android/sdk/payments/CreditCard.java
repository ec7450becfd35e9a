package com.paypal.android.sdk.payments;

import java.io.Serializable;

/** A card typed on the payment-method screen, handed to the confirmation screen. */
final class CreditCard implements Serializable {
    final String number;
    final int expiryMonth;
    final int expiryYear;
    final String cvv;
    /** Whether the card is to be vaulted after the payment. */
    final boolean remember;

    CreditCard(String number, int expiryMonth, int expiryYear, String cvv, boolean remember) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.remember = remember;
    }

    /** The card type read from the first digit; null when it is none of the four known ones. */
    String getType() {
        // An empty number maps to a blank, which falls to default instead of throwing. A null
        // number still throws.
        switch (number.isEmpty() ? ' ' : number.charAt(0)) {
            case '4': return "visa";
            case '5': return "mastercard";
            case '3': return "amex";
            case '6': return "discover";
            default: return null;
        }
    }
}
