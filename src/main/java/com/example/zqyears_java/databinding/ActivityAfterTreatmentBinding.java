/*
 * Holds typed references to the views of the activity_after_treatment layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up nineteen required descendants by id, one after another, and builds the
 * binding only when all of them are present. The first missing view stops the lookup with a
 * NullPointerException that names its id. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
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

public final class ActivityAfterTreatmentBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and the same object is also exposed as
   * activityAfterTreatmentLlayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAfterTreatmentBottomDrag;

  /**
   * Declared as the custom RadiusImageView, so the view under this id must be of that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusImageView activityAfterTreatmentBottomImg;

  /**
   * The save, circle-of-friends share and WeChat share controls each come as an ImageView plus a
   * RelativeLayout bound under separate ids. Both members of each pair must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView activityAfterTreatmentBottomSaveImg;

  @NonNull
  public final RelativeLayout activityAfterTreatmentBottomSaveLayout;

  @NonNull
  public final ImageView activityAfterTreatmentBottomShareCircleOfFriendsImg;

  @NonNull
  public final RelativeLayout activityAfterTreatmentBottomShareCircleOfFriendsLayout;

  @NonNull
  public final ImageView activityAfterTreatmentBottomShareWechatImg;

  @NonNull
  public final RelativeLayout activityAfterTreatmentBottomShareWechatLayout;

  @NonNull
  public final RelativeLayout activityAfterTreatmentFreeExperienceBottom;

  @NonNull
  public final ImageView activityAfterTreatmentLeftImg;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final LinearLayout activityAfterTreatmentLlayout;

  @NonNull
  public final ImageView activityAfterTreatmentPath;

  @NonNull
  public final LinearLayout activityAfterTreatmentPathLayout;

  @NonNull
  public final ImageView activityAfterTreatmentResultPath;

  @NonNull
  public final RelativeLayout activityAfterTreatmentResultPathLayout;

  @NonNull
  public final ImageView activityAfterTreatmentRightDelete;

  @NonNull
  public final RelativeLayout activityAfterTreatmentTitleLayout;

  @NonNull
  public final RelativeLayout activityAfterTreatmentTopLayout;

  /**
   * Typed only as View, so any widget class under this id and the next binds without a cast
   * failure.
   */
  @NonNull
  public final View activityAfterTreatmentView;

  @NonNull
  public final View activityAfterTreatmentViewPrevent;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAfterTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAfterTreatmentBottomDrag,
      @NonNull RadiusImageView activityAfterTreatmentBottomImg,
      @NonNull ImageView activityAfterTreatmentBottomSaveImg,
      @NonNull RelativeLayout activityAfterTreatmentBottomSaveLayout,
      @NonNull ImageView activityAfterTreatmentBottomShareCircleOfFriendsImg,
      @NonNull RelativeLayout activityAfterTreatmentBottomShareCircleOfFriendsLayout,
      @NonNull ImageView activityAfterTreatmentBottomShareWechatImg,
      @NonNull RelativeLayout activityAfterTreatmentBottomShareWechatLayout,
      @NonNull RelativeLayout activityAfterTreatmentFreeExperienceBottom,
      @NonNull ImageView activityAfterTreatmentLeftImg,
      @NonNull LinearLayout activityAfterTreatmentLlayout, @NonNull ImageView activityAfterTreatmentPath,
      @NonNull LinearLayout activityAfterTreatmentPathLayout,
      @NonNull ImageView activityAfterTreatmentResultPath,
      @NonNull RelativeLayout activityAfterTreatmentResultPathLayout,
      @NonNull ImageView activityAfterTreatmentRightDelete,
      @NonNull RelativeLayout activityAfterTreatmentTitleLayout,
      @NonNull RelativeLayout activityAfterTreatmentTopLayout, @NonNull View activityAfterTreatmentView,
      @NonNull View activityAfterTreatmentViewPrevent) {
    this.rootView = rootView;
    this.activityAfterTreatmentBottomDrag = activityAfterTreatmentBottomDrag;
    this.activityAfterTreatmentBottomImg = activityAfterTreatmentBottomImg;
    this.activityAfterTreatmentBottomSaveImg = activityAfterTreatmentBottomSaveImg;
    this.activityAfterTreatmentBottomSaveLayout = activityAfterTreatmentBottomSaveLayout;
    this.activityAfterTreatmentBottomShareCircleOfFriendsImg = activityAfterTreatmentBottomShareCircleOfFriendsImg;
    this.activityAfterTreatmentBottomShareCircleOfFriendsLayout = activityAfterTreatmentBottomShareCircleOfFriendsLayout;
    this.activityAfterTreatmentBottomShareWechatImg = activityAfterTreatmentBottomShareWechatImg;
    this.activityAfterTreatmentBottomShareWechatLayout = activityAfterTreatmentBottomShareWechatLayout;
    this.activityAfterTreatmentFreeExperienceBottom = activityAfterTreatmentFreeExperienceBottom;
    this.activityAfterTreatmentLeftImg = activityAfterTreatmentLeftImg;
    this.activityAfterTreatmentLlayout = activityAfterTreatmentLlayout;
    this.activityAfterTreatmentPath = activityAfterTreatmentPath;
    this.activityAfterTreatmentPathLayout = activityAfterTreatmentPathLayout;
    this.activityAfterTreatmentResultPath = activityAfterTreatmentResultPath;
    this.activityAfterTreatmentResultPathLayout = activityAfterTreatmentResultPathLayout;
    this.activityAfterTreatmentRightDelete = activityAfterTreatmentRightDelete;
    this.activityAfterTreatmentTitleLayout = activityAfterTreatmentTitleLayout;
    this.activityAfterTreatmentTopLayout = activityAfterTreatmentTopLayout;
    this.activityAfterTreatmentView = activityAfterTreatmentView;
    this.activityAfterTreatmentViewPrevent = activityAfterTreatmentViewPrevent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root comes back detached, and the caller
   * must place it in a hierarchy.
   */
  @NonNull
  public static ActivityAfterTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attaching step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityAfterTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the returned view the layout root rather than the parent, and bind
    // needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_after_treatment, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a lookup then fails, the exception propagates but
      // the view stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's LinearLayout. A root of another class fails at the cast once
   * the lookups before the cast succeed.
   */
  @NonNull
  public static ActivityAfterTreatmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labeled block: each failed lookup leaves id set to the id just tried and jumps past the
    // return to the exception below. Only a complete set of views reaches the constructor call.
    missingId: {
      // Lookups run in a fixed order, so if several views are absent only the first one in this
      // order is reported.
      id = R.id.activity_after_treatment_bottomDrag;
      ImageView activityAfterTreatmentBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomDrag == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottomImg;
      // findChildViewById returns an unchecked generic type. A view of the wrong class therefore
      // surfaces as a ClassCastException on this assignment, not as the missing-view error.
      RadiusImageView activityAfterTreatmentBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomImg == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottom_save_img;
      ImageView activityAfterTreatmentBottomSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomSaveImg == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottom_save_layout;
      RelativeLayout activityAfterTreatmentBottomSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomSaveLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottom_share_circle_of_friends_img;
      ImageView activityAfterTreatmentBottomShareCircleOfFriendsImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomShareCircleOfFriendsImg == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottom_share_circle_of_friends_layout;
      RelativeLayout activityAfterTreatmentBottomShareCircleOfFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomShareCircleOfFriendsLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottom_share_wechat_img;
      ImageView activityAfterTreatmentBottomShareWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomShareWechatImg == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_bottom_share_wechat_layout;
      RelativeLayout activityAfterTreatmentBottomShareWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentBottomShareWechatLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_free_experience_bottom;
      RelativeLayout activityAfterTreatmentFreeExperienceBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentFreeExperienceBottom == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_leftImg;
      ImageView activityAfterTreatmentLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentLeftImg == null) {
        break missingId;
      }

      // This field is the root itself. It needs no id lookup, so this step can never break out of
      // the block.
      LinearLayout activityAfterTreatmentLlayout = (LinearLayout) rootView;

      id = R.id.activity_after_treatment_path;
      ImageView activityAfterTreatmentPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentPath == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_pathLayout;
      LinearLayout activityAfterTreatmentPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentPathLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_resultPath;
      ImageView activityAfterTreatmentResultPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentResultPath == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_resultPathLayout;
      RelativeLayout activityAfterTreatmentResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentResultPathLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_right_delete;
      ImageView activityAfterTreatmentRightDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentRightDelete == null) {
        break missingId;
      }

      // Bound as a plain RelativeLayout found by id, with no nested binding, unlike the title
      // layout of the about screen.
      id = R.id.activity_after_treatment_titleLayout;
      RelativeLayout activityAfterTreatmentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentTitleLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_topLayout;
      RelativeLayout activityAfterTreatmentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentTopLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_treatment_view;
      View activityAfterTreatmentView = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentView == null) {
        break missingId;
      }

      // The last check; getting past it means all nineteen descendants were found.
      id = R.id.activity_after_treatment_view_prevent;
      View activityAfterTreatmentViewPrevent = ViewBindings.findChildViewById(rootView, id);
      if (activityAfterTreatmentViewPrevent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the types
      // ImageView and RelativeLayout, so a swap still compiles but points fields at the wrong
      // views.
      return new ActivityAfterTreatmentBinding((LinearLayout) rootView,
          activityAfterTreatmentBottomDrag, activityAfterTreatmentBottomImg,
          activityAfterTreatmentBottomSaveImg, activityAfterTreatmentBottomSaveLayout,
          activityAfterTreatmentBottomShareCircleOfFriendsImg,
          activityAfterTreatmentBottomShareCircleOfFriendsLayout,
          activityAfterTreatmentBottomShareWechatImg, activityAfterTreatmentBottomShareWechatLayout,
          activityAfterTreatmentFreeExperienceBottom, activityAfterTreatmentLeftImg,
          activityAfterTreatmentLlayout, activityAfterTreatmentPath, activityAfterTreatmentPathLayout,
          activityAfterTreatmentResultPath, activityAfterTreatmentResultPathLayout,
          activityAfterTreatmentRightDelete, activityAfterTreatmentTitleLayout,
          activityAfterTreatmentTopLayout, activityAfterTreatmentView, activityAfterTreatmentViewPrevent);
    }
    // Only reached through a break, so id always holds the one whose lookup returned null.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every field is set or this exception propagates
    // to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
