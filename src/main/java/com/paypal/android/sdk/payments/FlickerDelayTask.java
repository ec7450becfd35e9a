package com.paypal.android.sdk.payments;

import java.util.TimerTask;

/** Runs on a Timer thread when the progress screen has been up long enough; preconnects on the UI thread. */
final class FlickerDelayTask extends TimerTask {
    private final FlickerDelayCallback callback;

    FlickerDelayTask(FlickerDelayCallback cb) {
        callback = cb;
    }

    @Override
    public void run() {
        final PayPalFuturePaymentActivity activity = callback.activity;
        // Timer threads must not touch views, so the preconnect is posted to the UI thread.
        activity.runOnUiThread(activity::startPreconnect);
    }
}
