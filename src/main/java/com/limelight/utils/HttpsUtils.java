/*
 * Hands out the process-wide default SSLSocketFactory from HttpsURLConnection to callers that need
 * one.
 */
package com.limelight.utils;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Https 工具：系统默认的 SSLSocketFactory
 */
public class HttpsUtils {
    public static SSLSocketFactory getSslSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
