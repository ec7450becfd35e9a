/*
 * English texts, kept in three static maps that the constructor fills. They are keyed by
 * MessageKey, by "KEY|COUNTRY" for country overrides, and by server error code. getMessage checks
 * the country map before the default map, and getErrorMessage reads the error map. Both return
 * null for an unknown key. For an unknown error code, LocalizedMessages formats
 * SYSTEM_ERROR_WITH_CODE. For a missing message key, though, its fallback is this bundle again, so
 * null reaches the caller. Texts are returned as stored, and slots such as %s or %1$s are left for
 * callers to fill.
 */
package com.paypal.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * English ("en") texts. LocalizedMessages falls back to this bundle for every locale without a
 * bundle of its own and for any key or error code another bundle lacks, so it holds every key.
 */
public final class EnglishStrings implements StringResources {
    /**
     * The maps are static, so all instances share them, and each construction puts the same
     * entries again. HashMap.put replaces the value of an equal key, so the maps do not grow.
     * Because the maps are raw, the getters have to cast what they read.
     */
    private static Map messages = new HashMap();
    /**
     * Keys are plain strings: the constant's name, a bar, and the country code as
     * Locale.getCountry gives it.
     */
    private static Map countryMessages = new HashMap();
    /**
     * Keys are error codes matched exactly as the server sends them, so case matters; the OAuth
     * codes below are lower case.
     */
    private static Map errorMessages = new HashMap();

    /**
     * LocalizedMessages compares this string with the locale names it builds and with its "en"
     * default, so this bundle becomes the final fallback when it is among the registered bundles.
     */
    public final String getLocale() {
        return "en";
    }

    // a country-specific text, keyed as "KEY|COUNTRY", takes precedence over the default one
    public final String getMessage(Enum msg, String country) {
        // The cast requires a MessageKey; any other enum throws ClassCastException.
        MessageKey key = (MessageKey) msg;
        // Example: FUTURE_PAYMENT_LEGAL_DETAILS with country "US" builds
        // "FUTURE_PAYMENT_LEGAL_DETAILS|US" and returns the US text. With "DE", with an empty
        // country ("...|") or with a null one ("...|null"), nothing matches, and the default text
        // is used.
        String countryKey = key + "|" + country;
        if (countryMessages.containsKey(countryKey))
            return (String) countryMessages.get(countryKey);
        // A key that was never put returns null.
        return (String) messages.get(key);
    }

    public final String getErrorMessage(String key) {
        // An unknown code returns null. LocalizedMessages then fills SYSTEM_ERROR_WITH_CODE, so
        // code FOO gives "System error (FOO). Please try again later."
        return (String) errorMessages.get(key);
    }

