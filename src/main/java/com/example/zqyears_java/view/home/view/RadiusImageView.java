/*
 * Image view that, once setRadiusSize has stored a positive radius in dp, clips its drawing to a
 * rounded rectangle covering the whole view. With a radius of zero or below it draws exactly as
 * ImageView does. setRadiusSize stores the value and requests a redraw, and onDraw converts the
 * radius to pixels on each pass, so a density change is picked up on the next draw.
 */
package com.example.zqyears_java.view.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：按setRadiusSize设置的半径（dp）裁出圆角后再绘制图片，半径0为直角
 */
public class RadiusImageView extends ImageView {

    /**
     * Corner radius in dp; it starts at 0, which means square corners and no clipping.
     */
    private int radiusSize;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadiusSize(int radiusSize) {
        this.radiusSize = radiusSize;
        // invalidate makes the new radius show on the next frame without waiting for some other
        // change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radiusSize > 0) {
            // Converts dp to pixels: a radius of 8 on a screen with density 2.0 gives 16 pixels.
            float radius = radiusSize * getResources().getDisplayMetrics().density;
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // The clip is saved and restored around super.onDraw so it ends with this view's own
            // drawing.
            int save = canvas.save();
            canvas.clipPath(path);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
