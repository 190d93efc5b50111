/*
 * Gives callers one object through which they reach the backend API. Each HttpDataSource method
 * shown forwards its arguments unchanged to mHttpDataSource and returns that source's Observable
 * as it is, adding no caching, retry, thread switching or mapping. The repository is a
 * process-wide singleton whose data sources are fixed by the first getInstance call. An upload
 * source and a database source are also stored when it is built.
 */
package com.brivofen.youbox.data;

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
import com.brivofen.youbox.data.source.DBDataSource;
import com.brivofen.youbox.data.source.HttpDataSource;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class AppRepository extends BaseModel implements HttpDataSource, DBDataSource {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * repository to other threads.
     */
    private volatile static AppRepository INSTANCE = null;
    /**
     * Every method shown delegates to this source.
     */
    private final HttpDataSource mHttpDataSource;
    private final HttpDataSource uploadHttpDataSource;
    private final DBDataSource dbDataSource;

    //用到了单例模式
    private AppRepository(HttpDataSource httpDataSource,
                          HttpDataSource uploadHttpDataSource,
                          DBDataSource dbDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.dbDataSource = dbDataSource;
        this.uploadHttpDataSource = uploadHttpDataSource;
    }

    /**
     * Once the instance exists, the arguments of later calls are ignored, so whichever caller
     * arrives first decides the data sources.
     */
    public static AppRepository getInstance(HttpDataSource httpDataSource,
                                            HttpDataSource uploadHttpDataSource,
                                            DBDataSource dbDataSource) {
        // This first check skips the lock on every call after creation.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(httpDataSource, uploadHttpDataSource, dbDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<AppConfigInfo> checkPhone(String phone) {
        return mHttpDataSource.checkPhone(phone);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String phone) {
        return mHttpDataSource.sendRegisterCode(phone);
    }

    @Override
    public Observable<BaseResponse<AppConfigInfo>> register(String code, String mobile, String password) {
        return mHttpDataSource.register(code, mobile, password);
    }

    @Override
    public Observable<UserloginBean> login(String uuid, String password, String mobile) {
        return mHttpDataSource.login(uuid, password, mobile);
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return mHttpDataSource.sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String code, String mobile, String password) {
        return mHttpDataSource.forgetPassword(code, mobile, password);
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo() {
        return mHttpDataSource.userInfo();
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo() {
        return mHttpDataSource.userOrderInfo();
    }

    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOn( String goodsId, String gpuName, String gpuType,
                                                               String id, int type, String userId) {
        return mHttpDataSource.turnOn(goodsId, gpuName, gpuType,id,type,  userId);
    }

    @Override
    public Observable<AppConfigInfo> turnOff() {
        return mHttpDataSource.turnOff();
    }

    @Override
    public Observable<AppConfigInfo> compensate(String vmName) {
        return mHttpDataSource.compensate(vmName);
    }

    @Override
    public Observable<MoonlightBean> moonlight( String password, String pin,String userName,String vmName) {
        return mHttpDataSource.moonlight(password,pin,userName,vmName);
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String goodsId) {
        return mHttpDataSource.getInfo(goodsId);
    }

    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        return mHttpDataSource.banner();
    }

    @Override
    public Observable<CreateOrderBean> qrcode() {
        return mHttpDataSource.qrcode();
    }

    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String startTime, int page, int limit, String endTime) {
        return mHttpDataSource.usageRecord(startTime,page,limit,endTime);
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return mHttpDataSource.deviceInfo();
    }

    @Override
    public Observable<AppConfigInfo> updateInfo(int age, String nickName, String company, int gender, String dept, String position, String id) {
        return mHttpDataSource.updateInfo(age,nickName,company,gender,dept,position,id);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String code) {
        return mHttpDataSource.exchangeCode(code);
    }

    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String page, String limit) {
        return mHttpDataSource.activationFront(page,limit);
    }

    @Override
    public Observable<UserOrderInfo<BannerResult>> bannerInfo() {
        return mHttpDataSource.bannerInfo();
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> information(int page, int limit) {
        return mHttpDataSource.information(page,limit);
    }

    @Override
    public Observable<UserOrderInfo<DetailsBean>> detail(String id) {
        return mHttpDataSource.detail(id);
    }

    @Override
    public Observable<AppConfigInfo> logout(String token) {
        return mHttpDataSource.logout(token);
    }

    @Override
    public Observable<UserOrderInfo<OPageBase>> orderPage(int page, int limit, int status) {
        return mHttpDataSource.orderPage(page,limit,status);
    }

    @Override
    public Observable<AppConfigInfo> reset() {
        return mHttpDataSource.reset();
    }

    @Override
    public Observable<AppConfigInfo> feedback(String detail, String type) {
        return mHttpDataSource.feedback(detail, type);
    }


}
