package com.example.zqyears_java.persenter.me;

import com.example.zqyears_java.component.CommonSubscriber;
import com.example.zqyears_java.interfaces.me.LoginConstract;
import com.example.zqyears_java.model.HttpManger;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.persenter.BasePersenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录persenter：把微信用户信息发给登录接口，结果在主线程交给View
 */
public class LoginPersenter extends BasePersenter<LoginConstract.MineView> implements LoginConstract.Persenter {

    @Override
    public void getLoginData(String openId, int channel, String name, String bid, String ua, String ip,
                             String mac, String os, String oaid, String androidId, String imei, String appstore) {
        addSubscribe(HttpManger.getLoginApi()
                .getMineLoginData(openId, channel, name, bid, ua, ip, mac, os, oaid, androidId, imei, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView, "登录失败，请稍后重试") {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (mView != null) {
                            mView.LoginDataReturn(loginBean);
                        }
                    }
                }));
    }
}
