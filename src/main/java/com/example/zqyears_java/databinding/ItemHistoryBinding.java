/*
 * Binds the item_history layout, exposing its RelativeLayout root, a RecyclerView and a time text
 * view. inflate creates the view tree and hands the root to bind. bind looks up the recycler and
 * then the time text, and either builds the holder or throws naming the first missing one.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemHistoryRecycler;

  @NonNull
  public final TextView itemHistoryTime;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemHistoryRecycler, @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryRecycler = itemHistoryRecycler;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the item root itself; the parent is
    // still used for its layout params.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.item_history_recycler;
      RecyclerView itemHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryRecycler == null) {
        break missingId;
      }

      // Reached only once the recycler was found, so a missing time view leaves id set to
      // item_history_time for the message.
      id = R.id.item_history_time;
      TextView itemHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails here.
      return new ItemHistoryBinding((RelativeLayout) rootView, itemHistoryRecycler,
          itemHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
