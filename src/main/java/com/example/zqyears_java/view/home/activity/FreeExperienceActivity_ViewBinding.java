/*
 * Links FreeExperienceActivity's title field and its OnClick method to views in the activity's
 * layout. Each of the ten click targets gets a debouncing listener that forwards the tapped view
 * to target.OnClick, and each target is stored in a private field. unbind clears the title field,
 * removes all ten listeners and may be called only once.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class FreeExperienceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a repeated call can be detected.
   */
  private FreeExperienceActivity target;

  /**
   * Click targets kept only so unbind can remove their listeners; returnImgView is the back
   * control, and the other nine are the images.
   */
  private View img1View;

  private View img2View;

  private View img3View;

  private View img4View;

  private View img5View;

  private View img6View;

  private View img7View;

  private View img8View;

  private View returnImgView;

  private View img9View;

  public FreeExperienceActivity_ViewBinding(FreeExperienceActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FreeExperienceActivity_ViewBinding(final FreeExperienceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted text naming the field or method, when the ID is missing
    // from the layout.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img1, "method 'OnClick'");
    img1View = view;
    // Debouncing drops a repeat tap that arrives while an earlier click is pending, which keeps a
    // double tap from opening two image screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img2, "method 'OnClick'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img3, "method 'OnClick'");
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img4, "method 'OnClick'");
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img5, "method 'OnClick'");
    img5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img6, "method 'OnClick'");
    img6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img7, "method 'OnClick'");
    img7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img8, "method 'OnClick'");
    img8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img9, "method 'OnClick'");
    img9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeExperienceActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Once the listeners are removed, taps no longer call into the activity.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img4View.setOnClickListener(null);
    img4View = null;
    img5View.setOnClickListener(null);
    img5View = null;
    img6View.setOnClickListener(null);
    img6View = null;
    img7View.setOnClickListener(null);
    img7View = null;
    img8View.setOnClickListener(null);
    img8View = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    img9View.setOnClickListener(null);
    img9View = null;
  }
}
