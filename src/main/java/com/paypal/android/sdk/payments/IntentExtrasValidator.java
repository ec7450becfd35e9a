package com.paypal.android.sdk.payments;

import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Currency;

/** Checks the service's settings and the payment that the starting intent carries. */
class IntentExtrasValidator {
    final Intent intent;
    private final ServiceSettings settings;

    IntentExtrasValidator(Intent intent, ServiceSettings settings) {
        this.intent = intent;
        this.settings = settings;
    }

    /** The service was started with a client id and a server base URL. */
    boolean hasValidServiceExtras() {
        return null != settings
                && !TextUtils.isEmpty(settings.getClientId())
                && !TextUtils.isEmpty(settings.getBaseUrl());
    }

    /** A payment with an amount above zero, a known currency, a description and a known intent. */
    boolean hasValidExtras() {
        PaymentDetails payment = getPayment();
        // signum rejects zero and negatives whatever the scale, so "0.00" fails too.
        if (null == payment || null == payment.getAmount() || payment.getAmount().signum() <= 0) {
            return false;
        }
        if (null == payment.getCurrencyCode()) {
            return false;
        }
        try {
            // Only codes that Currency knows pass, and an unknown code throws
            // IllegalArgumentException, which fails the check.
            Currency.getInstance(payment.getCurrencyCode());
        } catch (IllegalArgumentException e) {
            return false;
        }
        // The intent must match exactly and is case-sensitive, so "Sale" fails.
        return !TextUtils.isEmpty(payment.getDescription())
                && ("sale".equals(payment.getIntent()) || "authorize".equals(payment.getIntent()));
    }

    /** The payment of the intent, or null when there is none. */
    @SuppressWarnings("deprecation")
    PaymentDetails getPayment() {
        Serializable payment = intent.getSerializableExtra(PaymentActivity.EXTRA_PAYMENT);
        // A value of another type counts as no payment, instead of causing a ClassCastException.
        return payment instanceof PaymentDetails ? (PaymentDetails) payment : null;
    }
}
