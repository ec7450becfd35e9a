package com.paypal.android.sdk.payments;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

final class DelayedStartCallback implements ServiceCallback {
	final PaymentActivity activity;
	DelayedStartCallback(PaymentActivity pact) {
		activity = pact;
	}
	
	@Override
	public void onSuccess() {
        // We must be waiting for the minimum timeout for the user to read a screen.
        Date currentTime = Calendar.getInstance().getTime();
        // The next step is only postponed while waitUntil is still in the future; otherwise it
        // runs at once.
        if (activity.waitUntil.compareTo(currentTime) > 0)
        {
             // Delay an appropriate amount of time so we don't get a flickering experience.
            long delayInMilis = activity.waitUntil.getTime() - currentTime.getTime();
            // The timer is kept on the activity so it can be cancelled from there.
            activity.delayTimer = new Timer();
            activity.delayTimer.schedule(new DelayedStartTask(this), delayInMilis);
        } else
        {
        	PaymentActivity.startPaymentMethod(activity);
        }
	}
	@Override
	public void onError(ServiceError error) {
		// Error dialogs are shown with dialog ids 1, 2 and 3.
		ErrorDialogs.show(activity, error, 1, 2, 3);
	}
		
}
