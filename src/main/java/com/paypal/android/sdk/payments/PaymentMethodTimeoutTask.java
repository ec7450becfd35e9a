package com.paypal.android.sdk.payments;

import java.util.TimerTask;

final class PaymentMethodTimeoutTask extends TimerTask {
	private PaymentMethodActivity activity;
	
	PaymentMethodTimeoutTask(PaymentMethodActivity pmact) {
		super();
		activity = pmact;
	}
	
	@Override
	public void run() {
	    // Dialog 3 is removed before the confirm screen starts, so it is not left behind over the
	    // activity.
	    activity.removeDialog(3);                
	    PaymentConfirmActivity.start(activity, 2, 
	            FundingSourceType.PayPal, null);                
	}
}
