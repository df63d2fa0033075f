/*
 * Wires ZQPictureProcessActivity's annotated fields and its button click in ButterKnife's
 * generated style. The constructor finds each view by id under the given root, checks its type,
 * stores it in the activity's field and connects the button to OnClick through a debounced
 * listener. unbind reverses this by nulling every field and removing the listener, and a second
 * call throws.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQPictureProcessActivity_ViewBinding implements Unbinder {
  private ZQPictureProcessActivity target;

  /**
   * Kept so unbind can detach the listener after target.processBtn has been nulled.
   */
  private View processBtnView;

  public ZQPictureProcessActivity_ViewBinding(ZQPictureProcessActivity target) {
    // With no root given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZQPictureProcessActivity_ViewBinding(final ZQPictureProcessActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.processView = Utils.findRequiredView(source, R.id.activity_picture_process_view, "field 'processView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_img, "field 'imageView'", ImageView.class);
    target.processTitle = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_title, "field 'processTitle'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_video_content, "field 'videoContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_picture_process_btn, "field 'processBtn' and method 'OnClick'");
    target.processBtn = Utils.castView(view, R.id.activity_picture_process_btn, "field 'processBtn'", Button.class);
    processBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so OnClick fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_picture_process_reLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZQPictureProcessActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processView = null;
    target.imageView = null;
    target.processTitle = null;
    target.videoContent = null;
    target.processBtn = null;
    target.relativeLayout = null;

    processBtnView.setOnClickListener(null);
    processBtnView = null;
  }
}
