package com.paypal.android.sdk.payments;

import java.util.TimerTask;

/** Runs on a Timer thread when PaymentActivity's minimum wait is over; goes on on the UI thread. */
final class DelayedStartTask extends TimerTask {
    private final DelayedStartCallback callback;

    DelayedStartTask(DelayedStartCallback cb) {
        callback = cb;
    }

    @Override
    public void run() {
        final PaymentActivity activity = callback.activity;
        // Timer threads must not touch views, so the start is posted to the UI thread.
        activity.runOnUiThread(() -> PaymentActivity.startPaymentMethod(activity));
    }
}
