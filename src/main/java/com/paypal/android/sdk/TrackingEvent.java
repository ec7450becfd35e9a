package com.paypal.android.sdk;

/** Events that the service writes to the log. */
public enum TrackingEvent {
    DeviceCheck, LoginPassword, LoginPIN, PaymentSuccessful, AuthorizationSuccessful, PaymentMethodWindow
}
