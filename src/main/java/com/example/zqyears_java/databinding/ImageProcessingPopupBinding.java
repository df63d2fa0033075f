/*
 * Holds the inflated image_processing_popup layout, made of a RelativeLayout root and the single
 * RecyclerView inside it. inflate turns the resource into a view tree and passes its root to bind.
 * bind finds the recycler once and keeps the reference for the holder's life, and throws if the
 * recycler is absent.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ImageProcessingPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageProcessingPopupRecycler;

  private ImageProcessingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageProcessingPopupRecycler) {
    this.rootView = rootView;
    this.imageProcessingPopupRecycler = imageProcessingPopupRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the inflated root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.image_processing_popup, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image_processing_popup_recycler;
      // The lookup searches the root's descendants, so the recycler must sit below the root rather
      // than be the root.
      RecyclerView imageProcessingPopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupRecycler == null) {
        break missingId;
      }

      return new ImageProcessingPopupBinding((RelativeLayout) rootView,
          imageProcessingPopupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
