/*
 * Application subclass that, at process start, keeps a static context, registers two WeChat API
 * handles, and sets up image loading and the database manager. The static helpers read login and
 * membership state from preferences through that context, so they only work after onCreate has
 * run. A static map, keyed by name, collects activities that can be finished together.
 */
package com.example.zqyears_java.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.greendao.db.DaoManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyApp extends Application implements LifecycleObserver {
    private static final String APP_ID = Constant.WX_APPID;

    public static MyApp myApp;
    /**
     * Keyed by name, so adding a second activity under the same name replaces the first.
     */
    private static Map<String, Activity> destoryMap = new HashMap<>();
    private Activity currentActivity;

    public static IWXAPI api;
    public static IWXAPI apiBuy;
    public static String openid;
    public static String token;

    /*
     * 添加到销毁队列
     * @param activity 要销毁的activity
     */
    public static void addDestoryActivity(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /*
     * 销毁队列中的所有Activity
     */
    public static void destoryActivity() {
        // Finishes each stored activity; the map keeps its entries afterward.
        for (String key : destoryMap.keySet()) {
            destoryMap.get(key).finish();
        }
    }

    private static Context mContext;

    //判断本地是否保存了openid（是否已登录）
    public static boolean whetherTheLanding() {
        MyApp.openid = RXSPTool.getString(mContext, "openid");
        // Logged in means a non-empty stored openid; the value is also cached in the static openid
        // field.
        if (openid != null && openid.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    //判断是否是会员
    public static boolean isMembers() {
        MyApp.token = RXSPTool.getString(mContext, "token");
        if (token != null && token.length() > 0) {
            // The token needs at least 69 characters or substring throws. Example: with length 70,
            // code holds characters 64 to 68, so c1 is token character 65 and c2 is token
            // character 67; membership requires both character codes to be even.
            String code = token.substring(64, token.length() - 1);
            String code1 = code.substring(1, 2);
            String code2 = code.substring(3, 4);
            char c1 = code1.charAt(0);
            char c2 = code2.charAt(0);
            if (c1 % 2 == 0 && c2 % 2 == 0) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because the static helpers and getAppContext read it.
        mContext = getApplicationContext();

        myApp = MyApp.this;

        regToWx();

        weixinBuy();

        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);

        DaoManager.getInstance().init(this);
    }

    public static Context getAppContext() {
        return mContext;
    }


    public static Application getApplication() {
        return myApp;
    }


    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // 将该app注册到微信
        api.registerApp(APP_ID);
    }

    private void weixinBuy() {
        apiBuy = WXAPIFactory.createWXAPI(this, Constant.WX_APPID_BUY, false);
        // 将该app注册到微信
        apiBuy.registerApp(Constant.WX_APPID_BUY);
    }

    //使用系统默认的证书校验
    public static void handleSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Passing null key and trust managers makes the context use the platform defaults; any
            // exception leaves the previous default factory in place.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    public static Context getContext() {
        return mContext;
    }
}
