/*
 * Builds the payment-method screen in code once the bound PayPalService is available, and sends
 * each choice on to the confirmation screen. onCreate binds the service through
 * PaymentMethodServiceConnection. Nothing is laid out while service is null. updateUi first reads
 * the remembered account, login state and saved card through loadRemembered, then lays out the
 * login form, the card fields and the buttons. The static helpers take the activity as their
 * argument. A confirmation that comes back with RESULT_OK becomes this activity's own result, and
 * any other return rebuilds the screen.
 */
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.LoginAccount;
import com.paypal.android.sdk.MessageKey;
import com.paypal.android.sdk.StoredCard;
import com.paypal.android.sdk.TokenStorage;

/** Lets the user choose how to pay: log in to PayPal, type a card, or use the saved card. */
public class PaymentMethodActivity extends Activity {
    /**
     * Dialog ids for showDialog and onCreateDialog. REQUEST_CONFIRM also uses the value 2, but
     * request codes and dialog ids are separate namespaces, so they never clash.
     */
    private static final int DIALOG_LOGIN_FAILED = 1;
    private static final int DIALOG_LOG_OUT = 2;
    /** Removed by PaymentMethodLoggedInTask. */
    static final int DIALOG_AUTHENTICATING = 3;
    static final int REQUEST_CONFIRM = 2;
    /** Format hints of the card fields, the same in every language. */
    private static final String CARD_NUMBER_HINT = "1234 5678 9012 3456";
    private static final String EXPIRY_MONTH_HINT = "MM";
    private static final String EXPIRY_YEAR_HINT = "YY";
    private static final String CVV_HINT = "CVV";

    /**
     * Stays null until the connection supplies the service. updateUi guards against null, but
     * logIn, loadRemembered and the other helpers read a.service directly and assume it is set.
     */
    PayPalService service;
    boolean windowTracked;

    /**
     * This one connection object is passed to both bindService and unbindService. It is given this
     * activity so it can reach the activity.
     */
    private final PaymentMethodServiceConnection connection = new PaymentMethodServiceConnection(this);
    /**
     * True only when bindService reported success. Calling unbindService with a connection that
     * was never bound throws IllegalArgumentException, so onDestroy checks this flag first.
     */
    private boolean bound;
    /**
     * These three are refilled by loadRemembered on every updateUi, so they always reflect the
     * service as of the last rebuild.
     */
    private LoginAccount rememberedAccount;
    private boolean rememberedLogin;
    private StoredCard storedCard;
    /**
     * The views are recreated by each updateUi, so the static helpers always read the fields of
     * the screen currently shown.
     */
    private LoginForm loginForm;
    private EditText cardNumber;
    private EditText expiryMonth;
    private EditText expiryYear;
    private EditText cvv;
    private CheckBox rememberCard;

