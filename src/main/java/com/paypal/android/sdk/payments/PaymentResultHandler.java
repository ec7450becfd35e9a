package com.paypal.android.sdk.payments;

/** Holds the result of a payment or consent and delivers it to the service's payment listener. */
final class PaymentResultHandler {
    /** Set by PayPalService.setPaymentListener; null when no screen listens. */
    PaymentListener listener;

    /**
     * Null until setResult is called; dispatch then passes null to onSuccess.
     */
    private Object result;

    void setResult(Object r) {
        result = r;
    }

    /** Hands the held result to the listener's onSuccess. */
    void dispatch() {
        // With no listener nothing is delivered, but the result stays held, so a later dispatch
        // can still deliver it.
        if (null != listener) {
            listener.onSuccess(result);
        }
    }

    void dispatchError(ServiceError e) {
        if (null != listener) {
            listener.onError(e);
        }
    }
}
