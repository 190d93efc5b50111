package com.limelight.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivofen.youbox.R;

public class MyToas {


    /**
     * message  内容
     * option  //提示信息  0  //操作成功  1  //操作失败  2  //提示信息  3  //
     * length  Toast 显示时长
     *
     * @param message
     * @param option
     * @param length
     */
    public static void show(String message, int option, int length) {
        try {
            // Uses the shared context, so nothing is shown if no context has been saved yet; the
            // resulting exception is caught below.
            View layout = LayoutInflater.from(ContextUtils.getSharedContext()).inflate(R.layout.toast_black_border, null);//填充view
            //初始化布局控件
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            ImageView mImageView = layout.findViewById(R.id.iv_icon);
            //为控件赋值

            tvTitle.setText(message);//设置标题
            // Options 1, 2 and 3 all show the same icon; any other value hides it.
            if (option == 1) {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.icon_check_login);
            } else if (option == 2) {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.icon_check_login);
            } else if (option == 3) {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.icon_check_login);
            } else {
                mImageView.setVisibility(View.GONE);
                mImageView.setImageResource(R.drawable.icon_check_login);
            }
            //初始化并设置Toast
            Toast toast = new Toast(ContextUtils.getSharedContext());
            // Centers the toast on screen with no offset.
            toast.setGravity(Gravity.CENTER, 0, 0);
            // length is passed straight to Toast; the helpers below use the short duration.
            toast.setDuration(length);
            //通过setView为toast设置布局
            toast.setView(layout);
            //显示toast
            toast.show();
        } catch (Exception e) {
            // Any failure, such as a null shared context, is only printed and the toast is
            // skipped.
            e.printStackTrace();
        }
    }

    //提示信息  0  //操作成功  1 // 操作失败  2  //提示信息  3  //
    public static void showShort(String message) {//提示信息
        // All helpers use the short duration and differ only in the option code.
        show(message, 0, Toast.LENGTH_SHORT);
    }

    public static void showShortSuccess(String message) {//操作成功
        show(message, 1, Toast.LENGTH_SHORT);
    }

    public static void showShortError(String message) {//操作失败
        show(message, 2, Toast.LENGTH_SHORT);
    }

    public static void showShortInfo(String message) {//提示信息
        show(message, 3, Toast.LENGTH_SHORT);
    }

}
