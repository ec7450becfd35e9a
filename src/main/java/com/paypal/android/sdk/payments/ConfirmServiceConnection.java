package com.paypal.android.sdk.payments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Callbacks for the service connection. */
final class ConfirmServiceConnection implements ServiceConnection {
	final PaymentConfirmActivity activity;

	ConfirmServiceConnection(PaymentConfirmActivity pcact) {
		this.activity = pcact;
	}

	@Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // We've bound to the service, cast the IBinder and get the PayPalService instance
        activity.service = ((ServiceBinder) service).getService();

        // The views are refreshed only after the service reference is set, since they read from
        // it.
        PaymentConfirmActivity.readExtras(activity);
        activity.updateViews();
        PaymentConfirmActivity.enableConfirmButton(activity);

        // The payment listener is registered last, after the screen is ready to show results.
        activity.service.setPaymentListener(new ConfirmResponseHandler(this));
    }

	@Override
    public void onServiceDisconnected(ComponentName arg0) {
        activity.service = null;
    }
}
