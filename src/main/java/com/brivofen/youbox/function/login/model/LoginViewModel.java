package com.brivofen.youbox.function.login.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.limelight.utils.LogUtil;
import com.limelight.utils.SpUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.UserloginBean;
import com.brivofen.youbox.function.login.view.ForgetPasswordActivity;
import com.brivofen.youbox.function.login.view.RegisterActivity;
import com.brivofen.youbox.function.maintable.view.MainActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Function --> 登录
 */
public class LoginViewModel extends AppViewMode<AppRepository> {


    public SingleLiveEvent<Integer> downTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> stopTimeEvent = new SingleLiveEvent<>();
    /**
     * Fired by loginOnClickCommand. This class itself never reads phoneNumbel or smsCode.
     */
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();

    //用户绑定的手机号
    public ObservableField<String> phoneNumbel = new ObservableField<>("");
    //用户输入的验证码
    public ObservableField<String> smsCode = new ObservableField<>("");

    /**
     * Starts as false; the constructor then replaces it with the stored flag, which defaults to
     * false.
     */
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);

    public LoginViewModel(Context context, AppRepository repository) {
        super(context, repository);
        checkStyle.set(SpUtil.readBoolean("checkStyle", false));
    }

    /**
     * Arguments are forwarded to the API in the order uuid, password, mobile.
     */
    public void login(String uuid,String password,String mobile){

        api.login(uuid, password, mobile, progressConsumer, new Consumer<UserloginBean>() {
            @Override
            public void accept(UserloginBean response) throws Exception {
                if (response.getStatus()==200) {
                    //登录成功，保存token并进入主界面
                    ToastUtils.showLong("登录成功！");
                    // On status 200 the token from getData is saved under the "token" key before
                    // the main screen opens; this screen is not finished here.
                    SpUtil.writeString("token",response.getData());
                    startActivity(MainActivity.class);
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("LoginViewModel","throwable:"+throwable.getMessage());
                // A thrown error closes the progress dialog and shows a generic network toast.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        },actionConsumer);
    }



    /**
     * @describe : 点击登录按钮的点击事件
     */
    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","点击登录按钮");

            loginEvent.call();
        }
    });

    /**
     * @describe : 点击注册按钮
     */
    public BindingCommand registerOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","点击注册按钮");

            startActivity(RegisterActivity.class);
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
     * @describe : 点击忘记密码
     */
    public BindingCommand forgetOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Log.e("login-sendmsg","点击忘记密码");

            // Opens the recovery screen without finishing this one.
            startActivity(ForgetPasswordActivity.class);
        }
    });
}
