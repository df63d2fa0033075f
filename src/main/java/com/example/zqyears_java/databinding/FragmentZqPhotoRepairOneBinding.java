/*
 * Binds the views of the fragment_zq_photo_repair_one layout to typed final fields. inflate builds
 * the tree and passes the root to bind, which looks up each required id in turn and stops with a
 * NullPointerException naming the first id it does not find; otherwise it hands every view to the
 * private constructor. The outer LinearLayout fills both rootView and fragmentPhotoOneLLayout, so
 * getRoot and that field return the same object.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public final class FragmentZqPhotoRepairOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentPhotoOneBottomDrag;

  /**
   * Must be a RadiusImageView under its id; any other view type fails in bind with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final RadiusImageView fragmentPhotoOneBottomImg;

  /**
   * Same object as rootView, since bind takes it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout fragmentPhotoOneLLayout;

  @NonNull
  public final ImageView fragmentPhotoOnePath;

  @NonNull
  public final LinearLayout fragmentPhotoOnePathLayout;

  @NonNull
  public final ImageView fragmentPhotoOneResultPath;

  @NonNull
  public final RelativeLayout fragmentPhotoOneResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentPhotoOneTopLayout;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View fragmentPhotoOneView;

  /**
   * Reached only from bind once all lookups have succeeded, so every stored field is non-null.
   */
  private FragmentZqPhotoRepairOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPhotoOneBottomDrag,
      @NonNull RadiusImageView fragmentPhotoOneBottomImg,
      @NonNull LinearLayout fragmentPhotoOneLLayout, @NonNull ImageView fragmentPhotoOnePath,
      @NonNull LinearLayout fragmentPhotoOnePathLayout,
      @NonNull ImageView fragmentPhotoOneResultPath,
      @NonNull RelativeLayout fragmentPhotoOneResultPathLayout,
      @NonNull RelativeLayout fragmentPhotoOneTopLayout, @NonNull View fragmentPhotoOneView) {
    this.rootView = rootView;
    this.fragmentPhotoOneBottomDrag = fragmentPhotoOneBottomDrag;
    this.fragmentPhotoOneBottomImg = fragmentPhotoOneBottomImg;
    this.fragmentPhotoOneLLayout = fragmentPhotoOneLLayout;
    this.fragmentPhotoOnePath = fragmentPhotoOnePath;
    this.fragmentPhotoOnePathLayout = fragmentPhotoOnePathLayout;
    this.fragmentPhotoOneResultPath = fragmentPhotoOneResultPath;
    this.fragmentPhotoOneResultPathLayout = fragmentPhotoOneResultPathLayout;
    this.fragmentPhotoOneTopLayout = fragmentPhotoOneTopLayout;
    this.fragmentPhotoOneView = fragmentPhotoOneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZqPhotoRepairOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the new root rather than parent;
   * attaching is done by hand below. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentZqPhotoRepairOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zq_photo_repair_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying every required id below it, or bind throws:
   * ClassCastException for a wrong root type, NullPointerException for a missing id.
   */
  @NonNull
  public static FragmentZqPhotoRepairOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id holding the id that failed; the return
    // inside is reached only when all are found.
    missingId: {
      id = R.id.fragment_photo_one_bottomDrag;
      ImageView fragmentPhotoOneBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_bottomImg;
      RadiusImageView fragmentPhotoOneBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneBottomImg == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so id is left unchanged here.
      LinearLayout fragmentPhotoOneLLayout = (LinearLayout) rootView;

      id = R.id.fragment_photo_one_path;
      ImageView fragmentPhotoOnePath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOnePath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_pathLayout;
      LinearLayout fragmentPhotoOnePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOnePathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_resultPath;
      ImageView fragmentPhotoOneResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_resultPathLayout;
      RelativeLayout fragmentPhotoOneResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_topLayout;
      RelativeLayout fragmentPhotoOneTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_one_view;
      View fragmentPhotoOneView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneView == null) {
        break missingId;
      }

      return new FragmentZqPhotoRepairOneBinding((LinearLayout) rootView,
          fragmentPhotoOneBottomDrag, fragmentPhotoOneBottomImg, fragmentPhotoOneLLayout,
          fragmentPhotoOnePath, fragmentPhotoOnePathLayout, fragmentPhotoOneResultPath,
          fragmentPhotoOneResultPathLayout, fragmentPhotoOneTopLayout, fragmentPhotoOneView);
    }
    // Reports only the first missing id in lookup order; for example, a missing
    // fragment_photo_one_view yields a message ending in id/fragment_photo_one_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
