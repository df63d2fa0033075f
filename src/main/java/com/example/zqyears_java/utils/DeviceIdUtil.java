/*
 * Collects device fields for request reporting into a string map, and debounces clicks with a
 * shared timestamp. getDeviceInfo takes the app context from MyApp and calls getIp for the
 * address. Every value it cannot read becomes an empty string, so callers never get null values.
 * isFastClick keeps one static lastClickTime for the whole process, so all callers share the same
 * 500 ms window.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.example.zqyears_java.apps.MyApp;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;

/**
 * @ClassName DeviceIdUtil
 * @Description:  <接口上报的设备信息，以及防止重复点击>
 */
public class DeviceIdUtil {

    //渠道名
    private static final String APPSTORE = "official";
    //两次点击间隔小于这个值视为重复点击
    private static final long FAST_CLICK_TIME = 500;
    /**
     * Starting at -500 makes the first call's interval elapsedRealtime() + 500, which is never
     * under 500, so the first click always passes.
     */
    private static long lastClickTime = -FAST_CLICK_TIME;

    /**
     * 键为 UA、IP、MAC、OS、OAID、androidId、imei、appstore，取不到的值为""
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        HashMap<String, String> map = new HashMap<>();
        String ua = System.getProperty("http.agent");
        map.put("UA", ua == null ? "" : ua);
        map.put("IP", getIp());
        //Android 6.0 起应用读不到真实MAC，系统统一返回此值
        map.put("MAC", "02:00:00:00:00:00");
        map.put("OS", "Android " + Build.VERSION.RELEASE);
        // Without a context, both OAID and androidId fall back to empty strings.
        String oaid = context == null ? null : DeviceIdentifier.getOAID(context);
        map.put("OAID", oaid == null ? "" : oaid);
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("androidId", androidId == null ? "" : androidId);
        //Android 10 起普通应用不能读取IMEI
        map.put("imei", "");
        map.put("appstore", APPSTORE);
        return map;
    }

    //第一个非回环的IPv4地址
    private static String getIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A 4-byte raw address is IPv4, and the first match in enumeration order wins.
                    // Any exception ends the search with an empty result.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 距上次点击不到FAST_CLICK_TIME毫秒时返回true；否则记下本次点击时间并返回false
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        long interval = time - lastClickTime;
        // Example: an accepted click at 1000 and the next at 1300 give interval 300, so that click
        // is a repeat and lastClickTime stays 1000. A click at 1600 passes and becomes the new
        // mark. A negative interval counts as a fresh click.
        if (interval >= 0 && interval < FAST_CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
