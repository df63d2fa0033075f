/*
 * Binds the fragment_guide_one layout: a LinearLayout root holding a content title, a content text
 * and a video view of the app's IVideoView type. inflate builds the tree and passes it to bind.
 * bind resolves the three children in order, and throws a NullPointerException that names the
 * first id it cannot find.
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
import com.example.zqyears_java.view.fragment.IVideoView;

public final class FragmentGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentGuideOneContentText;

  @NonNull
  public final TextView fragmentGuideOneContentTitle;

  /**
   * Typed as IVideoView, so the view declared at this id must be that class or a subclass. A view
   * of another class there makes bind fail with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final IVideoView fragmentGuideOneVideo;

  private FragmentGuideOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentGuideOneContentText,
      @NonNull TextView fragmentGuideOneContentTitle, @NonNull IVideoView fragmentGuideOneVideo) {
    this.rootView = rootView;
    this.fragmentGuideOneContentText = fragmentGuideOneContentText;
    this.fragmentGuideOneContentTitle = fragmentGuideOneContentTitle;
    this.fragmentGuideOneVideo = fragmentGuideOneVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the root detached even when parent is given; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content text, title, video, and the first null one decides which id
    // the error reports.
    missingId: {
      id = R.id.fragment_guide_one_content_text;
      TextView fragmentGuideOneContentText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneContentText == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_content_title;
      TextView fragmentGuideOneContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneContentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_one_video;
      IVideoView fragmentGuideOneVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideOneVideo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentGuideOneBinding((LinearLayout) rootView, fragmentGuideOneContentText,
          fragmentGuideOneContentTitle, fragmentGuideOneVideo);
    }
    // id still holds the failed lookup's id; for example, a missing video view gives a message
    // ending in the fragment_guide_one_video resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
