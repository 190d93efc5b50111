// Stand-in for the game-streaming client's UiHelper (no real protocol, no crypto, no decoder): plain yes/no dialogs.
package com.limelight.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class UiHelper {
    private static void show(Activity activity, String message, Runnable yes, Runnable no) {
        activity.runOnUiThread(() -> {
            AlertDialog d = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (di, w) -> { if (yes != null) yes.run(); })
                    .setNegativeButton(android.R.string.cancel, (di, w) -> { if (no != null) no.run(); })
                    .show();
            Dialog.add(d);
        });
    }

    public static void displayQuitConfirmationDialog(Activity parent, Runnable yes, Runnable no) {
        show(parent, "确定要关机吗？", yes, no);
    }

    public static void displayPairFailedDialog(Activity parent, String message, Runnable yes, Runnable no) {
        show(parent, message, yes, no);
    }

    // No decoder exists, so there is never a crash to report
    public static void showDecoderCrashDialog(Activity activity) {
    }
}
