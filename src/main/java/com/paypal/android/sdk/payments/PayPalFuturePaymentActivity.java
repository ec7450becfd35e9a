/*
 * Runs the future-payment consent screen. onCreate shows a device-check text and binds to
 * PayPalService. startPreconnect, run on the UI thread by FlickerDelayTask, replaces that text
 * with the consent terms, a login form when no user is logged in, and an agree button. agree
 * installs a ConsentListener and asks for consent, logging in first when the form is shown. The
 * listener ends the screen with RESULT_OK and the code, or shows a dialog that lets the user try
 * again. onDestroy cancels the timer, clears the login callback and unbinds.
 */
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.util.Date;
import java.util.Timer;

/**
 * Asks the user to agree to the merchant's future payments. Checks the device with the
 * PayPalService, shows the consent screen (with a login form when no user is logged in) and returns
 * the authorization code with RESULT_OK in {@link #EXTRA_AUTHORIZATION}.
 */
public class PayPalFuturePaymentActivity extends Activity {
    public static final String TAG = PayPalFuturePaymentActivity.class.getSimpleName();
    public static final String EXTRA_AUTHORIZATION = "com.paypal.android.sdk.authorization";

    private static final int DIALOG_LOGIN_FAILED = 4;
    private static final int DIALOG_CONSENT_FAILED = 5;

    PayPalService payPalService;
    Date delayUntil;
    /**
     * Canceled in onDestroy, so a pending FlickerDelayTask cannot build the consent screen on a
     * destroyed activity.
     */
    Timer delayTimer;

    private final FlickerDelayCallback flickerDelayCallback = new FlickerDelayCallback(this);
    private final FuturePaymentServiceConnection connection = new FuturePaymentServiceConnection(this);
    private final ServiceCallback loginCallback = new LoginCallback();
    private boolean bound;
    /**
     * Non-null only while the consent screen shows a login form; agree uses it to decide whether
     * to log in.
     */
    private LoginForm loginForm;

    public PayPalFuturePaymentActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView checking = new TextView(this);
        checking.setText(LocalizedMessages.get(MessageKey.CHECKING_DEVICE));
        setContentView(checking);

        // bound records whether binding started, so onDestroy unbinds only when it did.
        bound = bindService(new Intent(this, PayPalService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        if (null != delayTimer) {
            delayTimer.cancel();
            delayTimer = null;
        }
        if (null != payPalService) {
            // Clears the login callback so that the service no longer calls into this destroyed
            // activity.
            payPalService.setLoginCallback(null);
        }
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    /** The one callback that waits for the service's token. */
    FlickerDelayCallback getFlickerDelayCallback() {
        return flickerDelayCallback;
    }

    /** Shows the consent screen. */
    @SuppressWarnings("deprecation")
    void startPreconnect() {
        // Needs payPalService to be set already; the merchant name and both URLs come from the
        // starting intent.
        FuturePaymentExtras extras = new FuturePaymentExtras(getIntent(), payPalService.getSettings());
        String merchant = extras.getMerchantName();
        String privacyUrl = extras.getPrivacyPolicyUrl();
        String agreementUrl = extras.getUserAgreementUrl();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addText(layout, LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_TITLE), false);
        addText(layout, String.format(LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_INTRO), merchant), false);
        // the link of the future-payments text leads to the merchant's own user agreement
        addText(layout, Html.fromHtml(String.format(LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS),
                agreementUrl, merchant, merchant)), true);
        // The privacy pattern gets the merchant, the privacy-policy URL and the user-agreement
        // URL, in that order. Html.fromHtml turns its markup into spans, and the links flag makes
        // them tappable.
        addText(layout, Html.fromHtml(String.format(LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY),
                merchant, privacyUrl, agreementUrl)), true);

        // Reset so that a rebuild while the user is logged in drops any form from an earlier
        // build.
        loginForm = null;
        if (!payPalService.isLoggedIn()) {
            loginForm = new LoginForm(this);
            layout.addView(loginForm);
        }

        Button agreeButton = new Button(this);
        agreeButton.setText(LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_AGREE));
        agreeButton.setOnClickListener(v -> agree());
        layout.addView(agreeButton);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
    }

    /**
     * With links, LinkMovementMethod lets taps on link spans open them; without it the links show
     * but do nothing.
     */
    private void addText(LinearLayout layout, CharSequence text, boolean links) {
        TextView view = new TextView(this);
        view.setText(text);
        if (links) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        layout.addView(view);
    }

    /** Sends the consent, after the login when no user is logged in. */
    private void agree() {
        payPalService.setPaymentListener(new ConsentListener());
        payPalService.requestConsent();
        if (null != loginForm) {
            // the service sends the waiting consent itself once the login succeeds
            payPalService.login(loginForm.getAccount(), loginForm.getPassword(), loginForm.isStayLoggedIn());
            // The login callback only reports failures. It is not set when there is no form, since
            // no login runs then.
            payPalService.setLoginCallback(loginCallback);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            // Ids 1 to 3 carry the connection, device and merchant titles; their OK or back ends
            // the screen with RESULT_CANCELED.
            case 1:
                return ErrorDialogs.createCancelDialog(this, MessageKey.CONNECTION_FAILED_TITLE, args);
            case 2:
                return ErrorDialogs.createCancelDialog(this, MessageKey.UNAUTHORIZED_DEVICE_TITLE, args);
            case 3:
                return ErrorDialogs.createCancelDialog(this, MessageKey.UNAUTHORIZED_MERCHANT_TITLE, args);
            case DIALOG_LOGIN_FAILED:
            case DIALOG_CONSENT_FAILED:
                // Login and consent failures offer only OK, which closes the dialog and leaves the
                // screen up so the user can try again.
                return ErrorDialogs.alert(this, DIALOG_LOGIN_FAILED == id
                                ? MessageKey.LOGIN_FAILED_ALERT_TITLE : MessageKey.CONSENT_FAILED_ALERT_TITLE, args)
                        .setPositiveButton(LocalizedMessages.get(MessageKey.OK), null)
                        .create();
            default:
                return null;
        }
    }

    /** Robolectric's showDialog calls only this one; the message then comes in onPrepareDialog. */
    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        return onCreateDialog(id, null);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        super.onPrepareDialog(id, dialog, args);
        // Puts the Bundle's message on the dialog each time it is shown, including when the dialog
        // was built without one.
        ErrorDialogs.prepare(dialog, args);
    }

    /** Told the authorization code, or why the consent failed. */
    private final class ConsentListener implements PaymentListener {
        @Override
        public void onSuccess(Object code) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_AUTHORIZATION, (String) code));
            finish();
        }

        @Override
        public void onError(ServiceError error) {
            // The text is looked up from the error code. Because ErrorDialogs.show removes dialog
            // 5 before showing it, a second failure gets its own message.
            ErrorDialogs.show(PayPalFuturePaymentActivity.this, LocalizedMessages.get(error.errorCode), DIALOG_CONSENT_FAILED);
        }
    }

    /** Told when the login fails; on success the service sends the waiting consent itself. */
    private final class LoginCallback implements ServiceCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(ServiceError error) {
            ErrorDialogs.show(PayPalFuturePaymentActivity.this, LocalizedMessages.get(error.errorCode), DIALOG_LOGIN_FAILED);
        }
    }
}
