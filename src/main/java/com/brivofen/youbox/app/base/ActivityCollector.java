/*
 * Keeps a static list of activities, added in onCreate and removed in onDestroy by
 * AppBaseActivity, so finishAll can end them together.
 */
package com.brivofen.youbox.app.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的界面，finishAll 关闭全部
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy so the list can change without breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so later removeActivity calls from onDestroy find nothing to remove.
        activities.clear();
    }
}
