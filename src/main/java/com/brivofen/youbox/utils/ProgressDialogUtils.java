/*
 * Keeps at most one modal progress dialog alive through a static reference: showing a dialog
 * dismisses any earlier one first, and hiding with none shown does nothing.
 */
package com.brivofen.youbox.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 带文字的进度框，同一时间只显示一个
 */
public class ProgressDialogUtils {
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Activity activity, String text) {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(activity, null, text);
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
