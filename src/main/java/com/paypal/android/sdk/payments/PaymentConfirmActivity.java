/*
 * Builds a confirmation screen in code with the amount, the description, a "pay with" line and a
 * confirm button, then binds PayPalService. The calls after binding have an order: readExtras
 * needs `service`, because it reads the service's settings. updateViews needs both `extras` and
 * `service`, and the button stays off until enableConfirmButton. A tap runs submitPayment, which
 * sends the request matching `fundingSource` to the service. `card` must hold the type that source
 * expects, or the cast fails. cleanUp and finishCanceled end the flow.
 */
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;
import com.paypal.android.sdk.SessionState;
import com.paypal.android.sdk.StoredCard;

import java.io.Serializable;

/** Shows the order and the funding source, and pays when the user confirms. */
public class PaymentConfirmActivity extends Activity {
    public static final String EXTRA_PAYMENT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";
    /**
     * Private keys: only start writes them and only onCreate reads them back, so both sides must
     * use these same constants.
     */
    private static final String EXTRA_FUNDING_SOURCE = "com.paypal.android.sdk.fundingSource";
    private static final String EXTRA_CARD = "com.paypal.android.sdk.card";
    /**
     * Dialog ids given to showDialog and removeDialog and matched in onCreateDialog; each must
     * stay distinct.
     */
    static final int DIALOG_PAY_FAILED = 1;
    static final int DIALOG_PROCESSING = 2;
    static final int DIALOG_SESSION_EXPIRED = 4;

    /** The views that are filled or switched after the service is bound. */
    static final class Views {
        TextView amount;
        TextView description;
        TextView payWith;
        Button confirmButton;
    }

    PayPalService service;
    IntentExtrasValidator extras;
    Views views;
    FundingSourceType fundingSource;

    private final ConfirmServiceConnection connection = new ConfirmServiceConnection(this);
    private boolean bound;
    /** A CreditCard, a StoredCard, or null for PayPal. */
    private Serializable card;

    public PaymentConfirmActivity() {
    }

    /** Opens the confirmation for a result, with the extras of {@code from} and the funding source. */
    static void start(Activity from, int requestCode, FundingSourceType fundingSource, Serializable card) {
        Intent intent = new Intent(from, PaymentConfirmActivity.class);
        // Copies the caller's extras, such as the payment, so IntentExtrasValidator sees them here
        // too; getExtras is null when the caller's intent carries none.
        Bundle carried = from.getIntent().getExtras();
        if (carried != null) {
            intent.putExtras(carried);
        }
        intent.putExtra(EXTRA_FUNDING_SOURCE, fundingSource);
        // For PayPal `card` is null, so onCreate reads back null and updateViews falls through to
        // the login name.
        intent.putExtra(EXTRA_CARD, card);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fundingSource = (FundingSourceType) getIntent().getSerializableExtra(EXTRA_FUNDING_SOURCE);
        card = getIntent().getSerializableExtra(EXTRA_CARD);

        views = new Views();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(LocalizedMessages.get(MessageKey.YOUR_ORDER));
        layout.addView(title);
        views.amount = new TextView(this);
        layout.addView(views.amount);
        views.description = new TextView(this);
        layout.addView(views.description);
        views.payWith = new TextView(this);
        layout.addView(views.payWith);
        views.confirmButton = new Button(this);
        // Only PayPal gets the "send payment" text; both card sources get the "charge credit card"
        // text.
        views.confirmButton.setText(LocalizedMessages.get(fundingSource == FundingSourceType.PayPal
                ? MessageKey.CONFIRM_SEND_PAYMENT : MessageKey.CONFIRM_CHARGE_CREDIT_CARD));
        // Off until enableConfirmButton, so no payment can start before the service is bound.
        views.confirmButton.setEnabled(false);
        views.confirmButton.setOnClickListener(v -> submitPayment());
        layout.addView(views.confirmButton);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);

