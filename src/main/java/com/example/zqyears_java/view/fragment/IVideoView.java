/*
 * A VideoView with no behaviour of its own; the three constructors pass straight to VideoView, so
 * it can be created in code or inflated from layout XML.
 */
package com.example.zqyears_java.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 引导页播放视频的VideoView
 */
public class IVideoView extends VideoView {

    public IVideoView(Context context) {
        super(context);
    }

    public IVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
