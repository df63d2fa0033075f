/*
 * Binds the cancellation_popup layout, whose LinearLayout root holds a no button and a yes button,
 * to typed fields. inflate builds the tree and passes it to bind. bind looks up the two buttons in
 * order and builds the binding only if both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class CancellationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancellationBtnNo;

  @NonNull
  public final Button cancellationBtnYes;

  private CancellationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancellationBtnNo, @NonNull Button cancellationBtnYes) {
    this.rootView = rootView;
    this.cancellationBtnNo = cancellationBtnNo;
    this.cancellationBtnYes = cancellationBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit the parent.
    // The addView below does the attaching, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cancellation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The no button is checked first, so if both buttons are absent the error names
    // cancellation_btn_no.
    missingId: {
      id = R.id.cancellation_btn_no;
      Button cancellationBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtnNo == null) {
        break missingId;
      }

      id = R.id.cancellation_btn_yes;
      Button cancellationBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtnYes == null) {
        break missingId;
      }

      // rootView must be a LinearLayout at this point, or the cast throws ClassCastException.
      return new CancellationPopupBinding((LinearLayout) rootView, cancellationBtnNo,
          cancellationBtnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
