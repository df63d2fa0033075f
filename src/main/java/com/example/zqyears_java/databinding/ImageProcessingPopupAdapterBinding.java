/*
 * Wraps the image_processing_popup_adapter layout, giving typed access to its RelativeLayout root,
 * a count text, an image and a name text. inflate builds the view tree and forwards its root to
 * bind. bind resolves the children in order and either returns the holder or throws with the name
 * of the first missing id. The root is exposed twice, as getRoot and as
 * imageProcessingPopupAdapterLayout, and both hold the same object.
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

public final class ImageProcessingPopupAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageProcessingPopupAdapterCount;

  @NonNull
  public final ImageView imageProcessingPopupAdapterImg;

  /**
   * Same object as rootView, because bind assigns the root to it, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout imageProcessingPopupAdapterLayout;

  @NonNull
  public final TextView imageProcessingPopupAdapterName;

  private ImageProcessingPopupAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageProcessingPopupAdapterCount,
      @NonNull ImageView imageProcessingPopupAdapterImg,
      @NonNull RelativeLayout imageProcessingPopupAdapterLayout,
      @NonNull TextView imageProcessingPopupAdapterName) {
    this.rootView = rootView;
    this.imageProcessingPopupAdapterCount = imageProcessingPopupAdapterCount;
    this.imageProcessingPopupAdapterImg = imageProcessingPopupAdapterImg;
    this.imageProcessingPopupAdapterLayout = imageProcessingPopupAdapterLayout;
    this.imageProcessingPopupAdapterName = imageProcessingPopupAdapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; the parent still supplies layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.image_processing_popup_adapter, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image_processing_popup_adapter_count;
      TextView imageProcessingPopupAdapterCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterCount == null) {
        break missingId;
      }

      id = R.id.image_processing_popup_adapter_img;
      ImageView imageProcessingPopupAdapterImg = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterImg == null) {
        break missingId;
      }

      // The layout field is the root itself, taken without a lookup, so it can never cause the
      // missing-view error and id is not updated for it.
      RelativeLayout imageProcessingPopupAdapterLayout = (RelativeLayout) rootView;

      id = R.id.image_processing_popup_adapter_name;
      TextView imageProcessingPopupAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterName == null) {
        break missingId;
      }

      return new ImageProcessingPopupAdapterBinding((RelativeLayout) rootView,
          imageProcessingPopupAdapterCount, imageProcessingPopupAdapterImg,
          imageProcessingPopupAdapterLayout, imageProcessingPopupAdapterName);
    }
    // id still holds the last id assigned before the break, for example the name id if count and
    // image were found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
