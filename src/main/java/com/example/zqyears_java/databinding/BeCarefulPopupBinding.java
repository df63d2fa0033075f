/*
 * Gives typed, non-null references to the views of the be_careful_popup layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up nine child views by id in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id, so a binding object exists only when every view was found. All fields are
 * final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

/**
 * The root is held as a RelativeLayout, and bind casts the view it is given to that type only
 * after all nine lookups succeed. A root of any other type therefore fails with ClassCastException
 * rather than the missing-view error.
 */
public final class BeCarefulPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityBeCarefulContent2Text1;

  @NonNull
  public final TextView activityBeCarefulContent2Text2;

  @NonNull
  public final LinearLayout activityBeCarefulContentCase2Layout;

  @NonNull
  public final LinearLayout activityBeCarefulContentCaseLayout;

  @NonNull
  public final TextView activityBeCarefulContentText;

  @NonNull
  public final TextView activityBeCarefulContentText1;

  @NonNull
  public final TextView activityBeCarefulContentText2;

  @NonNull
  public final RelativeLayout beCarefulContentPopup;

  @NonNull
  public final Button beCarefulPopupBtn;

  private BeCarefulPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityBeCarefulContent2Text1,
      @NonNull TextView activityBeCarefulContent2Text2,
      @NonNull LinearLayout activityBeCarefulContentCase2Layout,
      @NonNull LinearLayout activityBeCarefulContentCaseLayout,
      @NonNull TextView activityBeCarefulContentText,
      @NonNull TextView activityBeCarefulContentText1,
      @NonNull TextView activityBeCarefulContentText2,
      @NonNull RelativeLayout beCarefulContentPopup, @NonNull Button beCarefulPopupBtn) {
    this.rootView = rootView;
    this.activityBeCarefulContent2Text1 = activityBeCarefulContent2Text1;
    this.activityBeCarefulContent2Text2 = activityBeCarefulContent2Text2;
    this.activityBeCarefulContentCase2Layout = activityBeCarefulContentCase2Layout;
    this.activityBeCarefulContentCaseLayout = activityBeCarefulContentCaseLayout;
    this.activityBeCarefulContentText = activityBeCarefulContentText;
    this.activityBeCarefulContentText1 = activityBeCarefulContentText1;
    this.activityBeCarefulContentText2 = activityBeCarefulContentText2;
    this.beCarefulContentPopup = beCarefulContentPopup;
    this.beCarefulPopupBtn = beCarefulPopupBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeCarefulPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeCarefulPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type. false keeps the root detached; attaching happens below, and only when asked for.
    View root = inflater.inflate(R.layout.be_careful_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeCarefulPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. id then
    // still holds the id of the view that was not found.
    missingId: {
      id = R.id.activity_be_careful_content2_text1;
      TextView activityBeCarefulContent2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContent2Text1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content2_text2;
      TextView activityBeCarefulContent2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContent2Text2 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_case2_layout;
      LinearLayout activityBeCarefulContentCase2Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentCase2Layout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_case_layout;
      LinearLayout activityBeCarefulContentCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentCaseLayout == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_text;
      TextView activityBeCarefulContentText = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentText == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_text1;
      TextView activityBeCarefulContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentText1 == null) {
        break missingId;
      }

      id = R.id.activity_be_careful_content_text2;
      TextView activityBeCarefulContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBeCarefulContentText2 == null) {
        break missingId;
      }

      id = R.id.be_careful_content_popup;
      RelativeLayout beCarefulContentPopup = ViewBindings.findChildViewById(rootView, id);
      if (beCarefulContentPopup == null) {
        break missingId;
      }

      id = R.id.be_careful_popup_btn;
      Button beCarefulPopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (beCarefulPopupBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every constructor argument is
      // non-null as the field annotations promise.
      return new BeCarefulPopupBinding((RelativeLayout) rootView, activityBeCarefulContent2Text1,
          activityBeCarefulContent2Text2, activityBeCarefulContentCase2Layout,
          activityBeCarefulContentCaseLayout, activityBeCarefulContentText,
          activityBeCarefulContentText1, activityBeCarefulContentText2, beCarefulContentPopup,
          beCarefulPopupBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable. For example, if only the button is absent, id is R.id.be_careful_popup_btn and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
