package com.paypal.android.sdk.payments;

import android.os.Binder;

/** The binder every screen's connection receives; hands out the service itself. */
final class ServiceBinder extends Binder {
    private final PayPalService service;

    ServiceBinder(PayPalService theService) {
        service = theService;
    }

    /**
     * Returns the service object itself, so this works only for a binding within the same process.
     */
    PayPalService getService() {
        return service;
    }
}
