/*
 * Base view model that turns each repository call into one subscription. An Api method takes the
 * request arguments plus four callbacks, gets the Observable from AppRepository, and hands
 * everything to request. request schedules the work off the main thread, delivers results on it,
 * and registers the subscription with the view model. The three public callback fields are
 * ready-made choices for the subscribe and complete slots, letting callers show or skip the
 * loading dialog and close it on completion.
 */
package com.brivofen.youbox.app.base;

import android.app.Application;
import android.content.Context;

import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.bean.APageBase;
import com.brivofen.youbox.data.bean.AppConfigInfo;
import com.brivofen.youbox.data.bean.BannerResult;
import com.brivofen.youbox.data.bean.CreateOrderBean;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.DetailsBean;
import com.brivofen.youbox.data.bean.InviteBean;
import com.brivofen.youbox.data.bean.MoonlightBean;
import com.brivofen.youbox.data.bean.OPageBase;
import com.brivofen.youbox.data.bean.OrderInfoBean;
import com.brivofen.youbox.data.bean.RPageBase;
import com.brivofen.youbox.data.bean.SPageBase;
import com.brivofen.youbox.data.bean.StartConnectBean;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.data.bean.UserOrderInfo;
import com.brivofen.youbox.data.bean.UserloginBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 所有 ViewModel 的基类：api 在 io 线程请求、主线程回调，订阅随 ViewModel 释放
 */
