/*
 * Receives WeChat SDK callbacks through MyApp.api. For a successful login authorization, it
 * exchanges the returned code for an openid and access token, fetches the user profile, and stores
 * both in preferences through RXSPTool. The exchange makes blocking network calls, so it runs on a
 * new thread. The activity then finishes on the UI thread whether or not anything was stored. Any
 * request, any other response and any intent the SDK does not handle close the activity at once.
 */
package com.example.zqyears_java.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.utils.RXSPTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信回调页（SDK 要求的 包名.wxapi.WXEntryActivity）。登录授权成功时用 code 换 openid 和用户信息，
 * 存成 "WeXinOpenid" 与 "userInfo"（含 nickname、headimgurl），登录页 onResume 读它们继续登录；
 * 其它回应（取消、拒绝、分享结果）直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false the SDK dispatched nothing, so the page closes here
        // instead of in onReq or onResp.
        if (!MyApp.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when this activity instance
        // is reused.
        setIntent(intent);
        if (!MyApp.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an authorization response with ERR_OK carries a usable code. Cancel, deny and
        // non-auth responses all take the else branch.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            final String code = ((SendAuth.Resp) baseResp).code;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserInfo(code);
                    // finish must run on the UI thread, so it is posted back only after
                    // getUserInfo has returned.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }).start();
        } else {
            finish();
        }
    }

    //code 换 access_token 和 openid，再取用户信息；任何一步失败都不写入
    private void getUserInfo(String code) {
        // A fresh client with a 10 s connect timeout and a 20 s read timeout bounds how long the
        // background thread can block on each request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        try {
            JSONObject token = get(client, HttpUrl.get(Constant.WX_ACCESS_TOKEN_URL).newBuilder()
                    .addQueryParameter("appid", Constant.WX_APPID)
                    .addQueryParameter("secret", Constant.WX_PRIVATE_KEY)
                    .addQueryParameter("code", code)
                    .addQueryParameter("grant_type", "authorization_code").build());
            // optString yields an empty string for a missing key, so an error reply without openid
            // or access_token is caught by the check below instead of throwing.
            String openid = token.optString("openid");
            String accessToken = token.optString("access_token");
            if (openid.isEmpty() || accessToken.isEmpty()) {
                Log.d(TAG, "access_token: " + token);
                return;
            }
            JSONObject userInfo = get(client, HttpUrl.get(Constant.WX_USER_INFO_URL).newBuilder()
                    .addQueryParameter("access_token", accessToken)
                    .addQueryParameter("openid", openid).build());
            // A profile reply without nickname counts as an error, so nothing is stored.
            if (!userInfo.has("nickname")) {
                Log.d(TAG, "userinfo: " + userInfo);
                return;
            }
            // Both keys are written only after both requests have succeeded: openid first, then
            // the whole profile JSON.
            RXSPTool.putString(this, "WeXinOpenid", openid);
            RXSPTool.putString(this, "userInfo", userInfo.toString());
        } catch (Exception e) {
            Log.d(TAG, "getUserInfo: " + e.getMessage());
        }
    }

    /**
     * Performs a blocking GET and parses the whole body as a JSON object, so a body that is not
     * JSON throws JSONException. try-with-resources closes the response even when parsing fails.
     */
    private static JSONObject get(OkHttpClient client, HttpUrl url) throws IOException, org.json.JSONException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
