/*
 * Shares a bitmap to WeChat and runs the app-side WeChat Pay flow. wxPay builds a signed
 * unified-order XML, posts it with OkHttp and parses the reply with XML_FIELD. Only after a
 * successful reply does it save the order number under "outTradeNo", sign a second parameter set
 * and send a PayReq through MyApp.apiBuy. Both signatures come from sign, which depends on the
 * TreeMap key order.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.constans.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 微信分享图片与微信支付下单。
 */
public class WeixinUtils {
    private static final String TAG = "WeixinUtils";
    //缩略图边长，微信要求缩略图不超过 64KB
    private static final int THUMB_SIZE = 150;
    /**
     * Matches one leaf element and captures its name in group 1. Its text goes in group 2 when
     * wrapped in CDATA, or group 3 when plain. The outer xml element never matches because its
     * content starts with '<'.
     */
    private static final Pattern XML_FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", Pattern.DOTALL);

    /**
     * 分享图片到微信，scene 0 好友会话，1 朋友圈
     */
    public static void sharePicture(IWXAPI api, Bitmap bmp, int scene) {
        if (bmp == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
        //按原图比例缩到长边 150 作为缩略图
        float scale = (float) THUMB_SIZE / Math.max(bmp.getWidth(), bmp.getHeight());
        // Example: a 600x400 image gives scale 0.25 and a 150x100 thumbnail. Math.max(1, …) keeps
        // a very thin image such as 3000x5 from rounding a side to 0.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * scale)),
                Math.max(1, Math.round(bmp.getHeight() * scale)), true);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 微信支付：统一下单拿到 prepay_id，存 "outTradeNo"，再经 MyApp.apiBuy 拉起微信支付。
     * 有网络请求，须在子线程调用。totalFeeFen 单位为分。
     */
    public static void wxPay(Context context, int totalFeeFen, String body) {
        // The order number is the current millisecond time followed by the first 8 hex characters
        // of a UUID.
        String outTradeNo = System.currentTimeMillis() + nonce().substring(0, 8);
        // TreeMap keeps the keys sorted, which sign needs; it also fixes the element order in the
        // request XML.
        Map<String, String> order = new TreeMap<>();
        order.put("appid", Constant.WX_APPID_BUY);
        order.put("mch_id", Constant.WX_MCH_ID);
        order.put("nonce_str", nonce());
        order.put("body", body);
        order.put("out_trade_no", outTradeNo);
        order.put("total_fee", String.valueOf(totalFeeFen));
        order.put("spbill_create_ip", "127.0.0.1");
        order.put("notify_url", Constant.WX_PAY_NOTIFY_URL);
        order.put("trade_type", "APP");
        // sign runs before the "sign" entry exists and skips that key anyway, so the signature
        // covers only the other fields.
        order.put("sign", sign(order));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : order.entrySet()) {
            // Each value is wrapped in CDATA, so characters such as < and & in body need no
            // escaping.
            xml.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue()).append("]]></").append(e.getKey()).append('>');
        }
        xml.append("</xml>");

        Map<String, String> result = new TreeMap<>();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder().url(Constant.WX_UNIFIED_ORDER_URL)
                    .post(RequestBody.create(MediaType.get("text/xml; charset=utf-8"), xml.toString())).build();
            try (Response response = client.newCall(request).execute()) {
                Matcher m = XML_FIELD.matcher(response.body().string());
                while (m.find()) {
                    result.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
                }
            }
        } catch (Exception e) {
            // Network or parse failures are only logged. result then stays empty, and the check
            // below returns without paying.
            Log.d(TAG, "wxPay: " + e.getMessage());
        }
        String prepayId = result.get("prepay_id");
        // Both codes must be SUCCESS and prepay_id must be non-empty; anything else leaves
        // "outTradeNo" unchanged and opens no payment screen.
        if (!"SUCCESS".equals(result.get("return_code")) || !"SUCCESS".equals(result.get("result_code"))
                || prepayId == null || prepayId.isEmpty()) {
            Log.d(TAG, "unifiedorder: " + result);
            return;
        }
        RXSPTool.putString(context, "outTradeNo", outTradeNo);

        //调起支付的参数按微信规则重新签名
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", Constant.WX_APPID_BUY);
        pay.put("partnerid", Constant.WX_MCH_ID);
        pay.put("prepayid", prepayId);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", nonce());
        // timestamp is in seconds, unlike the millisecond values used for the order number.
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        PayReq req = new PayReq();
        req.appId = pay.get("appid");
        req.partnerId = pay.get("partnerid");
        req.prepayId = prepayId;
        req.packageValue = pay.get("package");
        req.nonceStr = pay.get("noncestr");
        req.timeStamp = pay.get("timestamp");
        // The PayReq fields are copied from the same map that is signed, so the signature matches
        // what is sent.
        req.sign = sign(pay);
        MyApp.apiBuy.sendReq(req);
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    //微信支付签名：参数按名排序拼成 k=v&...&key=API密钥，取 MD5 大写
    private static String sign(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // Null or empty values are left out. Example: {appid=a, body=, mch_id=m} gives
            // "appid=a&mch_id=m&key=" followed by the API key.
            if (e.getValue() != null && !e.getValue().isEmpty() && !"sign".equals(e.getKey())) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(Constant.WX_PRIVATE_KEY_API);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                // Each digest byte becomes two uppercase hex digits, giving a 32-character
                // signature.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
