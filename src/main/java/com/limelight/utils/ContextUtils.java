package com.limelight.utils;

import android.content.Context;

/**
 * Objects that should be shared between activities on an instance basis and that doesn't need to persist after the last activity instance is destroyed.
 * 需要在活动实例之间共享的对象，并且在上一个活动实例被销毁后不需要保留。
 */
public class ContextUtils {
    /**
     * Holds whichever context was saved last; it stays null until saveCurrentContext is called,
     * and a stored activity stays referenced after it is destroyed.
     */
    public static Context context = null;

    public static Context getSharedContext(){
        return context;
    }

    public static void saveCurrentContext(Context context) {
        ContextUtils.context = context;
    }
}
