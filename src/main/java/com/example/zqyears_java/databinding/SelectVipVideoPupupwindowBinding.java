/*
 * Binds the select_vip_video_pupupwindow layout, exposing its RelativeLayout root and six
 * children: two image views, a nested LinearLayout, two buttons and a title text view. inflate
 * builds the view tree and forwards the root to bind. bind resolves the six children in a fixed
 * order and either returns the holder or throws naming the first id it could not find. Each
 * reference is final, so the holder always points at the views found during bind.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class SelectVipVideoPupupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectVipVideoBottomImg;

  /**
   * A LinearLayout inside the root; as a child it is found by lookup, unlike the root itself.
   */
  @NonNull
  public final LinearLayout selectVipVideoBottomLayout;

  @NonNull
  public final Button selectVipVideoBtnVideo;

  @NonNull
  public final Button selectVipVideoBtnVip;

  @NonNull
  public final ImageView selectVipVideoClose;

  @NonNull
  public final TextView selectVipVideoTitle;

  private SelectVipVideoPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectVipVideoBottomImg,
      @NonNull LinearLayout selectVipVideoBottomLayout, @NonNull Button selectVipVideoBtnVideo,
      @NonNull Button selectVipVideoBtnVip, @NonNull ImageView selectVipVideoClose,
      @NonNull TextView selectVipVideoTitle) {
    this.rootView = rootView;
    this.selectVipVideoBottomImg = selectVipVideoBottomImg;
    this.selectVipVideoBottomLayout = selectVipVideoBottomLayout;
    this.selectVipVideoBtnVideo = selectVipVideoBtnVideo;
    this.selectVipVideoBtnVip = selectVipVideoBtnVip;
    this.selectVipVideoClose = selectVipVideoClose;
    this.selectVipVideoTitle = selectVipVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.select_vip_video_pupupwindow, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.select_vip_video_bottomImg;
      // Lookups run bottom image, bottom layout, video button, vip button, close, title, and the
      // first null stops the chain; for example, a missing close image is reported even if the
      // title is also absent.
      ImageView selectVipVideoBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBottomImg == null) {
        break missingId;
      }

      id = R.id.select_vip_video_bottomLayout;
      LinearLayout selectVipVideoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBottomLayout == null) {
        break missingId;
      }

      id = R.id.select_vip_video_btnVideo;
      Button selectVipVideoBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBtnVideo == null) {
        break missingId;
      }

      id = R.id.select_vip_video_btnVip;
      Button selectVipVideoBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoBtnVip == null) {
        break missingId;
      }

      id = R.id.select_vip_video_close;
      ImageView selectVipVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoClose == null) {
        break missingId;
      }

      id = R.id.select_vip_video_title;
      TextView selectVipVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectVipVideoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new SelectVipVideoPupupwindowBinding((RelativeLayout) rootView,
          selectVipVideoBottomImg, selectVipVideoBottomLayout, selectVipVideoBtnVideo,
          selectVipVideoBtnVip, selectVipVideoClose, selectVipVideoTitle);
    }
    // getResourceName maps the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
