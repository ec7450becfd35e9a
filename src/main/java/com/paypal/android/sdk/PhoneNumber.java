package com.paypal.android.sdk;

import android.telephony.PhoneNumberUtils;

import java.io.Serializable;
import java.util.Locale;

/** The digits of a phone number. */
public final class PhoneNumber implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String digits;

    /** Every character that is not a digit is dropped. */
    public PhoneNumber(String digits) {
        this.digits = digits == null ? "" : digits.replaceAll("[^0-9]", "");
    }

    public String getDigits() {
        return digits;
    }

    /** The number formatted for the locale's country; the bare digits when it cannot be formatted. */
    public String format(Locale locale) {
        String formatted = PhoneNumberUtils.formatNumber(digits, locale.getCountry());
        return formatted != null ? formatted : digits;
    }
}
