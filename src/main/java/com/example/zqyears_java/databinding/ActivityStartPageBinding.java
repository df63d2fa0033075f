/*
 * Binds the activity_start_page layout, whose only bound view is its root RelativeLayout. Because
 * no child lookups are needed, bind just checks the root and casts it, and the single public field
 * refers to the same object that getRoot returns.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.zqyears_java.R;

public final class ActivityStartPageBinding implements
    ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityStartPageRelativelayout;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStartPageRelativelayout) {
    this.rootView = rootView;
    this.activityStartPageRelativelayout = activityStartPageRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass both casts and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so no id lookup happens and the missing-view error cannot
    // arise. A root that is not a RelativeLayout throws ClassCastException here instead.
    RelativeLayout activityStartPageRelativelayout = (RelativeLayout) rootView;

    return new ActivityStartPageBinding((RelativeLayout) rootView,
        activityStartPageRelativelayout);
  }
}
