package com.example.zqyears_java.constans;

import com.example.zqyears_java.apps.MyApp;

import java.io.File;

public class Constant {
    public static final String Base_apk_url= "http://203.0.113.10/v1/";
    public static final String Base_weixin_buy_yes="https://pay.example/v1/user/";
    public static final String Base_blackImg_url="https://api.deepai.org/api/";
    public static final String WX_APPID_BUY="YOUR_WX_APPID_BUY";
    public static final String WX_APPID="YOUR_WX_APPID";
    public static final String WX_PRIVATE_KEY_API="YOUR_WX_PRIVATE_KEY_API";
    public static final String WX_PRIVATE_KEY="YOUR_WX_PRIVATE_KEY";
    //缓存地址
    public final static String PATH_DATA = MyApp.myApp.getCacheDir().getAbsolutePath() + File.separator+"data";
    /**
     * Always nested under PATH_DATA, e.g. /x/cache/data/ShiXun.
     */
    public final static String PATH_CACHE = PATH_DATA.concat("/ShiXun");
}
