/*
 * Binds PaymentMethodActivity to PayPalService. When connected to an activity that is not
 * finishing, it stores the service, sends the PaymentMethodWindow tracking event, loads remembered
 * data and refreshes the UI. On disconnect it drops the service reference.
 */
package com.paypal.android.sdk.payments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.paypal.android.sdk.TrackingEvent;

final class PaymentMethodServiceConnection implements ServiceConnection {
	private PaymentMethodActivity activity;
	
	PaymentMethodServiceConnection(PaymentMethodActivity pmact) {
		activity = pmact;
	}

	@Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        if (activity.isFinishing())
        {
            return;
        }


        // We've bound to the service, cast the IBinder and get the PayPalService instance
        activity.service = ((ServiceBinder) service).getService();
        // The windowTracked flag is set before the event is sent, so a later reconnect of the same
        // activity does not track the window again.
        if (!activity.windowTracked)
        {
        	PaymentMethodActivity.setWindowTracked(activity, true);
            activity.service.trackEvent(TrackingEvent.PaymentMethodWindow);
        }
        PaymentMethodActivity.loadRemembered(activity);
        activity.updateUi();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        activity.service = null;
    }
}
