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
import com.brivofen.youbox.function.login.view.LoginActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Function --> 注册
 */
public class RegisterViewModel extends AppViewMode<AppRepository> {

    public ObservableField<Boolean> checkStyle = new ObservableField<>();

    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> registerOnClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();
    /**
     * Fired only by register when the response code is 200.
     */
    public SingleLiveEvent<Void> RegisterSuccessEvent = new SingleLiveEvent<>();


    /**
     * Read by mHandler to choose an event; this class never changes it from its starting value of
     * 60.
     */
    public int time = 60;

    /**
     * @describe : 获取验证码倒计时
     */
    public Handler mHandler = new Handler() {
        // The message content is ignored: a time from 60 down to 0 fires downingTimeEvent, and a
        // negative value fires downTimeOverEvent.
        public void handleMessage(Message msg) {
            if (time >= 0) {
                downingTimeEvent.call();
            } else {
                downTimeOverEvent.call();
            }
        }
    };

    public RegisterViewModel(Context context, AppRepository repository) {
        super(context, repository);
        checkStyle.set(SpUtil.readBoolean("checkStyle", false));
    }


    /**
    * @describe : 检测手机号是否存在
    */
    public void checkPhone(String mobile){
        // Two requests run in sequence. The code is sent only after this check returns status 200,
        // which the code treats as the number being free; any other status shows the server
        // message and stops.
        api.checkPhone(mobile, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                LogUtil.e("API",response.toString());

                if (response.getStatus()==200){
                    //手机号并不存在正常走流程
                    //发送验证码
                    sendRegisterCode(mobile);
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("RegisterViewModel","throwable:"+throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        },actionConsumer);
    }

    /**
     * @describe : 发送验证码
     */
    public void sendRegisterCode(String mobile){

        api.sendRegisterCode(mobile, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                LogUtil.e("API",response.toString());

                // Success and failure both toast the server message; only status 200 also starts
                // the countdown.
                if (response.getStatus()==200){
                    ToastUtils.showShort(response.getMessage());
                    //倒计时
                    mHandler.sendEmptyMessage(0);
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("RegisterViewModel","throwable:"+throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        },actionConsumer);
    }

    /**
     * @describe : 发起注册请求
     */
    public void register(String code,String mobile,String password){
        // The response type here is BaseResponse, so success is read from getCode, unlike the
        // AppConfigInfo status used by the other two requests.
        api.register(code, mobile, password, progressConsumer, new Consumer<BaseResponse<AppConfigInfo>>() {
            @Override
            public void accept(BaseResponse<AppConfigInfo> response) throws Exception {
                LogUtil.e("API",response.toString());

                if (response.getCode()==200){
                    //注册成功
                    ToastUtils.showLong(response.getMessage());
                    RegisterSuccessEvent.call();
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("RegisterViewModel","throwable:"+throwable.getMessage());
                // In each of the three requests, a thrown error closes the progress dialog and
                // shows the same network toast.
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

            // Only raises the event; the mobile number is supplied by whoever observes it.
            getMessageCodeEvent.call();

        }
    });

    /**
     * @describe : 点击注册按钮的点击事件
     */
    public BindingCommand registerOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","点击注册按钮");
            // Only raises registerOnClickEvent; register is not called from here.
            registerOnClickEvent.call();

        }
    });

    /**
     * @describe : 点击同意隐私协议
     */
    public BindingCommand agreementOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {

            if (checkStyle.get()){
                checkStyle.set(false);
                SpUtil.writeBoolean("checkStyle",false);
            }else{
                checkStyle.set(true);
                SpUtil.writeBoolean("checkStyle",true);
            }
        }
    });

    /**
     * @describe : 点击已有账号，返回登录
     */
    public BindingCommand haveCodeOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","已有账号，返回登录");

            // Starts the login screen; this screen is not finished here.
            startActivity(LoginActivity.class);
        }
    });
}
