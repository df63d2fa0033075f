/*
 * Binds the views of the fragment_zq_photo_repair_two layout to typed final fields, including two
 * included sub-layouts that are exposed as their own binding objects rather than as plain views.
 * bind searches for each id in a fixed order, passes the view found under each include id to that
 * sub-layout's binding class, and throws a NullPointerException naming the first id it cannot
 * find. inflate builds the tree and routes it through bind. The outer LinearLayout is stored both
 * as rootView and as fragmentPhotoTwoLLayout.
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

public final class FragmentZqPhotoRepairTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the fragment_photo_one_bottomDrag id, the same id the one-layout binding uses for
   * its field of this name.
   */
  @NonNull
  public final ImageView fragmentPhotoOneBottomDrag;

  @NonNull
  public final RadiusImageView fragmentPhotoTwoBottomImg;

  /**
   * Holds the binding of the included sub-layout rather than its view; reach that sub-layout's own
   * views through this object.
   */
  @NonNull
  public final FragmentZqPhotoRepairTwoItemBinding fragmentPhotoTwoInclude;

  /**
   * Binding for the second include, built by ActivityPictureProcessBinding.bind on the view found
   * under fragment_photo_two_include_waitFor.
   */
  @NonNull
  public final ActivityPictureProcessBinding fragmentPhotoTwoIncludeWaitFor;

  /**
   * Same object as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final LinearLayout fragmentPhotoTwoLLayout;

  @NonNull
  public final ImageView fragmentPhotoTwoPath;

  @NonNull
  public final LinearLayout fragmentPhotoTwoPathLayout;

  @NonNull
  public final ImageView fragmentPhotoTwoResultPath;

  @NonNull
  public final RelativeLayout fragmentPhotoTwoResultPathLayout;

  @NonNull
  public final RelativeLayout fragmentPhotoTwoTopLayout;

  @NonNull
  public final View fragmentPhotoTwoView;

  /**
   * Called only from bind after every lookup and both nested binds have completed, so all fields,
   * nested bindings included, are non-null.
   */
  private FragmentZqPhotoRepairTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPhotoOneBottomDrag,
      @NonNull RadiusImageView fragmentPhotoTwoBottomImg,
      @NonNull FragmentZqPhotoRepairTwoItemBinding fragmentPhotoTwoInclude,
      @NonNull ActivityPictureProcessBinding fragmentPhotoTwoIncludeWaitFor,
      @NonNull LinearLayout fragmentPhotoTwoLLayout, @NonNull ImageView fragmentPhotoTwoPath,
      @NonNull LinearLayout fragmentPhotoTwoPathLayout,
      @NonNull ImageView fragmentPhotoTwoResultPath,
      @NonNull RelativeLayout fragmentPhotoTwoResultPathLayout,
      @NonNull RelativeLayout fragmentPhotoTwoTopLayout, @NonNull View fragmentPhotoTwoView) {
    this.rootView = rootView;
    this.fragmentPhotoOneBottomDrag = fragmentPhotoOneBottomDrag;
    this.fragmentPhotoTwoBottomImg = fragmentPhotoTwoBottomImg;
    this.fragmentPhotoTwoInclude = fragmentPhotoTwoInclude;
    this.fragmentPhotoTwoIncludeWaitFor = fragmentPhotoTwoIncludeWaitFor;
    this.fragmentPhotoTwoLLayout = fragmentPhotoTwoLLayout;
    this.fragmentPhotoTwoPath = fragmentPhotoTwoPath;
    this.fragmentPhotoTwoPathLayout = fragmentPhotoTwoPathLayout;
    this.fragmentPhotoTwoResultPath = fragmentPhotoTwoResultPath;
    this.fragmentPhotoTwoResultPathLayout = fragmentPhotoTwoResultPathLayout;
    this.fragmentPhotoTwoTopLayout = fragmentPhotoTwoTopLayout;
    this.fragmentPhotoTwoView = fragmentPhotoTwoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZqPhotoRepairTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the new root, which bind needs; the root
   * is added to parent by hand only when requested, and parent must then be non-null.
   */
  @NonNull
  public static FragmentZqPhotoRepairTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zq_photo_repair_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every required id, including both include ids.
   */
  @NonNull
  public static FragmentZqPhotoRepairTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.fragment_photo_one_bottomDrag;
      ImageView fragmentPhotoOneBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoOneBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_bottomImg;
      RadiusImageView fragmentPhotoTwoBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoBottomImg == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_include;
      // The include's view is found by its include id and only checked for presence here; its
      // inner views are looked up by the nested binding class.
      View fragmentPhotoTwoInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it rejects stops this
      // method before later ids are checked.
      FragmentZqPhotoRepairTwoItemBinding binding_fragmentPhotoTwoInclude = FragmentZqPhotoRepairTwoItemBinding.bind(fragmentPhotoTwoInclude);

      id = R.id.fragment_photo_two_include_waitFor;
      View fragmentPhotoTwoIncludeWaitFor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoIncludeWaitFor == null) {
        break missingId;
      }
      ActivityPictureProcessBinding binding_fragmentPhotoTwoIncludeWaitFor = ActivityPictureProcessBinding.bind(fragmentPhotoTwoIncludeWaitFor);

      // Taken from the root by cast, with no lookup, so id still holds
      // fragment_photo_two_include_waitFor at this point.
      LinearLayout fragmentPhotoTwoLLayout = (LinearLayout) rootView;

      id = R.id.fragment_photo_two_path;
      ImageView fragmentPhotoTwoPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoPath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_pathLayout;
      LinearLayout fragmentPhotoTwoPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_resultPath;
      ImageView fragmentPhotoTwoResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_resultPathLayout;
      RelativeLayout fragmentPhotoTwoResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_topLayout;
      RelativeLayout fragmentPhotoTwoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_photo_two_view;
      View fragmentPhotoTwoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhotoTwoView == null) {
        break missingId;
      }

      // Both include results are passed as binding objects, not as the raw views found by id.
      return new FragmentZqPhotoRepairTwoBinding((LinearLayout) rootView,
          fragmentPhotoOneBottomDrag, fragmentPhotoTwoBottomImg, binding_fragmentPhotoTwoInclude,
          binding_fragmentPhotoTwoIncludeWaitFor, fragmentPhotoTwoLLayout, fragmentPhotoTwoPath,
          fragmentPhotoTwoPathLayout, fragmentPhotoTwoResultPath, fragmentPhotoTwoResultPathLayout,
          fragmentPhotoTwoTopLayout, fragmentPhotoTwoView);
    }
    // Only the first id that failed in lookup order is named; with fragment_photo_two_path and
    // fragment_photo_two_view both missing, the message ends in id/fragment_photo_two_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
