/*
 * Turns the fragment_zq_photo_repair_two_item layout into a typed holder for its LinearLayout root
 * and its button, text and image children. Each inflate overload builds the view tree and passes
 * its root to bind. bind resolves the children once and either returns the holder or throws naming
 * the first one it could not find.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class FragmentZqPhotoRepairTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentPhotoTwoBottomBtnItem;

  @NonNull
  public final TextView fragmentPhotoTwoBottomTxtItem;

  @NonNull
  public final ImageView fragmentPhotoTwoPathItem;

  private FragmentZqPhotoRepairTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentPhotoTwoBottomBtnItem,
      @NonNull TextView fragmentPhotoTwoBottomTxtItem,
      @NonNull ImageView fragmentPhotoTwoPathItem) {
    this.rootView = rootView;
    this.fragmentPhotoTwoBottomBtnItem = fragmentPhotoTwoBottomBtnItem;
    this.fragmentPhotoTwoBottomTxtItem = fragmentPhotoTwoBottomTxtItem;
    this.fragmentPhotoTwoPathItem = fragmentPhotoTwoPathItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied against any container.
   */
  @NonNull
  public static FragmentZqPhotoRepairTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZqPhotoRepairTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params shape the root, while attachToRoot false makes
    // inflate return the layout root itself instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_zq_photo_repair_two_item, parent, false);
    // A true flag requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZqPhotoRepairTwoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.fragment_photo_two_bottomBtn_item;
      // Children are checked in the order button, text, image, so if both the text and the image
      // are absent the error names the text id.
      Button fragmentPhotoTwoBottomBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoBottomBtnItem == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_bottomTxt_item;
      TextView fragmentPhotoTwoBottomTxtItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoBottomTxtItem == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_path_item;
      ImageView fragmentPhotoTwoPathItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoPathItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentZqPhotoRepairTwoItemBinding((LinearLayout) rootView,
          fragmentPhotoTwoBottomBtnItem, fragmentPhotoTwoBottomTxtItem, fragmentPhotoTwoPathItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
