/*
 * Lists the user's devices and starts one, then hands its connection data to the detail screen.
 * deviceInfo replaces the adapter's whole content with each good answer, so there is no paging
 * state. turnOn sends the chosen device's fields to the server. On success it stores the returned
 * ports, builds the extras for the detail screen and closes this screen. adpter must be assigned
 * before deviceInfo is called.
 */
package com.brivofen.youbox.function.setting.model;

import android.content.Context;
import android.os.Bundle;

import com.limelight.utils.LogUtil;
import com.limelight.utils.StrSplitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.StartConnectBean;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.details.view.NewDetailsActivity;
import com.brivofen.youbox.function.setting.adapter.DeviceInforListdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 我的设备列表
 */
public class DeviceInforViewModel extends AppViewMode<AppRepository> {

    /**
     * The view assigns this; setData is called on it with each successful list answer.
     */
    public DeviceInforListdapter adpter;

    public DeviceInforViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //设备列表，refreshLayout 为 null 时是首次加载
    public void deviceInfo(RefreshLayout refreshLayout) {
        api.deviceInfo(noprogressConsumer, new Consumer<UserOrderInfo<List<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<UserInfoBean>> response) throws Exception {
                // The spinner is stopped before the status check, so a failed status still ends
                // the refresh.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (response.getStatus() == 200) {
                    // The new list replaces whatever the adapter showed; nothing is appended.
                    adpter.setData(response.getData());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("DeviceInforViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    //开机，成功后像首页一样带着设备信息和端口进入详情
    public void turnOn(UserInfoBean bean) {
        // Six fields of the chosen device go out in this order. bean must be non-null, and the
        // success handler reads it again for the extras.
        api.turnOn(bean.getGoodsId(), bean.getGpuName(), bean.getGpuType(), bean.getId(), bean.getType(), bean.getUserId(),
                progressConsumer, new Consumer<UserOrderInfo<StartConnectBean>>() {
                    @Override
                    public void accept(UserOrderInfo<StartConnectBean> response) throws Exception {
                        if (response.getStatus() == 200) {
                            StartConnectBean data = response.getData();
                            // Ports from the answer are stored on the shared StrSplitUtils
                            // instance before navigating.
                            StrSplitUtils.getInstance().setOldPort(data.getNtpcport(), data.getWtpcport(), data.getNudpport(), data.getWudpport());
                            // The connection bean is nested in its own bundle under homeBundle,
                            // while the hardware strings sit at the top level of extras.
                            Bundle homeBundle = new Bundle();
                            homeBundle.putSerializable("StartConnectBean", data);
                            Bundle extras = new Bundle();
                            extras.putString("gpuName", bean.getGpuName());
                            extras.putString("productName", bean.getProductName());
                            extras.putString("cpu", bean.getCpu());
                            extras.putString("memory", bean.getMemory());
                            extras.putString("hardPan", bean.getHardPan());
                            extras.putString("surplusTotal", bean.getSurplusTotal());
                            extras.putString("check", bean.getCheck());
                            extras.putBundle("homeBundle", homeBundle);
                            startActivity(NewDetailsActivity.class, extras);
                            // This screen closes once the detail screen is started. On a non-200
                            // status it stays open and shows the message.
                            finish();
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("DeviceInforViewModel", "turnOn throwable:" + throwable.getMessage());
                        // The error path only dismisses the dialog and shows a toast; nothing is
                        // navigated.
                        dismissDialog();
                        ToastUtils.showLong("网络连接异常");
                    }
                }, actionConsumer);
    }
}
