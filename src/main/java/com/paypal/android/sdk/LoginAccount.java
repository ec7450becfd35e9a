package com.paypal.android.sdk;

/** A login name: an email or a phone number. Also the credentials of a {@link LoginRequest}. */
public final class LoginAccount {
    private String email;
    private PhoneNumber phone;
    private LoginType type;

    public LoginAccount() {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(PhoneNumber phone) {
        this.phone = phone;
    }

    public void setType(LoginType type) {
        this.type = type;
    }

    /** The type when set, else whether an email was given. */
    public boolean isEmail() {
        // A set type overrides the email. With type PHONE and an email set, the login is by phone.
        // With no type, any email, even "", means an email login.
        return type != null ? type == LoginType.EMAIL : email != null;
    }

    public String getEmail() {
        return email;
    }

    public PhoneNumber getPhone() {
        return phone;
    }
}
