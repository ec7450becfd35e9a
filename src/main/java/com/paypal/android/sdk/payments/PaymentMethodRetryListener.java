/*
 * Dialog button handler on the payment method screen. Any button clears the service's login state
 * and then refreshes the activity's UI.
 */
package com.paypal.android.sdk.payments;

import android.content.DialogInterface;

final class PaymentMethodRetryListener implements android.content.DialogInterface.OnClickListener {
	private PaymentMethodActivity activity;
	PaymentMethodRetryListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
       activity.service.clearLogin();
       activity.updateUi();
   
	}
	
}
