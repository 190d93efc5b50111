/*
 * An OkHttp interceptor that forwards each request unchanged and returns whatever response the
 * rest of the chain produces.
 */
package com.qcdl.cloudphone.data.source.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求拦截器：请求原样发出
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
