package com.paypal.android.sdk.payments;

import android.view.View;

/**
 * Only asks the question; nothing is forgotten until OK is pressed in DIALOG_LOG_OUT.
 */
final class PaymentMethodLogOutClickListener implements android.view.View.OnClickListener {
	private PaymentMethodActivity activity;
	
	PaymentMethodLogOutClickListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
    
	@Override
	public void onClick(View view) {
        // This forwards the click to the activity's question whether to log out.
        PaymentMethodActivity.askLogOut(activity);
	}
}
