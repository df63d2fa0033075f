package com.example.zqyears_java.interfaces;

/**
 * @ClassName IBaseview
 * @Description:  <基本的view>
 */
//完全与业务无关，剥离业务代码的View基类
public interface IBaseView {

    void showErrMsg(String msg);
}
