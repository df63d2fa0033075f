/*
 * Sends a completed purchase to a server and hands the server's LoginBean reply to a listener.
 * replaceToken gathers device details from DeviceIdUtil and the package name, builds a Retrofit
 * client with Gson and RxJava2 support on Constant.Base_weixin_buy_yes, and calls
 * HomeApi.getBuyYesData with the purchase values plus those details. The request runs on the IO
 * scheduler and the reply arrives on the main thread, where a non-null result calls
 * MyApp.isMembers() and then the listener. The listener is held in a static field, so the last one
 * set receives every result.
 */
package com.example.zqyears_java.view.activity;

import android.app.Activity;
import android.util.Log;

import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.model.api.HomeApi;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.SystemUtils;
import com.example.zqyears_java.constans.Constant;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeiXinBuyYesRequest {

    /**
     * Static, so setOnItemClickList on any instance replaces the listener for all instances, and
     * it stays set after the caller is gone.
     */
    private static OnItemClickListener onItemClickListener;

    //对外接口，实现接口，把结果显示到需要显示的布局上
    public void setOnItemClickList(OnItemClickListener onItemClickListener) {
        WeiXinBuyYesRequest.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(LoginBean loginBean);
    }

    //购买成功后替换token
    public void replaceToken(Activity activity,
                             String appPackage, String versionCode, String versionName, String price,
                             String currency, String orderId, String purchaseToken, String originalBillingResult){
        // The keys read below must match those DeviceIdUtil.getDeviceInfo puts in the map; a
        // missing key gives null, which is passed to the request as it is.
        HashMap<String, String> params = DeviceIdUtil.getDeviceInfo();
        String UA = params.get("UA");
        String IP = params.get("IP");
        String MAC = params.get("MAC");
        String OS = params.get("OS");
        String OAID = params.get("OAID");
        String androidId = params.get("androidId");
        String imei = params.get("imei");
        String appstore = params.get("appstore");
        String pgName = SystemUtils.getPgName(activity);

        // A new Retrofit client is built on each call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_weixin_buy_yes)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        // Argument order must match HomeApi.getBuyYesData: the eight purchase values, then the
        // eight device values, then the package name.
        Flowable<LoginBean> loginBeanFlowable = homeApi.getBuyYesData(
                appPackage, versionCode,
                versionName, price,
                currency, orderId,
                purchaseToken, originalBillingResult,UA, IP, MAC, OS, OAID,
                androidId, imei, appstore, pgName);
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it so the listener may update views.
        loginBeanFlowable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // A null reply skips both the membership call and the listener.
                        if (loginBean != null){
                            MyApp.isMembers();
                            if (onItemClickListener != null){
                                onItemClickListener.onClick(loginBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only logged; the listener gets no callback on error.
                        Log.d("TAG", "onError: "+t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
