/*
 * Shows a modal loading dialog using a fixed style and layout; touching outside does not close it,
 * and it looks up the text view for the loading message when created.
 */
package com.limelight.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brivofen.youbox.R;

/**
 * Loading  Dialog  控件
 */

public class LoadingDialog extends Dialog {

    private TextView tvLoadText;

    public LoadingDialog(Context context) {
        super(context, R.style.MyCommonlyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        this.setCanceledOnTouchOutside(false);
        tvLoadText = findViewById(R.id.tv_load_text);
    }
}
