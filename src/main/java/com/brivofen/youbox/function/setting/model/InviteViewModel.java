/*
 * Fetches two things for the invite screen: the background image address and a QR code that
 * arrives as base64 text. Each result is published through its own SingleLiveEvent for the view to
 * observe. The two requests share no state and can be called in either order.
 */
package com.brivofen.youbox.function.setting.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.limelight.utils.LogUtil;
import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.CreateOrderBean;
import com.brivofen.youbox.data.bean.InviteBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @desc 邀请界面：背景图地址与二维码图片
 */
public class InviteViewModel extends AppViewMode<AppRepository> {

    //背景图地址
    public SingleLiveEvent<String> getBgEvent = new SingleLiveEvent<>();
    //二维码
    public SingleLiveEvent<Bitmap> getErweimaEvent = new SingleLiveEvent<>();

    public InviteViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    public void banner() {
        api.banner(noprogressConsumer, new Consumer<UserOrderInfo<InviteBean>>() {
            @Override
            public void accept(UserOrderInfo<InviteBean> response) throws Exception {
                // Only the pic field of the answer is passed on, so the view receives a string,
                // not an image.
                if (response.getStatus() == 200) {
                    getBgEvent.setValue(response.getData().getPic());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("InviteViewModel", "throwable:" + throwable.getMessage());
                // The error path dismisses any dialog and shows a toast, and it leaves both events
                // unchanged.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }

    //二维码为 base64 的 PNG
    public void qrcode() {
        api.qrcode(noprogressConsumer, new Consumer<CreateOrderBean>() {
            @Override
            public void accept(CreateOrderBean response) throws Exception {
                if (response.getStatus() == 200) {
                    // getData is turned into text with String.valueOf before base64 decoding with
                    // the default flags.
                    byte[] bytes = Base64.decode(String.valueOf(response.getData()), Base64.DEFAULT);
                    // BitmapFactory returns null when the bytes are not a decodable image, so
                    // observers of getErweimaEvent may receive null.
                    getErweimaEvent.setValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("InviteViewModel", "throwable:" + throwable.getMessage());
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
}
