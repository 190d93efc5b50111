/*
 * Loads the user's activation codes a page at a time into ActiCodeAdapter, and redeems a typed
 * code. Each request goes through the inherited api with a success consumer and an error consumer.
 * Both methods share the page string: a good list answer advances it, and a good redemption resets
 * it before reloading. The view must assign adapter before the first load, and it observes
 * emptyEvent and immediatelyEvent to react to an empty first page and to a tap on the redeem
 * button.
 */
package com.brivofen.youbox.function.setting.model;

import android.content.Context;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.APageBase;
import com.brivofen.youbox.data.bean.ActivationFrontBean;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.setting.adapter.ActiCodeAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 激活码列表与兑换。page is the next page to request; "1" means the answer replaces the list.
 */
public class ActivationCodeViewModel extends AppViewMode<AppRepository> {

    /**
     * The view assigns this before activationFront runs, and every good list answer writes into
     * it.
     */
    public ActiCodeAdapter adapter;
    public String page = "1";
    /**
     * Page size, sent as a string with each list request.
     */
    public String size = "10";
    //没有数据
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    //点击立即兑换
    public SingleLiveEvent<Void> immediatelyEvent = new SingleLiveEvent<>();

    public ActivationCodeViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //激活码列表
    public void activationFront(RefreshLayout refreshLayout) {
        // refreshLayout may be null, as when exchangeCode reloads. Every finish call is guarded,
        // so the adapter is still updated without a spinner.
        api.activationFront(page, size, noprogressConsumer, new Consumer<UserOrderInfo<APageBase>>() {
            @Override
            public void accept(UserOrderInfo<APageBase> response) throws Exception {
                if (response.getStatus() == 200) {
                    List<ActivationFrontBean> list = response.getData().getList();
                    // Example: page "1" replaces the list, resets the no-more flag and becomes
                    // "2". A call with "2" appends the rows. If that page is empty, it instead
                    // marks the layout as having no more data, and page still moves on to "3".
                    if (page.equals("1")) {
                        adapter.setData(list);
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
                        adapter.addAll(list);
                    }
                    // Advances only after a good answer, so a failed request retries the same page.
                    page = String.valueOf(Integer.parseInt(page) + 1);
                } else {
                    // A non-200 status stops both spinners and shows the server's message, and
                    // page keeps its value.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                // The error path also dismisses any dialog and stops both spinners, then shows a
                // fixed network toast.
                dismissDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    //兑换激活码，成功后重新加载第一页
    public void exchangeCode(String code) {
        api.exchangeCode(code, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                // The server message is shown whatever the status.
                ToastUtils.showShort(response.getMessage());
                if (response.getStatus() == 200) {
                    // Resetting to "1" first makes the reload replace the list instead of
                    // appending to it. The null argument means there is no spinner to stop.
                    page = "1";
                    activationFront(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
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
    //立即兑换
    public BindingCommand immediatelyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only fires the event; the view decides what to show.
            immediatelyEvent.call();
        }
    });
}
