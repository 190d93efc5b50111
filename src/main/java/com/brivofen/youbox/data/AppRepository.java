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

/**
 * Single entry point for data access. Every method shown forwards unchanged to the main HTTP
 * source.
 */
public class AppRepository extends BaseModel implements HttpDataSource, DBDataSource {
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance to other threads.
     */
    private volatile static AppRepository INSTANCE = null;
    private final HttpDataSource mHttpDataSource;
    /**
     * Kept alongside the main source, but no method shown calls it.
     */
    private final HttpDataSource uploadHttpDataSource;
    /**
     * Stored for the DBDataSource side of the interface, but no method shown calls it.
     */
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
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore whatever sources they pass.
     */
    public static AppRepository getInstance(HttpDataSource httpDataSource,
                                            HttpDataSource uploadHttpDataSource,
                                            DBDataSource dbDataSource) {
        // The first check avoids taking the lock once the instance exists. The second check stops
        // two threads that both passed the first check from each building one.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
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
    public Observable<BaseResponse<AppConfigInfo>> register(String invitationcode, String phone, String code) {
        return mHttpDataSource.register(invitationcode, phone, code);
    }

    @Override
    public Observable<UserloginBean> login(String userName, String userPass, String bindUniqueCodeuuid) {
        return mHttpDataSource.login(userName, userPass, bindUniqueCodeuuid);
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return mHttpDataSource.sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String phone, String password, String code) {
        return mHttpDataSource.forgetPassword(phone, password, code);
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
    public Observable<UserOrderInfo<StartConnectBean>> turnOn( String auto, String deviceType, String code,
                                                               String buyinTime, int renew, String template) {
        return mHttpDataSource.turnOn(auto, deviceType, code,buyinTime,renew,  template);
    }

    @Override
    public Observable<AppConfigInfo> turnOff() {
        return mHttpDataSource.turnOff();
    }

    @Override
    public Observable<AppConfigInfo> compensate(String orderId) {
        return mHttpDataSource.compensate(orderId);
    }

    @Override
    public Observable<MoonlightBean> moonlight( String orderId, String ip,String port,String openDesk) {
        return mHttpDataSource.moonlight(orderId,ip,port,openDesk);
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String orderId) {
        return mHttpDataSource.getInfo(orderId);
    }

    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        return mHttpDataSource.banner();
    }

    @Override
    public Observable<CreateOrderBean> qrcode() {
        return mHttpDataSource.qrcode();
    }

    /**
     * i and i1 are passed through positionally and unchanged, so their meaning comes from
     * HttpDataSource.usageRecord.
     */
    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String device, int i, int i1, String month) {
        return mHttpDataSource.usageRecord(device,i,i1,month);
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return mHttpDataSource.deviceInfo();
    }

    /**
     * Seven positional arguments are forwarded in the same order. Several share a type, so a swap
     * would still compile.
     */
    @Override
    public Observable<AppConfigInfo> updateInfo(int id, String accountName, String accountNameUpdateFlag, int gender, String name, String used, String zodiac) {
        return mHttpDataSource.updateInfo(id,accountName,accountNameUpdateFlag,gender,name,used,zodiac);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String code) {
        return mHttpDataSource.exchangeCode(code);
    }

    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String deviceName, String deviceId) {
        return mHttpDataSource.activationFront(deviceName,deviceId);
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

    /**
     * The token is passed explicitly rather than read from storage here.
     */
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
    public Observable<AppConfigInfo> feedback(String detail, String contact) {
        return mHttpDataSource.feedback(detail, contact);
    }


}
