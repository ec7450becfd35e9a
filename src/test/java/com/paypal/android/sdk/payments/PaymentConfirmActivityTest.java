/*
 * Robolectric tests for PaymentConfirmActivity, reached the way a buyer reaches it. Each test logs
 * in or types a card on PaymentMethodActivity through that test's static helpers, then follows the
 * confirmation screen it starts with pay. It then checks either the returned PaymentConfirmation
 * or the alert left showing. The host comes from PaymentMethodActivityTest.start, so the service
 * already holds an app token when each test begins.
 */
package com.paypal.android.sdk.payments;

import static com.paypal.android.sdk.payments.PaymentMethodActivityTest.click;
import static com.paypal.android.sdk.payments.PaymentMethodActivityTest.open;
import static com.paypal.android.sdk.payments.PaymentMethodActivityTest.pay;
import static com.paypal.android.sdk.payments.PaymentMethodActivityTest.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Parcel;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.math.BigDecimal;
import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentConfirmActivityTest {
    /**
     * A card number these tests expect to be accepted; the refused one differs only in its last
     * digit.
     */
    private static final String GOOD_CARD = "4111111111111111";
    private TestHost host;

    @Before
    public void setUp() throws Exception {
        host = PaymentMethodActivityTest.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Returns without waiting for the login; pay does the waiting through nextStarted.
     */
    private static PaymentMethodActivity logIn() {
        PaymentMethodActivity a = open();
        type(a, TestHost.EMAIL, TestHost.PASSWORD);
        click(a, MessageKey.LOG_IN);
        return a;
    }

    private static PaymentMethodActivity card(String number) {
        PaymentMethodActivity a = open();
        // Null skips account and password, then fills card number, expiry month 12, year 30 and
        // CVV 123.
        type(a, null, null, number, "12", "30", "123");
        click(a, MessageKey.PAY_WITH_CARD);
        return a;
    }

    /** Checks the confirmation the screen returned after a Parcel round trip; gives its payment id. */
    private static String confirmation(PaymentConfirmActivity c) {
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        PaymentConfirmation sent = shadowOf(c).getResultIntent()
                .getParcelableExtra(PaymentConfirmActivity.EXTRA_PAYMENT_CONFIRMATION);
        // Writing to and reading back from a Parcel checks that each field asserted below survives
        // that trip.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0);
        PaymentConfirmation got = (PaymentConfirmation) PaymentConfirmation.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(TestHost.CLIENT_ID, got.getClientId());
        PaymentDetails payment = got.getPayment();
        // The payment open() builds from "12.50"; BigDecimal.equals needs the same scale, so 12.5
        // would not match.
        assertEquals(new BigDecimal("12.50"), payment.getAmount());
        assertEquals("USD", payment.getCurrencyCode());
        assertEquals("Red shoes", payment.getDescription());
        ProofOfPayment proof = got.getProofOfPayment();
        assertEquals("approved", proof.getState());
        assertEquals("sale", proof.getIntent());
        // The create time must be ISO-8601 text that Instant.parse accepts and must lie within the
        // last 60 seconds.
        assertTrue(Instant.parse(proof.getCreateTime()).isAfter(Instant.now().minusSeconds(60)));
        assertFalse(proof.getTransactionId().isEmpty());
        return proof.getPaymentId();
    }

    @Test
    public void payPalAndCardPaymentsReturnTheirConfirmation() throws Exception {
        String payPal = confirmation(pay(logIn(), FundingSourceType.PayPal));
        String card = confirmation(pay(card(GOOD_CARD), FundingSourceType.CreditCard));
        assertNotNull(payPal);
        // Two separate payments must get distinct payment ids.
        assertNotEquals(payPal, card);
    }

    @Test
    public void refusedCardShowsTheBundleTextAndConfirmWorksAgain() throws Exception {
        // With this card pay sees an alert instead of a finish, so no result is handed back to the
        // method screen.
        PaymentConfirmActivity c = pay(card("4111111111111112"), FundingSourceType.CreditCard);
        // Looked up by a plain string key rather than a MessageKey: the bundle's text for this
        // refusal.
        assertEquals(LocalizedMessages.get("CREDIT_CARD_REFUSED"), shadowOf(TestHost.alert()).getMessage().toString());
        // The button is enabled again, so the buyer can confirm once more without reopening the
        // screen.
        assertTrue(c.views.confirmButton.isEnabled());
        assertFalse(c.isFinishing());
    }

    @Test
    public void afterServerRestartCardRenewsTheTokenButPayPalSessionExpires() throws Exception {
        PaymentMethodActivity a = logIn();
        // Login completes asynchronously, so the app token is read only once the service reports
        // being logged in.
        TestHost.waitFor(host.service::isLoggedIn);
        String appToken = host.service.getSessionState().appToken.getValue();
        // The restarted server has forgotten every token it issued, the app token and the PayPal
        // login alike.
        host.restartServer();

        PaymentConfirmActivity c = pay(a, FundingSourceType.PayPal);
        AlertDialog expired = TestHost.alert();
        assertEquals(LocalizedMessages.get(MessageKey.SESSION_EXPIRED_TITLE), shadowOf(expired).getTitle().toString());
        // OK on the session-expired alert cancels the confirmation and logs the service out.
        PaymentMethodActivityTest.answer(expired);
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c).getResultCode());
        assertFalse(host.service.isLoggedIn());
        // The canceled result goes back to the method screen, which must stay open.
        shadowOf(a).receiveResult(c.getIntent(), Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());

        confirmation(pay(card(GOOD_CARD), FundingSourceType.CreditCard));
        // The card payment still succeeds after the restart, and the service now holds an app
        // token different from the one captured before it.
        assertNotEquals(appToken, host.service.getSessionState().appToken.getValue());
    }
}
