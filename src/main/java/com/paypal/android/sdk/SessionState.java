package com.paypal.android.sdk;

/** The tokens and login of the current session. */
public final class SessionState {
    /**
     * These fields are public and unsynchronized. reset clears only the user's part and leaves
     * appToken and the remembered login.
     */
    public AccessToken appToken;
    public AccessToken userToken;
    public String accountId;
    public String sessionId;
    /** The last account that logged in, remembered across sessions. */
    public LoginAccount lastLoginAccount;
    /** The last login's name as shown: the email or the formatted phone number. */
    public String lastLoginName;

    /** Ends the user's session; the app token and the remembered login stay. */
    public void reset() {
        userToken = null;
        accountId = null;
        sessionId = null;
    }
}
