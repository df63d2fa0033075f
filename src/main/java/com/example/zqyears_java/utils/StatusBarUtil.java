/*
 * Makes the status bar transparent with content laid out beneath it, choosing light or dark status
 * icons through one shared routine.
 */
package com.example.zqyears_java.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * @ClassName StatusBarUtil
 * @Description:  <沉浸式状态栏>
 */
public class StatusBarUtil {

    //透明状态栏，内容延伸到状态栏下，浅色图标
    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity, false);
    }

    //透明状态栏，深色图标（用于白色背景）
    public static void setStatusBarTransparentWhite(Activity activity) {
        setTransparent(activity, true);
    }

    private static void setTransparent(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Translucent status must be cleared and system-bar background drawing enabled, or
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all existing system UI visibility flags instead of merging with them;
        // LIGHT_STATUS_BAR turns the icons dark.
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
