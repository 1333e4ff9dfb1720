/*
 * Shows a two-button confirmation dialog and passes the user's choice to one of two
 * caller-supplied callbacks.
 */
package com.alrabex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertUtility {
    /**
     * Both Runnables must be non-null, since each button listener calls run() without a check.
     */
    public static void showOKCancelAlert(Context context, String ok_text, String cancel_text,
                                         String title, String message, Runnable ok, Runnable cancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok_text, (dialogInterface, i) -> ok.run())
                .setNegativeButton(cancel_text, (dialogInterface, i) -> {
                    // The cancel callback runs before the dialog is cancelled.
                    cancel.run();
                    dialogInterface.cancel();
                })
                .create().show();
    }
}
