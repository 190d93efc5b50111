/*
 * Shows a title and a message in the dialog_msg_details_tip layout with a single confirm button.
 * setTitle and setMessage only store strings, and onCreate copies them into the tv_group_name and
 * tv_group_number views. They must therefore be set before the dialog is first shown. The confirm
 * tap goes to the listener set through setYesOnclickListener.
 */
package com.brivofen.youbox.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivofen.youbox.R;

public class MsgDetailsDialog extends Dialog {
    private TextView message, title;
    private TextView yes;

    private String titleStr;
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;
    private String messageStr;


    public void setYesOnclickListener(String str, onYesOnclickListener yesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = yesOnclickListener;
    }


    public MsgDetailsDialog(Context context) {
        super(context, R.style.MyCommonlyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_details_tip);

        message = findViewById(R.id.tv_group_number);
        title = findViewById(R.id.tv_group_name);
        message.setText(messageStr);
        title.setText(titleStr);
        initView();
        initEvent();
    }

    private void initEvent() {
        yes = findViewById(R.id.tv_yes);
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

    /**
     * A String argument picks this overload over Dialog's setTitle(CharSequence), so the text goes
     * to the layout's title view, not the window title.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }
}
