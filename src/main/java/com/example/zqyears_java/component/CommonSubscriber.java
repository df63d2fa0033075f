/*
 * Base RxJava subscriber for the MVP views: subclasses supply onNext, onError sends a preset
 * message to the view, and onComplete does nothing. The four constructors differ only in which of
 * the message and the error-state flag they set; any left unset stays null or false.
 */
package com.example.zqyears_java.component;

import android.text.TextUtils;

import com.example.zqyears_java.interfaces.IBaseView;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * RxJava + MVP 基类订阅者，出错时通过 View 显示错误消息
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private IBaseView mView;
    private String errorMsg;
    /**
     * 是否显示错误界面
     * 默认为false
     */
    private boolean isShowErrorState=false;
    protected  CommonSubscriber(IBaseView view){
        this.mView = view;
    }

    protected  CommonSubscriber(IBaseView view,String msg){
        this.mView = view;
        this.errorMsg=msg;
    }

    protected  CommonSubscriber(IBaseView view, String msg, boolean isShowErrorState){
        this.mView = view;
        this.errorMsg=msg;
        this.isShowErrorState=isShowErrorState;
    }
    protected  CommonSubscriber(IBaseView view,boolean isShowErrorState){
        this.mView = view;
        this.isShowErrorState=isShowErrorState;
    }


    @Override
    public void onError(Throwable e) {
        // With no view there is nowhere to report, so the error is dropped.
        if (mView==null)return;
        // Only the preset message is shown, never the throwable's own text; a null or empty
        // message means nothing is shown.
        if (errorMsg!=null && !TextUtils.isEmpty(errorMsg)){
            mView.showErrMsg(errorMsg);
        }
    }

    @Override
    public void onComplete() {
    }
}
