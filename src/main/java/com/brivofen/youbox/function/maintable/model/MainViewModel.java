/*
 * View model for the main screen that holds the tab selection and loads the logged-in user's
 * profile. Each tab command writes the same number, 1 to 3, into checkButton for binding and into
 * repleceTabEvent for the view to switch content. userInfo saves the profile and opens an SSE
 * connection keyed by the user id on status 200. On status 10009 it clears the stored session
 * keys, finishes the activity stack and opens LoginActivity.
 */
package com.brivofen.youbox.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.limelight.utils.LogUtil;
import com.limelight.utils.SpUtil;
import com.brivofen.youbox.app.base.ActivityCollector;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.app.base.SSEClient;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.login.view.LoginActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends AppViewMode<AppRepository> {

    /**
     * Starts at 1, so the first tab counts as selected before any tap.
     */
    public ObservableField<Integer> checkButton = new ObservableField<>(1);
    //切换tab
    public SingleLiveEvent<Integer> repleceTabEvent = new SingleLiveEvent<>();

    public MainViewModel(Context context, AppRepository model) {
        super(context, model);

    }

    /**
     * The result is not kept in a field; it lives in SpUtil under "userInfo", where other screens
     * can read it back.
     */
    public void userInfo() {

        LogUtil.d("MainViewModel", "获取个人信息");
        api.userInfo(progressConsumer, new Consumer<UserOrderInfo<DPageBase<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<DPageBase<UserInfoBean>> userInfoBaseUserOrderInfo) throws Exception {
                int code = userInfoBaseUserOrderInfo.getStatus();
                if (code == 200) {
                    LogUtil.d("MainViewModel", "个人信息获取成功");
                    // The profile is saved before the SSE connection is opened, and both use the
                    // same data object from the response.
                    SpUtil.writeObject("userInfo", userInfoBaseUserOrderInfo.getData());
//                     建立SSE链接
                    SSEClient.getInstance().connectOkhttpSSE(userInfoBaseUserOrderInfo.getData().getId());

                    Log.d("userInfo", "建立🔗"+userInfoBaseUserOrderInfo.getData().getId());
                } else if (code == 10009) {
                    ToastUtils.showShort(userInfoBaseUserOrderInfo.getMessage());
                    SpUtil.removeSp("token");
                    SpUtil.removeSp("userInfo");
                    SpUtil.removeSp("checkStyle");
                    //清除activity栈
                    ActivityCollector.finishAll();
                    startActivity(LoginActivity.class);
                } else {
                    // Any other status only shows the server message, leaving the stored data and
                    // the SSE connection as they were.
                    ToastUtils.showShort(userInfoBaseUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a network error nothing is saved and no SSE connection is opened.
                LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage() + "-----userInfo");
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    /**
     * Each tab command sets checkButton first and then fires the event with the same value, so a
     * view reacting to the event already sees the new selection in the field.
     */
    public BindingCommand tabOneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(1);
            repleceTabEvent.setValue(1);
        }
    });
    public BindingCommand tabTwoOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(2);
            repleceTabEvent.setValue(2);
        }
    });
    public BindingCommand tabThreeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(3);
            repleceTabEvent.setValue(3);
        }
    });
}
