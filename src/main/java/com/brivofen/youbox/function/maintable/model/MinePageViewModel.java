/*
 * View model for the personal page, turning taps on its entries into either events or navigation.
 * The profile and membership taps fire personInfoEvent and openVipEvent so the view decides what
 * to show. The order, device and usage-record taps open their activities directly through the
 * inherited startActivity. Every command logs its tap first.
 */
package com.brivofen.youbox.function.maintable.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.limelight.utils.LogUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.function.setting.view.DeviceInfoActivity;
import com.brivofen.youbox.function.setting.view.UsageRecordActivity;
import com.brivofen.youbox.function.user.view.OrderActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MinePageViewModel extends AppViewMode<AppRepository> {

    public MinePageViewModel(Context context, AppRepository model) {
        super(context, model);
    }
    public SingleLiveEvent<Void> Event = new SingleLiveEvent<>();
    public ObservableField<Boolean> param = new ObservableField<>(false);
    //编辑个人信息
    public SingleLiveEvent<Void> personInfoEvent = new SingleLiveEvent<>();
    //我要开通会员
    public SingleLiveEvent<Void> openVipEvent = new SingleLiveEvent<>();

    public BindingCommand changeAssountOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了切换账号");
        }
    });
    /**
     * Fires an event instead of starting an activity, so the hosting view chooses how to present
     * the profile editor.
     */
    public BindingCommand userInfoOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了个人资料");
            personInfoEvent.call();

        }
    });
    /**
     * Like the profile command, this only signals openVipEvent, leaving the view to handle the
     * membership flow.
     */
    public BindingCommand openVipOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了立即开通");
            openVipEvent.call();
        }
    });
    /**
     * Opens OrderActivity directly, with no event for the view to intercept.
     */
    public BindingCommand orderOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了订单");
            startActivity(OrderActivity.class);
        }
    });

    public BindingCommand deviceOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了设备");
            startActivity(DeviceInfoActivity.class);
        }
    });
    /**
     * Opens UsageRecordActivity, the same screen its log message names.
     */
    public BindingCommand walletOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了使用记录");
            startActivity(UsageRecordActivity.class);
        }
    });
    public BindingCommand integralOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了积分");
        }
    });
}
