package com.paypal.android.sdk.payments;

/** Told the result of a payment (a ProofOfPayment) or of a consent (the authorization code). */
interface PaymentListener {
    /**
     * The result is either a ProofOfPayment or the consent code, so receivers check its type
     * before casting.
     */
    void onSuccess(Object result);

    void onError(ServiceError error);
}
