/*
 * Base for all screens: each activity stays in the collector from onCreate until onDestroy, and it
 * owns at most one loading dialog.
 */
package com.brivofen.youbox.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.limelight.utils.LoadingDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 所有界面的基类：登记到 ActivityCollector，用 LoadingDialog 显示进度
 */
public abstract class AppBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showDialog(String title) {
        // Created on first use and reused afterwards; a call while it is already visible does
        // nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Showing a window for an activity that is finishing can fail, so the dialog is skipped in
        // that case.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before destruction so the dialog window does not outlive its activity.
        dismissDialog();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
