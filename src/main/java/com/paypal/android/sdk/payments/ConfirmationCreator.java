/*
 * Parcelable creator that rebuilds a PaymentConfirmation from a Parcel and makes
 * PaymentConfirmation arrays of the requested size.
 */
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

final class ConfirmationCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new PaymentConfirmation[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
        return new PaymentConfirmation(source);
	}
}
