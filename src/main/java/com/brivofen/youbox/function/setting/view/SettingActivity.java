/*
 * Gives the base activity the settings layout, the binding variable id and a SettingViewModel from
 * AppViewModelFactory; no other setup happens here.
 */
package com.brivofen.youbox.function.setting.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivitySettingBinding;
import com.brivofen.youbox.function.setting.model.SettingViewModel;

/**
 * @desc 系统设置：返回与退出登录都由布局绑定到 SettingViewModel 的命令
 */
public class SettingActivity extends AppBaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        // The factory is needed because SettingViewModel has no no-argument constructor.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(SettingViewModel.class);
    }
}
