/*
 * Reads the status bar height from the platform's own resources at runtime, looking it up by
 * resource name.
 */
package com.limelight.utils;

import android.content.Context;

public class MyStatusBarUtils {

    /**
     * 状态栏高度（px），取系统的 status_bar_height；没有该资源时为 0。
     */
    public static int getStatueBarHeight(Context context) {
        // getIdentifier answers 0 when the name isn't found, hence the > 0 check.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
