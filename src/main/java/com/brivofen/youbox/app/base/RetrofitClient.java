/*
 * Builds one shared Retrofit instance and hands out API service proxies from it. The Retrofit
 * instance sits on an OkHttp client that carries persistent cookies, fixed device headers, a cache
 * interceptor, request logging and 30-second timeouts. The first getInstance call loads the holder
 * class, which runs the constructor once. The constructor fills the static okHttpClient and
 * retrofit fields, and create later reads retrofit. Every service made here therefore shares the
 * same client, connection pool and base URL.
 */
package com.brivofen.youbox.app.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.limelight.utils.HttpsUtils;
import com.limelight.utils.SpUtil;
import com.qcdl.cloudphone.data.source.http.RequestInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.http.interceptor.CacheInterceptor;
import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    /**
     * Read once when the class loads. The constructor uses it for the cache directory and the
     * cookie store, so it must be non-null by the first getInstance call.
     */
    private static Context mContext = Utils.getContext();
    private static boolean isDebug=false;

    // 服务器地址
    public static String getBaseUrl() {
        // The debug flag is fixed to false here, so every caller, including the SSE URLs, gets the
        // HTTPS address unless the system property youbox.baseUrl points it elsewhere.
        if (isDebug)
            return "http://10.10.110.37:9090/";
        else
            return System.getProperty("youbox.baseUrl", "https://api.backend.example/");
    }

    public static RetrofitClient getInstance() {
        return RetrofitClient.SingletonHolder.INSTANCE;
    }

    //静态内部类，延时加载
    private static class SingletonHolder {
        /**
         * The holder class is only initialised when getInstance first reads this field, and JVM
         * class initialisation runs the constructor once even if several threads call getInstance
         * at the same time.
         */
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }
    private File httpCacheDirectory;

    //增加本地缓存数据
    private Cache cache = null;

    //设置默认超时时长
    private static final int DEFAULT_TIMEOUT = 30;

    private RetrofitClient() {
        // Passing null headers makes the other constructor build the default device header map.
        this(getBaseUrl(), null);
    }

    private RetrofitClient(String url, Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty url falls back to the same base address the default constructor
            // uses.
            url = getBaseUrl();
        }
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(mContext.getCacheDir(), "goldze_cache");
        }
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit. If creation throws, the
                // error is only logged and the client is still built.
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            KLog.e("Could not create http cache", e);
        }

        SpUtil.readString("token","");
        // The default headers are built only when the caller passes null; a caller-supplied map is
        // used as it is, without these entries. channelNo is sent empty and deviceType is always
        // "1".
        if (headers == null){
            headers = new HashMap<>();
            headers.put("channelNo", "");
            headers.put("model", Build.MODEL);
            headers.put("deviceType", "1");
            headers.put("version", App.versionName);
        }
        HttpsUtils.getSslSocketFactory();
        // OkHttp runs application interceptors in the order they are added, so the logger, added
        // last, prints each request after the header, cache and request interceptors have passed
        // it on.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new CacheInterceptor(mContext))
                .addInterceptor(new RequestInterceptor())
                //打印请求log
                .addInterceptor(new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(true) //是否开启日志打印
                        .setLevel(Level.BASIC) //打印的等级
                        .log(Log.INFO) // 打印类型
                        .request("Request") // request的Tag
                        .response("Response")// Response的Tag
                        .addHeader("log-header", "I am the log request header.") // 添加打印头
                        .build()
                )
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 30, TimeUnit.SECONDS));
        //连接池：8个空闲连接，每个保持30s

        okHttpClient = builder.build();

        // The Gson converter parses bodies, and the RxJava2 adapter lets service methods return
        // Observable. Retrofit rejects a base URL that does not end in "/", so any override of the
        // base address must keep the trailing slash.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();

        Log.e("RetrofitClient","RetrofitClient-url:"+url);
    }

    /**
     * 创建服务
     */
    public <T> T create(final Class<T> service) {
        // Fails fast with a clear message instead of letting Retrofit fail on a null interface.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
