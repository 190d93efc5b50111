/*
 * Backs the password-recovery screen: it requests a reset code for a phone number, submits the
 * code, number and new password, and turns button clicks into one-shot events. The click commands
 * only fire getMessageCodeEvent or deterMineEvent, leaving input reading and the calls to
 * sendForgetPasswordCode or forgetPassword to whatever observes them. A successful code request
 * posts one message to mHandler, which uses the time field to pick downingTimeEvent or
 * downTimeOverEvent. Both requests treat status 200 as success and toast the server message
 * otherwise.
 */
package com.brivofen.youbox.function.login.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.limelight.utils.LogUtil;
import com.limelight.utils.SpUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.function.login.view.RegisterActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Function --> 找回密码
 */
public class ForgetPasswordViewModel extends AppViewMode<AppRepository> {

    public ObservableField<Boolean> checkStyle = new ObservableField<>();

    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deterMineEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();

    /**
     * Countdown value read by mHandler; it starts at 60 and this class never changes it.
     */
    public int time = 60;

    /**
     * @describe : 获取验证码倒计时
     */
    public Handler mHandler = new Handler() {
        // The message itself is ignored and only time decides: at 60, or any value down to 0,
        // downingTimeEvent fires, and at -1 or below, downTimeOverEvent fires. The no-argument
        // Handler is bound to the looper of the thread that creates the view model.
        public void handleMessage(Message msg) {
            if (time >= 0) {
                downingTimeEvent.call();
            } else {
                downTimeOverEvent.call();
            }
        }
    };


    public ForgetPasswordViewModel(Context context, AppRepository repository) {
        super(context, repository);
        checkStyle.set(SpUtil.readBoolean("checkStyle", false));
    }

    public void sendForgetPasswordCode(String mobile){
        api.sendForgetPasswordCode(mobile, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                LogUtil.e("API",response.toString());

                // Only a status of 200 counts as sent. Then one empty message starts the
                // countdown; its what value of 0 is not read by the handler.
                if (response.getStatus()==200){
                    ToastUtils.showLong("获取成功！");
                    //倒计时
                    mHandler.sendEmptyMessage(0);
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ForgetPasswordViewModel","throwable:"+throwable.getMessage());
                // On a thrown error the progress dialog is closed before the toast.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        },actionConsumer);
    }

    public void forgetPassword(String code,String mobile,String password){
        api.forgetPassword(code, mobile, password, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                LogUtil.e("API",response.toString());

                if (response.getStatus()==200){
                    //找回成功关闭界面
                    ToastUtils.showLong("修改成功！");
                    // A successful reset closes this screen after the toast.
                    finish();
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ForgetPasswordViewModel","throwable:"+throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        },actionConsumer);
    }



    /**
     * @describe : 点击获取验证码按钮的点击事件
     */
    public BindingCommand getMessageOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","点击获取验证码");
            getMessageCodeEvent.call();
        }
    });

    /**
     * @describe : 点击确认按钮事件
     */
    public BindingCommand determineOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","点击确认按钮");

            deterMineEvent.call();
        }
    });

    /**
     * @describe : 点击勾选框事件
     */
    public BindingCommand agreementOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {

            if (checkStyle.get()){
                checkStyle.set(false);
            }else{
                checkStyle.set(true);
            }
        }
    });

    /**
     * @describe : 点击“去登录”按钮事件
     */
    public BindingCommand goLoginOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","去登录");

            // Going to login just finishes this screen rather than starting a new login screen.
            finish();
        }
    });

    /**
     * @describe : 点击“立即注册”按钮事件
     */
    public BindingCommand registerNowOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","立即注册");
            // Unlike goLogin, this starts the register screen without finishing this one.
            startActivity(RegisterActivity.class);
        }
    });
}
