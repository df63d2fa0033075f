/*
 * Shows a short toast with the application context from MyApp, so it does not depend on any
 * Activity being alive.
 */
package com.example.zqyears_java.utils;

import android.widget.Toast;

import com.example.zqyears_java.apps.MyApp;

/**
 * @ClassName UIUtils
 * @Description:  <用应用Context显示Toast>
 */
public class UIUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
