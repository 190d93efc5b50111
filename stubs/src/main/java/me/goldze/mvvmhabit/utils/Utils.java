// Stand-in for MVVMHabit's Utils (not served by any registry we reach): holds the application context.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * Null before init here; MVVMHabit throws instead.
     */
    public static Context getContext() {
        return context;
    }
}
