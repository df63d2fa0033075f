package com.example.zqyears_java.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @ClassName CanSlidingViewpager
 * @Description:  <可关闭左右滑动的ViewPager，默认不能滑动，只由底部导航切换页面>
 */
public class CanSlidingViewpager extends ViewPager {

    private boolean canSliding = false;

    public CanSlidingViewpager(Context context) {
        super(context);
    }

    public CanSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSliding(boolean canSliding) {
        this.canSliding = canSliding;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSliding && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSliding && super.onTouchEvent(ev);
    }
}
