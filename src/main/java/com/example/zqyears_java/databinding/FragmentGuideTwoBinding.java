/*
 * Binds the fragment_guide_two layout to typed fields: a LinearLayout root holding a content title
 * and text, two bottom texts, a button and an IVideoView. Either inflate overload builds the tree
 * and hands it to bind. bind looks up the six children in a fixed order and passes them to the
 * private constructor only if every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id, so no partly filled binding is ever returned.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.fragment.IVideoView;

public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentGuideTwoBottomText1;

  @NonNull
  public final TextView fragmentGuideTwoBottomText2;

  /**
   * A Button, so the view at fragment_guide_two_btn must be a Button or a subclass; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final Button fragmentGuideTwoBtn;

  @NonNull
  public final TextView fragmentGuideTwoContentText;

  @NonNull
  public final TextView fragmentGuideTwoContentTitle;

  /**
   * Declared as the app's IVideoView type; the lookup result is cast to it when assigned in bind,
   * so the layout must use that class at this id.
   */
  @NonNull
  public final IVideoView fragmentGuideTwoVideoView;

  private FragmentGuideTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentGuideTwoBottomText1,
      @NonNull TextView fragmentGuideTwoBottomText2, @NonNull Button fragmentGuideTwoBtn,
      @NonNull TextView fragmentGuideTwoContentText,
      @NonNull TextView fragmentGuideTwoContentTitle,
      @NonNull IVideoView fragmentGuideTwoVideoView) {
    this.rootView = rootView;
    this.fragmentGuideTwoBottomText1 = fragmentGuideTwoBottomText1;
    this.fragmentGuideTwoBottomText2 = fragmentGuideTwoBottomText2;
    this.fragmentGuideTwoBtn = fragmentGuideTwoBtn;
    this.fragmentGuideTwoContentText = fragmentGuideTwoContentText;
    this.fragmentGuideTwoContentTitle = fragmentGuideTwoContentTitle;
    this.fragmentGuideTwoVideoView = fragmentGuideTwoVideoView;
  }

  /**
   * Returns the LinearLayout root that every field below it lives under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root parent-appropriate layout params, while false defers attaching
    // to the addView below. That addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run bottom text 1, bottom text 2, button, content text, title, video. For example, if
    // both bottom text 2 and the button are absent, the loop stops at bottom text 2 and only that
    // id is reported.
    missingId: {
      id = R.id.fragment_guide_two_bottom_text1;
      TextView fragmentGuideTwoBottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBottomText1 == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_bottom_text2;
      TextView fragmentGuideTwoBottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBottomText2 == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_btn;
      Button fragmentGuideTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBtn == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_content_text;
      TextView fragmentGuideTwoContentText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoContentText == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_content_title;
      TextView fragmentGuideTwoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoContentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_videoView;
      IVideoView fragmentGuideTwoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoVideoView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException.
      return new FragmentGuideTwoBinding((LinearLayout) rootView, fragmentGuideTwoBottomText1,
          fragmentGuideTwoBottomText2, fragmentGuideTwoBtn, fragmentGuideTwoContentText,
          fragmentGuideTwoContentTitle, fragmentGuideTwoVideoView);
    }
    // getResourceName gives the package:type/name form of the id left by the failed lookup, making
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
