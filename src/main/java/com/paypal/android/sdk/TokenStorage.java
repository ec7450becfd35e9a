/*
 * Persists the user token and the last login account in SharedPreferences, so that a later session
 * can reuse them. Each client id gets its own private preferences file, so tokens for different
 * client ids never mix. SdkContext must hold a context before any method here is called.
 */
package com.paypal.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers the user token and the last login account, one preferences file per client id. */
public final class TokenStorage {
    private static final String TOKEN = "token";
    private static final String EXPIRES = "tokenExpiresAt";
    private static final String FLAG = "tokenFlag";
    private static final String LOGIN_TYPE = "loginType";
    private static final String LOGIN_NAME = "loginName";

    private TokenStorage() {
    }

    /** Stores the token; null forgets the stored one. */
    public static void store(AccessToken token, String clientId) {
        SharedPreferences.Editor editor = prefs(clientId).edit();
        // A token whose value is null counts as no token. All three keys are removed together, so
        // load never finds a partial token.
        if (token == null || token.getValue() == null) {
            editor.remove(TOKEN).remove(EXPIRES).remove(FLAG);
        } else {
            editor.putString(TOKEN, token.getValue()).putLong(EXPIRES, token.expiresAtMillis)
                    .putBoolean(FLAG, token.flag);
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    /** The stored token, or null when none is stored or it has expired. */
    public static AccessToken load(String clientId) {
        SharedPreferences prefs = prefs(clientId);
        String value = prefs.getString(TOKEN, null);
        if (value == null) {
            return null;
        }
        // A missing expiry reads as 0 and a missing flag as false. A token that fails isValid is
        // not returned, but it stays stored.
        AccessToken token = new AccessToken(value, prefs.getLong(EXPIRES, 0L), prefs.getBoolean(FLAG, false));
        return token.isValid() ? token : null;
    }

    /** Stores the account; null forgets the stored one. */
    public static void storeLoginAccount(LoginAccount account, String clientId) {
        SharedPreferences.Editor editor = prefs(clientId).edit();
        if (account == null) {
            editor.remove(LOGIN_TYPE).remove(LOGIN_NAME);
        } else if (account.isEmail()) {
            editor.putString(LOGIN_TYPE, LoginType.EMAIL.name()).putString(LOGIN_NAME, account.getEmail());
        } else {
            // Only the digits are kept. With no phone the name is null, which SharedPreferences
            // treats as removing the key, so loadLoginAccount then returns null.
            editor.putString(LOGIN_TYPE, LoginType.PHONE.name())
                    .putString(LOGIN_NAME, account.getPhone() == null ? null : account.getPhone().getDigits());
        }
        editor.apply();
    }

    /** The stored account, or null when none is stored. */
    public static LoginAccount loadLoginAccount(String clientId) {
        SharedPreferences prefs = prefs(clientId);
        String type = prefs.getString(LOGIN_TYPE, null);
        String name = prefs.getString(LOGIN_NAME, null);
        if (type == null || name == null) {
            return null;
        }
        LoginAccount account = new LoginAccount();
        account.setType(LoginType.valueOf(type));
        if (account.isEmail()) {
            account.setEmail(name);
        } else {
            // The phone is rebuilt from the stored digits, which PhoneNumber keeps as they are.
            account.setPhone(new PhoneNumber(name));
        }
        return account;
    }

    private static SharedPreferences prefs(String clientId) {
        return SdkContext.getInstance().getContext().getSharedPreferences("com.paypal.android.sdk.session." + clientId, Context.MODE_PRIVATE);
    }
}
