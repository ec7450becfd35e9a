/*
 * Holds a name and an access token as public fields, both set at construction.
 */
package com.paypal.android.sdk.payments;

import com.paypal.android.sdk.AccessToken;

final class PaymentRequestHolder {
	public String name;
	public AccessToken token;
	
	protected PaymentRequestHolder(PaymentConfirmActivity pcact, String theName, AccessToken theToken) {
		name = theName;
		token = theToken;
	}
}
