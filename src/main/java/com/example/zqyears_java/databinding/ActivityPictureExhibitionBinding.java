/*
 * Gives typed access to the views of the activity_picture_exhibition layout. Either inflate builds
 * the tree from that layout resource and passes its root to bind, or a caller hands bind a tree it
 * already has. bind looks up each required child by id and passes them all to the private
 * constructor, so a binding only exists once every view has been found. All fields are final, so
 * each one keeps the same view for the life of the binding.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityPictureExhibitionBinding implements
    ViewBinding {
  /**
   * Root of the tree. bind casts whatever view it receives to RelativeLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPictureExhibitionExhibitionImg;

  @NonNull
  public final RelativeLayout activityPictureExhibitionReLayout;

  @NonNull
  public final ImageView activityPictureExhibitionReturn;

  @NonNull
  public final ImageView activityPictureExhibitionSave;

  @NonNull
  public final ImageView activityPictureExhibitionShare;

  @NonNull
  public final ImageView activityPictureExhibitionShuiyin;

  @NonNull
  public final TextView activityPictureExhibitionTitle;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityPictureExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPictureExhibitionExhibitionImg,
      @NonNull RelativeLayout activityPictureExhibitionReLayout,
      @NonNull ImageView activityPictureExhibitionReturn,
      @NonNull ImageView activityPictureExhibitionSave,
      @NonNull ImageView activityPictureExhibitionShare,
      @NonNull ImageView activityPictureExhibitionShuiyin,
      @NonNull TextView activityPictureExhibitionTitle) {
    this.rootView = rootView;
    this.activityPictureExhibitionExhibitionImg = activityPictureExhibitionExhibitionImg;
    this.activityPictureExhibitionReLayout = activityPictureExhibitionReLayout;
    this.activityPictureExhibitionReturn = activityPictureExhibitionReturn;
    this.activityPictureExhibitionSave = activityPictureExhibitionSave;
    this.activityPictureExhibitionShare = activityPictureExhibitionShare;
    this.activityPictureExhibitionShuiyin = activityPictureExhibitionShuiyin;
    this.activityPictureExhibitionTitle = activityPictureExhibitionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must put getRoot() into a window or
   * view group itself.
   */
  @NonNull
  public static ActivityPictureExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false for attach lets the inflater build layout parameters that
    // suit that parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_picture_exhibition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and the first lookup that returns null ends the search,
   * so only that view is reported even if views checked later are also missing.
   */
  @NonNull
  public static ActivityPictureExhibitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.activity_picture_exhibition_exhibition_img;
      ImageView activityPictureExhibitionExhibitionImg = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionExhibitionImg == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_reLayout;
      RelativeLayout activityPictureExhibitionReLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionReLayout == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_return;
      ImageView activityPictureExhibitionReturn = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionReturn == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_save;
      ImageView activityPictureExhibitionSave = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionSave == null) {
        break missingId;
      }

      // For example, if this lookup returns null, the four checks before it have passed and id
      // still holds the share id. The exception then names that resource, not the two views
      // checked after it.
      id = R.id.activity_picture_exhibition_share;
      ImageView activityPictureExhibitionShare = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionShare == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_shuiyin;
      ImageView activityPictureExhibitionShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionShuiyin == null) {
        break missingId;
      }

      id = R.id.activity_picture_exhibition_title;
      TextView activityPictureExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureExhibitionTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field gets a
      // value. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPictureExhibitionBinding((RelativeLayout) rootView,
          activityPictureExhibitionExhibitionImg, activityPictureExhibitionReLayout,
          activityPictureExhibitionReturn, activityPictureExhibitionSave,
          activityPictureExhibitionShare, activityPictureExhibitionShuiyin,
          activityPictureExhibitionTitle);
    }
    // id still holds the value assigned just before the lookup that failed, so this turns it into
    // the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
