/*
 * Wraps the item_image_processing layout, exposing its RelativeLayout root and two image views,
 * img and itemProcessingCameraImg. inflate produces the view tree and forwards its root to bind.
 * bind locates both images once and builds the holder, or throws naming the first absent id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ItemImageProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView itemProcessingCameraImg;

  private ItemImageProcessingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView itemProcessingCameraImg) {
    this.rootView = rootView;
    this.img = img;
    this.itemProcessingCameraImg = itemProcessingCameraImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the parent only shapes its
    // layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.item_image_processing, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageProcessingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.img;
      // Both children are held as ImageViews, so the view found under each id must be of that type
      // or the assignment throws a ClassCastException.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_processing_camera_img;
      ImageView itemProcessingCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProcessingCameraImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemImageProcessingBinding((RelativeLayout) rootView, img,
          itemProcessingCameraImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
