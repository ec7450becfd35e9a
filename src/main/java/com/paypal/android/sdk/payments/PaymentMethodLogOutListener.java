package com.paypal.android.sdk.payments;

import android.content.DialogInterface;

/**
 * OK button of DIALOG_LOG_OUT. updateUi afterwards drops the saved-card and log-out buttons once
 * nothing remains remembered.
 */
final class PaymentMethodLogOutListener implements android.content.DialogInterface.OnClickListener {
	private PaymentMethodActivity activity;
	PaymentMethodLogOutListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
        // Logging out clears the saved login, and the UI is then refreshed.
        activity.service.clearSavedLogin();
        activity.updateUi(); 
	}
    
}
