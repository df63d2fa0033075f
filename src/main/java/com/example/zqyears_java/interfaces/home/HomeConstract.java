/*
 * Pairs the home presenter with its View; getHomeData works against the attached View, which gets
 * homeDataReturn and the inherited showErrMsg.
 */
package com.example.zqyears_java.interfaces.home;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;

public interface HomeConstract {


    interface Persenter extends IPersenter<View>{

        void getHomeData();

    }

    interface View extends IBaseView{

        void homeDataReturn();
    }
}
