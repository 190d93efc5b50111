/*
 * Shows an invite screen with a background image and a QR code. initData asks the view model for
 * both. The results come back as events: a URL that Glide loads into the background view, and a
 * Bitmap set directly on the QR view.
 */
package com.brivofen.youbox.function.setting.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityInviteBinding;
import com.brivofen.youbox.function.setting.model.InviteViewModel;

/**
 * @desc 邀请界面
 */
public class InviteActivity extends AppBaseActivity<ActivityInviteBinding, InviteViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InviteViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(InviteViewModel.class);
    }


    @Override
    public void initData() {
        initView();
    }

    private void initView() {
        // Each event updates only its own view, so the two requests do not depend on each other's
        // order.
        viewModel.banner();
        viewModel.qrcode();
    }

    @Override
    public void initViewObservable() {
        viewModel.getBgEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bgUrl) {
                // Glide is tied to the application rather than to this activity, so the load is
                // not bound to the activity's lifecycle.
                Glide.with(getApplication())
                        .load(bgUrl)
                        .into(binding.ivInviteBg);
            }
        });
        viewModel.getErweimaEvent.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap qrCode) {
                binding.ivErweima.setImageBitmap(qrCode);
            }
        });
    }
}
