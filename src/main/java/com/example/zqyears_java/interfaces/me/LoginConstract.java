package com.example.zqyears_java.interfaces.me;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.model.bean.LoginBean;

public interface LoginConstract {


    interface Persenter extends IPersenter<MineView> {

        void getLoginData(String openId, int channel, String name, String bid, String ua, String ip,
                          String mac, String os, String oaid, String androidId, String imei, String appstore);

    }

    interface MineView extends IBaseView {

        void LoginDataReturn(LoginBean loginBean);
    }
}
