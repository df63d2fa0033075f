/*
 * Binds the customer_service_popup layout to typed fields: a top title, a QR code image, a bottom
 * text control and the RelativeLayout root. inflate creates the tree and defers to bind. bind
 * resolves the three children by id and throws a NullPointerException naming the first one it
 * cannot find. The popup layout field is not a separate child but the root itself.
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

public final class CustomerServicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupBottomBtn;

  /**
   * Refers to the same object as rootView, so popupLayout and getRoot() return one and the same
   * view.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final ImageView popupQrCodeImg;

  @NonNull
  public final TextView popupTopTitle;

  private CustomerServicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupBottomBtn, @NonNull RelativeLayout popupLayout,
      @NonNull ImageView popupQrCodeImg, @NonNull TextView popupTopTitle) {
    this.rootView = rootView;
    this.popupBottomBtn = popupBottomBtn;
    this.popupLayout = popupLayout;
    this.popupQrCodeImg = popupQrCodeImg;
    this.popupTopTitle = popupTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_service_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServicePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.popup_bottom_btn;
      TextView popupBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomBtn == null) {
        break missingId;
      }

      // The popup layout is the root view itself, so it is obtained by a cast rather than a child
      // lookup. A root that is not a RelativeLayout throws ClassCastException here, after the
      // bottom text lookup but before the remaining two.
      RelativeLayout popupLayout = (RelativeLayout) rootView;

      id = R.id.popup_qr_code_img;
      ImageView popupQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (popupQrCodeImg == null) {
        break missingId;
      }

      id = R.id.popup_top_title;
      TextView popupTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTopTitle == null) {
        break missingId;
      }

      return new CustomerServicePopupBinding((RelativeLayout) rootView, popupBottomBtn, popupLayout,
          popupQrCodeImg, popupTopTitle);
    }
    // id still holds the last id tried, which is the one whose lookup failed. For example, a
    // missing title leaves id at R.id.popup_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
