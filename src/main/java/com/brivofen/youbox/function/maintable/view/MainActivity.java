/*
 * Main screen that hosts three tabs in flContainer. The home tab is created and shown in initData.
 * repleceTabEvent values 1, 2 and 3 switch to the home, VIP service and mine tabs, creating each
 * fragment on first use; other values are ignored. Switching hides and shows fragments rather than
 * replacing them, so each tab keeps its state while hidden.
 */
package com.brivofen.youbox.function.maintable.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppBaseFragment;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityMainBinding;
import com.brivofen.youbox.function.maintable.model.MainViewModel;

public class MainActivity extends AppBaseActivity<ActivityMainBinding, MainViewModel>{
    private final String TAG=MainActivity.class.getSimpleName();
    private HomePageFragment mHomePageFragment;
    private VipServiceFragment mVipServiceFragment;
    private MinePageFragment mMinePageFragment;
    /**
     * The fragment currently shown. replace compares against it and updates it on every switch.
     */
    private AppBaseFragment baseFragment;

    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.userInfo();
        mHomePageFragment=new HomePageFragment();
        //默认为首页
        replace(mHomePageFragment);
    }

    @Override
    public void initViewObservable() {
        //切换fragmnet
        viewModel.repleceTabEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer){
                    case 1:
                        // A fragment is created only when its field is null, so repeated taps
                        // reuse the same instance.
                        if (mHomePageFragment==null){
                            mHomePageFragment=new HomePageFragment();
                        }
                        replace(mHomePageFragment);
                        break;
                    case 2:
                        if (mVipServiceFragment==null){
                            mVipServiceFragment=new VipServiceFragment();
                        }
                        replace(mVipServiceFragment);
                        break;
                    case 3:
                        if (mMinePageFragment==null){
                            mMinePageFragment=new MinePageFragment();
                        }
                        replace(mMinePageFragment);
                        break;
                }
            }
        });
    }

    /**
     * 切换fragment
     */
    private void replace(AppBaseFragment baseFragment) {
        // Tapping the tab already shown does nothing and commits no transaction.
        if (baseFragment == this.baseFragment) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!baseFragment.isAdded()) {
            // This is the first fragment ever shown, so there is nothing to hide.
            if (this.baseFragment == null) {
                transaction.add(R.id.flContainer, baseFragment).show(baseFragment);
            } else if (this.baseFragment != baseFragment) {
                transaction.add(R.id.flContainer, baseFragment).hide(this.baseFragment).show(baseFragment);
            }
        } else {
            // The fragment was added earlier and only hidden, so it is shown again and the current
            // one is hidden.
            transaction.hide(this.baseFragment).show(baseFragment);
        }
        // This is recorded before commit. Because commit only schedules the transaction, the field
        // runs briefly ahead of what is visible.
        this.baseFragment = baseFragment;
        transaction.commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //界面的布局id
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