        // Remembers whether binding succeeded so onDestroy unbinds only a connection that exists.
        bound = bindService(new Intent(this, PayPalService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        if (bound) {
            unbindService(connection);
        }
        super.onDestroy();
    }

    /** Shows the order and what pays for it. */
    void updateViews() {
        // Needs `extras` from readExtras; with no payment the amount and description lines keep
        // their earlier text.
        PaymentDetails payment = extras.getPayment();
        if (payment != null) {
            views.amount.setText(payment.getAmount().toPlainString() + " " + payment.getCurrencyCode());
            views.description.setText(payment.getDescription());
        }
        String source;
        if (card instanceof CreditCard) {
            CreditCard typed = (CreditCard) card;
            // Shows at most the last four digits: a 16-digit number gives substring(12), its final
            // four; Math.max keeps a shorter number such as "123" whole instead of passing a
            // negative index.
            source = cardLabel(typed.getType(), typed.number.substring(Math.max(0, typed.number.length() - 4)));
        } else if (card instanceof StoredCard) {
            source = cardLabel(((StoredCard) card).getCardType(), ((StoredCard) card).getLastFour());
        } else {
            // The PayPal source is shown by the name of the last login account held in the
            // session.
            source = service.getSessionState().lastLoginName;
        }
        views.payWith.setText(LocalizedMessages.get(MessageKey.PAY_WITH) + " " + source);
    }

    private static String cardLabel(String type, String lastFour) {
        // A null type leaves only the digits, e.g. "1111"; otherwise "visa" and "1111" give "visa
        // 1111".
        return type == null ? lastFour : type + " " + lastFour;
    }

    /** Pays with the chosen funding source; the result comes to the ConfirmResponseHandler. */
    void submitPayment() {
        // Turned off before sending, so a second tap cannot submit a second payment while the
        // first is on its way.
        views.confirmButton.setEnabled(false);
        showDialog(DIALOG_PROCESSING);
        PaymentDetails payment = extras.getPayment();
        // Each case casts `card` to the type its service method needs; a CreditCard saved under
        // CreditCardToken would throw here.
        switch (fundingSource) {
            case PayPal:
                SessionState session = service.getSessionState();
                // The holder carries this screen, the login name and the user token; pay sends a
                // null token value when the session holds none.
                service.pay(new PaymentRequestHolder(this, session.lastLoginName, session.userToken), payment);
                break;
            case CreditCard:
                service.payWithCard(payment, (CreditCard) card);
                break;
            case CreditCardToken:
                service.payWithCard(payment, (StoredCard) card);
                break;
        }
    }

    void cleanUp() {
        // Drops the processing dialog and detaches the payment listener, so later results no
        // longer reach this screen.
        removeDialog(DIALOG_PROCESSING);
        service.setPaymentListener(null);
    }

    /** Resubmits the payment once a new app token came, or shows why none came. */
    ServiceCallback createTokenCallback() {
        return new ConfirmTokenCallback(this);
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case DIALOG_PAY_FAILED:
                // A null listener means OK only dismisses the alert and the user stays on this
                // screen.
                return ErrorDialogs.alert(this, MessageKey.PAY_FAILED_ALERT_TITLE, args)
                        .setPositiveButton(LocalizedMessages.get(MessageKey.OK), null)
                        .create();
            case DIALOG_PROCESSING:
                return ErrorDialogs.progress(this, MessageKey.PROCESSING);
            case DIALOG_SESSION_EXPIRED:
                // Not cancelable, so leaving goes only through OK and its
                // ConfirmDialogClickListener.
                return ErrorDialogs.alert(this, MessageKey.SESSION_EXPIRED_TITLE, args)
                        .setPositiveButton(LocalizedMessages.get(MessageKey.OK), new ConfirmDialogClickListener(this))
                        .setCancelable(false)
                        .create();
            default:
                return null;
        }
    }

    /** Robolectric's showDialog calls only this one; the message then comes in onPrepareDialog. */
    @Override
    protected Dialog onCreateDialog(int id) {
        return onCreateDialog(id, null);
    }

    /** Puts the message of the dialog's Bundle on a dialog built before (or without) it. */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        ErrorDialogs.prepare(dialog, args);
    }

    static void readExtras(PaymentConfirmActivity a) {
        // Reads the settings from the bound service, so `service` must already be set; they are
        // null when the service was never started.
        a.extras = new IntentExtrasValidator(a.getIntent(), a.service.getSettings());
    }

    static void enableConfirmButton(PaymentConfirmActivity a) {
        // Needs `views`, which onCreate builds.
        a.views.confirmButton.setEnabled(true);
    }

    /** Leaves the screen with RESULT_CANCELED; with {@code endLogin} the user's session ends first. */
    static void finishCanceled(PaymentConfirmActivity a, boolean endLogin) {
        if (endLogin) {
            // clearLogin resets the session and the "stay logged in" choice but leaves the stored
            // token and login account in TokenStorage.
            a.service.clearLogin();
        }
        a.setResult(RESULT_CANCELED);
        a.finish();
    }
}
