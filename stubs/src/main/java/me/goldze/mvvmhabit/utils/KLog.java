// Stand-in for MVVMHabit's KLog (not served by any registry we reach): logs through android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class KLog {
    public static void e(String msg, Throwable tr) {
        Log.e("KLog", msg, tr);
    }
}
