/*
 * Splash screen that waits two seconds and then chooses the next screen from saved login data. A
 * stored non-empty token together with a stored user object leads to the main screen. Otherwise
 * `cleanCache` clears both values and opens the login screen. The Timer is the only state, and
 * `onDestroy` cancels it.
 */
package com.brivofen.youbox.function.login.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.SpUtil;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.databinding.ActivityToloadBinding;
import com.brivofen.youbox.function.login.model.ToloadViewModel;
import com.brivofen.youbox.function.maintable.view.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.Utils;

public class ToLoadActivity extends AppBaseActivity<ActivityToloadBinding, ToloadViewModel> {

    /**
     * One Timer per screen, so cancelling it in `onDestroy` stops the pending check.
     */
    private final Timer timer = new Timer();

    @Override
    public ToloadViewModel initViewModel() {
        // Initialises the utility library's context before the view model is built.
        Utils.init(this);
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(ToLoadActivity.this)).get(ToloadViewModel.class);
    }

    @Override
    public void initData() {
        // Waits two seconds before checking the login state; run() fires on the Timer's background
        // thread, not the main thread. onDestroy cancels it if the screen goes first.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initLogin();
            }
        }, 2000);
    }

    /**
     * 验证是否登陆过
     */
    private void initLogin() {
        String token = SpUtil.readString("token", "");
        // An empty token clears saved data and goes to login without reading the user object.
        if (token.equals("") || token.length() <= 0) {
            cleanCache();
            return;
        }
        // The user object is read only when a token exists; if it is missing, the saved data is
        // cleared as well.
        DPageBase infoBean = (DPageBase) SpUtil.readObject("userInfo", "");
        if (infoBean ==null){
            cleanCache();
        }else {
            // Both the token and the user object are present, so the app opens the main screen and
            // this screen is finished so Back does not return here.
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * 跳转登陆界面
     */
    public void cleanCache() {
        // Both keys are overwritten with null before opening login, so the next launch also finds
        // no login state.
        SpUtil.writeObject("userInfo",  null);
        SpUtil.writeString("token", null);
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer before teardown, so a pending check cannot start another screen after
        // this one is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toload;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
