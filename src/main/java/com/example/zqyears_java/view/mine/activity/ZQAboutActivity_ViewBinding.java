/*
 * Wires ZQAboutActivity to its layout for ButterKnife: the constructor looks up the title,
 * version, logout text and root layout views and stores them in the activity's fields. The logout
 * text and the back image get debouncing click listeners that forward to the activity's OnClick.
 * unbind reverses this, clearing the fields and listeners, and may be called only once.
 */
package com.example.zqyears_java.view.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQAboutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind to mark the bindings as cleared.
   */
  private ZQAboutActivity target;

  private View cancellationTextClick;

  private View returnClick;

  public ZQAboutActivity_ViewBinding(ZQAboutActivity target) {
    // Uses the window's decor view as the root under which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ZQAboutActivity_ViewBinding(final ZQAboutActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.about_version_number, "field 'versionNumber'", TextView.class);
    // Fails with the given description when the id is absent; the same view serves as a field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.cancellation_text, "field 'cancellationText' and method 'OnClick'");
    target.cancellationText = Utils.castView(view, R.id.cancellation_text, "field 'cancellationText'", TextView.class);
    cancellationTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_about_max_layout, "field 'maxLayout'", RelativeLayout.class);
    // The back image has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQAboutActivity target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.versionNumber = null;
    target.cancellationText = null;
    target.maxLayout = null;

    cancellationTextClick.setOnClickListener(null);
    cancellationTextClick = null;
    returnClick.setOnClickListener(null);
    returnClick = null;
  }
}
