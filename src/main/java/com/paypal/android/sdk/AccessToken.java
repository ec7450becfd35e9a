package com.paypal.android.sdk;

/** A bearer token and the wall-clock time (ms) at which it expires. */
public final class AccessToken {
    private final String value;
    /**
     * Absolute wall-clock time in ms, not a lifetime. The requests answer expires_in in seconds,
     * so 3600 s becomes now + 3,600,000.
     */
    final long expiresAtMillis;
    /** Kept as given by the creator; stored with the token. */
    final boolean flag;

    public AccessToken(String value, long expiresAtMillis, boolean b) {
        this.value = value;
        this.expiresAtMillis = expiresAtMillis;
        this.flag = b;
    }

    public String getValue() {
        return value;
    }

    /** True while the token has a value and has not yet expired. */
    public boolean isValid() {
        // Compared with the device clock on every call, so changing the clock changes the answer.
        // An expiry of 0 or any past time is never valid.
        return value != null && System.currentTimeMillis() < expiresAtMillis;
    }
}
