/*
 * Forwards each data-source call to the injected AppApiService, passing simple values through as
 * arguments and packing multi-field requests into a JSON body built by body(). Every call except
 * sign-up, login and password recovery reads the stored token through token() at call time and
 * passes it along; logout instead takes its token from the caller. One instance is built lazily
 * with double-checked locking, and all later callers share the service given on that first call.
 * No response is touched here: each method returns the service's Observable unchanged.
 */
package com.brivofen.youbox.data.source.http;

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
import com.brivofen.youbox.data.source.HttpDataSource;
import com.brivofen.youbox.data.source.http.service.AppApiService;
import com.google.gson.Gson;
import com.limelight.utils.SpUtil;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 网络数据源：拼 JSON 请求体，需要时带上保存的 token
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Volatile so that a thread passing the unlocked null check never sees a reference to a
     * half-constructed instance.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Content type for every body produced by body().
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final AppApiService apiService;

    /**
     * Only the first call's argument is used; once INSTANCE is set, later calls return it and
     * ignore their apiService.
     */
    public static HttpDataSourceImpl getInstance(AppApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the one that enters first builds the instance.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    private HttpDataSourceImpl(AppApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Read on every request rather than kept in a field, so a token saved or cleared after this
     * singleton was created applies to the next call.
     */
    private static String token() {
        return SpUtil.readString("token", "");
    }

    /** keysAndValues: key1, value1, key2, value2 ... */
    private static RequestBody body(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(new Gson().toJson(map), JSON);
    }

    @Override
    public Observable<AppConfigInfo> checkPhone(String mobile) {
        return apiService.checkPhone(mobile);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String mobile) {
        return apiService.sendRegisterCode(mobile);
    }

    @Override
    public Observable<BaseResponse<AppConfigInfo>> register(String code, String mobile, String password) {
        return apiService.register(body("code", code, "mobile", mobile, "password", password));
    }

    @Override
    public Observable<UserloginBean> login(String uuid, String password, String mobile) {
        return apiService.login(body("uuid", uuid, "password", password, "mobile", mobile));
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String mobile) {
        return apiService.sendForgetPasswordCode(mobile);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String code, String mobile, String password) {
        return apiService.forgetPassword(body("code", code, "mobile", mobile, "password", password));
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo() {
        return apiService.userInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo() {
        return apiService.userOrderInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String id, int type, String userId) {
        // type is an int, so it is written as a JSON number while the other fields are strings.
        return apiService.turnOn(token(), body("goodsId", goodsId, "gpuName", gpuName, "gpuType", gpuType,
                "id", id, "type", type, "userId", userId));
    }

    @Override
    public Observable<AppConfigInfo> turnOff() {
        return apiService.turnOff(token());
    }

    @Override
    public Observable<AppConfigInfo> compensate(String vmName) {
        // vmName goes to the service as its own argument, not inside a JSON body.
        return apiService.compensate(token(), vmName);
    }

    @Override
    public Observable<MoonlightBean> moonlight(String password, String pin, String userName, String vmName) {
        return apiService.moonlight(token(), body("password", password, "pin", pin, "userName", userName, "vmName", vmName));
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String goodsId) {
        return apiService.getInfo(token(), goodsId);
    }

    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        return apiService.banner(token());
    }

    @Override
    public Observable<CreateOrderBean> qrcode() {
        return apiService.qrcode(token());
    }

    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String startTime, int page, int limit, String endTime) {
        // Example: usageRecord(s, 2, 10, e) sends {"startTime":s,"page":2,"limit":10,"endTime":e},
        // with page and limit as numbers.
        return apiService.usageRecord(token(), body("startTime", startTime, "page", page, "limit", limit, "endTime", endTime));
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return apiService.deviceInfo(token());
    }

    @Override
    public Observable<AppConfigInfo> updateInfo(int age, String nickName, String company, int gender, String dept, String position, String id) {
        return apiService.updateInfo(token(), body("age", age, "nickName", nickName, "company", company,
                "gender", gender, "dept", dept, "position", position, "id", id));
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String code) {
        return apiService.exchangeCode(token(), code);
    }

    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String page, String limit) {
        // page and limit arrive as Strings here, so they are sent as JSON strings ("page":"1"),
        // unlike information and orderPage, which send numbers.
        return apiService.activationFront(token(), body("page", page, "limit", limit));
    }

    @Override
    public Observable<UserOrderInfo<BannerResult>> bannerInfo() {
        return apiService.bannerInfo(token());
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> information(int page, int limit) {
        return apiService.information(token(), body("page", page, "limit", limit));
    }

    @Override
    public Observable<UserOrderInfo<DetailsBean>> detail(String id) {
        return apiService.detail(token(), id);
    }

    @Override
    public Observable<AppConfigInfo> logout(String token) {
        // Uses the caller's token instead of the stored one, and body() with no arguments sends an
        // empty JSON object, {}.
        return apiService.logout(token, body());
    }

    @Override
    public Observable<UserOrderInfo<OPageBase>> orderPage(int page, int limit, int status) {
        return apiService.orderPage(token(), body("page", page, "limit", limit, "status", status));
    }

    @Override
    public Observable<AppConfigInfo> reset() {
        return apiService.reset(token());
    }

    @Override
    public Observable<AppConfigInfo> feedback(String detail, String type) {
        return apiService.feedback(token(), body("detail", detail, "type", type));
    }
}
