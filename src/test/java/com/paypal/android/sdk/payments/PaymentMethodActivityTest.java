/*
 * Robolectric tests for PaymentMethodActivity, plus static helpers that PaymentConfirmActivityTest
 * reuses. start brings the host to the state PaymentActivity leaves behind, with the service
 * holding an app token, and open builds the screen for a 12.50 USD payment. type and click find
 * fields and buttons in the view tree by order or by localized label. pay follows the confirmation
 * screen the method screen starts, confirms, and waits for it to finish or show an alert. The
 * tests cover a refused login, PayPal logins by email and phone, and a remembered card, checking
 * that stay logged in and remember card last until logout.
 */
package com.paypal.android.sdk.payments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodActivityTest {
    private TestHost host;

    @Before
    public void setUp() throws Exception {
        host = start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The server and the service with its app token, as PaymentActivity leaves them. */
    static TestHost start() throws Exception {
        TestHost host = TestHost.start();
        // A one-element array, since the anonymous callback can only capture effectively final
        // locals but must still report success.
        boolean[] ready = {false};
        host.service.requestAccessToken(new ServiceCallback() {
            @Override public void onSuccess() { ready[0] = true; }
            // Any error from the token request fails the test with its error code.
            @Override public void onError(ServiceError e) { fail(e.errorCode); }
        }, false);
        // Polls with the main looper idled between checks, so a callback posted there gets run.
        TestHost.waitFor(() -> ready[0]);
        return host;
    }

    /** The screen as PaymentActivity opens it. */
    static PaymentMethodActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class)
                .putExtras(TestHost.payment("12.50"));
        return Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
    }

    /** Fills the fields in screen order: account, password, card number, month, year, CVV; null skips one. */
    static void type(Activity a, String... texts) {
        // Fields come from a depth-first, pre-order walk of the decor view, so index 0 is the
        // first EditText in the layout; passing more texts than there are fields throws
        // IndexOutOfBoundsException.
        List<EditText> fields = TestHost.views(a, EditText.class);
        for (int i = 0; i < texts.length; i++) {
            // Null leaves that field untouched: type(a, null, null, number, "12", "30", "123")
            // fills only indices 2 to 5.
            if (texts[i] != null) {
                fields.get(i).setText(texts[i]);
            }
        }
    }

    static void click(Activity a, MessageKey button) {
        // Presses the first button whose text starts with the localized label, or fails with an
        // AssertionError if none does.
        TestHost.click(a, LocalizedMessages.get(button));
    }

    static boolean has(Activity a, String text) {
        // Prefix match, so a label with text appended, such as the saved-card button, still
        // counts.
        return TestHost.views(a, Button.class).stream().anyMatch(b -> b.getText().toString().startsWith(text));
    }

    /** Follows the confirmation the screen opened (request code 2, this funding), confirms, passes its result back. */
    static PaymentConfirmActivity pay(Activity from, FundingSourceType funding) throws InterruptedException {
        ShadowActivity.IntentForResult started = TestHost.nextStarted(from);
        // The method screen must start the confirmation with request code 2 for every funding kind
        // used here.
        assertEquals(2, started.requestCode);
        PaymentConfirmActivity c = Robolectric.buildActivity(PaymentConfirmActivity.class, started.intent).setup().get();
        assertEquals(funding, c.fundingSource);
        // The confirm button must already be enabled when the screen opens.
        assertTrue(c.views.confirmButton.isEnabled());
        c.views.confirmButton.performClick();
        // Waits until the confirmation either finishes or shows an alert; TestHost.waitFor gives
        // up after about ten seconds (400 × 25 ms).
        TestHost.waitFor(() -> c.isFinishing() || TestHost.alert() != null);
        // Only a finished confirmation hands its result back; on an alert the parent gets nothing
        // and the caller inspects the dialog.
        if (c.isFinishing()) {
            TestHost.returnResult(from, started, c);
        }
        return c;
    }

    /** Clicks the showing alert's positive button; the dialog hands the click on through the main looper. */
    static void answer(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's handler is posted to the main looper, so idling runs it before the caller
        // checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logOut(Activity a) {
        click(a, MessageKey.LOG_OUT_BUTTON);
        answer(TestHost.alert());
        assertFalse(has(a, LocalizedMessages.get(MessageKey.LOG_OUT_BUTTON)));
    }

    @Test
    public void refusedLoginShowsServerTextAndTryAgainClearsIt() throws Exception {
        PaymentMethodActivity a = open();
        // An empty password must be refused the same way as a wrong one, with the same dialog and
        // no screen started.
        for (String password : new String[] {"wrong", ""}) {
            type(a, TestHost.EMAIL, password);
            click(a, MessageKey.LOG_IN);
            TestHost.waitFor(() -> TestHost.alert() != null);
            AlertDialog failed = TestHost.alert();
            assertEquals(LocalizedMessages.get(MessageKey.LOGIN_FAILED_ALERT_TITLE), shadowOf(failed).getTitle().toString());
            // Bundle text for the server's refusal, looked up by plain key rather than a fixed
            // MessageKey.
            assertEquals(LocalizedMessages.get("invalid_user"), shadowOf(failed).getMessage().toString());
            assertEquals(LocalizedMessages.get(MessageKey.TRY_AGAIN),
                    failed.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            answer(failed);
            assertNull(TestHost.alert());
            // Try Again clears every field, the account too, so each round retypes both.
            for (EditText field : TestHost.views(a, EditText.class)) {
                assertEquals("", field.getText().toString());
            }
        }
        // Neither refused login may start the confirmation screen.
        assertNull(shadowOf(a).peekNextStartedActivityForResult());
    }

    @Test
    public void emailLoginPaysWithPayPalAndPassesTheResultOn() throws Exception {
        PaymentMethodActivity a = open();
        type(a, TestHost.EMAIL, TestHost.PASSWORD);
        click(a, MessageKey.LOG_IN);
        PaymentConfirmActivity c = pay(a, FundingSourceType.PayPal);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The method screen passes on the very Intent the confirmation returned, not a copy.
        assertSame(shadowOf(c).getResultIntent(), shadowOf(a).getResultIntent());
        // without "stay logged in" nothing is remembered
        assertFalse(has(open(), LocalizedMessages.get(MessageKey.LOG_OUT_BUTTON)));
    }

    @Test
    public void phoneLoginWithStayLoggedInSkipsTheLoginUntilLogOut() throws Exception {
        PaymentMethodActivity a = open();
        // Typed with dashes; the remembered account comes back below as digits only.
        type(a, "408-555-1234", TestHost.PIN);
        TestHost.view(a, CheckBox.class, LocalizedMessages.get(MessageKey.STAY_LOGGED_IN)).setChecked(true);
        click(a, MessageKey.LOG_IN);
        pay(a, FundingSourceType.PayPal);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        PaymentMethodActivity next = open();
        EditText account = TestHost.views(next, EditText.class).get(0);
        assertEquals(TestHost.PHONE, account.getText().toString());
        click(next, MessageKey.LOG_IN); // no PIN typed: the login still holds
        // Even without a PIN, the stored login goes straight to the confirmation with request code
        // 2.
        ShadowActivity.IntentForResult started = TestHost.nextStarted(next);
        assertEquals(2, started.requestCode);
        // A canceled confirmation leaves the method screen open, which the logout below needs.
        shadowOf(next).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(next.isFinishing());

        logOut(next);
        // Logout also clears the remembered account from the field.
        assertEquals("", TestHost.views(next, EditText.class).get(0).getText().toString());
        assertFalse(host.service.isLoggedIn());
    }

    @Test
    public void rememberedCardIsOfferedAndPaysNextTimeUntilLogOut() throws Exception {
        PaymentMethodActivity a = open();
        // Spaces in the number are accepted; the saved card is later shown by its type and last
        // four digits.
        type(a, null, null, "4111 1111 1111 1111", "12", "30", "123");
        TestHost.view(a, CheckBox.class, LocalizedMessages.get(MessageKey.REMEMBER_CARD)).setChecked(true);
        click(a, MessageKey.PAY_WITH_CARD);
        pay(a, FundingSourceType.CreditCard);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        PaymentMethodActivity next = open();
        // Label of the saved-card button: the PAY_WITH text, a space, then card type and last four
        // digits.
        String saved = LocalizedMessages.get(MessageKey.PAY_WITH) + " visa 1111";
        TestHost.click(next, saved);
        // A saved card pays with CreditCardToken funding rather than CreditCard.
        pay(next, FundingSourceType.CreditCardToken);
        assertEquals(Activity.RESULT_OK, shadowOf(next).getResultCode());

        PaymentMethodActivity last = open();
        // Logout from a fresh screen also forgets the saved card, so its button disappears.
        logOut(last);
        assertFalse(has(last, saved));
    }
}
