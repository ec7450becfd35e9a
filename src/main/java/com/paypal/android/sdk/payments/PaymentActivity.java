package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

import java.util.Date;
import java.util.Timer;

/**
 * Started by the merchant's app with a {@link PaymentDetails} in {@link #EXTRA_PAYMENT}. Checks the
 * device with the PayPalService, then opens the payment-method screen and hands its result back.
 */
public class PaymentActivity extends Activity {
    public static final String TAG = PaymentActivity.class.getSimpleName();
    public static final String EXTRA_PAYMENT = "com.paypal.android.sdk.payment";

    /** Request code of the payment-method screen. */
    private static final int REQUEST_PAYMENT_METHOD = 1;

    PayPalService service;
    Date waitUntil;
    Timer delayTimer;

    private final DelayedStartCallback delayedStartCallback = new DelayedStartCallback(this);
    private final PaymentActivityServiceConnection connection = new PaymentActivityServiceConnection(this);
    private boolean bound;

    public PaymentActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView checking = new TextView(this);
        checking.setText(LocalizedMessages.get(MessageKey.CHECKING_DEVICE));
        setContentView(checking);

        // Records whether the bind took, so onDestroy unbinds only a binding that exists.
        bound = bindService(new Intent(this, PayPalService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        if (null != delayTimer) {
            // Cancelled so the delay cannot fire into a destroyed screen.
            delayTimer.cancel();
            delayTimer = null;
        }
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored, and this screen stays open.
        if (REQUEST_PAYMENT_METHOD == requestCode) {
            // whatever the payment flow returns goes back to the merchant unchanged
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case 1:
                // Try again retries the connection. The Cancel button and the back key both go
                // through ErrorDialogs.cancel.
                return ErrorDialogs.alert(this, MessageKey.CONNECTION_FAILED_TITLE, args)
                        .setPositiveButton(LocalizedMessages.get(MessageKey.TRY_AGAIN), new PaymentActivityDialogListener(this))
                        .setNegativeButton(LocalizedMessages.get(MessageKey.CANCEL), (dialog, which) -> ErrorDialogs.cancel(this))
                        .setOnCancelListener(dialog -> ErrorDialogs.cancel(this))
                        .create();
            case 2:
                return ErrorDialogs.createCancelDialog(this, MessageKey.UNAUTHORIZED_DEVICE_TITLE, args);
            case 3:
                return ErrorDialogs.createCancelDialog(this, MessageKey.UNAUTHORIZED_MERCHANT_TITLE, args);
            default:
                return null;
        }
    }

    /** Robolectric's showDialog calls only this one; the message then comes in onPrepareDialog. */
    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        // The args are null here, so the message is added later in onPrepareDialog.
        return onCreateDialog(id, null);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        super.onPrepareDialog(id, dialog, args);
        ErrorDialogs.prepare(dialog, args);
    }

    /** The one callback that continues the flow once the service has its token. */
    static DelayedStartCallback getDelayedStartCallback(PaymentActivity activity) {
        return activity.delayedStartCallback;
    }

    /** Opens the payment-method screen for a result; it gets this screen's extras. */
    static void startPaymentMethod(PaymentActivity activity) {
        // All extras of this screen's intent, including EXTRA_PAYMENT, are copied to the
        // payment-method screen.
        activity.startActivityForResult(
                new Intent(activity, PaymentMethodActivity.class).putExtras(activity.getIntent()),
                REQUEST_PAYMENT_METHOD);
    }
}
