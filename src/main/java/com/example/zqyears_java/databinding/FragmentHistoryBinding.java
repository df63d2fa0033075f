/*
 * Binds the fragment_history layout: a RelativeLayout root holding a RecyclerView, an ImageView
 * and an androidx Toolbar. inflate builds the tree and passes it to bind. bind looks up the three
 * children in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  @NonNull
  public final ImageView historyNoList;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class at
   * history_toolbar. The platform android.widget.Toolbar there would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar historyToolbar;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler, @NonNull ImageView historyNoList,
      @NonNull Toolbar historyToolbar) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.historyNoList = historyNoList;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The recycler is checked first, then the image, then the toolbar; the first null lookup ends
    // the block with id set to that view's id.
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.history_no_list;
      ImageView historyNoList = ViewBindings.findChildViewById(rootView, id);
      if (historyNoList == null) {
        break missingId;
      }

      id = R.id.history_toolbar;
      Toolbar historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast, which runs only after all three lookups
      // succeed.
      return new FragmentHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler,
          historyNoList, historyToolbar);
    }
    // For example, if only the toolbar is missing, id is R.id.history_toolbar, and the message
    // ends with its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
