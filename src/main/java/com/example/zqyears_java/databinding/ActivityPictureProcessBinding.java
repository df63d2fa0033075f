/*
 * Gives typed access to the views of the activity_picture_process layout. inflate builds the tree
 * from that layout resource and hands its root to bind. bind finds a button, an image, two nested
 * layouts, two text views and a plain view under that root, then stores them in final fields
 * through the private constructor. A tree that lacks any of these views is rejected with an
 * exception naming the first one missing, so a caller never gets a binding with an empty field.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityPictureProcessBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from bind's argument, so the layout must have a RelativeLayout
   * at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityPictureProcessBtn;

  @NonNull
  public final ImageView activityPictureProcessImg;

  @NonNull
  public final RelativeLayout activityPictureProcessImgLayout;

  @NonNull
  public final RelativeLayout activityPictureProcessReLayout;

  @NonNull
  public final TextView activityPictureProcessTitle;

  @NonNull
  public final TextView activityPictureProcessVideoContent;

  /**
   * Typed only as View, so callers get just the base View API here and must cast if they need
   * more.
   */
  @NonNull
  public final View activityPictureProcessView;

  private ActivityPictureProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityPictureProcessBtn, @NonNull ImageView activityPictureProcessImg,
      @NonNull RelativeLayout activityPictureProcessImgLayout,
      @NonNull RelativeLayout activityPictureProcessReLayout,
      @NonNull TextView activityPictureProcessTitle,
      @NonNull TextView activityPictureProcessVideoContent, @NonNull View activityPictureProcessView
      ) {
    this.rootView = rootView;
    this.activityPictureProcessBtn = activityPictureProcessBtn;
    this.activityPictureProcessImg = activityPictureProcessImg;
    this.activityPictureProcessImgLayout = activityPictureProcessImgLayout;
    this.activityPictureProcessReLayout = activityPictureProcessReLayout;
    this.activityPictureProcessTitle = activityPictureProcessTitle;
    this.activityPictureProcessVideoContent = activityPictureProcessVideoContent;
    this.activityPictureProcessView = activityPictureProcessView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller is responsible for attaching getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching happens separately below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.activity_picture_process, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a RelativeLayout containing the seven ids. A tree from
   * a different layout fails at the first id it lacks.
   */
  @NonNull
  public static ActivityPictureProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With both the button and the title
      // absent, only the button's id appears in the message.
      id = R.id.activity_picture_process_btn;
      Button activityPictureProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessBtn == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_img;
      ImageView activityPictureProcessImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImg == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_imgLayout;
      RelativeLayout activityPictureProcessImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessImgLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_reLayout;
      RelativeLayout activityPictureProcessReLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessReLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_title;
      TextView activityPictureProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessTitle == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_video_content;
      TextView activityPictureProcessVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessVideoContent == null) {
        break missingId;
      }

      id = R.id.activity_picture_process_view;
      View activityPictureProcessView = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureProcessView == null) {
        break missingId;
      }

      // Every local here is known to be non-null, because each null result left the labelled block
      // before reaching this point.
      return new ActivityPictureProcessBinding((RelativeLayout) rootView, activityPictureProcessBtn,
          activityPictureProcessImg, activityPictureProcessImgLayout,
          activityPictureProcessReLayout, activityPictureProcessTitle,
          activityPictureProcessVideoContent, activityPictureProcessView);
    }
    // Resolves the numeric id to its resource name so the message names the view, rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
