package com.example.zqyears_java.persenter.me;

import com.example.zqyears_java.interfaces.me.MineConstract;
import com.example.zqyears_java.persenter.BasePersenter;

/**
 * 我的persenter，挂接的View并不实现MineConstract.MineView，所以这里不调用View的方法
 */
public class MinePersenter extends BasePersenter<MineConstract.MineView> implements MineConstract.Persenter {
    @Override
    public void getMineData() {

    }
}
