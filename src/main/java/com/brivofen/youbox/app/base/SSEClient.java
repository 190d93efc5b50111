/*
 * Keeps a server-sent-events stream open for one user and passes each event's data to a single
 * registered listener. connectOkhttpSSE opens the stream, cancels any earlier one, and installs a
 * listener that reopens the stream after it closes, or after a short pause when it fails, but only
 * while a login token is stored. closeSSE sends a separate request to the server's close endpoint
 * for the same user. A 60-second timer, armed by startTimeDown and cleared by endTimeDown or by
 * any close or failure, reports timeOut to the listener. mEventSource, eventSourceListener and the
 * registered listener are the state that all these calls share.
 */
package com.brivofen.youbox.app.base;

import android.os.Handler;
import android.text.TextUtils;

import com.limelight.utils.LogUtil;
import com.limelight.utils.SpUtil;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class SSEClient {

    private static SSEClient mInstance;

    private SSEClient() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SSEClient getInstance() {
        if (mInstance == null) {
            mInstance = new SSEClient();
        }
        return mInstance;
    }

    /**
     * Holds only one listener at a time; setSSEMessageListener replaces it. While it is null,
     * events and timeouts are dropped.
     */
    private SSEConnectSucccesListener mSseConnectSucccesListener;

    private EventSourceListener eventSourceListener;

    private EventSource mEventSource;

    /**
     * new Handler() binds to the Looper of the thread that first calls getInstance, so timeOut
     * runs on that thread. A first call from a thread without a Looper throws.
     */
    private Handler timeoutHandler = new Handler();
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    private void onTimeout() {
        if (mSseConnectSucccesListener != null) {
            LogUtil.d("OkhttpSSE", "倒计时结束.");
            mSseConnectSucccesListener.timeOut();
        }
    }

    public void startTimeDown(){
        LogUtil.d("OkhttpSSE", "开始倒计时.");
        // 60000 ms is 60 seconds. Calling this twice queues the runnable twice, and endTimeDown
        // removes every queued copy.
        timeoutHandler.postDelayed(timeoutRunnable, 60000); // 设置超时时间（毫秒）
    }

    public void endTimeDown(){
        timeoutHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Each call builds a new client and stream, overwrites eventSourceListener and cancels the stream
     * started earlier, whose listener then no longer reconnects.
     */
    public void connectOkhttpSSE(String userId) {
        LogUtil.d("OkhttpSSE","创建连接.");
        // With a base address ending in "/" and userId "42", the stream URL ends in
        // "app/sse/connect/42".
        String connectsseUrl = RetrofitClient.getBaseUrl() + "app/sse/connect/" + userId;
        // Day-long timeouts stop OkHttp's default 10-second read timeout from cutting the stream
        // during quiet gaps between events.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .build();
        Request request = new Request.Builder().url(connectsseUrl).build();
        EventSource.Factory factory = EventSources.createFactory(okHttpClient);
        eventSourceListener = new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                LogUtil.d("OkhttpSSE", "登录建立sse连接...");
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // Every event is passed on as its raw data string, whatever its id or type.
                LogUtil.d("OkhttpSSE", "建立sse连接成功" + data);
                if (mSseConnectSucccesListener != null)
                    mSseConnectSucccesListener.getData(data);
            }

            @Override
            public void onClosed(EventSource eventSource) {
                LogUtil.d("OkhttpSSE", "建立sse连接关闭");
                // Clearing the timer here means a timeout is not reported for a stream that has
                // already ended.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                // A closed stream reconnects at once, but only while a token is stored and no later
                // connectOkhttpSSE has replaced this listener.
                if (request != null && eventSourceListener != null) {
                    if (eventSourceListener == this && !TextUtils.isEmpty(SpUtil.readString("token",""))) {
                        LogUtil.d("OkhttpSSE", "连接异常，正在尝试重新连接."+eventSource.toString());
                        mEventSource = factory.newEventSource(request, eventSourceListener);
                    }
                } else {
                    ToastUtils.showShort("连接异常，请稍后重试");
                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                // A failure reconnects after a pause, and only while a token is stored and no later
                // connectOkhttpSSE has replaced this listener. Without a token nothing is retried,
                // and no toast is shown either.
                if (request != null && eventSourceListener != null) {
                    LogUtil.e("SSEClient", "连接异常，正在尝试重新连接...");
                    // Waits on this callback thread, so a server that cannot be reached is not
                    // asked again at once.
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // If the pause is interrupted, this failure never triggers a reconnect.
                        return;
                    }
                    // 仅在已登录时重连
                    if (eventSourceListener == this && !TextUtils.isEmpty(SpUtil.readString("token",""))) {
                        // Sends the close request for this user, then reopens the stream with the
                        // same listener, so the identity check still matches when this new stream
                        // fails later.
                        closeSSE(userId);
                        mEventSource = factory.newEventSource(request, eventSourceListener);
                    }
                } else {
                    ToastUtils.showShort("连接异常，请稍后重试");
                }
            }
        };
        if (mEventSource != null) {
            // mEventSource is also reassigned on every reconnect, so this cancels the latest
            // stream, not just the first one.
            mEventSource.cancel();
        }
        mEventSource = factory.newEventSource(request, eventSourceListener);
    }

    public void closeSSE(String userId) {
        LogUtil.d("OkhttpSSE", "关闭连接");
        String closeSseUrl = RetrofitClient.getBaseUrl() + "app/sse/close/" + userId;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .build();
        Request request = new Request.Builder().url(closeSseUrl).build();
        EventSource.Factory factory = EventSources.createFactory(okHttpClient);
        // Both overrides defer to the default no-op callbacks, so the close endpoint's reply and
        // any error are ignored.
        EventSourceListener listener = new EventSourceListener() {

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                super.onFailure(eventSource, t, response);
            }


        };
        // The returned EventSource is not kept, so this close request cannot be cancelled later.
        factory.newEventSource(request, listener);
    }

    public void setSSEMessageListener(SSEConnectSucccesListener sseConnectSucccesListener) {
        this.mSseConnectSucccesListener = sseConnectSucccesListener;
    }


    /**
     * getData receives each event's data string on OkHttp's callback thread; timeOut runs on the
     * handler's thread.
     */
    public interface SSEConnectSucccesListener {
        void getData(String data);

        void timeOut();
    }
}
