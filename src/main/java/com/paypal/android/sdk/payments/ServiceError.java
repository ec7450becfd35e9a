package com.paypal.android.sdk.payments;

/** A failed request: the server's error name (null when no answer came) and the HTTP status. */
final class ServiceError {
    public final String errorCode;
    final int statusCode;

    ServiceError(String errorCode, int statusCode) {
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }

    /** True when the server refused the token (401). */
    boolean isAuthError() {
        // Only 401 counts; 403 and every other status give false.
        return statusCode == 401;
    }
}
