package com.paypal.android.sdk;

/** How a user logs in: email and password, or phone number and PIN. */
public enum LoginType {
    /**
     * TokenStorage stores these names, so renaming a constant stops stored logins from loading.
     */
    EMAIL, PHONE
}
