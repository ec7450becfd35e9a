package com.paypal.android.sdk.payments;

import java.util.TimerTask;

/**
 * Used as a plain Runnable posted through a Handler, never scheduled on a Timer, so run happens on
 * the main looper.
 */
final class PaymentMethodLoggedInTask extends TimerTask {
	private PaymentMethodActivity activity;
	
	PaymentMethodLoggedInTask(PaymentMethodActivity pmact) {
		super();
		activity = pmact;
	}
	
	@Override
	public void run() {
	    // The authenticating dialog is removed before the confirm screen starts, so it is not left
	    // behind over the activity.
	    activity.removeDialog(PaymentMethodActivity.DIALOG_AUTHENTICATING);                
	    PaymentConfirmActivity.start(activity, PaymentMethodActivity.REQUEST_CONFIRM, 
	            FundingSourceType.PayPal, null);                
	}
}
