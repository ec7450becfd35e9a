package com.paypal.android.sdk.payments;

import android.view.View;

final class PaymentMethodThirdClickListener implements android.view.View.OnClickListener {
	private PaymentMethodActivity activity;
	PaymentMethodThirdClickListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
	
	@Override
	public void onClick(View view) {        
	    // This forwards the click to the activity's third private action.
	    PaymentMethodActivity.access$200(activity);
	}
}
