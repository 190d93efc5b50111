/*
 * Shows the dialog_mydialog layout in the shared MyCommonlyDialog style, with no click handling or
 * data of its own; onCreate sets the layout on first show.
 */
package com.brivofen.youbox.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brivofen.youbox.R;

/**
 * @description:自定义弹窗
 */
public class UserGroupDialog extends Dialog {

    public UserGroupDialog(Context context) {
        super(context, R.style.MyCommonlyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mydialog);

        initView();
    }


    private void initView() {
    }


}
