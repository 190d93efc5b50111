/*
 * Converts density-independent pixels to device pixels using the screen density.
 */
package com.limelight.utils;

import android.content.Context;

public class PixelUtil {

    /**
     * dp 转 px，四舍五入。
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
