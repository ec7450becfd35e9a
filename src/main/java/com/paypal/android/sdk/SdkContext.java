package com.paypal.android.sdk;

import android.content.Context;

/** Holds the application context for the SDK's storage. Set by the service when it is created. */
public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    /**
     * The field is volatile so that a context set on one thread is seen by reads on others. It is
     * null until setContext runs.
     */
    private volatile Context context;

    private SdkContext() {
    }

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /** Set by PayPalService with the application context. */
    public void setContext(Context context) {
        this.context = context;
    }
}
