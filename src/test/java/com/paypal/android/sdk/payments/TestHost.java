package com.paypal.android.sdk.payments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.PaymentServer;

/**
 * The host's part under Robolectric, as a merchant's app and Android would do it: the stand-in
 * server in-process, the started PayPalService, its binder handed to Robolectric for binding, and
 * the screens each started screen opens.
 */
final class TestHost {
    static final String CLIENT_ID = "merchant-sandbox-client";
    static final String EMAIL = "buyer@example.com";
    static final String PASSWORD = "buyer-pass-1";
    static final String PHONE = "4085551234";
    static final String PIN = "7319";

    PaymentServer server;
    PayPalService service;

    /** Starts the stand-in server on a free port and the service for it. */
    static TestHost start() throws IOException {
        TestHost host = new TestHost();
        host.server = startServer(0);
        host.startService(CLIENT_ID, host.server.getBaseUrl());
        return host;
    }

    static PaymentServer startServer(int port) throws IOException {
        return PaymentServer.start(port, Paths.get("stubs/accounts.properties"));
    }

    /** Starts PayPalService with these extras (null leaves one out) and lets the screens bind to it. */
    PayPalService startService(String clientId, String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, PayPalService.class)
                .putExtra(ServiceSettings.EXTRA_CLIENT_ID, clientId)
                .putExtra(ServiceSettings.EXTRA_BASE_URL, baseUrl)
                .putExtra(ServiceSettings.EXTRA_CUSTOMER_ID, "customer-1");
        service = Robolectric.buildService(PayPalService.class, start).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PayPalService.class),
                service.onBind(start));
        return service;
    }

    /** A restart of the server on its port: everything it issued is forgotten. */
    void restartServer() throws IOException {
        int port = server.getPort();
        server.stop();
        server = startServer(port);
    }

    void stop() {
        server.stop();
        service.onDestroy();
    }

    static Intent payment(String amount) {
        return new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra(
                PaymentActivity.EXTRA_PAYMENT, new PaymentDetails(new BigDecimal(amount), "USD", "Red shoes", "sale"));
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the activity starts another for a result. */
    static ShadowActivity.IntentForResult nextStarted(Activity from) throws InterruptedException {
        ShadowActivity shadow = shadowOf(from);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult();
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity parent, ShadowActivity.IntentForResult started, Activity child) {
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The showing alert dialog (not a progress dialog), or null. */
    static AlertDialog alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && !(dialog instanceof android.app.ProgressDialog) && dialog.isShowing()
                ? (AlertDialog) dialog : null;
    }

    static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The first view of the type whose text starts with the given text. */
    static <T extends TextView> T view(Activity activity, Class<T> type, String text) {
        for (T view : views(activity, type)) {
            if (view.getText().toString().startsWith(text)) {
                return view;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " \"" + text + "\"");
    }

    static void click(Activity activity, String buttonText) {
        view(activity, Button.class, buttonText).performClick();
    }
}
