/*
 * VIP service tab. It sizes a spacer to the status bar height, and both the personal and company
 * rows open the same customer-service dialog, whose buttons only close it.
 */
package com.brivofen.youbox.function.maintable.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.MyStatusBarUtils;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseFragment;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.FragmentNewVipserviceBinding;
import com.brivofen.youbox.function.maintable.dialog.KefuDialog;
import com.brivofen.youbox.function.maintable.model.VipServiceViewModel;

public class VipServiceFragment extends AppBaseFragment<FragmentNewVipserviceBinding, VipServiceViewModel> {

    @Override
    public VipServiceViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(VipServiceViewModel.class);
    }

    @Override
    public void initData() {
        //获取沉浸式状态栏的高度
        ViewGroup.LayoutParams params = binding.viewTitleholderview.getLayoutParams();
        params.height = MyStatusBarUtils.getStatueBarHeight(getActivity());
        binding.viewTitleholderview.setLayoutParams(params);
        initProgressBar();
        initOpenOrClose();
        // Both rows lead to the same dialog, so a personal tap and a company tap behave the same.
        binding.rlPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog();
            }
        });
        binding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog();
            }
        });
    }

    /**
     * Builds a new dialog on each tap. Both the yes and no listeners receive an empty label and
     * just dismiss it, so the dialog has no other effect here.
     */
    private void ShowDialog(){
        KefuDialog kefuDialog=new KefuDialog(getContext());
        kefuDialog.setYesOnclickListener("", new KefuDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                kefuDialog.dismiss();
            }
        });
        kefuDialog.setNoOnclickListener("", new KefuDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                kefuDialog.dismiss();
            }
        });
        kefuDialog.show();
    }


    private void initOpenOrClose() {

    }

    private void initProgressBar() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //界面的布局id
        return R.layout.fragment_new_vipservice;
    }

    /**
     * Binds this fragment's view model to the layout's viewModel variable.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
