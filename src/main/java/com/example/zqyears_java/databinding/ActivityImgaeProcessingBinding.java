/*
 * Binds the activity_imgae_processing layout: a RelativeLayout root holding a bottom TextView, a
 * RecyclerView with id image_recycler and a title bar wrapped in TitleLayoutBinding. inflate loads
 * the layout and calls bind, which looks up the three child views in order and throws a
 * NullPointerException naming the first id it cannot find. The field activityImageProcessingLayout
 * is the root itself, so it and getRoot return the same object.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

/**
 * 图片处理
 */
public final class ActivityImgaeProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityImageProcessingBottomText;

  /**
   * Same object as rootView; bind obtains it by casting the root instead of searching for it by
   * id.
   */
  @NonNull
  public final RelativeLayout activityImageProcessingLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityImgaeProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityImageProcessingBottomText,
      @NonNull RelativeLayout activityImageProcessingLayout, @NonNull RecyclerView imageRecycler,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityImageProcessingBottomText = activityImageProcessingBottomText;
    this.activityImageProcessingLayout = activityImageProcessingLayout;
    this.imageRecycler = imageRecycler;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgaeProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgaeProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; the attach happens through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imgae_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgaeProcessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_image_processing_bottom_text;
      TextView activityImageProcessingBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageProcessingBottomText == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, so this step cannot break out. id still
      // holds the previous value, which does no harm because nothing here can fail.
      RelativeLayout activityImageProcessingLayout = (RelativeLayout) rootView;

      // If the RecyclerView is missing, the error names image_recycler even though the bottom text
      // was found, because id was just reassigned.
      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityImgaeProcessingBinding((RelativeLayout) rootView,
          activityImageProcessingBottomText, activityImageProcessingLayout, imageRecycler,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
