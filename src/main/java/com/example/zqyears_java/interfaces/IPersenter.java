package com.example.zqyears_java.interfaces;

/**
 * @ClassName IPersenter
 * @Description:  <基础persenter>
 */
public interface IPersenter <V extends IBaseView>{

    void attchView(V view);

    void detachView();
}
