/*
 * Wraps the pop_clear layout: a LinearLayout root plus three text views, cancel, confirm and
 * popClearText. inflate builds the tree and passes the root to bind. bind finds each text view in
 * turn and either returns the holder or throws with the name of the first one that is missing.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class PopClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and confirm are held as TextViews, not Buttons.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView popClearText;

  private PopClearBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView popClearText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.popClearText = popClearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the layout's own root, which bind expects, and the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.pop_clear, parent, false);
    // A null parent cannot be used with attachToParent true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClearBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // cancel is checked first, so if all three text views are absent the error names cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pop_clear_text;
      TextView popClearText = ViewBindings.findChildViewById(rootView, id);
      if (popClearText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws a ClassCastException.
      return new PopClearBinding((LinearLayout) rootView, cancel, confirm, popClearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
