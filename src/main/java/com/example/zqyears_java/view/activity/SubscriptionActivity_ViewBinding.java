/*
 * Binds the subscription screen's views to fields on a SubscriptionActivity and routes taps on
 * seven views to its single OnClick method, then undoes all of it in unbind. The constructor looks
 * up each view by id in the given root, casts it to the field's type, and keeps each clickable
 * view in a private field so unbind can later detach its listener. Every lookup is required, so a
 * layout lacking any of these ids fails at construction with a message naming the field. unbind
 * works once: it nulls the activity's fields, removes each listener and drops the target, and a
 * second call throws.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as cleared.
   */
  private SubscriptionActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View yearsLayoutClick;
  private View monthLayoutClick;
  private View bottomBtnClick;
  private View disposableAfterClick;
  private View monthAfterClick;
  private View yearAfterClick;
  private View returnClick;

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // Searches from the activity's decor view, so this constructor only finds views once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the failure message if the id is missing; the same view is
    // then cast into the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_year, "field 'yearsLayout' and method 'OnClick'");
    target.yearsLayout = Utils.castView(view, R.id.activity_subscription_content_year, "field 'yearsLayout'", RelativeLayout.class);
    yearsLayoutClick = view;
    // Every listener forwards the tapped view to the one OnClick method, so OnClick must tell the
    // seven sources apart by view id; the debouncing base class ignores a tap that lands before
    // the previous debounced click has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_month, "field 'monthLayout' and method 'OnClick'");
    target.monthLayout = Utils.castView(view, R.id.activity_subscription_content_month, "field 'monthLayout'", RelativeLayout.class);
    monthLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a listener only need a type-checked lookup, with no private field kept here.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.reLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.monthSelectYes = Utils.findRequiredViewAsType(source, R.id.activity_subscription_month_img, "field 'monthSelectYes'", ImageView.class);
    target.yearsSelectYes = Utils.findRequiredViewAsType(source, R.id.activity_subscription_years_img, "field 'yearsSelectYes'", ImageView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.subscription_top_img, "field 'topImg'", RadiusImageView.class);
    // mantle is stored as a plain View, so no cast is applied.
    target.mantle = Utils.findRequiredView(source, R.id.activity_subscription_mantle, "field 'mantle'");
    view = Utils.findRequiredView(source, R.id.subscription_bottom_btn, "field 'bottomBtn' and method 'OnClick'");
    target.bottomBtn = Utils.castView(view, R.id.subscription_bottom_btn, "field 'bottomBtn'", Button.class);
    bottomBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_disposable_after, "field 'disposableAfter' and method 'OnClick'");
    target.disposableAfter = Utils.castView(view, R.id.activity_subscription_content_disposable_after, "field 'disposableAfter'", RelativeLayout.class);
    disposableAfterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.disposableAfterImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_disposable_img_after, "field 'disposableAfterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_month_after, "field 'monthAfter' and method 'OnClick'");
    target.monthAfter = Utils.castView(view, R.id.activity_subscription_content_month_after, "field 'monthAfter'", RelativeLayout.class);
    monthAfterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.monthAfterImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_month_img_after, "field 'monthAfterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_subscription_content_year_after, "field 'yearAfter' and method 'OnClick'");
    target.yearAfter = Utils.castView(view, R.id.activity_subscription_content_year_after, "field 'yearAfter'", RelativeLayout.class);
    yearAfterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.yearAfterImg = Utils.findRequiredViewAsType(source, R.id.activity_subscription_year_img_after, "field 'yearAfterImg'", ImageView.class);
    // Only a listener is attached here; the activity has no field for this view, so returnClick is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.return_subscription_img, "method 'OnClick'");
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
    SubscriptionActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets its views be collected even if the activity object
    // itself is still reachable.
    target.yearsLayout = null;
    target.monthLayout = null;
    target.relativeLayout = null;
    target.monthSelectYes = null;
    target.yearsSelectYes = null;
    target.topImg = null;
    target.mantle = null;
    target.bottomBtn = null;
    target.disposableAfter = null;
    target.disposableAfterImg = null;
    target.monthAfter = null;
    target.monthAfterImg = null;
    target.yearAfter = null;
    target.yearAfterImg = null;

    // Listeners are removed as well as the references, so a view still attached can no longer call
    // OnClick on the unbound activity.
    yearsLayoutClick.setOnClickListener(null);
    yearsLayoutClick = null;
    monthLayoutClick.setOnClickListener(null);
    monthLayoutClick = null;
    bottomBtnClick.setOnClickListener(null);
    bottomBtnClick = null;
    disposableAfterClick.setOnClickListener(null);
    disposableAfterClick = null;
    monthAfterClick.setOnClickListener(null);
    monthAfterClick = null;
    yearAfterClick.setOnClickListener(null);
    yearAfterClick = null;
    returnClick.setOnClickListener(null);
    returnClick = null;
  }
}
