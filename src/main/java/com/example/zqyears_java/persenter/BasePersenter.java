package com.example.zqyears_java.persenter;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @ClassName BasePersenter
 * @Description:  <persenter基类：持有View，解绑时取消未完成的请求>
 */
public class BasePersenter<V extends IBaseView> implements IPersenter<V> {

    protected V mView;
    private CompositeDisposable compositeDisposable;

    @Override
    public void attchView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    //保存请求，detachView时取消
    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
