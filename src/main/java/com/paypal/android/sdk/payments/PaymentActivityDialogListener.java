/*
 * Dialog button handler for the payment screen. Any button asks the bound service for an access
 * token again, passing the activity's delayed-start callback and true.
 */
package com.paypal.android.sdk.payments;

import android.content.DialogInterface;

final class PaymentActivityDialogListener implements android.content.DialogInterface.OnClickListener {
	private PaymentActivity activity;
	PaymentActivityDialogListener(PaymentActivity pact) {
		activity = pact;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {                                
        activity.service.requestAccessToken(PaymentActivity.getDelayedStartCallback(activity), true);
    }
}
