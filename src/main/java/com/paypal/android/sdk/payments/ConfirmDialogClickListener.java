/*
 * Dialog button handler for the confirm screen. Any button it is attached to finishes the held
 * PaymentConfirmActivity as canceled, passing true to finishCanceled.
 */
package com.paypal.android.sdk.payments;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements android.content.DialogInterface.OnClickListener {
	private PaymentConfirmActivity activity;
	
	ConfirmDialogClickListener(PaymentConfirmActivity pcact) {
		activity = pcact;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {                                
        PaymentConfirmActivity.finishCanceled(activity, true);
    }

}
