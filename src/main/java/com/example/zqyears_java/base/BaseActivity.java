package com.example.zqyears_java.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.UIUtils;

/**
 * @ClassName BaseActivity
 * @Description:  <Activity基类：设置布局、绑定控件、创建persenter，再依次调用initView和initData>
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    protected IPersenter persenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        persenter = initPersenter();
        if (persenter != null) {
            persenter.attchView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑控件，控件字段此后为null
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (persenter != null) {
            persenter.detachView();
        }
    }

    //错误信息以Toast显示
    @Override
    public void showErrMsg(String msg) {
        UIUtils.showToast(msg);
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract IPersenter initPersenter();
}
