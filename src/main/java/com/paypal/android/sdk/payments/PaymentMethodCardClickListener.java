package com.paypal.android.sdk.payments;

import android.view.View;

/**
 * Attached to the pay-with-card button; the fields are read at click time, not when the listener
 * is attached.
 */
final class PaymentMethodCardClickListener implements android.view.View.OnClickListener {
    private PaymentMethodActivity activity;
	
	PaymentMethodCardClickListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
    
	@Override
	public void onClick(View view) {        
        // This forwards the click to the activity's payment with the typed card.
        PaymentMethodActivity.payWithCard(activity);
	}
}
