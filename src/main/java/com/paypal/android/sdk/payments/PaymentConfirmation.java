/*
 * An immutable result holding the client id, the PaymentDetails and its ProofOfPayment, which can
 * be put in an Intent as a Parcelable. The payment and the proof travel as Serializable objects,
 * and the client id as a String. The Parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/** The result handed back to the merchant: client id, the payment and its proof. */
public final class PaymentConfirmation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationCreator();

    private final String clientId;
    private final PaymentDetails payment;
    private final ProofOfPayment proofOfPayment;

    PaymentConfirmation(String clientId, PaymentDetails payment, ProofOfPayment proof) {
        this.clientId = clientId;
        this.payment = payment;
        this.proofOfPayment = proof;
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    PaymentConfirmation(Parcel in) {
        clientId = in.readString();
        payment = (PaymentDetails) in.readSerializable();
        proofOfPayment = (ProofOfPayment) in.readSerializable();
    }

    public String getClientId() {
        return clientId;
    }

    public PaymentDetails getPayment() {
        return payment;
    }

    public ProofOfPayment getProofOfPayment() {
        return proofOfPayment;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order, or adding a field, needs the same change in the Parcel constructor,
        // or reading the parcel back fails.
        dest.writeString(clientId);
        dest.writeSerializable(payment);
        dest.writeSerializable(proofOfPayment);
    }
}
