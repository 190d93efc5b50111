// Stand-in for MVVMHabit's CacheInterceptor (not served by any registry we reach): passes each request through.
package me.goldze.mvvmhabit.http.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    public CacheInterceptor(Context context) {
    }

    /**
     * MVVMHabit forces cached answers when offline; this does not.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
