package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.paypal.android.sdk.LocalizedMessages;
import com.paypal.android.sdk.MessageKey;

/** Shows the screens' managed error dialogs; the message travels in the dialog's Bundle. */
final class ErrorDialogs {
    /** Key of the message in the dialog's Bundle. */
    static final String MESSAGE = "message";

    private ErrorDialogs() {
    }

    /**
     * Picks the dialog for a failed request: connectionId when no answer came or the server
     * failed (5xx), merchantId when the client id was refused, deviceId for any other refusal.
     */
    static void show(Activity activity, ServiceError error, int connectionId, int deviceId, int merchantId) {
        // Status 0 means no answer came, and 5xx means the server failed. Both cases show the
        // error code's own text.
        if (0 == error.statusCode || error.statusCode >= 500) {
            show(activity, LocalizedMessages.get(error.errorCode), connectionId);
        } else if ("unauthorized_client".equals(error.errorCode)) {
            // This is matched exactly, so only this OAuth error code picks the merchant dialog.
            show(activity, LocalizedMessages.get(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE), merchantId);
        } else {
            show(activity, LocalizedMessages.get(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE), deviceId);
        }
    }

    /** Shows dialog id afresh (removed, then built again) with the given message. */
    @SuppressWarnings("deprecation")
    static void show(Activity activity, String message, int id) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        // Removing the dialog first forces it to be rebuilt, so a dialog cached from an earlier
        // error does not show an old message.
        activity.removeDialog(id);
        activity.showDialog(id, args);
    }

    /** An alert with the title and the Bundle's message; the caller adds its buttons. */
    static AlertDialog.Builder alert(Activity activity, MessageKey title, Bundle args) {
        // A null Bundle gives a dialog without a message, and prepare can set one later.
        return new AlertDialog.Builder(activity)
                .setTitle(LocalizedMessages.get(title))
                .setMessage(null == args ? null : args.getString(MESSAGE));
    }

    /** A progress dialog with the message, that the user can't cancel. */
    @SuppressWarnings("deprecation")
    static Dialog progress(Activity activity, MessageKey message) {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(LocalizedMessages.get(message));
        // Back does not close the dialog, so the screen must dismiss it itself.
        progress.setCancelable(false);
        return progress;
    }

    /** A dialog whose OK (or back) ends the screen with RESULT_CANCELED. */
    static Dialog createCancelDialog(final Activity activity, MessageKey title, Bundle args) {
        // Back cancels the dialog, which ends the screen just as OK does.
        return alert(activity, title, args)
                .setPositiveButton(LocalizedMessages.get(MessageKey.OK), (dialog, which) -> cancel(activity))
                .setOnCancelListener(dialog -> cancel(activity))
                .create();
    }

    /**
     * Puts the Bundle's message on a dialog built before (or without) it: Robolectric's
     * showDialog builds with onCreateDialog(int) and hands the Bundle only to onPrepareDialog.
     */
    static void prepare(Dialog dialog, Bundle args) {
        // Only an AlertDialog takes the message, so progress dialogs are left as they were built.
        if (null != args && dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setMessage(args.getString(MESSAGE));
        }
    }

    /** Ends the screen with RESULT_CANCELED. */
    static void cancel(Activity activity) {
        // The result is set before finish, so the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
