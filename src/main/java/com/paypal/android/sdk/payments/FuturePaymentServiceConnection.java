/*
 * Binds the future-payment activity to PayPalService and checks the service's settings and the
 * intent extras once the service is connected. Any failed check ends the activity with result code
 * 2. If the service already has client details, preconnect starts at once. Otherwise an access
 * token is requested, and a one-second floor is first stored in delayUntil for the callback to
 * read.
 */
package com.paypal.android.sdk.payments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

final class FuturePaymentServiceConnection implements ServiceConnection {

    /**
     * The activity this connection serves.
     */
    private PayPalFuturePaymentActivity activity;

    /**
     * Ctor.
     * @param activityIn   The Activity that binds to the PayPalService through this connection.
     */
    FuturePaymentServiceConnection(final PayPalFuturePaymentActivity activityIn) {
        activity = activityIn;
    }

    /**
     * Callback that is called when the PayPalService is bound.
     */
    @Override public final void onServiceConnected(final ComponentName className, final IBinder service) {

        // A finishing activity gets no service reference and no further setup.
        if (activity.isFinishing()) {
            return;
        }
        // The cast throws ClassCastException if the binder is not a ServiceBinder.
        activity.payPalService = ((ServiceBinder) service).getService();

        // check service state
        if (null == activity.payPalService.getSettings()) {
            Log.e(PayPalFuturePaymentActivity.TAG, "Service state invalid.  Did you start the PayPalService?");
            activity.setResult(2);
            activity.finish();
            return;
        }

        // parse extras
        FuturePaymentExtras extras = new FuturePaymentExtras(activity.getIntent(), activity.payPalService.getSettings());

        if (!extras.hasValidServiceExtras()) {
            Log.e(PayPalFuturePaymentActivity.TAG, "Service extras invalid.  Please see the docs.");
            activity.setResult(2);
            activity.finish();
            return;
        }

        // Check extras
        if (!extras.hasValidExtras()) {
            Log.e(PayPalFuturePaymentActivity.TAG, "Extras invalid.  Please see the docs.");
            activity.setResult(2);
            activity.finish();
            return;
        }
        
        if (this.activity.payPalService.hasClientDetails())
        {
            this.activity.startPreconnect();
        }
        else
        {
            // keep the progress screen up for at least one second
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, 1);
            // This must be set before the request, since the callback compares it with the current
            // time on success.
            this.activity.delayUntil = calendar.getTime();
            this.activity.payPalService.requestAccessToken(this.activity.getFlickerDelayCallback(), false);
        }
    }

    @Override public final void onServiceDisconnected(final ComponentName name) {
        // payPalService stays null until the next successful connection.
        activity.payPalService = null;
    }
}
