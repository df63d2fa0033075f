/*
 * Holds typed references to the views of the activity_about layout. Both inflate methods inflate
 * the layout, attach it to the parent when asked, and then call bind. bind finds each required
 * child by id, wraps the title_layout child in a TitleLayoutBinding, and throws with the name of
 * the first id it cannot find.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView aboutVersionNumber;

  @NonNull
  public final RelativeLayout activityAboutMaxLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
      @NonNull TextView aboutVersionNumber, @NonNull RelativeLayout activityAboutMaxLayout,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutVersionNumber = aboutVersionNumber;
    this.activityAboutMaxLayout = activityAboutMaxLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than the parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.about_img;
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_version_number;
      TextView aboutVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionNumber == null) {
        break missingId;
      }

      // The root itself doubles as activityAboutMaxLayout, so this field and getRoot return the
      // same view.
      RelativeLayout activityAboutMaxLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title_layout view is not exposed as a plain view; it is wrapped in its own binding.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutImg, aboutVersionNumber,
          activityAboutMaxLayout, binding_titleLayout);
    }
    // getResourceName gives the full package:type/entry name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
