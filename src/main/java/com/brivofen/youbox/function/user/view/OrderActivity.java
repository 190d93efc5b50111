/*
 * Builds a three-page order screen: a ViewPager holding three order fragments, and a
 * MagicIndicator tab strip whose titles match the pages by index. A tap on a title moves the pager
 * through the click listener. ViewPagerHelper keeps the strip in step when the user swipes. Every
 * other part of the screen comes from the base activity and OrderViewModel.
 */
package com.brivofen.youbox.function.user.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityOrderBinding;
import com.brivofen.youbox.function.setting.adapter.DeviceInfoAdapter;
import com.brivofen.youbox.function.setting.adapter.DeviceNavigatorAdapter;
import com.brivofen.youbox.function.user.model.OrderViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @desc 我的订单：已完成、待付款、已取消三页，标题与页面联动
 */
public class OrderActivity extends AppBaseActivity<ActivityOrderBinding, OrderViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(OrderViewModel.class);
    }

    @Override
    public void initData() {
        //订单状态 1 已完成，0 待付款，-1 已取消
        List<BaseFragment> fragments = new ArrayList<>();
        // The order here must match the titles below: index 0 is 已完成, 1 is 待付款 and 2 is 已取消.
        fragments.add(new OrderFragment());
        fragments.add(new OrderTwoFragment());
        fragments.add(new OrderThreeFragment());
        binding.recommandViewPager.setAdapter(new DeviceInfoAdapter(getSupportFragmentManager(), fragments));

        List<String> titles = Arrays.asList("已完成", "待付款", "已取消");
        // Titles are matched to pages only by position, so adding a fragment needs a title at the
        // same index.
        DeviceNavigatorAdapter navigatorAdapter = new DeviceNavigatorAdapter(this, titles);
        navigatorAdapter.setOnClickTitleViewListeren(new DeviceNavigatorAdapter.OnClickTitleView() {
            @Override
            public void onClickTitle(int index) {
                binding.recommandViewPager.setCurrentItem(index);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.maMagicindicator.setNavigator(commonNavigator);
        // This links pager scrolling and page changes to the indicator, while title clicks go the
        // other way through the listener above.
        ViewPagerHelper.bind(binding.maMagicindicator, binding.recommandViewPager);
    }
}
