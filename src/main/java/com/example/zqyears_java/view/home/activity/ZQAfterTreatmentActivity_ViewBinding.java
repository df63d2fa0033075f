/*
 * Butter Knife view binding for ZQAfterTreatmentActivity. The constructor finds views by id under
 * the given root and writes ten of them into the activity's fields. It puts a debounced click
 * handler on seven views, and each handler passes the clicked view to the activity's OnClick. The
 * clickable views are also kept here so unbind can detach their handlers. unbind clears the
 * activity's fields and may run only once per binding.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * Butter Knife binding; the constructor throws if any required view is absent from the layout.
 * Every click target calls OnClick(View).
 */
public class ZQAfterTreatmentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means unbind has already run.
   */
  private ZQAfterTreatmentActivity target;

  private View leftImgView;

  private View pathLayoutView;

  private View rightDeleteView;

  /**
   * The share, save and result layouts have no activity field, so the fields here are the only
   * references this binding keeps to them.
   */
  private View bottomShareCircleOfFriendsLayoutView;

  private View bottomShareWechatLayoutView;

  private View resultPathLayoutView;

  private View bottomSaveLayoutView;

  public ZQAfterTreatmentActivity_ViewBinding(ZQAfterTreatmentActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root above these ids; the one-argument constructor passes the decor view.
   */
  public ZQAfterTreatmentActivity_ViewBinding(final ZQAfterTreatmentActivity target, View source) {
    this.target = target;

    View view;
    // The description goes into the exception message if the id is missing; castView then checks
    // the view is an ImageView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_leftImg, "field 'backImg' and method 'OnClick'");
    target.backImg = Utils.castView(view, R.id.activity_after_treatment_leftImg, "field 'backImg'", ImageView.class);
    leftImgView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches OnClick once. The flag is shared by all such
    // listeners, so a tap on another bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and type check in one call, for views that need a field
    // but no click handler.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_topLayout, "field 'topLayout'", RelativeLayout.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_path, "field 'pathImg'", ImageView.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_resultPath, "field 'resultPathImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_pathLayout, "field 'pathLayout' and method 'OnClick'");
    target.pathLayout = Utils.castView(view, R.id.activity_after_treatment_pathLayout, "field 'pathLayout'", ViewGroup.class);
    pathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // bottomImg must be the app's RadiusImageView, not a plain ImageView, or the cast throws.
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_bottomImg, "field 'bottomImg'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_right_delete, "field 'rightDelete' and method 'OnClick'");
    target.rightDelete = Utils.castView(view, R.id.activity_after_treatment_right_delete, "field 'rightDelete'", ImageView.class);
    rightDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.bottomDrag = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_bottomDrag, "field 'bottomDrag'", ImageView.class);
    target.freeExperienceBottom = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_free_experience_bottom, "field 'freeExperienceBottom'", RelativeLayout.class);
    target.llayout = Utils.findRequiredViewAsType(source, R.id.activity_after_treatment_llayout, "field 'llayout'", LinearLayout.class);
    // Click-only target: looked up but never cast, since no activity field receives it.
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_bottom_share_circle_of_friends_layout, "method 'OnClick'");
    bottomShareCircleOfFriendsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_bottom_share_wechat_layout, "method 'OnClick'");
    bottomShareWechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_resultPathLayout, "method 'OnClick'");
    resultPathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_after_treatment_bottom_save_layout, "method 'OnClick'");
    bottomSaveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first; a second unbind finds null and throws.
    ZQAfterTreatmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.backImg = null;
    target.topLayout = null;
    target.pathImg = null;
    target.resultPathImg = null;
    target.pathLayout = null;
    target.bottomImg = null;
    target.rightDelete = null;
    target.bottomDrag = null;
    target.freeExperienceBottom = null;
    target.llayout = null;

    // Removing each listener breaks the path from the views back to the activity through the
    // anonymous handlers.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    pathLayoutView.setOnClickListener(null);
    pathLayoutView = null;
    rightDeleteView.setOnClickListener(null);
    rightDeleteView = null;
    bottomShareCircleOfFriendsLayoutView.setOnClickListener(null);
    bottomShareCircleOfFriendsLayoutView = null;
    bottomShareWechatLayoutView.setOnClickListener(null);
    bottomShareWechatLayoutView = null;
    resultPathLayoutView.setOnClickListener(null);
    resultPathLayoutView = null;
    bottomSaveLayoutView.setOnClickListener(null);
    bottomSaveLayoutView = null;
  }
}