    /**
     * Every call refills the shared maps. The getters are instance methods, so the maps are filled
     * by the time any getter can run on a constructed instance.
     */
    public EnglishStrings() {
        // Keys are the MessageKey constants themselves, and getMessage looks them up with the
        // constant it is passed.
        messages.put(MessageKey.AUTHENTICATING, "Verifying your login");
        messages.put(MessageKey.BACK_BUTTON, "Back");
        messages.put(MessageKey.CANCEL, "Cancel");
        // The ellipsis here and in ONE_MOMENT is a single Unicode character, so the source must be
        // compiled with an encoding that keeps it, such as UTF-8.
        messages.put(MessageKey.CHECKING_DEVICE, "Checking this device…");
        messages.put(MessageKey.CLEAR_CREDIT_CARD_INFO, "Remove card details");
        messages.put(MessageKey.CONFIRM, "Confirm");
        messages.put(MessageKey.CONFIRM_CLEAR_CREDIT_CARD_INFO, "Remove the saved card details?");
        messages.put(MessageKey.CONFIRM_CHARGE_CREDIT_CARD, "Charge my card");
        messages.put(MessageKey.CONFIRM_LOG_OUT, "Do you want to log out of PayPal?");
        messages.put(MessageKey.CONFIRM_SEND_PAYMENT, "Send payment");
        messages.put(MessageKey.CONSENT_AGREEMENT_AGREE, "I agree");
        // A format pattern with one %s slot for a caller to fill.
        messages.put(MessageKey.CONSENT_AGREEMENT_INTRO, "%s asks you to:");
        // %1$s is the link's href, and %2$s and %3$s go into the sentence, so a caller formats it
        // with three arguments in that order. Formatter ignores extra arguments, so the same
        // three-argument call also works with the US override, which reads only %1$s.
        messages.put(MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS, "<a href='%1$s'>Allow charges</a> for later %2$s purchases that you pay with PayPal. You instruct PayPal to pay every amount that %3$s requests.");
        messages.put(MessageKey.CONSENT_AGREEMENT_PROFILE, "Share basic information about your account.");
        // The slots do not follow the sentence order: %1$s is the name at the end, and %2$s and
        // %3$s are the two hrefs. Arguments therefore go name, privacy-policy href, agreement
        // href.
        messages.put(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY, "Accept the <a href='%2$s'>privacy policy</a> and the <a href='%3$s'>user agreement</a> of %1$s.");
        messages.put(MessageKey.CONSENT_AGREEMENT_TITLE, "Consent");
        messages.put(MessageKey.EMAIL, "Email");
        messages.put(MessageKey.ENVIRONMENT_MOCK_DATA, "Test data");
        messages.put(MessageKey.ENVIRONMENT_SANDBOX, "Sandbox");
        messages.put(MessageKey.EXPIRES_ON_DATE, "Expires");
        messages.put(MessageKey.FORGOT_PASSWORD, "Forgotten your password?");
        messages.put(MessageKey.FROM_ACCOUNT, "From");
        messages.put(MessageKey.FUTURE_PAYMENT_METHOD_QUESTION, "How do you want to pay for your future purchases at %1$s?");
        // This text is HTML markup. &gt; becomes > only when the text is rendered as HTML;
        // plain-text display would show the entity. The one %s is the agreement link's href.
        // Overrides without a slot still work when formatted with that argument, since extra
        // arguments are ignored.
        messages.put(MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS, "<h1><strong>Future payments agreement</strong></h1>"
            + "<p>Future PayPal payments to this merchant will be paid from your default funding source.</p>"
            + "<p>To end this agreement, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>My settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>"
            + "<p>The recurring payments section of the <a href='%s'>PayPal User Agreement</a> applies.</p>"
            + "<p>To check that payments from your PayPal account will work, this app may make a small test "
            + "transaction; no money is moved by this test.</p>");
        messages.put(MessageKey.INTERNAL_ERROR, "Internal error");
        // Two positional hrefs: %1$s for the user agreement link and %2$s for the act's link.
        messages.put(MessageKey.JAPANESE_COMPLIANCE_AGREEMENT,
                "<p>By clicking the button below, I accept the <a href='%1$s'>PayPal User Agreement</a> "
            +   "and declare that this payment complies with the laws of Japan, including the restrictions "
            +   "on payments to North Korea and Iran under the "
            +   "<a href='%2$s'>Foreign Exchange and Foreign Trade Act</a>.</p>");
        messages.put(MessageKey.LOG_IN, "Log in");
        messages.put(MessageKey.LOG_IN_TO_PAYPAL, "Log in with PayPal");
        messages.put(MessageKey.LOG_OUT_BUTTON, "Log out");
        // LOG_OUT and LOG_OUT_BUTTON are separate keys with the same text, so each can be changed
        // without the other.
        messages.put(MessageKey.LOG_OUT, "Log out");
        messages.put(MessageKey.OK, "OK");
        messages.put(MessageKey.PASSWORD, "Password");
        messages.put(MessageKey.PAY_WITH, "Pay with");
        messages.put(MessageKey.PAY_WITH_CARD, "Pay with a card");
        messages.put(MessageKey.PHONE, "Phone");
        messages.put(MessageKey.PIN, "PIN");
        // The single %s is the href of the privacy link.
        messages.put(MessageKey.PRIVACY, "PayPal protects your <a href='%s'>privacy</a> and your financial details.");
        messages.put(MessageKey.PROCESSING, "Processing");
        messages.put(MessageKey.REMEMBER_CARD, "Remember this card");
        // LocalizedMessages returns this text for a null error code, meaning no answer.
        messages.put(MessageKey.SERVER_PROBLEM, "Something went wrong while talking to the PayPal servers. Please try again.");
        messages.put(MessageKey.SESSION_EXPIRED_MESSAGE, "Please log in to PayPal again.");
        messages.put(MessageKey.SESSION_EXPIRED_TITLE, "Session expired");
        messages.put(MessageKey.STAY_LOGGED_IN, "Keep me logged in");
        // LocalizedMessages fills %s with an error code that no bundle knows. Any text passed
        // through String.format must write a literal percent sign as %%, or formatting throws.
        messages.put(MessageKey.SYSTEM_ERROR_WITH_CODE, "System error (%s). Please try again later.");
        messages.put(MessageKey.TRY_AGAIN, "Try again");
        messages.put(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE, "Payments from this device are not allowed.");
        messages.put(MessageKey.UNAUTHORIZED_DEVICE_TITLE, "Unauthorized device");
        messages.put(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE, "Payments to this merchant are not allowed (the client id is not valid).");
        messages.put(MessageKey.UNAUTHORIZED_MERCHANT_TITLE, "Invalid merchant");
        messages.put(MessageKey.YOUR_ORDER, "Your order");

        messages.put(MessageKey.CLEAR_CC_ALERT_TITLE, "Remove card?");
        messages.put(MessageKey.CONSENT_FAILED_ALERT_TITLE, "Consent failed");
        messages.put(MessageKey.CONNECTION_FAILED_TITLE, "Connection failed");
        messages.put(MessageKey.LOGIN_FAILED_ALERT_TITLE, "Login failed");
        messages.put(MessageKey.LOGIN_WITH_EMAIL, "Log in with password");
        messages.put(MessageKey.LOGIN_WITH_PHONE, "Log in with PIN");
        messages.put(MessageKey.ONE_MOMENT, "Just a moment…");
        messages.put(MessageKey.PAY_FAILED_ALERT_TITLE, "Payment failed");
        messages.put(MessageKey.SCAN_CARD_ICON_DESCRIPTION, "Scan card");
        messages.put(MessageKey.VIA_LABEL, "via");

        // country-specific messages; each keeps the placeholders the other bundles use for that
        // country (US: %1$s only; AU, CN: all three; HK, SG, JP: one %s; US, AU, CN, BR, MX legal text: none)
        countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|US",
            "Approve future payments from your <a href='%1$s'>PayPal account</a> in advance.");
        // Besides its positional slots, this override carries a fixed link written into the
        // markup; that link is part of the string and is not filled by the caller.
        countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU",
            "<p><a href='%1$s'>Allow charges</a> for later %2$s purchases that you pay with PayPal. "
            + "You instruct PayPal to pay every amount that %3$s requests.</p>"
            + "<p>See the <a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>PayPal recurring "
            + "payments and billing agreement</a> for details.</p>");
        // Same text as the AU override except for the fixed link, which again is part of the
        // string and not a slot.
        countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|CN",
            "<p><a href='%1$s'>Allow charges</a> for later %2$s purchases that you pay with PayPal. "
            + "You instruct PayPal to pay every amount that %3$s requests.</p>"
            + "<p>See the <a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID="
            + "ua/UserAgreement_full'>PayPal recurring payments and billing agreement</a> for details.</p>");

        // Country keys spell out the constant name. If the key's string form ever changes, this
        // override stops matching without any error, and the default text is shown.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|US",
            "<h1><strong>Future payments agreement</strong></h1>"
            + "<p>Your PayPal balance is used first to pay for your purchases. If it does not cover the full amount, "
            + "your bank account, PayPal Credit, debit card, credit card and/or eCheck are used, in that order.</p>"
            + "<p>To end this agreement, go to www.paypal.com, open <strong>Profile</strong> &gt; "
            + "<strong>My settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>"
            + "<p>A small payment may be authorized to make sure that your PayPal account can be charged later. "
            + "The authorization is then voided and you are not charged.</p>");
        // The \" escapes put literal quotation marks into the text.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|AU",
            "<h1><strong>Future payments agreement</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no money is moved.</p>"
            + "<p>Your default payment method (your PayPal balance, linked bank account, debit card or credit card, "
            + "in that order) pays for your PayPal purchases. If your default payment method does not hold enough "
            + "to cover a purchase, your bank or card issuer may charge you a fee.</p>"
            + "<p>To end this agreement, log in to your PayPal account, go to <strong>Profile</strong>, then click "
            + "<strong>My settings</strong> and <strong>Change</strong> next to \"Log in with PayPal\".</p>");
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|CN",
            "<h1><strong>Future payments agreement</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no payment is moved.</p>"
            + "<p>Your default payment method pays for your PayPal purchases.</p>"
            + "<p>To end this agreement, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>Settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>");
        // HK and SG have identical texts stored as two entries, so a change must be made to both.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|HK",
            "<h1><strong>Future payments authorization</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no payment is moved.</p>"
            + "<p>Your default payment method pays for your PayPal purchases.</p>"
            + "<p>To cancel this authorization, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>My account settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>"
            + "<p>See the \"Preapproved payments\" section of the <a href='%s'>PayPal User Agreement</a> for details.</p>");
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|SG",
            "<h1><strong>Future payments authorization</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no payment is moved.</p>"
            + "<p>Your default payment method pays for your PayPal purchases.</p>"
            + "<p>To cancel this authorization, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>My account settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>"
            + "<p>See the \"Preapproved payments\" section of the <a href='%s'>PayPal User Agreement</a> for details.</p>");
        // Like HK and SG, JP keeps a single %s for the agreement link's href.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|JP",
            "<h1><strong>Future payments authorization</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no payment is moved.</p>"
            + "<p>Your default payment method pays for your PayPal purchases.</p>"
            + "<p>To cancel this authorization, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>My settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>"
            + "<p>See the \"Authorized payments\" and \"Preapproved payments\" sections of the "
            + "<a href='%s'>PayPal User Agreement</a> for details.</p>");
        // BR and MX also share one text stored as two entries. Lookup uses the exact country code,
        // so a country without an entry gets the default text.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|BR",
            "<h1><strong>Future payments agreement</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no payment is moved.</p>"
            + "<p>Your PayPal balance or your main credit or debit card pays for your PayPal purchases.</p>"
            + "<p>To end this agreement, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>My settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>");
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|MX",
            "<h1><strong>Future payments agreement</strong></h1>"
            + "<p>To make sure that your PayPal account can be charged later, this app may make a small "
            + "test transaction, but no payment is moved.</p>"
            + "<p>Your PayPal balance or your main credit or debit card pays for your PayPal purchases.</p>"
            + "<p>To end this agreement, log in to your PayPal account, open <strong>Profile</strong> &gt; "
            + "<strong>My settings</strong> &gt; <strong>Log in with PayPal</strong> and remove this merchant from the list.</p>");

        // messages by error code
        errorMessages.put("INTERNAL_SERVICE_ERROR", "System error. Please try again later.");
        errorMessages.put("EXPIRED_CREDIT_CARD", "The card has expired");
        // The \n splits the message into two lines wherever it is shown.
        errorMessages.put("EXPIRED_CREDIT_CARD_TOKEN", "The details of this card are no longer stored.\nPlease enter them again.");
        errorMessages.put("INVALID_ACCOUNT_NUMBER", "That account number does not exist.");
        // INTERNAL_SERVICE_ERROR, INVALID_RESOURCE_ID, DUPLICATE_REQUEST_ID, DATA_RETRIEVAL,
        // REQUIRED_SCOPE_MISSING, server_error and temporarily_unavailable all give this same
        // generic text.
        errorMessages.put("INVALID_RESOURCE_ID", "System error. Please try again later.");
        errorMessages.put("DUPLICATE_REQUEST_ID", "System error. Please try again later.");
        errorMessages.put("TRANSACTION_LIMIT_EXCEEDED", "The amount is over the allowed limit.");
        errorMessages.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT", "The refund asked for is more than the amount of the original transaction.");
        errorMessages.put("REFUND_TIME_LIMIT_EXCEEDED", "This transaction is too old to be refunded.");
        errorMessages.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND", "This transaction has already been partly refunded.");
        errorMessages.put("TRANSACTION_ALREADY_REFUNDED", "This transaction has already been refunded.");
        // Same text as TRANSACTION_LIMIT_EXCEEDED.
        errorMessages.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "The amount is over the allowed limit.");
        errorMessages.put("AUTHORIZATION_ALREADY_COMPLETED", "This authorization has already been completed.");
        errorMessages.put("CANNOT_REAUTH_CHILD_AUTHORIZATION", "Only the original authorization can be reauthorized, not a later one.");
        errorMessages.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD", "Reauthorizing is not allowed during the honor period.");
        errorMessages.put("TOO_MANY_REAUTHORIZATIONS", "This authorization cannot be reauthorized any more.");
        errorMessages.put("PERMISSION_DENIED", "You do not have permission for this operation.");
        errorMessages.put("AUTHORIZATION_VOIDED", "The authorization has been voided.");
        errorMessages.put("AUTHORIZATION_ID_DOES_NOT_EXIST", "The authorization id asked for does not exist.");
        errorMessages.put("VALIDATION_ERROR", "The payment details are not valid. Please correct them and send them again.");
        errorMessages.put("CREDIT_CARD_REFUSED", "The card was declined.");
        errorMessages.put("CREDIT_CARD_CVV_CHECK_FAILED", "The card details are not valid. Please correct them and send them again.");
        errorMessages.put("PAYEE_ACCOUNT_RESTRICTED", "This merchant cannot receive payments at the moment.");
        errorMessages.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION", "The payer has not approved the payment.");
        // Unlike SYSTEM_ERROR_WITH_CODE, this text is fixed and takes no argument.
        errorMessages.put("INVALID_PAYER_ID", "System error (the payer id is not valid). Please try again later.");
        // Same text as PAYEE_ACCOUNT_RESTRICTED.
        errorMessages.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED", "This merchant cannot receive payments at the moment.");
        errorMessages.put("PAYMENT_APPROVAL_EXPIRED", "The approval of this payment has expired.");
        errorMessages.put("PAYMENT_EXPIRED", "The payment has expired.");
        errorMessages.put("DATA_RETRIEVAL", "System error. Please try again later.");
        errorMessages.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL", "The payee's account has no confirmed email address.");
        errorMessages.put("PAYMENT_STATE_INVALID", "This request is not valid in the payment's current state.");
        errorMessages.put("TRANSACTION_REFUSED", "The transaction was refused.");
        errorMessages.put("AMOUNT_MISMATCH", "The total of the items in the cart does not match the amount of the sale.");
        errorMessages.put("CURRENCY_NOT_ALLOWED", "PayPal does not support this currency at the moment.");
        errorMessages.put("CURRENCY_MISMATCH", "The currency of the capture must be the currency of the authorization.");
        errorMessages.put("AUTHORIZATION_EXPIRED", "The authorization has expired.");
        errorMessages.put("INVALID_ARGUMENT", "The transaction was refused because of an invalid argument");
        errorMessages.put("PAYER_ID_MISSING_FOR_CARD_TOKEN", "The saved card details cannot be used.");
        // PAYER_ID_MISSING_FOR_CARD_TOKEN and CARD_TOKEN_PAYER_MISMATCH give the same text.
        errorMessages.put("CARD_TOKEN_PAYER_MISMATCH", "The saved card details cannot be used.");
        errorMessages.put("AUTHORIZATION_CANNOT_BE_VOIDED", "The authorization is in a state in which it cannot be voided.");
        errorMessages.put("REQUIRED_SCOPE_MISSING", "System error. Please try again later.");
        errorMessages.put("UNAUTHORIZED_PAYMENT", "The merchant does not accept payments of this kind.");
        errorMessages.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "This currency is not supported for this card type.");
        errorMessages.put("DCC_CC_TYPE_NOT_SUPPORTED", "This card type is not supported.");
        errorMessages.put("INSUFFICIENT_FUNDS", "The buyer cannot pay: not enough funds.");
        errorMessages.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE", "The merchant's profile is set to refuse certain transactions automatically.");
        errorMessages.put("INVALID_FACILITATOR_CONFIGURATION", "This transaction cannot be processed because the facilitator's configuration is not valid.");
        errorMessages.put("AUTH_RC_RISK_FAILURE", "Declined because of risk.");
        errorMessages.put("AUTH_RC_OFAC_BLOCKED_IP", "Client not authorized.");
        // AUTH_RC_OFAC_BLOCKED_IP and AUTH_RC_IP_COMPLIANCE_FAILURE give the same text.
        errorMessages.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "Client not authorized.");

        // OAuth error codes
        errorMessages.put("invalid_user", "Wrong user name or password. Please try again.");
        // invalid_request and unsupported_response_type share one text. unauthorized_client,
        // access_denied and invalid_scope share another.
        errorMessages.put("invalid_request", "Something went wrong.");
        errorMessages.put("unauthorized_client", "The request is not authorized.");
        errorMessages.put("access_denied", "The request is not authorized.");
        errorMessages.put("unsupported_response_type", "Something went wrong.");
        errorMessages.put("invalid_scope", "The request is not authorized.");
        errorMessages.put("server_error", "System error. Please try again later.");
        errorMessages.put("temporarily_unavailable", "System error. Please try again later.");
    }
}
