/*
 * Binds ZQBigPictureImageActivity's five view fields and sends taps on three views to its OnClick
 * method, then clears all of it in unbind. The constructor looks up each view by id in the given
 * root, casting where a field needs a specific type, and keeps each clickable view so unbind can
 * remove its listener. A missing id fails at construction with a message naming the field, and
 * calling unbind twice throws.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQBigPictureImageActivity_ViewBinding implements Unbinder {
  private ZQBigPictureImageActivity target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View bigLayoutBtnClick;
  private View cuttingImageClick;
  private View returnImgClick;

  public ZQBigPictureImageActivity_ViewBinding(ZQBigPictureImageActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZQBigPictureImageActivity_ViewBinding(final ZQBigPictureImageActivity target, View source
  ) {
    this.target = target;

    View view;
    target.bigImg = Utils.findRequiredViewAsType(source, R.id.big_picture_img, "field 'bigImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn' and method 'OnClick'");
    target.bigLayoutBtn = Utils.castView(view, R.id.big_picture_layoutbtn, "field 'bigLayoutBtn'", RelativeLayout.class);
    bigLayoutBtnClick = view;
    // Forwards the tapped view to OnClick, which switches on its id; the debouncing base class
    // ignores a tap that arrives before the previous debounced click has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_big_picture_layout, "field 'linearLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_cutting, "field 'cuttingImage' and method 'OnClick'");
    target.cuttingImage = Utils.castView(view, R.id.image_cutting, "field 'cuttingImage'", ImageView.class);
    cuttingImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view has no field on the activity, so only its listener is set and tracked here.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQBigPictureImageActivity target = this.target;
    // Prevents a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImg = null;
    target.bigLayoutBtn = null;
    target.linearLayout = null;
    target.titleTv = null;
    target.cuttingImage = null;

    // Removing the listeners stops taps after unbind from reaching the activity.
    bigLayoutBtnClick.setOnClickListener(null);
    bigLayoutBtnClick = null;
    cuttingImageClick.setOnClickListener(null);
    cuttingImageClick = null;
    returnImgClick.setOnClickListener(null);
    returnImgClick = null;
  }
}
