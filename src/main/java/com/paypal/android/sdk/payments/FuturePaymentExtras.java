/*
 * Reads the three string extras that PayPalFuturePaymentActivity needs and decides whether the
 * intent carries all of them.
 */
package com.paypal.android.sdk.payments;

import android.content.Intent;
import android.text.TextUtils;

/** The extras of PayPalFuturePaymentActivity: the merchant's name and its two policy URLs. */
final class FuturePaymentExtras extends IntentExtrasValidator {
    static final String EXTRA_MERCHANT_NAME = "com.paypal.android.sdk.merchantName";
    static final String EXTRA_PRIVACY_POLICY_URL = "com.paypal.android.sdk.merchantPrivacyPolicyUrl";
    static final String EXTRA_USER_AGREEMENT_URL = "com.paypal.android.sdk.merchantUserAgreementUrl";

    /**
     * The service settings go to the base class, which checks them in hasValidServiceExtras.
     */
    FuturePaymentExtras(Intent intent, ServiceSettings settings) {
        super(intent, settings);
    }

    /** The merchant's name, privacy-policy URL and user-agreement URL are all given. */
    @Override
    boolean hasValidExtras() {
        // Replaces the payment check of IntentExtrasValidator, so a future-payment intent needs no
        // payment; TextUtils.isEmpty treats both null and "" as missing.
        return !TextUtils.isEmpty(getMerchantName())
                && !TextUtils.isEmpty(getPrivacyPolicyUrl())
                && !TextUtils.isEmpty(getUserAgreementUrl());
    }

    String getMerchantName() {
        return intent.getStringExtra(EXTRA_MERCHANT_NAME);
    }

    String getPrivacyPolicyUrl() {
        return intent.getStringExtra(EXTRA_PRIVACY_POLICY_URL);
    }

    String getUserAgreementUrl() {
        return intent.getStringExtra(EXTRA_USER_AGREEMENT_URL);
    }
}
