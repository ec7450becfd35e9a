/*
 * View click handler that passes every click on its view to PaymentMethodActivity.logIn for the
 * held activity.
 */
package com.paypal.android.sdk.payments;

import android.view.View;

final class PaymentMethodLoginClickListener implements android.view.View.OnClickListener {
    private PaymentMethodActivity activity;
	PaymentMethodLoginClickListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
	
	@Override
	public void onClick(View view) {
	    // This forwards the click to the activity's login.
	    PaymentMethodActivity.logIn(activity);
	}
    
}
