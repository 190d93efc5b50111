/*
 * Holds two one-shot events for an order screen and a back command whose action calls the
 * inherited finish() to close the page.
 */
package com.brivofen.youbox.function.user.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.UserInfoBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OrderViewModel extends AppViewMode<AppRepository> {
    //事件监听
    public SingleLiveEvent<UserInfoBean> getInfoSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    public OrderViewModel(@NonNull Context application, @Nullable AppRepository model) {
        super(application, model);

    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs when the bound view fires backOnClickCommand.
            finish();
        }
    });

}
