/*
 * Runs once per process before any activity starts; versionName is a static field that other code
 * reads after onCreate has finished.
 */
package com.brivofen.youbox.app.base;

import android.app.Application;
import android.content.pm.PackageManager;

import com.limelight.utils.ContextUtils;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 应用入口：初始化工具类，保存共享的 Context，读取版本号供请求头使用
 */
public class App extends Application {
    public static String versionName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ContextUtils.saveCurrentContext(this);
        try {
            // If the package lookup fails, the stack trace is printed and versionName keeps its
            // initial empty string.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
