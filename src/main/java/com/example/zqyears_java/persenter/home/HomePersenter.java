package com.example.zqyears_java.persenter.home;

import com.example.zqyears_java.interfaces.home.HomeConstract;
import com.example.zqyears_java.persenter.BasePersenter;

/**
 * 首页persenter，首页暂无网络数据；挂接的View并不实现HomeConstract.View，所以这里不调用View的方法
 */
public class HomePersenter extends BasePersenter<HomeConstract.View> implements HomeConstract.Persenter {
    @Override
    public void getHomeData() {

    }
}
