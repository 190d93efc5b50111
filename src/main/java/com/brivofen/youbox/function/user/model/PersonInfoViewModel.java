/*
 * Edits the user's profile. Six commands fire updateEvent with a field code so the view can
 * collect that one value, and the view then calls updateInfo. The request carries info's id, so
 * info must be set first. On a 200 answer a changed nickname is broadcast, and updateSuccessEvent
 * fires last.
 */
package com.brivofen.youbox.function.user.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.limelight.utils.LogUtil;
import com.limelight.utils.SpUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.UserInfoBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 个人资料。updateInfo always sends all six values; on success they go into info and the cached
 * userInfo.
 */
public class PersonInfoViewModel extends AppViewMode<AppRepository> {

    /**
     * The view must set this before updateInfo runs. Its id is sent, and its fields are
     * overwritten on success.
     */
    public DPageBase<UserInfoBean> info;
    //点击修改：1 昵称，2 性别，3 年龄，4 公司，5 部门，6 职位
    public SingleLiveEvent<Integer> updateEvent = new SingleLiveEvent<>();
    //修改成功
    public SingleLiveEvent<Void> updateSuccessEvent = new SingleLiveEvent<>();

    public PersonInfoViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //修改个人信息
    public void updateInfo(int age, String nickName, String company, int gender, String dept, String position) {
        api.updateInfo(age, nickName, company, gender, dept, position, info.getId(), progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                // The message is shown whatever the status; nothing changes locally unless the
                // status is 200.
                ToastUtils.showShort(response.getMessage());
                if (response.getStatus() == 200) {
                    // The names are compared before the setters run, because setNickName would
                    // otherwise make the old and new names equal.
                    boolean nameChanged = !TextUtils.equals(nickName, info.getNickName());
                    info.setAge(age);
                    info.setGender(gender);
                    info.setNickName(nickName);
                    info.setCompany(company);
                    info.setDept(dept);
                    info.setPosition(position);
                    // The whole updated object replaces the cached copy, so later reads of
                    // userInfo see the new values.
                    SpUtil.writeObject("userInfo", info);
                    if (nameChanged) {
                        //通知我的页面更新名字
                        Intent intent = new Intent("android.intent.action.MINE");
                        intent.putExtra("name", nickName);
                        getApplication().sendBroadcast(intent);
                    }
                    // This fires after the cache write and the broadcast, so observers see the
                    // saved data.
                    updateSuccessEvent.call();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("PersonInfoViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                // On error, info and the cache stay as they were.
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
    public BindingCommand updateNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateEvent.setValue(1);
        }
    });
    public BindingCommand updateSexOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateEvent.setValue(2);
        }
    });
    public BindingCommand updateAgeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateEvent.setValue(3);
        }
    });
    public BindingCommand updateCompanyOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateEvent.setValue(4);
        }
    });
    public BindingCommand updateBumenOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateEvent.setValue(5);
        }
    });
    public BindingCommand updateZhiweiOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateEvent.setValue(6);
        }
    });
}
