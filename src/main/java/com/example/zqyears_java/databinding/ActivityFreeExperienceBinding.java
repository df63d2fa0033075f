/*
 * Holds typed references to the views of the activity_free_experience layout: three LinearLayout
 * image rows, nine ImageViews, three TextView titles and a nested TitleLayoutBinding, all under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind directly on a view that is already inflated. bind resolves
 * each required view by id in a fixed order and then builds the instance in one step through the
 * private constructor. As a result, every public field is final and non-null once an instance
 * exists. A missing view aborts bind with a NullPointerException that names that view's id
 * resource.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

/**
 * 免费体验
 */
public final class ActivityFreeExperienceBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, which
   * returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each numbered row field matches the id with the same number; for example,
   * activityFreeExperienceImageLayout2 is the view found under
   * R.id.activity_free_experience_image_layout2.
   */
  @NonNull
  public final LinearLayout activityFreeExperienceImageLayout1;

  @NonNull
  public final LinearLayout activityFreeExperienceImageLayout2;

  @NonNull
  public final LinearLayout activityFreeExperienceImageLayout3;

  /**
   * Nine ImageViews numbered 1 to 9 after their ids. This class keeps them as flat fields and
   * records no grouping of images into the three rows.
   */
  @NonNull
  public final ImageView activityFreeExperienceImg1;

  @NonNull
  public final ImageView activityFreeExperienceImg2;

  @NonNull
  public final ImageView activityFreeExperienceImg3;

  @NonNull
  public final ImageView activityFreeExperienceImg4;

  @NonNull
  public final ImageView activityFreeExperienceImg5;

  @NonNull
  public final ImageView activityFreeExperienceImg6;

  @NonNull
  public final ImageView activityFreeExperienceImg7;

  @NonNull
  public final ImageView activityFreeExperienceImg8;

  @NonNull
  public final ImageView activityFreeExperienceImg9;

  @NonNull
  public final TextView activityFreeExperienceTitle1;

  @NonNull
  public final TextView activityFreeExperienceTitle2;

  @NonNull
  public final TextView activityFreeExperienceTitle3;

  /**
   * Binding for the title bar, built by TitleLayoutBinding.bind from the view with id title_layout
   * and stored instead of that raw View.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFreeExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityFreeExperienceImageLayout1,
      @NonNull LinearLayout activityFreeExperienceImageLayout2,
      @NonNull LinearLayout activityFreeExperienceImageLayout3,
      @NonNull ImageView activityFreeExperienceImg1, @NonNull ImageView activityFreeExperienceImg2,
      @NonNull ImageView activityFreeExperienceImg3, @NonNull ImageView activityFreeExperienceImg4,
      @NonNull ImageView activityFreeExperienceImg5, @NonNull ImageView activityFreeExperienceImg6,
      @NonNull ImageView activityFreeExperienceImg7, @NonNull ImageView activityFreeExperienceImg8,
      @NonNull ImageView activityFreeExperienceImg9,
      @NonNull TextView activityFreeExperienceTitle1,
      @NonNull TextView activityFreeExperienceTitle2,
      @NonNull TextView activityFreeExperienceTitle3, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityFreeExperienceImageLayout1 = activityFreeExperienceImageLayout1;
    this.activityFreeExperienceImageLayout2 = activityFreeExperienceImageLayout2;
    this.activityFreeExperienceImageLayout3 = activityFreeExperienceImageLayout3;
    this.activityFreeExperienceImg1 = activityFreeExperienceImg1;
    this.activityFreeExperienceImg2 = activityFreeExperienceImg2;
    this.activityFreeExperienceImg3 = activityFreeExperienceImg3;
    this.activityFreeExperienceImg4 = activityFreeExperienceImg4;
    this.activityFreeExperienceImg5 = activityFreeExperienceImg5;
    this.activityFreeExperienceImg6 = activityFreeExperienceImg6;
    this.activityFreeExperienceImg7 = activityFreeExperienceImg7;
    this.activityFreeExperienceImg8 = activityFreeExperienceImg8;
    this.activityFreeExperienceImg9 = activityFreeExperienceImg9;
    this.activityFreeExperienceTitle1 = activityFreeExperienceTitle1;
    this.activityFreeExperienceTitle2 = activityFreeExperienceTitle2;
    this.activityFreeExperienceTitle3 = activityFreeExperienceTitle3;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View by the covariant return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use without a parent: it passes null and false, so the root gets no parent-derived
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityFreeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can build layout params for
    // the root from the parent while the attach itself happens through addView below. When
    // attachToParent is false, the parent only supplies those params.
    View root = inflater.inflate(R.layout.activity_free_experience, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeExperienceBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a lookup fails, it still holds the id that was not
    // found, and the code after the labeled block can report it.
    int id;
    // Labeled block used as a single failure exit: every break skips the successful return and
    // goes straight to the exception at the end.
    missingId: {
      id = R.id.activity_free_experience_image_layout1;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // type is inferred from the assignment, so a view of another type with this id fails with
      // ClassCastException instead of reaching the null check.
      LinearLayout activityFreeExperienceImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImageLayout1 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_image_layout2;
      LinearLayout activityFreeExperienceImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImageLayout2 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_image_layout3;
      LinearLayout activityFreeExperienceImageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImageLayout3 == null) {
        break missingId;
      }

      // Image lookups run from img1 to img9, and only the first missing one is reported. Restoring
      // one id can therefore reveal the next missing one on the following run.
      id = R.id.activity_free_experience_img1;
      ImageView activityFreeExperienceImg1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg1 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img2;
      ImageView activityFreeExperienceImg2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg2 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img3;
      ImageView activityFreeExperienceImg3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg3 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img4;
      ImageView activityFreeExperienceImg4 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg4 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img5;
      ImageView activityFreeExperienceImg5 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg5 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img6;
      ImageView activityFreeExperienceImg6 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg6 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img7;
      ImageView activityFreeExperienceImg7 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg7 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img8;
      ImageView activityFreeExperienceImg8 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg8 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_img9;
      ImageView activityFreeExperienceImg9 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceImg9 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_title1;
      TextView activityFreeExperienceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_title2;
      TextView activityFreeExperienceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceTitle2 == null) {
        break missingId;
      }

      id = R.id.activity_free_experience_title3;
      TextView activityFreeExperienceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeExperienceTitle3 == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed on to the nested binding.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the title view was found. Any exception this nested bind raises propagates
      // out of this method unchanged.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityFreeExperienceBinding((RelativeLayout) rootView,
          activityFreeExperienceImageLayout1, activityFreeExperienceImageLayout2,
          activityFreeExperienceImageLayout3, activityFreeExperienceImg1,
          activityFreeExperienceImg2, activityFreeExperienceImg3, activityFreeExperienceImg4,
          activityFreeExperienceImg5, activityFreeExperienceImg6, activityFreeExperienceImg7,
          activityFreeExperienceImg8, activityFreeExperienceImg9, activityFreeExperienceTitle1,
          activityFreeExperienceTitle2, activityFreeExperienceTitle3, binding_titleLayout);
    }
    // Worked case: if only activity_free_experience_img4 is absent, the three layouts and img1 to
    // img3 are found. The break then fires with id set to R.id.activity_free_experience_img4, and
    // the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means that no instance with a null field can ever be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
