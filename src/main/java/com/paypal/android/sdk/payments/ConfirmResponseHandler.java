/*
 * Receives the outcome of a payment submitted from the confirm screen, reaching the activity
 * through the ConfirmServiceConnection it was built with. On success it wraps the proof of
 * payment, the service's client id and the payment from the activity's extras into a
 * PaymentConfirmation, returns it on the activity's own intent and finishes with RESULT_OK. On
 * error it resets the session state and hides the processing dialog. It then shows a failure
 * dialog or handles an expired token, depending on the funding source.
 */
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

final class ConfirmResponseHandler implements PaymentListener {
	private ConfirmServiceConnection connection;
	
	ConfirmResponseHandler(ConfirmServiceConnection theConnection) {
		connection = theConnection;
	}
	
	@Override
	public void onSuccess(Object payment) {
		PaymentConfirmation confirmation = new PaymentConfirmation(
                connection.activity.service.getClientId(), connection.activity.extras.getPayment(), (ProofOfPayment) payment);

        Intent intent = connection.activity.getIntent();
        intent.putExtra(PaymentConfirmActivity.EXTRA_PAYMENT_CONFIRMATION, confirmation);
        connection.activity.cleanUp();
        connection.activity.setResult(Activity.RESULT_OK, intent);
        connection.activity.finish();
	}
	
	@Override
	public void onError(ServiceError error) {
        connection.activity.service.getSessionState().reset();

        connection.activity.dismissDialog(PaymentConfirmActivity.DIALOG_PROCESSING);

        // Non-auth errors, and the auth error code UNAUTHORIZED_PAYMENT, are plain payment
        // failures: the confirm button is re-enabled for a retry and the localized message for the
        // error code is shown. Any other auth error takes the expired-token branch.
        if (!error.isAuthError() || "UNAUTHORIZED_PAYMENT".equals(error.errorCode))
        {
        	connection.activity.views.confirmButton.setEnabled(true);
        	ErrorDialogs.show(connection.activity, LocalizedMessages.get(error.errorCode), 
                    PaymentConfirmActivity.DIALOG_PAY_FAILED);
        } else
        {
            // the token has expired, so a new one is needed
            switch (connection.activity.fundingSource)
            {
                // For PayPal funding no new token is requested; only the session-expired dialog is
                // shown.
                case PayPal:
                    ErrorDialogs.show(connection.activity, LocalizedMessages.get(MessageKey.SESSION_EXPIRED_MESSAGE),
                            PaymentConfirmActivity.DIALOG_SESSION_EXPIRED);
                    break;
                // Both card kinds show the processing dialog again and request a fresh access
                // token; the callback from createTokenCallback continues the payment from there.
                case CreditCardToken:                   
                case CreditCard:
                    connection.activity.showDialog(PaymentConfirmActivity.DIALOG_PROCESSING);

                    connection.activity.service.requestAccessToken(connection.activity.createTokenCallback(),
                            true);
                    break;
            }                          
        }
	}
}
