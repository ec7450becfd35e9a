/*
 * Builds the login form in code and turns its fields into a LoginAccount and a password. The
 * account field starts as an email field. setAccount prefills a remembered login and, for a phone,
 * asks for a PIN in the password field.
 */
package com.paypal.android.sdk.payments;

import android.content.Context;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.LoginAccount;
import com.paypal.android.sdk.LoginType;
import com.paypal.android.sdk.MessageKey;
import com.paypal.android.sdk.PhoneNumber;

/** The PayPal login fields: email or phone, password or PIN, and "stay logged in". */
final class LoginForm extends LinearLayout {
    private final EditText account;
    private final EditText password;
    private final CheckBox stayLoggedIn;

    LoginForm(Context context) {
        super(context);
        setOrientation(VERTICAL);
        account = new EditText(context);
        account.setHint(LocalizedMessages.get(MessageKey.EMAIL));
        account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        password = new EditText(context);
        password.setHint(LocalizedMessages.get(MessageKey.PASSWORD));
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        stayLoggedIn = new CheckBox(context);
        stayLoggedIn.setText(LocalizedMessages.get(MessageKey.STAY_LOGGED_IN));
        addView(account);
        addView(password);
        addView(stayLoggedIn);
    }

    /** An account with an '@' is an email, anything else a phone number. */
    LoginAccount getAccount() {
        String text = account.getText().toString().trim();
        LoginAccount result = new LoginAccount();
        // An '@' anywhere makes an email, e.g. "a@b". Text like "(555) 123-4567" becomes a phone
        // whose digits are "5551234567", and empty text becomes a phone with no digits.
        if (text.indexOf('@') >= 0) {
            result.setEmail(text);
            result.setType(LoginType.EMAIL);
        } else {
            result.setPhone(new PhoneNumber(text));
            result.setType(LoginType.PHONE);
        }
        return result;
    }

    String getPassword() {
        // Not trimmed, unlike the account, so spaces count as part of the password or PIN.
        return password.getText().toString();
    }

    boolean isStayLoggedIn() {
        return stayLoggedIn.isChecked();
    }

    /** Prefills the remembered account; a phone asks for the PIN. Null leaves the form empty. */
    void setAccount(LoginAccount remembered) {
        if (remembered == null) {
            return;
        }
        if (remembered.isEmail()) {
            account.setText(remembered.getEmail());
        } else {
            // A phone account is shown as bare digits; a remembered phone account must carry a
            // PhoneNumber here.
            account.setText(remembered.getPhone().getDigits());
            // Only the hint changes; the field keeps its email input type.
            password.setHint(LocalizedMessages.get(MessageKey.PIN));
        }
    }
}
