/*
 * Robolectric tests that open PaymentActivity with a payment intent, against an in-process payment
 * server and a started PayPalService that TestHost creates before each test and stops after it.
 * Each test polls the main looper until the activity either starts PaymentMethodActivity for a
 * result or shows an alert. It then checks the result code and extras the activity finishes with.
 * Invalid activity or service extras finish at once with result code 2, while an unknown client id
 * or an unreachable server leads to a dialog.
 */
package com.paypal.android.sdk.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private TestHost host;

    @Before
    public void setUp() throws Exception {
        host = TestHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static PaymentActivity open(Intent intent) {
        // setup() drives the activity through create, start and resume, so whatever it checks or
        // requests there has begun before it is returned.
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @Test
    public void paymentWaitsOnFirstTokenThenOpensPaymentMethodAndReturnsItsResult() throws Exception {
        // Taken before opening, so the check below covers the whole span from creation to the
        // child start, which must last at least 1000 ms.
        long before = System.currentTimeMillis();
        PaymentActivity activity = open(TestHost.payment("9.95"));
        IntentForResult started = TestHost.nextStarted(activity);
        assertTrue(System.currentTimeMillis() - before >= 1000);
        assertEquals(PaymentMethodActivity.class.getName(), started.intent.getComponent().getClassName());
        // BigDecimal.equals compares scale too, so the amount must reach the child as exactly
        // 9.95; 9.950 would fail here.
        assertEquals(new BigDecimal("9.95"),
                ((PaymentDetails) started.intent.getSerializableExtra(PaymentActivity.EXTRA_PAYMENT)).getAmount());

        // the payment-method screen's result goes back to the merchant unchanged
        Activity method = Robolectric.buildActivity(PaymentMethodActivity.class, started.intent).setup().get();
        // A marker extra lets the parent's result be matched below; returnResult hands the child's
        // code and intent to the parent.
        method.setResult(Activity.RESULT_OK, new Intent().putExtra("proof", "PAY-1"));
        TestHost.returnResult(activity, started, method);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("PAY-1", shadowOf(activity).getResultIntent().getStringExtra("proof"));

        // the service holds a token now: a second payment goes on at once
        PaymentActivity second = open(TestHost.payment("1.00"));
        // Read without waitFor, so the second activity must have started its child during setup()
        // itself.
        assertNotNull(shadowOf(second).getNextStartedActivityForResult());
    }

    @Test
    public void invalidExtrasFinishWithResultTwo() {
        // A zero amount and an intent with no payment extra at all both count as invalid extras.
        assertFinishesWithTwo(TestHost.payment("0"), "Extras invalid");
        assertFinishesWithTwo(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class), "Extras invalid");
        // startService replaces host.service and the binder Robolectric returns on binding, so the
        // next activity binds to a service started without a client id; the following call omits
        // the base URL instead.
        host.startService(null, host.server.getBaseUrl());
        assertFinishesWithTwo(TestHost.payment("1"), "Service extras invalid");
        host.startService(TestHost.CLIENT_ID, null);
        assertFinishesWithTwo(TestHost.payment("1"), "Service extras invalid");
    }

    /**
     * Only the newest log entry under PaymentActivity.TAG is checked, so the expected message must
     * be the last one logged for that tag.
     */
    private static void assertFinishesWithTwo(Intent intent, String logged) {
        PaymentActivity activity = open(intent);
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(PaymentActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).msg.startsWith(logged));
    }

    @Test
    public void unknownClientIdShowsUnauthorizedMerchantAndOkCancels() throws Exception {
        host.startService("unknown-client", host.server.getBaseUrl());
        PaymentActivity activity = open(TestHost.payment("1"));
        // The token request answers on another thread, so the dialog appears only after the main
        // looper runs its callback.
        TestHost.waitFor(() -> TestHost.alert() != null);
        AlertDialog alert = TestHost.alert();
        assertEquals(LocalizedMessages.get(MessageKey.UNAUTHORIZED_MERCHANT_TITLE), shadowOf(alert).getTitle().toString());
        assertEquals(LocalizedMessages.get(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Cancelling passes through the main looper, so the finish is polled for rather than read
        // at once.
        TestHost.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void serverDownShowsConnectionDialogWhoseTryAgainGoesOn() throws Exception {
        // Kept so the restarted server listens at the same base URL the service was started with.
        int port = host.server.getPort();
        host.server.stop();
        PaymentActivity activity = open(TestHost.payment("1"));
        TestHost.waitFor(() -> TestHost.alert() != null);
        AlertDialog alert = TestHost.alert();
        assertEquals(LocalizedMessages.get(MessageKey.CONNECTION_FAILED_TITLE), shadowOf(alert).getTitle().toString());
        assertEquals(LocalizedMessages.get(MessageKey.SERVER_PROBLEM), shadowOf(alert).getMessage().toString());

        // Restarted before Try Again, so the repeated request reaches a live server and the flow
        // goes on to the payment-method screen.
        host.server = TestHost.startServer(port);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        IntentForResult started = TestHost.nextStarted(activity);
        assertEquals(PaymentMethodActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
