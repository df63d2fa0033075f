/*
 * Binds the mine_sign_out_popup layout, giving typed access to its RelativeLayout root, a cancel
 * button, a confirm button and a title text view. inflate turns the resource into a view tree and
 * hands its root to bind. bind resolves the cancel button, the confirm button and the title in
 * that order, and either builds the holder or throws naming the first missing id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class MineSignOutPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mineSignOutPopupCancel;

  @NonNull
  public final Button mineSignOutPopupConfirm;

  @NonNull
  public final TextView signOutPopupTitle;

  private MineSignOutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mineSignOutPopupCancel, @NonNull Button mineSignOutPopupConfirm,
      @NonNull TextView signOutPopupTitle) {
    this.rootView = rootView;
    this.mineSignOutPopupCancel = mineSignOutPopupCancel;
    this.mineSignOutPopupConfirm = mineSignOutPopupConfirm;
    this.signOutPopupTitle = signOutPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSignOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent, and the
    // parent's layout params are still applied to it.
    View root = inflater.inflate(R.layout.mine_sign_out_popup, parent, false);
    // When attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSignOutPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.mine_sign_out_popup_cancel;
      Button mineSignOutPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutPopupCancel == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_popup_confirm;
      Button mineSignOutPopupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutPopupConfirm == null) {
        break missingId;
      }

      // The title is looked up last, so it is reported as missing only when both buttons were
      // found.
      id = R.id.sign_out_popup_title;
      TextView signOutPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutPopupTitle == null) {
        break missingId;
      }

      return new MineSignOutPopupBinding((RelativeLayout) rootView, mineSignOutPopupCancel,
          mineSignOutPopupConfirm, signOutPopupTitle);
    }
    // id holds whichever lookup failed, so the message names that view, for example the confirm id
    // when only confirm is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
