/*
 * Small platform queries: whether an active network is connected, the package name, and the
 * installed version name.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.zqyears_java.apps.MyApp;

/**
 * @ClassName SystemUtils
 * @Description:  <网络状态、包名、版本名>
 */
public class SystemUtils {

    //当前是否有可用网络
    public static boolean checkNetWork() {
        // Uses the app-wide context from MyApp; a missing context or connectivity service reports
        // no network instead of throwing.
        Context context = MyApp.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //包名，接口参数bid
    public static String getPgName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package; if the lookup fails, the version name is an empty
            // string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
