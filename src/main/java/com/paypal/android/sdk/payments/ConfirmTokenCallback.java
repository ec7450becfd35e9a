/*
 * Callback for an access-token request made from the confirm screen. On success it submits the
 * payment again; on failure it dismisses the processing dialog, shows the localized error and
 * re-enables the confirm button.
 */
package com.paypal.android.sdk.payments;

import com.paypal.android.sdk.LocalizedMessages;

final class ConfirmTokenCallback implements ServiceCallback {
	private PaymentConfirmActivity activity;
	
	ConfirmTokenCallback(PaymentConfirmActivity pcact) {
		activity = pcact;
	}
	
	@Override
	public void onSuccess() {
        activity.submitPayment();
	}
	
	@Override
	public void onError(ServiceError error) {
        activity.dismissDialog(PaymentConfirmActivity.DIALOG_PROCESSING);          
        ErrorDialogs.show(activity, LocalizedMessages.get(error.errorCode), 
                PaymentConfirmActivity.DIALOG_PAY_FAILED);
        activity.views.confirmButton.setEnabled(true);
	}
    
}
