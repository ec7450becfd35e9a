package com.paypal.android.sdk.payments;

/** Told when a step of the service (app token, login) succeeds or fails. */
interface ServiceCallback {
    /**
     * Carries no value; it only signals that the step finished.
     */
    void onSuccess();

    void onError(ServiceError error);
}
