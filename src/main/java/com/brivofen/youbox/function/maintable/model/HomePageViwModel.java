/*
 * View model behind the home page, where the user's machines are listed and started. Every request
 * goes through the inherited api with a success consumer that branches on status 200 and an error
 * consumer that closes the dialog and shows a network-error toast. turnOn hands the returned ports
 * to the StrSplitUtils singleton, then publishes the connection data through turnOnSuccessEvent
 * and records the started item in turnField. userOrderInfo fills the shared adapter, through
 * refrsh when a RefreshLayout is supplied and directly otherwise. The bound commands run reset,
 * open the message center, or signal the view to collect feedback, which the view then sends
 * through feedback.
 */
package com.brivofen.youbox.function.maintable.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.limelight.utils.LogUtil;
import com.limelight.utils.StrSplitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.data.bean.BannerResult;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.StartConnectBean;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.function.details.view.MsgCenterActivity;
import com.brivofen.youbox.function.maintable.adapter.NewDeviceAdapter;
import com.brivofen.youbox.utils.ProgressDialogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomePageViwModel  extends AppViewMode<AppRepository> {

    /**
     * Public and never assigned in this class, so the owning view must set it before userOrderInfo
     * or refrsh runs, since both call setData on it.
     */
    public NewDeviceAdapter adapter;
    private Context context;
    public SingleLiveEvent<DPageBase<UserInfoBean>> getOrderInfoEvent = new SingleLiveEvent<>();
    /**
     * Fired only by bannerInfo, and only when the response status is 200.
     */
    public SingleLiveEvent<BannerResult> getBannerEvent = new SingleLiveEvent<>();
    /**
     * Carries the connection data of a successful turnOn; the ports have already been passed to
     * StrSplitUtils when observers receive it.
     */
    public SingleLiveEvent<StartConnectBean> turnOnSuccessEvent = new SingleLiveEvent<>();
    /**
     * Carries no value: it fires when the order-list request returns a non-200 status, or when
     * refrsh receives an empty list, so the view must show its empty state without a payload.
     */
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    /**
     * Only tells the view that feedback was tapped; nothing is sent until the view calls feedback
     * with the user's text and type.
     */
    public SingleLiveEvent<Void> clickFeedbackEvent = new SingleLiveEvent<>();
    /**
     * Holds the item last started successfully. It is set after turnOnSuccessEvent.setValue, so an
     * observer that reads it while that event is being dispatched still sees the previous item.
     */
    public ObservableField<UserInfoBean> turnField = new ObservableField<>();
    public ObservableField<Boolean> isPaired = new ObservableField<>(false);
    /**
     * Calls reset straight away, with no confirmation step in between.
     */
    public BindingCommand resetOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("CloudComputingViwModel", "点击了重置");
            reset();
        }
    });
    public BindingCommand tipOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("CloudComputingViwModel", "点击了铃铛");
            startActivity(MsgCenterActivity.class);

        }
    });
    /**
     * Fires clickFeedbackEvent before logging, so the view is signalled even if the log call
     * misbehaves.
     */
    public BindingCommand feedbackOnClickCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            clickFeedbackEvent.call();
            LogUtil.e("CloudComputingViwModel", "点击了网络反馈");
        }
    });

    public HomePageViwModel(Context context, AppRepository model) {
        super(context, model);
        this.context = context;
    }
    /**
     * Sends six fields of the item and passes noprogressConsumer where the other requests in this
     * class pass progressConsumer. The success consumer closes both the progress dialog and the
     * base dialog before it looks at the status, so they close on failure codes too.
     */
    public void turnOn(final UserInfoBean item){
        api.turnOn(item.getGoodsId(), item.getGpuName(), item.getGpuType(), item.getId(), item.getType(), item.getUserId(),
                noprogressConsumer, new Consumer<UserOrderInfo<StartConnectBean>>() {
                    @Override
                    public void accept(UserOrderInfo<StartConnectBean> startConnectUserOrderInfo) throws Exception {
                        int code = startConnectUserOrderInfo.getStatus();
                        ProgressDialogUtils.hideProgressDialog();
                        dismissDialog();
                        if (code == 200) {
                            LogUtil.e("点击开机成功","当前开机的设备：item"+item.getGpuName());
                            // The four ports come from the response data and are handed over
                            // before the event fires, so that call has finished by the time any
                            // observer reacts to the start.
                            StrSplitUtils.getInstance().setOldPort(startConnectUserOrderInfo.getData().getNtpcport(),
                                    startConnectUserOrderInfo.getData().getWtpcport(), startConnectUserOrderInfo.getData().getNudpport(), startConnectUserOrderInfo.getData().getWudpport());
                            turnOnSuccessEvent.setValue(startConnectUserOrderInfo.getData());

                            turnField.set(item);
                        } else {
                            // On a non-200 status only the server message is shown; no event fires
                            // and turnField keeps the previous item.
                            ToastUtils.showLong(startConnectUserOrderInfo.getMessage());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a transport error the dialogs close and a toast appears, while
                        // turnField and the events stay untouched.
                        ProgressDialogUtils.hideProgressDialog();
                        LogUtil.e("turnOn", "turnOn---throwable:" + throwable.getMessage());
                        dismissDialog();
                        ToastUtils.showLong("网络连接异常");
                    }
                }, actionConsumer);
    }

    /**
     * refreshLayout may be null. In that case the list goes straight to the adapter, and no
     * refresh indicator needs to be finished on any path.
     */
    public void userOrderInfo(RefreshLayout refreshLayout){
        api.userOrderInfo(progressConsumer, new Consumer<UserOrderInfo<DPageBase<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<DPageBase<UserInfoBean>> response) throws Exception {

                if (response.getStatus() == 200){
                    if (refreshLayout != null){
                        // Passing the layout lets refrsh stop the pull indicator and update the
                        // no-more-data footer along with setting the list.
                        refrsh(refreshLayout, response.getData().getOrderInfoVos());
                    }else {
                        // This path skips the emptiness check in refrsh, so an empty list here
                        // does not fire emptyEvent.
                        adapter.setData(response.getData().getOrderInfoVos());
                    }

                }else {
                    // A failure status leaves the adapter's current list in place and only fires
                    // emptyEvent, then stops the refresh indicator.
                    emptyEvent.call();
                    if (refreshLayout != null){
                        refreshLayout.finishRefresh();
                    }
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("turnOn", "userOrderInfo---throwable:" + throwable.getMessage());
                dismissDialog();
                // The refresh indicator has to be finished here as well, or a failed
                // pull-to-refresh would keep spinning.
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
    /**
     * The banner result reaches the view only through getBannerEvent. A failure shows the server
     * message and fires no event.
     */
    public void bannerInfo(){
        api.bannerInfo(progressConsumer, new Consumer<UserOrderInfo<BannerResult>>() {
            @Override
            public void accept(UserOrderInfo<BannerResult> bannerResultUserOrderInfo) throws Exception {
                if (bannerResultUserOrderInfo.getStatus() == 200){
                    getBannerEvent.setValue(bannerResultUserOrderInfo.getData());
                }else {
                    ToastUtils.showShort(bannerResultUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
    /**
     * data must not be null, because its size is read after it is set. Example: an empty list sets
     * the adapter to empty, finishes the refresh, fires emptyEvent and marks no more data; a list
     * of 3 items instead calls resetNoMoreData, which clears a no-more-data state left over from
     * an earlier empty load.
     */
    public void refrsh(RefreshLayout refreshLayout, List<UserInfoBean> data) {
        adapter.setData(data);
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
        if (data.size() <= 0) {
            emptyEvent.call();
            if (refreshLayout != null){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            if (refreshLayout != null){
                refreshLayout.resetNoMoreData();
            }
        }
    }

    /**
     * Asks the server to reset and reports the outcome with a toast; no local field or event
     * changes on any path.
     */
    public void reset(){
        api.reset(progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                if (response.getStatus() == 200){
                    ToastUtils.showLong("重置成功！");
                }else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
    //---------------------网络反馈
    public void feedback(String feedback, String type){
        // feedback and type go to the api unchanged, and the outcome is only shown as a toast. The
        // error path closes the dialog the same way the other requests do.
        api.feedback(feedback, type, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo response) throws Exception {
                if (response.getStatus() == 200){
                    ToastUtils.showLong("反馈成功！");
                }else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
}
