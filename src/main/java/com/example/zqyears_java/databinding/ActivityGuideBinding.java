/*
 * Binds the activity_guide layout, whose RelativeLayout root must contain a ViewPager with id
 * activity_guide_viewpager. The two inflate methods load that layout and hand the root to bind.
 * bind looks up the pager and wraps both views in a new instance, or throws a NullPointerException
 * naming the id if the pager is absent.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.zqyears_java.R;

/**
 * 引导页
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager activityGuideViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager activityGuideViewpager) {
    this.rootView = rootView;
    this.activityGuideViewpager = activityGuideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // explicit addView below does the attach.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_guide_viewpager;
      ViewPager activityGuideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityGuideViewpager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuideViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
