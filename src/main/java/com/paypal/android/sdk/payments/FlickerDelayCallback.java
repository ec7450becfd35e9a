/*
 * Handles the result of a service request for the future-payment activity. An error opens an error
 * dialog. On success, preconnect starts at once, or a FlickerDelayTask is scheduled if the
 * activity's delayUntil time is still ahead.
 */
package com.paypal.android.sdk.payments;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

final class FlickerDelayCallback implements ServiceCallback {
    
    final PayPalFuturePaymentActivity activity;
    
    FlickerDelayCallback(PayPalFuturePaymentActivity activity)
    {
        this.activity = activity;
    }
    
    public final void onError(ServiceError error) {
        ErrorDialogs.show(this.activity, error, 1, 2, 3);
    }
    
    public final void onSuccess() {
        Date now = Calendar.getInstance().getTime();
        if (this.activity.delayUntil.compareTo(now) > 0)
        {
            // Only the time still left runs on the timer: for example, delayUntil 1000 ms away
            // with success after 300 ms gives 700 ms.
            long delayMillis = this.activity.delayUntil.getTime() - now.getTime();
            this.activity.delayTimer = new Timer();
            this.activity.delayTimer.schedule(new FlickerDelayTask(this), delayMillis);
        }
        else
        {
            this.activity.startPreconnect();
        }
    }
}
