/*
 * State holder for the VIP service page: a bound phone-number field that starts empty, two events
 * for the view, and paging fields. No request is made in this class, so whatever code fires
 * initListEvent or downTimeEvent supplies their values.
 */
package com.brivofen.youbox.function.maintable.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.UserInfoBean;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class VipServiceViewModel extends AppViewMode<AppRepository> {

    public VipServiceViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public SingleLiveEvent<Integer> downTimeEvent = new SingleLiveEvent<>();
    //手机号
    public ObservableField<String> phoneNumbel = new ObservableField<>("");

    /**
     * Carries a list of UserInfoBean for the view to display; it is not fired in this class.
     */
    public SingleLiveEvent<List<UserInfoBean>> initListEvent = new SingleLiveEvent<>();

    /**
     * Paging starts at page 1 with a size of 10. Neither value is read here, so code that pages
     * with them must advance current itself.
     */
    public int current = 1;
    public String p = "";
    public int size = 10;
    public BindingCommand woyaoyongClickCommand  = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
        }
    });
    //我要买
    public BindingCommand woyaomaiClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
        }
    });

}
