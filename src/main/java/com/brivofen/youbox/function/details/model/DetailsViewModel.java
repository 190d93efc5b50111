/*
 * Drives three remote actions for the details screen: a turn-off request, a compensate request for
 * a named VM, and a moonlight PIN check. Each call goes through the api with a success consumer
 * and an error consumer. Results reach the view as SingleLiveEvents, and messages are shown as
 * toasts. Every error handler dismisses the dialog. turnOff and compensate also show a
 * network-error toast, while a moonlight error does nothing more. The two commands only log.
 */
package com.brivofen.youbox.function.details.model;

import android.content.Context;

import com.limelight.utils.LogUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.data.bean.MoonlightBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DetailsViewModel extends AppViewMode<AppRepository> {

    //pin验证成功
    public SingleLiveEvent<String> pinSuccessEvent = new SingleLiveEvent<>();
    //pin验证失败
    public SingleLiveEvent<Void> pinFiledEvent = new SingleLiveEvent<>();
    //关机成功
    public SingleLiveEvent<Void> turnOffSuccessEvent = new SingleLiveEvent<>();
    /**
     * Fired when compensate reports success.
     */
    public SingleLiveEvent<Void> turnOnSuccessEvent = new SingleLiveEvent<>();


    public DetailsViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    public void turnOff() {
        // turnOff and compensate pass progressConsumer, while moonlight passes noprogressConsumer.
        // actionConsumer goes last in every call.
        api.turnOff(progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo appConfig) throws Exception {
                // Only status 200 counts as success. Any other status shows the server's message
                // and fires no event.
                if (appConfig.getStatus()==200) {
                    ToastUtils.showLong("关机成功！");
                    turnOffSuccessEvent.call();
                } else {
                    ToastUtils.showShort(appConfig.getMessage());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("DetailsViewModel", "throwable:" + throwable.getMessage());
                // The error path dismisses the dialog itself before showing the toast.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
    public void compensate(String vmName) {
        api.compensate(vmName,progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo appConfig) throws Exception {
                // Unlike turnOff, success is read from getSuccess rather than the status code. On
                // false a fixed toast is shown and turnOnSuccessEvent is not fired.
                if (appConfig.getSuccess()){
                    turnOnSuccessEvent.call();
                }else {
                    ToastUtils.showShort("用户资源加载失败，联系管理员！");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    public void moonlight(String password, String pin, String userName, String vmName) {
        api.moonlight(password, pin, userName, vmName,noprogressConsumer, new Consumer<MoonlightBean>() {
            @Override
            public void accept(MoonlightBean response) throws Exception {
                if (response.getStatus()==200) {
                    LogUtil.e("DetailsViewModel","pin码成功!");
                    // Publishes the pin that was passed to moonlight, not a value taken from the
                    // response.
                    pinSuccessEvent.setValue(pin);
                } else {
                    LogUtil.e("DetailsViewModel","Pin值错误");
                    // Any status other than 200 is treated as a rejected pin.
                    pinFiledEvent.call();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network error only dismisses the dialog: neither pin event fires and no toast
                // is shown.
                dismissDialog();
            }
        }, actionConsumer);
    }


    //绑定Command
    public BindingCommand tipOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only writes a log line; this command and netWorkOnClickCommand change no state and
            // fire no event.
            LogUtil.e("CloudComputingViwModel", "点击了左上角的铃铛");
        }
    });
    public BindingCommand netWorkOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("CloudComputingViwModel", "点击了网络诊断");

        }
    });
}
