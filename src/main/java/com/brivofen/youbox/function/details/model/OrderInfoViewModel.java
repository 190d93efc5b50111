/*
 * Backs the order screen. It loads a goods item's package list and its banners from the api, and
 * it holds the payment choice. getInfo publishes the packages through getInfoSucces and fills
 * goodsName and goodsUrl. bannerInfo publishes a BannerResult through getBannerEvent. The two pay
 * commands set payType and the confirm command fires confirmPayEvent, so whoever handles
 * confirmation reads payType.
 */
package com.brivofen.youbox.function.details.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.limelight.utils.LogUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.BannerResult;
import com.brivofen.youbox.data.bean.GoodsPageBean;
import com.brivofen.youbox.data.bean.OrderInfoBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderInfoViewModel extends AppViewMode<AppRepository> {

    //选择支付方式单选框
    public ObservableField<Integer> payType = new ObservableField<>(0);
    //确认支付
    public SingleLiveEvent<Integer> confirmPayEvent = new SingleLiveEvent<>();
    //获取商品套餐列表成功
    public SingleLiveEvent<List<GoodsPageBean>> getInfoSucces = new SingleLiveEvent<>();
    //获取BannerList列表
    public SingleLiveEvent<BannerResult> getBannerEvent = new SingleLiveEvent<>();
    public ObservableField<GoodsPageBean> selTypePrams = new ObservableField<>();
    //名称
    public ObservableField<String> goodsName = new ObservableField<>();
    /**
     * Set together with goodsName by getInfo on a status-200 response.
     */
    public ObservableField<String> goodsUrl = new ObservableField<>();


    public OrderInfoViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }


    //绑定Command
    public BindingCommand weixinPayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sets payType to 2. zhifubaoPayCommand sets 1, and payType stays 0 until either
            // command runs.
            payType.set(2);
        }
    });

    //绑定Command
    public BindingCommand zhifubaoPayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payType.set(1);
        }
    });

    //绑定Command
    public BindingCommand confirmPayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires with no value. The chosen method has to be read from payType, which is still 0
            // if neither pay command ran.
            confirmPayEvent.call();

        }
    });

    public void getInfo(String goodsId) {
        api.getInfo(goodsId, progressConsumer, new Consumer<UserOrderInfo<OrderInfoBean>>() {
            @Override
            public void accept(UserOrderInfo<OrderInfoBean> response) throws Exception {
                if (response.getStatus() == 200) {
                    // Runs before goodsName and goodsUrl are set, so an observer handling
                    // getInfoSucces should not rely on those two fields yet.
                    getInfoSucces.setValue(response.getData().getGoodsLadderVos());
                    goodsName.set(response.getData().getGoodsName());
                    goodsUrl.set(response.getData().getGoodsUrl());
                } else {
                    // Any status other than 200 shows the server message and leaves the event and
                    // the fields unchanged.
                    ToastUtils.showShort(response.getMessage());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("OrderInfoViewModel", "throwable:" + throwable.getMessage());
                // On error the failure is logged, the dialog dismissed and a network toast shown;
                // no event fires.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    public void bannerInfo() {
        api.bannerInfo(progressConsumer, new Consumer<UserOrderInfo<BannerResult>>() {
            @Override
            public void accept(UserOrderInfo<BannerResult> response) throws Exception {
                if (response.getStatus() == 200) {
                    // The whole BannerResult is passed on, and only on status 200.
                    getBannerEvent.setValue(response.getData());
                } else {
                    ToastUtils.showShort(response.getMessage());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("OrderInfoViewModel", "throwable:" + throwable.getMessage());
                // Same handling as getInfo's error path: log, dismiss the dialog, then show the
                // network toast.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }


}
