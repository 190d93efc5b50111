package com.brivofen.youbox.function.setting.model;

import android.content.Context;

import com.limelight.utils.LogUtil;
import com.limelight.utils.SpUtil;
import com.brivofen.youbox.app.base.ActivityCollector;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.function.login.view.LoginActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 系统设置：返回与退出登录
 */
public class SettingViewModel extends AppViewMode<AppRepository> {

    public SettingViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    public void logout() {
        // A missing token is sent as an empty string, and the server answer decides what follows.
        api.logout(SpUtil.readString("token", ""), progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                int code = response.getStatus();
                // The message is shown for every status, but local data is cleared only on 200.
                ToastUtils.showShort(response.getMessage());
                if (code == 200) {
                    SpUtil.removeSp("token");
                    SpUtil.removeSp("userInfo");
                    SpUtil.removeSp("checkStyle");
                    //清除activity栈
                    ActivityCollector.finishAll();
                    startActivity(LoginActivity.class);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("SettingViewModel", "throwable:" + throwable.getMessage());
                // A network error leaves the token and the cached data in place.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //退出登录
    public BindingCommand loginOutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logout();
        }
    });
}
