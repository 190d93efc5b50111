package com.brivofen.youbox.function.setting.model;

import android.content.Context;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.setting.adapter.DeviceInforListdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 我的设备列表
 */
public class DeviceInforViewModel extends AppViewMode<AppRepository> {

    public DeviceInforListdapter adpter;

    public DeviceInforViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //设备列表，refreshLayout 为 null 时是首次加载
    public void deviceInfo(RefreshLayout refreshLayout) {
        api.deviceInfo(noprogressConsumer, new Consumer<UserOrderInfo<List<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<UserInfoBean>> response) throws Exception {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (response.getStatus() == 200) {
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
}
