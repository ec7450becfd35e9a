package com.paypal.android.sdk.payments;

import android.view.View;

/**
 * Attached only when a stored card was loaded, so storedCard is non-null whenever this runs.
 */
final class PaymentMethodStoredCardClickListener implements android.view.View.OnClickListener {
	private PaymentMethodActivity activity;
	PaymentMethodStoredCardClickListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
	
	@Override
	public void onClick(View view) {        
	    // This forwards the click to the activity's payment with the saved card.
	    PaymentMethodActivity.payWithStoredCard(activity);
	}
}
