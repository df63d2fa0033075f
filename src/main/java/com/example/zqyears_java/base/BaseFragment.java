package com.example.zqyears_java.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;

/**
 * @ClassName BaseFragment
 * @Description:  <Fragment基类：加载布局、绑定控件、设置context、创建persenter，再依次调用initView和initData>
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    protected Context context;
    protected IPersenter persenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        persenter = createPersenter();
        if (persenter != null) {
            persenter.attchView(this);
        }
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (persenter != null) {
            persenter.detachView();
        }
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract IPersenter createPersenter();
}
