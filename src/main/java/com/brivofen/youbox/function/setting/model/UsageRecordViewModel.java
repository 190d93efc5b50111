/*
 * Loads the user's usage records between a start time and an end time, a page at a time, into
 * UsageRecordAdapter. Loads come in through the two usageRecord overloads, and the shorter one has
 * no spinner to stop. The view opens its time pickers through timeSelEvent and shows an empty view
 * when emptyEvent fires. current is the shared page counter and rises by one after each good
 * answer.
 */
package com.brivofen.youbox.function.setting.model;

import android.content.Context;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.RPageBase;
import com.brivofen.youbox.data.bean.UsageBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.setting.adapter.UsageRecordAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 使用记录。current is the next page; when it equals mPage the answer replaces the list.
 */
public class UsageRecordViewModel extends AppViewMode<AppRepository> {

    /**
     * The view assigns this before the first load; setList and addData are called on it.
     */
    public UsageRecordAdapter adapter;
    public int size = 10;//每页条数
    public int mPage = 1;//确定状态变量
    /**
     * It starts equal to mPage, so the first good answer replaces the list.
     */
    public int current = mPage;//自加变量
    //没有数据
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    //选择时间：1 开始时间，2 结束时间
    public SingleLiveEvent<Integer> timeSelEvent = new SingleLiveEvent<>();

    public UsageRecordViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //首次加载，没有刷新控件
    public void usageRecord(String endTime, String startTime) {
        usageRecord(endTime, startTime, null);
    }

    //使用记录列表；注意参数顺序：先结束时间，后开始时间
    public void usageRecord(String endTime, String startTime, RefreshLayout refreshLayout) {
        // The api takes startTime first, so the two times go out in the reverse of this method's
        // own parameter order.
        api.usageRecord(startTime, current, size, endTime, noprogressConsumer, new Consumer<UserOrderInfo<RPageBase>>() {
            @Override
            public void accept(UserOrderInfo<RPageBase> response) throws Exception {
                if (response.getStatus() == 200) {
                    List<UsageBean> list = response.getData().getList();
                    // Example: with current 1 and mPage 1, the list is replaced and current
                    // becomes 2. With current 2, a non-empty page is appended and current becomes
                    // 3. An empty page instead marks the layout as having no more data, and
                    // current still advances.
                    if (mPage == current) {
                        adapter.setList(list);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.resetNoMoreData();
                        }
                        if (list.size() <= 0) {
                            emptyEvent.call();
                        }
                    } else if (list.size() <= 0) {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                    current++;
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // A non-200 status leaves current unchanged, so the next call asks for the
                    // same page.
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("UsageRecordViewModel", "throwable:" + throwable.getMessage());
                // The error path dismisses any dialog, stops both spinners and keeps current as it
                // is.
                dismissDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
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
    //开始时间
    public BindingCommand startTimeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            timeSelEvent.setValue(1);
        }
    });
    //结束时间
    public BindingCommand endTimeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            timeSelEvent.setValue(2);
        }
    });
}
