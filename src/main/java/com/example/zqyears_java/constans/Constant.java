/*
 * Shared constants: server base URLs, WeChat app and payment settings, and cache directory paths.
 * Each base URL wrapped in server() can be redirected through the zq.server system property, which
 * is read once when the class loads.
 */
package com.example.zqyears_java.constans;

import com.example.zqyears_java.apps.MyApp;

import java.io.File;

public class Constant {
    //服务器设置：系统属性 zq.server（如 http://127.0.0.1:8765）把下面每个服务器地址指向同一个服务，原主机名留作路径的第一段
    public static final String SERVER = System.getProperty("zq.server");
    public static String server(String url) {
        return SERVER == null ? url : SERVER + "/" + url.replaceFirst("^https?://", "");
    }
    public static final String Base_apk_url= server("https://203.0.113.10/v1/");
    public static final String Base_weixin_buy_yes=server("https://pay.example/v1/user/");
    public static final String Base_blackImg_url=server("https://api.deepai.org/api/");
    //百度图像处理接口，后接接口名（dehaze、contrast_enhance、stretch_restore、selfie_anime）
    public static final String Base_baidu_image_url=server("https://aip.baidubce.com/rest/2.0/image-process/v1/");
    //对象存储，上色前上传图片用
    public static final String Base_oss_url=server("https://zq-oss.example/");
    public static final String WX_APPID_BUY="YOUR_WX_APPID_BUY";
    public static final String WX_APPID="YOUR_WX_APPID";
    public static final String WX_PRIVATE_KEY_API="YOUR_WX_PRIVATE_KEY_API";
    public static final String WX_PRIVATE_KEY="YOUR_WX_PRIVATE_KEY";
    //微信支付商户号
    public static final String WX_MCH_ID="YOUR_WX_MCH_ID";
    //微信登录：用 code 换 access_token 和 openid，再取用户信息
    public static final String WX_ACCESS_TOKEN_URL=server("https://api.weixin.qq.com/sns/oauth2/access_token");
    public static final String WX_USER_INFO_URL=server("https://api.weixin.qq.com/sns/userinfo");
    //微信支付统一下单；支付结果通知地址由微信支付调用，App 自己不调用
    public static final String WX_UNIFIED_ORDER_URL=server("https://api.mch.weixin.qq.com/pay/unifiedorder");
    /**
     * Unlike the URLs above, this one is not passed through server(), so zq.server never changes
     * it.
     */
    public static final String WX_PAY_NOTIFY_URL="https://pay.example/v1/user/premier/wechat/notify";
    //缓存地址
    public final static String PATH_DATA = MyApp.myApp.getCacheDir().getAbsolutePath() + File.separator+"data";
    public final static String PATH_CACHE = PATH_DATA.concat("/ShiXun");
}