public class AppViewMode<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * Created in the constructor and bound to the same model, so subclasses call api methods
     * rather than the repository directly.
     */
    public Api api;
    //订阅时显示进度框
    public Consumer<Disposable> progressConsumer = disposable -> showDialog();
    //订阅时不显示进度框
    public Consumer<Disposable> noprogressConsumer = disposable -> { };
    //请求结束关闭进度框
    public Action actionConsumer = this::dismissDialog;

    public AppViewMode(Context context, M model) {
        // The application context is the Application object the base view model requires; an
        // activity context also works, because only its application context is used.
        super((Application) context.getApplicationContext(), model);
        // The model must actually be an AppRepository; any other BaseModel makes this cast throw
        // ClassCastException.
        api = new Api((AppRepository) model);
    }

    /**
     * 与 AppRepository 同名同参的请求，后接订阅、结果、错误、完成四个回调
     */
    public class Api {
        private final AppRepository repository;

        /**
         * Package-private, so only the enclosing view model creates it; as an inner class it can
         * call the outer addSubscribe.
         */
        Api(AppRepository repository) {
            this.repository = repository;
        }

        /**
         * Callers must pass non-null values for all four callbacks, since RxJava rejects null with
         * a NullPointerException; pass noprogressConsumer when no dialog is wanted.
         */
        private <T> void request(Observable<T> observable, Consumer<Disposable> onSubscribe, Consumer<T> onNext,
                                 Consumer<Throwable> onError, Action onComplete) {
            // subscribeOn moves the network call to the io scheduler, and observeOn moves onNext,
            // onError and onComplete to the main thread. doOnSubscribe sits downstream of both, so
            // its callback runs on the thread that called the Api method, before the request
            // starts. onComplete is not called after an error, so an error callback has to close
            // any dialog itself.
            addSubscribe(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(onSubscribe)
                    .subscribe(onNext, onError, onComplete));
        }

        /**
         * Each wrapper forwards its arguments, in the same order, to the AppRepository method of
         * the same name; that method is invoked on the caller's thread.
         */
        public void checkPhone(String mobile, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.checkPhone(mobile), s, n, e, c);
        }

        public void sendRegisterCode(String mobile, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.sendRegisterCode(mobile), s, n, e, c);
        }

        /**
         * Unlike most calls here, the result callback receives the BaseResponse wrapper itself
         * rather than AppConfigInfo.
         */
        public void register(String code, String mobile, String password, Consumer<Disposable> s,
                             Consumer<BaseResponse<AppConfigInfo>> n, Consumer<Throwable> e, Action c) {
            request(repository.register(code, mobile, password), s, n, e, c);
        }

        /**
         * The order is uuid, password, mobile, unlike register's code, mobile, password; swapped
         * strings still compile, so keep the order.
         */
        public void login(String uuid, String password, String mobile, Consumer<Disposable> s, Consumer<UserloginBean> n,
                          Consumer<Throwable> e, Action c) {
            request(repository.login(uuid, password, mobile), s, n, e, c);
        }

        public void sendForgetPasswordCode(String mobile, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.sendForgetPasswordCode(mobile), s, n, e, c);
        }

        public void forgetPassword(String code, String mobile, String password, Consumer<Disposable> s,
                                   Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.forgetPassword(code, mobile, password), s, n, e, c);
        }

        /**
         * userInfo and userOrderInfo deliver the same result type, so one callback can serve both.
         */
        public void userInfo(Consumer<Disposable> s, Consumer<UserOrderInfo<DPageBase<UserInfoBean>>> n, Consumer<Throwable> e, Action c) {
            request(repository.userInfo(), s, n, e, c);
        }

        public void userOrderInfo(Consumer<Disposable> s, Consumer<UserOrderInfo<DPageBase<UserInfoBean>>> n, Consumer<Throwable> e, Action c) {
            request(repository.userOrderInfo(), s, n, e, c);
        }

        /**
         * Every identifying value is a string except type; since the strings share one type, a
         * swapped pair is not caught at compile time.
         */
        public void turnOn(String goodsId, String gpuName, String gpuType, String id, int type, String userId, Consumer<Disposable> s,
                           Consumer<UserOrderInfo<StartConnectBean>> n, Consumer<Throwable> e, Action c) {
            request(repository.turnOn(goodsId, gpuName, gpuType, id, type, userId), s, n, e, c);
        }

        public void turnOff(Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.turnOff(), s, n, e, c);
        }

        public void compensate(String vmName, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.compensate(vmName), s, n, e, c);
        }

        public void moonlight(String password, String pin, String userName, String vmName, Consumer<Disposable> s,
                              Consumer<MoonlightBean> n, Consumer<Throwable> e, Action c) {
            request(repository.moonlight(password, pin, userName, vmName), s, n, e, c);
        }

        public void getInfo(String goodsId, Consumer<Disposable> s, Consumer<UserOrderInfo<OrderInfoBean>> n, Consumer<Throwable> e, Action c) {
            request(repository.getInfo(goodsId), s, n, e, c);
        }

        public void banner(Consumer<Disposable> s, Consumer<UserOrderInfo<InviteBean>> n, Consumer<Throwable> e, Action c) {
            request(repository.banner(), s, n, e, c);
        }

        public void qrcode(Consumer<Disposable> s, Consumer<CreateOrderBean> n, Consumer<Throwable> e, Action c) {
            request(repository.qrcode(), s, n, e, c);
        }

        /**
         * The paging arguments sit between the two time bounds: startTime, page, limit, endTime.
         */
        public void usageRecord(String startTime, int page, int limit, String endTime, Consumer<Disposable> s,
                                Consumer<UserOrderInfo<RPageBase>> n, Consumer<Throwable> e, Action c) {
            request(repository.usageRecord(startTime, page, limit, endTime), s, n, e, c);
        }

        public void deviceInfo(Consumer<Disposable> s, Consumer<UserOrderInfo<List<UserInfoBean>>> n, Consumer<Throwable> e, Action c) {
            request(repository.deviceInfo(), s, n, e, c);
        }

        public void updateInfo(int age, String nickName, String company, int gender, String dept, String position, String id,
                               Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.updateInfo(age, nickName, company, gender, dept, position, id), s, n, e, c);
        }

        public void exchangeCode(String code, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.exchangeCode(code), s, n, e, c);
        }

        /**
         * Here page and limit are strings, unlike the int paging parameters of information and
         * orderPage.
         */
        public void activationFront(String page, String limit, Consumer<Disposable> s, Consumer<UserOrderInfo<APageBase>> n,
                                    Consumer<Throwable> e, Action c) {
            request(repository.activationFront(page, limit), s, n, e, c);
        }

        public void bannerInfo(Consumer<Disposable> s, Consumer<UserOrderInfo<BannerResult>> n, Consumer<Throwable> e, Action c) {
            request(repository.bannerInfo(), s, n, e, c);
        }

        public void information(int page, int limit, Consumer<Disposable> s, Consumer<UserOrderInfo<SPageBase>> n,
                                Consumer<Throwable> e, Action c) {
            request(repository.information(page, limit), s, n, e, c);
        }

        public void detail(String id, Consumer<Disposable> s, Consumer<UserOrderInfo<DetailsBean>> n, Consumer<Throwable> e, Action c) {
            request(repository.detail(id), s, n, e, c);
        }

        public void logout(String token, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.logout(token), s, n, e, c);
        }

        /**
         * status is forwarded unchanged; this class applies no check to it or to page and limit.
         */
        public void orderPage(int page, int limit, int status, Consumer<Disposable> s, Consumer<UserOrderInfo<OPageBase>> n,
                              Consumer<Throwable> e, Action c) {
            request(repository.orderPage(page, limit, status), s, n, e, c);
        }

        public void reset(Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.reset(), s, n, e, c);
        }

        /**
         * Last wrapper; a new repository call needs a matching method here, with the same argument
         * order, to reach the shared request path.
         */
        public void feedback(String detail, String type, Consumer<Disposable> s, Consumer<AppConfigInfo> n, Consumer<Throwable> e, Action c) {
            request(repository.feedback(detail, type), s, n, e, c);
        }
    }
}
