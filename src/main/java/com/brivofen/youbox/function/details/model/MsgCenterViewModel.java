/*
 * Loads the message center in pages and opens single messages. information requests a page. When a
 * RefreshLayout is given, it routes the rows to refrsh or loadMore by comparing the page counter
 * current with the first-page number mPage. Without a layout, it only replaces the adapter's rows.
 * After each successful page current advances, so the next call with a layout appends. detail
 * fetches one message and publishes it through getDetailsEvent.
 */
package com.brivofen.youbox.function.details.model;

import android.content.Context;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.DetailsBean;
import com.brivofen.youbox.data.bean.SPageBase;
import com.brivofen.youbox.data.bean.StyemTipBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.details.adapter.MsgCenterAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgCenterViewModel extends AppViewMode<AppRepository> {


    //消息列表adapter
    public MsgCenterAdapter adapter;
    /**
     * Number of the first page. refreshOrLoad treats a response as a refresh only while current
     * equals it.
     */
    public int mPage = 1;
    public int size = 10;
    /**
     * Next page to fetch. It starts at 1 and grows by one after every status-200 page, empty or
     * not. Setting it back to mPage before calling information makes the next response replace the
     * list.
     */
    public int current = 1;
    //没有数据
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    //获取消息详情成功
    public SingleLiveEvent<DetailsBean> getDetailsEvent = new SingleLiveEvent<>();


    public MsgCenterViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    /**
     * The current parameter is what gets sent, while refreshOrLoad compares the field of the same
     * name. The two agree only when the caller passes the field. adapter must be assigned
     * beforehand, because the success paths use it without a null check.
     */
    public void information(int current, int size, RefreshLayout layout) {
        api.information(current, size, noprogressConsumer, new Consumer<UserOrderInfo<SPageBase>>() {
            @Override
            public void accept(UserOrderInfo<SPageBase> response) throws Exception {
                if (response.getStatus() == 200) {
                    if (layout != null) {
                        refreshOrLoad(layout, response.getData().getList());
                    } else {
                        // Without a layout, an empty page fires emptyEvent and leaves the
                        // adapter's rows untouched. Otherwise the rows are replaced.
                        if (response.getData().getList().size() <= 0) {
                            emptyEvent.call();
                        } else {
                            adapter.setData(response.getData().getList());
                        }
                    }
                    // The field is named through MsgCenterViewModel.this because the parameter
                    // current hides it. This runs after refreshOrLoad. For example, current 1
                    // equals mPage, so the page is shown as a refresh; current then becomes 2, and
                    // the next load appends.
                    MsgCenterViewModel.this.current++;
                } else {
                    // Both indicators are stopped because the request could have been either a
                    // refresh or a load.
                    if (layout != null) {
                        layout.finishRefresh();
                        layout.finishLoadMore();
                    }
                    ToastUtils.showShort(response.getMessage());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                // Same as for a rejected response: both indicators stop, so the layout is not left
                // busy.
                if (layout != null) {
                    layout.finishRefresh();
                    layout.finishLoadMore();
                }
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    public void detail(String id) {
        api.detail(id, noprogressConsumer, new Consumer<UserOrderInfo<DetailsBean>>() {
            @Override
            public void accept(UserOrderInfo<DetailsBean> response) throws Exception {
                if (response.getStatus() == 200) {
                    // Publishes the response data as it is; a non-200 status only shows the server
                    // message.
                    getDetailsEvent.setValue(response.getData());
                } else {
                    ToastUtils.showShort(response.getMessage());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    public void refreshOrLoad(RefreshLayout layout, List<StyemTipBean> data) {

        // Compares the field current, which is only advanced after this call returns.
        if (mPage == current) {
            refrsh(layout, data);
        } else {
            loadMore(layout, data);
        }

    }

    public void refrsh(RefreshLayout refreshLayout, List<StyemTipBean> data) {
        // Replaces the rows even with an empty page, so a refresh that finds nothing clears the
        // old list before emptyEvent fires.
        adapter.setData(data);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (data.size() <= 0) {
            emptyEvent.call();
            if (refreshLayout != null) {
                // An empty first page also turns off further loading. A non-empty one turns it
                // back on through resetNoMoreData, in case an earlier load reached the end.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
        }
    }

    public void loadMore(RefreshLayout refreshLayout, List<StyemTipBean> data) {
        // An empty page marks the end of the data and adds nothing. information still advances
        // current afterwards.
        if (data.size() <= 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            // Appends after the indicator stops; the adapter notifies only the inserted range.
            adapter.addAll(data);
        }
    }

    //绑定Command
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