    public PaymentMethodActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection is expected to
        // set service once the bind completes.
        bound = bindService(new Intent(this, PayPalService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        if (service != null) {
            // The callback that logIn installs captures this activity and touches its dialogs.
            // Clearing it stops the service from calling into a destroyed activity.
            service.setLoginCallback(null);
        }
        if (bound) {
            unbindService(connection);
        }
        super.onDestroy();
    }

    /** Rebuilds the screen from what the service remembers. */
    void updateUi() {
        if (service == null) {
            return;
        }
        // Remembered state is reread on every rebuild, so changes made while the confirmation
        // screen was open, such as a card that was just saved, appear on return.
        loadRemembered(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(text(LocalizedMessages.get(MessageKey.LOG_IN_TO_PAYPAL)));
        loginForm = new LoginForm(this);
        // The form is prefilled with rememberedAccount, which is null when no account is known.
        loginForm.setAccount(rememberedAccount);
        layout.addView(loginForm);
        layout.addView(button(MessageKey.LOG_IN, new PaymentMethodLoginClickListener(this)));

        // The card fields are filled in this order: number, expiry month, expiry year, CVV.
        // payWithCard reads them back from these fields.
        cardNumber = field(layout, CARD_NUMBER_HINT);
        layout.addView(text(LocalizedMessages.get(MessageKey.EXPIRES_ON_DATE)));
        expiryMonth = field(layout, EXPIRY_MONTH_HINT);
        expiryYear = field(layout, EXPIRY_YEAR_HINT);
        cvv = field(layout, CVV_HINT);
        rememberCard = new CheckBox(this);
        rememberCard.setText(LocalizedMessages.get(MessageKey.REMEMBER_CARD));
        layout.addView(rememberCard);
        layout.addView(button(MessageKey.PAY_WITH_CARD, new PaymentMethodCardClickListener(this)));

        // The saved-card button appears only when the service holds a stored card. Its label gets
        // " type lastFour" appended, for example " visa 1111".
        if (storedCard != null) {
            Button saved = button(MessageKey.PAY_WITH, new PaymentMethodStoredCardClickListener(this));
            saved.append(" " + storedCard.getCardType() + " " + storedCard.getLastFour());
            layout.addView(saved);
        }
        // Log out is offered when a login is stored or still valid, or when a card is saved.
        if (rememberedLogin || storedCard != null) {
            layout.addView(button(MessageKey.LOG_OUT_BUTTON, new PaymentMethodLogOutClickListener(this)));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        // setContentView replaces the whole previous screen, so anything typed into the old card
        // fields is dropped on a rebuild.
        setContentView(scroll);
    }

    private TextView text(String s) {
        TextView view = new TextView(this);
        view.setText(s);
        return view;
    }

    private Button button(MessageKey key, android.view.View.OnClickListener listener) {
        Button view = new Button(this);
        view.setText(LocalizedMessages.get(key));
        view.setOnClickListener(listener);
        return view;
    }

    /** Adds a number field of the card form (card number, expiry month and year, CVV in turn). */
    private EditText field(LinearLayout layout, String hint) {
        EditText view = new EditText(this);
        view.setHint(hint);
        view.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(view);
        return view;
    }

    /**
     * Trims the field's text and parses it. Empty text, text that is not a number, or a number too
     * large for an int all give 0 instead of throwing. For example, " 07 " gives 7.
     */
    private static int number(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case DIALOG_LOGIN_FAILED:
                // args is the Bundle given to showDialog. It is null when the dialog is built
                // through the one-argument overload, and onPrepareDialog then supplies the
                // message.
                return ErrorDialogs.alert(this, MessageKey.LOGIN_FAILED_ALERT_TITLE, args)
                        .setPositiveButton(LocalizedMessages.get(MessageKey.TRY_AGAIN), new PaymentMethodRetryListener(this))
                        .create();
            case DIALOG_LOG_OUT:
                return ErrorDialogs.alert(this, MessageKey.LOG_OUT, null)
                        .setMessage(LocalizedMessages.get(MessageKey.CONFIRM_LOG_OUT))
                        .setPositiveButton(LocalizedMessages.get(MessageKey.OK), new PaymentMethodLogOutListener(this))
                        .setNegativeButton(LocalizedMessages.get(MessageKey.CANCEL), null)
                        .create();
            case DIALOG_AUTHENTICATING:
                return ErrorDialogs.progress(this, MessageKey.AUTHENTICATING);
            default:
                // Ids not handled above get no dialog.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmation that finished with RESULT_OK ends this screen, and its data Intent
        // is forwarded unchanged as this activity's result.
        if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            // A cancelled confirmation, or any other request, brings the user back to a freshly
            // built choice screen.
            updateUi();
        }
    }

    /** Logs in; a valid login goes straight on to the confirmation. */
    static void logIn(final PaymentMethodActivity a) {
        // A session that is still logged in skips the login call and the progress dialog, and goes
        // straight to the logged-in task.
        if (a.service.isLoggedIn()) {
            // Posting to the main looper's Handler makes the task run on the UI thread, whatever
            // thread logIn was called from.
            new Handler(Looper.getMainLooper()).post(new PaymentMethodLoggedInTask(a));
            return;
        }
        // Replaces any earlier login callback. Success posts the same logged-in task, and failure
        // turns the server's error code into a localized message.
        a.service.setLoginCallback(new ServiceCallback() {
            @Override
            public void onSuccess() {
                new Handler(Looper.getMainLooper()).post(new PaymentMethodLoggedInTask(a));
            }

            @Override
            public void onError(ServiceError error) {
                // The progress dialog is removed before the failure dialog is shown, so the two
                // are never on screen together.
                a.removeDialog(DIALOG_AUTHENTICATING);
                ErrorDialogs.show(a, LocalizedMessages.get(error.errorCode), DIALOG_LOGIN_FAILED);
            }
        });
        // The progress dialog is shown before the request starts. It is removed in onError above,
        // or by PaymentMethodLoggedInTask on success.
        a.showDialog(DIALOG_AUTHENTICATING);
        a.service.login(a.loginForm.getAccount(), a.loginForm.getPassword(), a.loginForm.isStayLoggedIn());
    }

    /** Pays with the typed card. */
    static void payWithCard(PaymentMethodActivity a) {
        // A two-digit year is taken to be in the 2000s, so "27" becomes 2027 and an empty field
        // becomes 2000. A year of 100 or more is kept as typed.
        int year = number(a.expiryYear);
        // Every non-digit is stripped from the card number, so "4111 1111-1111 1111" becomes
        // "4111111111111111". The remember checkbox goes into the card itself.
        CreditCard card = new CreditCard(a.cardNumber.getText().toString().replaceAll("\\D", ""),
                number(a.expiryMonth), year < 100 ? 2000 + year : year,
                a.cvv.getText().toString().trim(), a.rememberCard.isChecked());
        // Opened with REQUEST_CONFIRM so that onActivityResult can recognise the confirmation's
        // answer.
        PaymentConfirmActivity.start(a, REQUEST_CONFIRM, FundingSourceType.CreditCard, card);
    }

    /** Pays with the saved card. */
    static void payWithStoredCard(PaymentMethodActivity a) {
        // Sends the stored card as a CreditCardToken funding source. This is only reachable from
        // the button that updateUi adds when storedCard is not null.
        PaymentConfirmActivity.start(a, REQUEST_CONFIRM, FundingSourceType.CreditCardToken, a.storedCard);
    }

    /** Asks whether to log out; OK forgets the login and the card. */
    static void askLogOut(PaymentMethodActivity a) {
        a.showDialog(DIALOG_LOG_OUT);
    }

    /**
     * Only sets the flag. Nothing shown in this class reads it.
     */
    static void setWindowTracked(PaymentMethodActivity a, boolean tracked) {
        a.windowTracked = tracked;
    }

    /** Loads what is remembered: the last login account, a valid login, the saved card. */
    static void loadRemembered(PaymentMethodActivity a) {
        // The stored login account is looked up under the merchant's client id.
        LoginAccount saved = TokenStorage.loadLoginAccount(a.service.getClientId());
        LoginAccount last = a.service.getSessionState().lastLoginAccount;
        // The session's last login account takes precedence over the stored one. If both are null,
        // the form starts empty.
        a.rememberedAccount = last != null ? last : saved;
        // A stored account counts as remembered even when the session itself is no longer logged
        // in.
        a.rememberedLogin = saved != null || a.service.isLoggedIn();
        // This may be null, in which case the saved-card button is left out.
        a.storedCard = a.service.getStoredCard();
    }
}
