/*
 * Image view that clips everything ImageView draws to a circle centred in the view, with a
 * diameter equal to the view's shorter side, so content outside that circle is not drawn.
 */
package com.example.zqyears_java.view.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：以控件较短边为直径裁成圆形后绘制
 */
public class ImageViewPlus extends ImageView {

    /**
     * Rebuilt on every draw, so the circle always follows the current width and height.
     */
    private final Path path = new Path();

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Example: a 200x120 view gets a circle centred at (100, 60) with radius 60, which leaves
        // 40-pixel strips at the left and right blank.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving first lets restoreToCount drop the clip, so drawing that happens after this view
        // on the same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
