/*
 * Shows the dialog_vip_tip layout in the MyCommonlyDialog style with one button, whose taps
 * onCreate wires to the listener registered through setYesOnclickListener.
 */
package com.brivofen.youbox.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivofen.youbox.R;

public class VipTipDialog extends Dialog {
    private TextView yes;

    private onYesOnclickListener yesOnclickListener;

    private String yesStr;

    /**
     * A null label keeps the previous text, but the listener is replaced every time, so passing
     * null removes it.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener yesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

    public VipTipDialog(Context context) {
        super(context, R.style.MyCommonlyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_tip);

        initView();
        initEvent();
    }

    private void initEvent() {
        yes = findViewById(R.id.tv_yes);
        // The listener is read when the tap happens, so one set after the dialog is shown still
        // receives taps; the dialog stays open unless the listener dismisses it.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }


    private void initView() {
    }

    public interface onYesOnclickListener {
        public void onYesClick();
    }
}
