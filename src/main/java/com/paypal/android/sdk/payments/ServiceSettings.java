package com.paypal.android.sdk.payments;

import android.content.Intent;

/** The configuration of the started service, read from its start intent. */
public class ServiceSettings {
    /**
     * Keys of the start intent. Changing them breaks apps that set them. A missing extra makes the
     * getter return null.
     */
    public static final String EXTRA_CLIENT_ID = "com.paypal.android.sdk.clientId";
    public static final String EXTRA_BASE_URL = "com.paypal.android.sdk.baseUrl";
    public static final String EXTRA_CUSTOMER_ID = "com.paypal.android.sdk.customerId";

    private final String clientId;
    private final String baseUrl;
    private final String customerId;

    /**
     * Read once here; later changes to the intent are not seen.
     */
    ServiceSettings(Intent startIntent) {
        clientId = startIntent.getStringExtra(EXTRA_CLIENT_ID);
        baseUrl = startIntent.getStringExtra(EXTRA_BASE_URL);
        customerId = startIntent.getStringExtra(EXTRA_CUSTOMER_ID);
    }

    /** The merchant's client id. */
    String getClientId() {
        return clientId;
    }

    /** The base URL of the payment server. */
    String getBaseUrl() {
        return baseUrl;
    }

    /** The customer id that stored cards are kept under; may be null. */
    String getCustomerId() {
        return customerId;
    }
}
