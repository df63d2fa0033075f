/*
 * Receives payment callbacks through MyApp.apiBuy and finishes right after handing each intent to
 * the SDK. Only a PayResp with ERR_OK leaves any trace: its prepayId is saved under "orderId" in
 * preferences, and every other response is ignored.
 */
package com.example.zqyears_java.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.utils.RXSPTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调页。支付成功时存 "orderId"（微信的预支付单号），订阅页 onResume 读到后交给
 * WeiXinBuyYesRequest 向服务器确认购买；失败或取消不改任何数据。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page finishes whether or not the SDK handled the intent.
        MyApp.apiBuy.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.apiBuy.handleIntent(intent, this);
        finish();
    }

    /**
     * Requests need no handling here, since the page closes in onCreate or onNewIntent anyway.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof PayResp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            RXSPTool.putString(this, "orderId", ((PayResp) baseResp).prepayId);
        }
    }
}
