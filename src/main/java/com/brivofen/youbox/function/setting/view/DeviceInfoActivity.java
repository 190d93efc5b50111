/*
 * Lists the user's devices with pull-to-refresh and reacts when a device is tapped. initData sets
 * up the refresh header and footer, asks the view model for the device list, then creates the
 * adapter and its click listener. A tap with a true status hands the device to the view model to
 * power it on. A false status opens the order screen for that device's goods id. Pulling down asks
 * for the list again through the same view model call.
 */
package com.brivofen.youbox.function.setting.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.databinding.ActivityDeviceInforBinding;
import com.brivofen.youbox.function.details.view.NewDetailsActivity;
import com.brivofen.youbox.function.details.view.OrderInfoActivity;
import com.brivofen.youbox.function.maintable.adapter.DeviceListAdapter;
import com.brivofen.youbox.function.setting.adapter.DeviceInforListdapter;
import com.brivofen.youbox.function.setting.model.DeviceInforViewModel;

import me.goldze.mvvmhabit.utils.Utils;

public class DeviceInfoActivity extends AppBaseActivity<ActivityDeviceInforBinding, DeviceInforViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_infor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DeviceInforViewModel initViewModel() {
        // This uses the same factory-backed provider lookup as the other setting screens, so the
        // view model survives configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(DeviceInforViewModel.class);
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(this);
        // Null is passed for the first load because no refresh gesture is in progress.
        viewModel.deviceInfo(null);

        viewModel.adpter = new DeviceInforListdapter(this);
        binding.recyclerView.setAdapter(viewModel.adpter);
        // The adapter takes the listener type declared on DeviceListAdapter. The position argument
        // goes unused here; only status and bean decide the action.
        viewModel.adpter.setOnItemOclickListeren(new DeviceListAdapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(int position, boolean status, UserInfoBean bean) {
                // When status is true the device is already bought: it is powered on, and the
                // details screen opens with the device fields and the connect result.
                if (status) {
                    //已经购买了该设备，进入详情
                    LogUtil.e("DeviceInforActivity", "已经购买套餐，进入开机页面");
                    viewModel.turnOn(bean);
                } else {
                    //未购买该设备，进入购买界面
                    LogUtil.e("DeviceInforActivity", "没有购买套餐，进入购买界面");
                    Intent intent = new Intent(Utils.getContext(), OrderInfoActivity.class);
                    // The order screen reads the goods id from the "goodsId" extra. The intent is
                    // built from the application context but started from this activity.
                    intent.putExtra("goodsId", bean.getGoodsId());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh layout is handed to the view model here, unlike the null passed on the first
        // load.
        viewModel.deviceInfo(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
