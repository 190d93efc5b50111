/*
 * Declares the network requests as methods returning RxJava Observables. The repository methods
 * that AppViewMode's Api calls use the same names and argument order.
 */
package com.brivofen.youbox.data.source;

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

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 网络数据源，参数顺序与 AppRepository 一致
 */
public interface HttpDataSource {
    Observable<AppConfigInfo> checkPhone(String mobile);

    Observable<AppConfigInfo> sendRegisterCode(String mobile);

    /**
     * The only method whose result is wrapped in BaseResponse; the others return the response type
     * directly.
     */
    Observable<BaseResponse<AppConfigInfo>> register(String code, String mobile, String password);

    Observable<UserloginBean> login(String uuid, String password, String mobile);

    Observable<AppConfigInfo> sendForgetPasswordCode(String mobile);

    Observable<AppConfigInfo> forgetPassword(String code, String mobile, String password);

    /**
     * userInfo and userOrderInfo share a return type but are separate requests.
     */
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo();

    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo();

    /**
     * Five string arguments and one int; implementations must keep this order, since swapped
     * strings still compile.
     */
    Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String id, int type, String userId);

    Observable<AppConfigInfo> turnOff();

    Observable<AppConfigInfo> compensate(String vmName);

    Observable<MoonlightBean> moonlight(String password, String pin, String userName, String vmName);

    Observable<UserOrderInfo<OrderInfoBean>> getInfo(String goodsId);

    Observable<UserOrderInfo<InviteBean>> banner();

    Observable<CreateOrderBean> qrcode();

    /**
     * The page and limit ints lie between startTime and endTime.
     */
    Observable<UserOrderInfo<RPageBase>> usageRecord(String startTime, int page, int limit, String endTime);

    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo();

    Observable<AppConfigInfo> updateInfo(int age, String nickName, String company, int gender, String dept, String position, String id);

    Observable<AppConfigInfo> exchangeCode(String code);

    /**
     * Page and limit are strings here, whereas information and orderPage take ints.
     */
    Observable<UserOrderInfo<APageBase>> activationFront(String page, String limit);

    Observable<UserOrderInfo<BannerResult>> bannerInfo();

    Observable<UserOrderInfo<SPageBase>> information(int page, int limit);

    Observable<UserOrderInfo<DetailsBean>> detail(String id);

    Observable<AppConfigInfo> logout(String token);

    /**
     * orderPage adds a status int after the paging pair.
     */
    Observable<UserOrderInfo<OPageBase>> orderPage(int page, int limit, int status);

    Observable<AppConfigInfo> reset();

    /**
     * Last request; adding one means updating this interface, AppRepository and the Api wrapper in
     * AppViewMode together.
     */
    Observable<AppConfigInfo> feedback(String detail, String type);
}
