/*
 * Tests the future-payment consent screen end to end against the server and service that
 * TestHost.start brings up before each test and stop tears down. It covers the merchant name and
 * links shown, login followed by agreement yielding an authorization code, a second consent
 * skipping login while logged in, the Italian link titles, a wrong password, and a missing privacy
 * URL. Views are found with TestHost.views and clicked by their visible text. The helpers
 * therefore depend on the localized labels and on the order of the EditText fields.
 */
package com.paypal.android.sdk.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayPalFuturePaymentActivityTest {
    private static final String PRIVACY = "https://shoes.example/privacy", TERMS = "https://shoes.example/terms";
    /**
     * Computed once when the class loads, under the default locale at that moment. The Italian
     * test therefore finds its screen by the Italian text rather than by AGREE.
     */
    private static final String AGREE = LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_AGREE);
    private TestHost host;

    @Before
    public void setUp() throws Exception {
        host = TestHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * privacyUrl may be null, which lets a test reach the screen's check of its extras.
     */
    private static PayPalFuturePaymentActivity open(String privacyUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPalFuturePaymentActivity.class)
                .putExtra(FuturePaymentExtras.EXTRA_MERCHANT_NAME, "Red Shoes Inc")
                .putExtra(FuturePaymentExtras.EXTRA_PRIVACY_POLICY_URL, privacyUrl)
                .putExtra(FuturePaymentExtras.EXTRA_USER_AGREEMENT_URL, TERMS);
        return Robolectric.buildActivity(PayPalFuturePaymentActivity.class, intent).setup().get();
    }

    /** Waits for the consent screen. */
    private static void waitForConsent(Activity activity) throws Exception {
        // Waits until some TextView shows exactly the agree label, which means the consent view
        // has been built.
        TestHost.waitFor(() -> TestHost.views(activity, TextView.class).stream()
                .anyMatch(v -> v.getText().toString().equals(AGREE)));
    }

    /** Fills the login form and agrees. */
    private static void loginAndAgree(Activity activity, String password) {
        // The first EditText is taken as the email and the second as the password.
        List<EditText> fields = TestHost.views(activity, EditText.class);
        fields.get(0).setText(TestHost.EMAIL);
        fields.get(1).setText(password);
        TestHost.click(activity, AGREE);
    }

    private static String code(Activity activity) throws Exception {
        // Waits for the screen to finish, then requires RESULT_OK and a non-null authorization
        // code in the result Intent.
        TestHost.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String code = shadowOf(activity).getResultIntent().getStringExtra(PayPalFuturePaymentActivity.EXTRA_AUTHORIZATION);
        assertNotNull(code);
        return code;
    }

    @Test
    public void consentShowsMerchantLogsInAndReturnsCodeThenSkipsLoginWhileLoggedIn() throws Exception {
        PayPalFuturePaymentActivity activity = open(PRIVACY);
        waitForConsent(activity);
        List<String> links = new ArrayList<>();
        boolean named = false;
        for (TextView view : TestHost.views(activity, TextView.class)) {
            // The merchant name must begin one of the texts shown.
            named |= view.getText().toString().startsWith("Red Shoes Inc");
            if (view.getText() instanceof Spanned) {
                Spanned text = (Spanned) view.getText();
                // Links only count as URLSpans inside Spanned texts. The privacy and terms URLs
                // must both be real spans, not just visible text.
                for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                    links.add(span.getURL());
                }
            }
        }
        assertTrue(named);
        assertTrue(links.contains(PRIVACY) && links.contains(TERMS));
        // A first consent, made before any login, shows exactly one login form.
        assertEquals(1, TestHost.views(activity, LoginForm.class).size());
        loginAndAgree(activity, TestHost.PASSWORD);
        String first = code(activity);

        PayPalFuturePaymentActivity second = open(PRIVACY);
        waitForConsent(second);
        // The service is still logged in from the first consent, so the second screen shows no
        // form and the agree click alone is enough.
        assertTrue(TestHost.views(second, LoginForm.class).isEmpty());
        TestHost.click(second, AGREE);
        // Each consent returns a new code, even for the same logged-in user.
        assertNotEquals(first, code(second));
    }

    @Test
    public void italianPrivacyPolicyLinksWrapTheirTitles() throws Exception {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.ITALY);
        try {
            PayPalFuturePaymentActivity activity = open(PRIVACY);
            // The Italian privacy sentence is recognised by its first word.
            Predicate<TextView> privacyText = v -> v.getText().toString().startsWith("Accettare");
            TestHost.waitFor(() -> TestHost.views(activity, TextView.class).stream().anyMatch(privacyText));
            Spanned text = (Spanned) TestHost.views(activity, TextView.class).stream()
                    .filter(privacyText).findFirst().get().getText();
            URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
            // The test expects the first span to carry the privacy URL and the second the terms
            // URL. Each span must cover exactly the localized title of its document.
            assertEquals(PRIVACY, spans[0].getURL());
            assertEquals("Informativa sulla privacy",
                    text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
            assertEquals(TERMS, spans[1].getURL());
            assertEquals("Condizioni d’uso",
                    text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        } finally {
            // The default locale is process-wide, so it is restored even when an assertion fails.
            Locale.setDefault(saved);
        }
    }

    @Test
    public void wrongPasswordShowsLoginFailedAndNoCodeUntilRightPassword() throws Exception {
        PayPalFuturePaymentActivity activity = open(PRIVACY);
        waitForConsent(activity);
        loginAndAgree(activity, "wrong-pass");
        // The failed login shows an alert titled LOGIN_FAILED_ALERT_TITLE, whose message is the
        // localized text of the server's "invalid_user" code.
        TestHost.waitFor(() -> TestHost.alert() != null);
        AlertDialog alert = TestHost.alert();
        assertEquals(LocalizedMessages.get(MessageKey.LOGIN_FAILED_ALERT_TITLE), shadowOf(alert).getTitle().toString());
        assertEquals(LocalizedMessages.get("invalid_user"), shadowOf(alert).getMessage().toString());
        // After the failure the screen stays open and has set no result.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());

        // Pressing the positive button dismisses the alert. The same screen then accepts the right
        // password and still produces a code.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        loginAndAgree(activity, TestHost.PASSWORD);
        code(activity);
    }

    @Test
    public void missingPrivacyPolicyUrlFinishesWithResultTwo() {
        // Without a privacy URL the screen finishes during setup with result code 2. It logs a
        // message starting "Extras invalid" under its TAG, and the test checks the newest log item
        // for that tag.
        PayPalFuturePaymentActivity activity = open(null);
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(PayPalFuturePaymentActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("Extras invalid"));
    }
}
