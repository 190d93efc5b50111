/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps one request
 * path and returns an RxJava Observable of the parsed reply. Login, register, forgetPassword and
 * the phone and code-sending calls send no token. Every other call carries the caller's value in a
 * "token" header. Replies come in several shapes: bare beans, AppConfigInfo for many action calls,
 * BaseResponse for register, and UserOrderInfo wrapping a page or detail bean for list and detail
 * queries. Every path starts with a slash, so it resolves against the host root of the base URL,
 * not against any path segment the base URL holds.
 */
package com.brivofen.youbox.data.source.http.service;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AppApiService {

    /**
     * The annotation fixes the JSON content type, but the RequestBody passed in supplies the
     * bytes, so callers must already have serialised the JSON into it. Unlike most calls here, the
     * reply is a bare UserloginBean with no wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("/app/login")
    Observable<UserloginBean> login(@Body RequestBody body);

    @Headers("Content-Type:application/json")
    @POST("/app/register")
    Observable<BaseResponse<AppConfigInfo>> register(@Body RequestBody body);

    /**
     * The mobile value is URL-encoded into the path segment. A null value makes Retrofit throw
     * IllegalArgumentException while building the request instead of sending it.
     */
    @GET("/app/sms/sendRegisterCode/{mobile}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> sendRegisterCode(@Path("mobile") String mobile);

    @GET("/app/checkPhone/{mobile}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> checkPhone(@Path("mobile") String mobile);

    @GET("/app/sendForgetPasswordCode/{mobile}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> sendForgetPasswordCode(@Path("mobile") String mobile);

    /**
     * Needs both a token header and a path code; for example code "AB12" yields GET
     * /app/exchangeCode/AB12 with the token header attached.
     */
    @GET("/app/exchangeCode/{code}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> exchangeCode(@Header("token") String token, @Path("code") String code);


    /**
     * Logout still sends a JSON body besides the token header, so callers must supply a body even
     * if it carries nothing.
     */
    @Headers("Content-Type:application/json")
    @POST("/app/logout")
    Observable<AppConfigInfo> logout(@Header("token") String token, @Body RequestBody body);


    @GET("/app/compensate/{vmName}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> compensate(@Header("token") String token, @Path("vmName") String vmName);

    /**
     * The list calls whose paths end in /page or orderPage take their query as a JSON body. The
     * type argument of UserOrderInfo picks the page bean for each list.
     */
    @Headers("Content-Type:application/json")
    @POST("/app/activationFront/page")
    Observable<UserOrderInfo<APageBase>> activationFront(@Header("token") String token, @Body RequestBody body);

    @Headers("Content-Type:application/json")
    @POST("/app/usageRecord/page")
    Observable<UserOrderInfo<RPageBase>> usageRecord(@Header("token") String token, @Body RequestBody body);


    @Headers("Content-Type:application/json")
    @POST("/app/order/orderPage")
    Observable<UserOrderInfo<OPageBase>> orderPage(@Header("token") String token, @Body RequestBody body);

    /**
     * userInfo and userOrderInfo share one reply type, a UserOrderInfo around a DPageBase of
     * UserInfoBean. deviceInfo below instead wraps a plain List of UserInfoBean.
     */
    @GET("/app/userInfo")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo(@Header("token") String token);

    @GET("/app/userOrderInfo")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo(@Header("token") String token);

    @GET("/app/deviceInfo")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo(@Header("token") String token);

    @GET("/app/reset")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> reset(@Header("token") String token);

    @GET("/app/turnOff")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> turnOff(@Header("token") String token);

    @Headers("Content-Type:application/json")
    @POST("/app/moonlight")
    Observable<MoonlightBean> moonlight(@Header("token") String token, @Body RequestBody body);


    /**
     * This POST has no body parameter, so Retrofit sends an empty body with only the token header.
     * bannerInfo below has the same shape.
     */
    @Headers("Content-Type:application/json")
    @POST("/app/qrcode/get")
    Observable<CreateOrderBean> qrcode(@Header("token") String token);

    @Headers("Content-Type:application/json")
    @POST("/app/turnOn")
    Observable<UserOrderInfo<StartConnectBean>> turnOn(@Header("token") String token, @Body RequestBody body);

    @Headers("Content-Type:application/json")
    @POST("/app/information/page")
    Observable<UserOrderInfo<SPageBase>> information(@Header("token") String token, @Body RequestBody body);

    @GET("/app/information/detail/{id}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<DetailsBean>> detail(@Header("token") String token, @Path("id") String id);

    @Headers("Content-Type:application/json")
    @POST("/app/updateInfo")
    Observable<AppConfigInfo> updateInfo(@Header("token") String token,@Body RequestBody body);


    /**
     * This path lies outside /app, so the call reaches /report/save on the host root.
     */
    @Headers("Content-Type:application/json")
    @POST("/report/save")
    Observable<AppConfigInfo> feedback(@Header("token") String token ,@Body RequestBody body);

    /**
     * Sends no token header; all of its data travels in the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("/app/forgetPassword")
    Observable<AppConfigInfo> forgetPassword(@Body RequestBody body);

    @GET("/app/qrcode/spread/banner")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<InviteBean>> banner(@Header("token") String token);

    /**
     * goodsId is a String path segment, so a numeric id must be turned into text before the call.
     */
    @GET("/app/order/getInfo/{goodsId}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<OrderInfoBean>> getInfo(@Header("token") String token, @Path("goodsId") String goodsId);

    @Headers("Content-Type:application/json")
    @POST("/app/banner/info")
    Observable<UserOrderInfo<BannerResult>> bannerInfo(@Header("token") String token);

}
