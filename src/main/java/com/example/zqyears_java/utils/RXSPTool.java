/*
 * Wraps one private SharedPreferences file named "config" in typed put and get helpers. Each call
 * reopens the file through getSp. Writes use apply(), so a new value can be read from memory at
 * once while the disk write runs in the background.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName RXSPTool
 * @Description:  <SharedPreferences工具：没有的字符串读出""，没有的int/long读出0，putString(key,null)即删除该key>
 */
public class RXSPTool {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        // Going through the application context means an Activity or any other Context reaches the
        // same preferences file.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        //value为null时Editor.putString会删除该key
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getSp(context).getLong(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }
}
