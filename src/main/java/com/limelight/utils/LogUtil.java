/*
 * Debug and error logging calls taking a tag and message; both bodies ignore their arguments.
 */
package com.limelight.utils;

public class LogUtil {

    public static void d(String TAG, String message) {
    }

    public static void e(String TAG, String message) {
    }

}
