/*
 * Shows the dialog_kefu_tip layout as a two-button prompt in the MyCommonlyDialog style. Callers
 * register yes and no callbacks through the setters. onCreate, which runs when the dialog is first
 * shown, inflates the layout and wires the tv_yes and tv_no views. Taps go to whichever callbacks
 * are set at the moment of the tap.
 */
package com.brivofen.youbox.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivofen.youbox.R;

public class KefuDialog extends Dialog {
    private TextView yes;
    private TextView no;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private String yesStr;
    private String noStr;


    /**
     * A null label leaves the stored text as it was, while the listener is always replaced, even
     * with null.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener yesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = yesOnclickListener;
    }


    public KefuDialog(Context context) {
        super(context, R.style.MyCommonlyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kefu_tip);

        initView();
        initEvent();
    }

    private void initEvent() {
        yes = findViewById(R.id.tv_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button closes the dialog here, so the callback must dismiss it if that
                // is wanted.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no = findViewById(R.id.tv_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(noOnclickListener != null){
                    noOnclickListener.onNoClick();
                }
            }
        });
    }


    private void initView() {
    }

    public interface onYesOnclickListener {
        public void onYesClick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
