/*
 * Loads one tab's paged order list through api.orderPage, with 1 as the third argument, and pushes
 * the results into an OrderAdapter assigned from outside. current is the next page to ask for: it
 * starts at mPage and goes up after every 200 reply. A caller that rewinds it to mPage gets a
 * refresh, and one that leaves it gets a load-more. refreshOrLoad picks between replacing and
 * appending on that comparison and settles the refresh layout's spinners and no-more-data state. A
 * failure or a non-200 reply only stops the spinners and shows a toast.
 */
package com.brivofen.youbox.function.user.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.OPageBase;
import com.brivofen.youbox.data.bean.OrderBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.user.adapter.OrderAdapter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderFraViewModel extends AppViewMode<AppRepository> {
    //事件监听
    public OrderAdapter adapter;
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    /**
     * Page size sent with every request.
     */
    public int size = 10;//每页条数
    public int mPage = 1;//确定状态变量
    public int current = mPage;//自加变量
    private Map<String, Integer> map = new HashMap<>();

    public OrderFraViewModel(@NonNull Context application, @Nullable AppRepository model) {
        super(application, model);
        map.put("status", null);
    }

    //订单列表
    public void orderPage(RefreshLayout refreshLayout) {
        // Sends the page, the page size and 1; the sibling tab view models send 0 and -1 in that
        // third place.
        api.orderPage(current, size, 1, noprogressConsumer,
                new Consumer<UserOrderInfo<OPageBase>>() {
                    @Override
                    public void accept(UserOrderInfo<OPageBase> orderInfo) throws Exception {
                        if (orderInfo.getStatus() == 200) {
                            // With no refresh layout, as on a first load, the result always
                            // replaces the rows and no paging choice is made.
                            if (refreshLayout != null) {
                                refreshOrLoad(refreshLayout, orderInfo.getData().getList());
                            } else {
                                // A null list fires emptyEvent. An empty but non-null list goes to
                                // setData and shows no rows without the empty event.
                                if (orderInfo.getData().getList() == null) {
                                    emptyEvent.call();
                                } else {
                                    adapter.setData(orderInfo.getData().getList());
                                }
                            }
                            // Goes up on both paths; for example, a first load of page 1 leaves
                            // current at 2, so the next load-more asks for page 2.
                            current++;
                        } else {
                            // current is left alone here, so a retry asks for the same page.
                            errorRefreshOrLoad(refreshLayout);
                            ToastUtils.showShort(orderInfo.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("OrderFraViewModel", "throwable:" + throwable.getMessage());
                        dismissDialog();
                        errorRefreshOrLoad(refreshLayout);
                        ToastUtils.showLong("网络连接异常");
                    }
                }, actionConsumer);
    }

    public void refreshOrLoad(RefreshLayout refreshLayout, List<OrderBean> list) {
        // For example, right after a rewind current equals mPage (1) and the rows are replaced;
        // after one success current is 2 and the new rows are appended.
        if (mPage == current) {
            refrsh(refreshLayout, list);
        } else {
            loadMore(refreshLayout, list);
        }
    }

    public void refrsh(RefreshLayout refreshLayout, List<OrderBean> list) {
        // setData ignores null, so with a null list the old rows stay while emptyEvent fires.
        adapter.setData(list);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (list == null) {
            emptyEvent.call();
            if (refreshLayout != null) {
                // A null first page turns off load-more until a later refresh with data calls
                // resetNoMoreData.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
        }
    }

    public void loadMore(RefreshLayout refreshLayout, List<OrderBean> list) {
        // A null page ends paging; an empty list appends nothing but keeps load-more on.
        if (list == null) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            adapter.addAll(list);
        }
    }


    //错误刷新
    public void errorRefreshOrLoad(RefreshLayout refreshLayout) {
        // Stops both spinners, since either gesture may have started the request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


}
