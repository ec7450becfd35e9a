package com.paypal.android.sdk.payments;

import android.content.DialogInterface;

final class PaymentMethodCancelListener implements android.content.DialogInterface.OnClickListener {
	private PaymentMethodActivity activity;
	PaymentMethodCancelListener(PaymentMethodActivity pmact) {
		activity = pmact;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
        // Cancelling also clears the saved login, and the UI is then refreshed.
        activity.service.clearSavedLogin();
        activity.updateUi(); 
	}
    
}
