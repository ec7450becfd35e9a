/*
 * Binds PaymentActivity to PayPalService and runs its start-up checks. Once connected it stores
 * the service on the activity, then requires service settings, valid service extras and valid
 * payment extras in that order. The first failure logs an error and finishes with result code 2.
 * It then fetches client details and either moves straight to the payment method step or requests
 * an access token, recording a time one second ahead so DelayedStartCallback can keep the screen
 * up until then.
 */
package com.paypal.android.sdk.payments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

final class PaymentActivityServiceConnection implements ServiceConnection {
	private PaymentActivity activity;

	PaymentActivityServiceConnection(PaymentActivity pact) {
		activity = pact;
	}

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // A finishing activity gets no setup, and the service from the binder is not stored.
        if (activity.isFinishing())
        {
            return;
        }

        // We've bound to the service, cast the IBinder and get the PayPalService instance
        activity.service = ((ServiceBinder) service).getService();

        ServiceSettings settings = activity.service.getSettings();
        if (null == settings)
        {
            Log.e(PaymentActivity.TAG, "Service state invalid.  Did you start the PayPalService?");
            activity.setResult(2);
            activity.finish();
            return;
        }

        IntentExtrasValidator extrasValidator = new IntentExtrasValidator(activity.getIntent(), settings);
        if (!extrasValidator.hasValidServiceExtras())
        {
            Log.e(PaymentActivity.TAG, "Service extras invalid.  Please see the docs.");

            activity.setResult(2);
            activity.finish();
            return;
        }

        if (!extrasValidator.hasValidExtras())
        {
            Log.e(PaymentActivity.TAG,"Extras invalid.  Please see the docs.");
            activity.setResult(2);
            activity.finish();
            return;
        }

        // Start the request for details.
        activity.service.fetchClientDetails();

        // When details are already present, no token request or wait time is needed.
        if (activity.service.hasClientDetails())
        {
            // We've already done the work, go ahead and continue into the payment flow.
            PaymentActivity.startPaymentMethod(activity);
        } else
        {
            // Keep the current screen up for at least one second.
            Calendar currentTime = Calendar.getInstance();
            // Example: connecting at t = 200 ms sets waitUntil to t = 1200 ms. A token arriving at
            // t = 700 ms is then held back 500 ms by DelayedStartCallback, while one arriving
            // after 1200 ms starts at once.
            currentTime.add(Calendar.SECOND, 1);
            activity.waitUntil = currentTime.getTime();

            activity.service.requestAccessToken(PaymentActivity.getDelayedStartCallback(activity), false);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        activity.service = null;
    }
}
