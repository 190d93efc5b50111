/*
 * Shows a bottom sheet where the user picks one of two feedback kinds, types text, and on confirm
 * hands both to the caller's listener. initPopupContent binds the views, wires the two choice tabs
 * to the shared choseIndex field, and sets up cancel and confirm, with the layout supplied by
 * getImplLayoutId.
 */
package com.brivofen.youbox.function.pup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.limelight.utils.MyToas;
import com.lxj.xpopup.core.BottomPopupView;
import com.brivofen.youbox.R;

public class FeedBackPopup extends BottomPopupView {

    private EditText edInput;

    public FeedBackPopup(Context context, OnCenterClickListener onCenterClickListener) {
        super(context);
        this.onCenterClickListener = onCenterClickListener;
    }

    private OnCenterClickListener onCenterClickListener;
    TextView tv1;
    TextView tv2;
    /**
     * Starts at 0, but initPopupContent sets it to 1, so the listener only receives 1 or 2.
     */
    int choseIndex = 0;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        edInput = findViewById(R.id.edInput);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        // tv1 is preselected, matching the choseIndex = 1 set just after.
        tv1.setSelected(true);
        tv2.setSelected(false);
        choseIndex = 1;
        tv1.setOnClickListener(view -> {
            tv1.setSelected(true);
            tv2.setSelected(false);
            choseIndex = 1;
        });
        tv2.setOnClickListener(view -> {
            tv1.setSelected(false);
            tv2.setSelected(true);
            choseIndex = 2;
        });
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tvCenter).setOnClickListener(view -> {
            String s = edInput.getText().toString();
            // isEmpty rejects only zero-length text, so input made of spaces is still sent.
            if (s.isEmpty()) {
                MyToas.showShortError("请输入反馈内容");
                return;
            } else {
                // The listener runs before dismiss, so it gets the text while the popup is still
                // showing.
                onCenterClickListener.onCenterView(choseIndex, s);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_feedback;
    }

    public interface OnCenterClickListener {
        void onCenterView(int index, String str);
    }
}
