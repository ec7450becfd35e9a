/*
 * Drives a merchant's full flow through Robolectric activities and prints what comes back instead
 * of asserting. The flow is one payment through the three payment screens, then a future-payment
 * consent. Each next screen is taken from the previous activity with TestHost.nextStarted and
 * built by hand. Results are then handed back up the chain with TestHost.returnResult, innermost
 * first. The amount, currency and description system properties choose the payment.
 */
package com.paypal.android.sdk.payments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A merchant's app under Robolectric: pays with the buyer's PayPal account, then asks the buyer's
 * consent to future payments, against the stand-in server, and prints what comes back. Run alone:
 * {@code mvn -B -q test -Dtest=MerchantExample -Damount=19.99 -Dcurrency=USD -Ddescription="Example order"}
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantExample {

    @Test
    public void payAndAskConsent() throws Exception {
        TestHost host = TestHost.start();   // the stand-in server and the started PayPalService
        try {
            // The amount property goes through new BigDecimal, so a value that is not a decimal
            // number throws before any screen opens. The intent "sale" is what the proof's
            // getIntent reports back.
            pay(new PaymentDetails(new BigDecimal(System.getProperty("amount", "19.99")),
                    System.getProperty("currency", "USD"), System.getProperty("description", "Example order"), "sale"));
            askConsent();
        } finally {
            host.stop();
        }
    }

    /** PaymentActivity -> PaymentMethodActivity (log in) -> PaymentConfirmActivity (confirm). */
    private static void pay(PaymentDetails details) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra(PaymentActivity.EXTRA_PAYMENT, details);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();

        ShadowActivity.IntentForResult toMethod = TestHost.nextStarted(payment);
        PaymentMethodActivity method = Robolectric.buildActivity(PaymentMethodActivity.class, toMethod.intent).setup().get();
        // The login form only exists after updateUi has run with a bound service, so the test
        // waits for it.
        TestHost.waitFor(() -> !TestHost.views(method, LoginForm.class).isEmpty());
        logIn(method);
        // Buttons are found by their localized label, so this click matches the LOG_IN text that
        // PaymentMethodActivity puts on its button.
        TestHost.click(method, LocalizedMessages.get(MessageKey.LOG_IN));

        ShadowActivity.IntentForResult toConfirm = TestHost.nextStarted(method);
        PaymentConfirmActivity confirm = Robolectric.buildActivity(PaymentConfirmActivity.class, toConfirm.intent).setup().get();
        // The confirm button is enabled later, so it is awaited before the click.
        TestHost.waitFor(() -> confirm.views.confirmButton.isEnabled());
        confirm.views.confirmButton.performClick();
        TestHost.waitFor(confirm::isFinishing);

        // The confirmation's result goes to the method screen first. Its onActivityResult with
        // REQUEST_CONFIRM and RESULT_OK copies the data into its own result and finishes. Only
        // after that can that result be passed on to the payment screen.
        TestHost.returnResult(method, toConfirm, confirm);
        TestHost.returnResult(payment, toMethod, method);
        Intent result = shadowOf(payment).getResultIntent();
        System.out.println("Payment result code: " + shadowOf(payment).getResultCode());
        // No result Intent, for example after a cancel, prints "No payment confirmation" instead
        // of failing.
        PaymentConfirmation confirmation = result == null ? null
                : (PaymentConfirmation) result.getParcelableExtra(PaymentConfirmActivity.EXTRA_PAYMENT_CONFIRMATION);
        if (confirmation == null) {
            System.out.println("No payment confirmation");
            return;
        }
        ProofOfPayment proof = confirmation.getProofOfPayment();
        System.out.println("Client id:      " + confirmation.getClientId());
        System.out.println("Amount:         " + confirmation.getPayment().getAmount().toPlainString());
        System.out.println("Currency:       " + confirmation.getPayment().getCurrencyCode());
        System.out.println("Description:    " + confirmation.getPayment().getDescription());
        System.out.println("Payment id:     " + proof.getPaymentId());
        System.out.println("State:          " + proof.getState());
        System.out.println("Create time:    " + proof.getCreateTime());
        System.out.println("Transaction id: " + proof.getTransactionId());
        System.out.println("Intent:         " + proof.getIntent());
    }

    /** PayPalFuturePaymentActivity: log in when it asks, agree, print the authorisation code. */
    private static void askConsent() throws Exception {
        // The three merchant extras. The consent screen finishes at once without a privacy policy
        // URL, as PayPalFuturePaymentActivityTest checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPalFuturePaymentActivity.class)
                .putExtra("com.paypal.android.sdk.merchantName", "Example Shop")
                .putExtra("com.paypal.android.sdk.merchantPrivacyPolicyUrl", "https://shop.example.com/privacy")
                .putExtra("com.paypal.android.sdk.merchantUserAgreementUrl", "https://shop.example.com/agreement");
        PayPalFuturePaymentActivity consent = Robolectric.buildActivity(PayPalFuturePaymentActivity.class, intent).setup().get();
        String agree = LocalizedMessages.get(MessageKey.CONSENT_AGREEMENT_AGREE);
        // The agree button is matched by the start of its label.
        TestHost.waitFor(() -> TestHost.views(consent, Button.class).stream()
                .anyMatch(b -> b.getText().toString().startsWith(agree)));
        // The login from the payment can still be valid here. In that case the consent screen has
        // no form, and logIn only prints a note.
        logIn(consent);
        TestHost.click(consent, agree);
        TestHost.waitFor(consent::isFinishing);

        // A missing result Intent prints null for the code.
        Intent result = shadowOf(consent).getResultIntent();
        System.out.println("Consent result code: " + shadowOf(consent).getResultCode());
        System.out.println("Authorization code:  "
                + (result == null ? null : result.getStringExtra(PayPalFuturePaymentActivity.EXTRA_AUTHORIZATION)));
    }

    /** Fills the login form, when the screen shows one, with the email user of stubs/accounts.properties. */
    private static void logIn(Activity screen) {
        // The first child of the form is filled with the email and the second with the password.
        // This depends on the order of LoginForm's children.
        List<LoginForm> forms = TestHost.views(screen, LoginForm.class);
        if (forms.isEmpty()) {
            System.out.println("(already logged in: no login form on " + screen.getClass().getSimpleName() + ")");
            return;
        }
        ((EditText) forms.get(0).getChildAt(0)).setText(TestHost.EMAIL);
        ((EditText) forms.get(0).getChildAt(1)).setText(TestHost.PASSWORD);
    }
}
