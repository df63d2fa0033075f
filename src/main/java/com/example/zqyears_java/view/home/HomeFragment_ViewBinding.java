/*
 * Links HomeFragment's view fields and its OnClick method to the views of an inflated layout. The
 * constructor finds each ID in source and assigns the typed views to the fragment's fields. It
 * also attaches a listener to each clickable view that forwards to target.OnClick, and keeps those
 * views in private fields. unbind reverses this by clearing the fragment's fields and removing
 * every stored listener, and it may run only once per binding.
 */
package com.example.zqyears_java.view.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View pathLayoutView;

  private View resultPathLayoutView;

  private View subtitle1LayoutView;

  private View subtitle1ImgView;

  private View sharpnessEnhancementLayoutView;

  private View photoDefoggingLayoutView;

  private View stretchRepairLayoutView;

  private View contrastEnhancementLayoutView;

  private View characterAnimationLayoutView;

  private View sharpnessEnhancementImgView;

  /**
   * source must already contain every listed ID; a failed lookup throws, with the quoted
   * description naming the field or method, so a layout missing any of these views cannot be
   * bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.fragment_home_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.fragment_home_path, "field 'pathImg'", RadiusImageView.class);
    // pathLayout is both a field and a click target, so it is found once as a plain View and then
    // cast to ViewGroup for the field.
    view = Utils.findRequiredView(source, R.id.fragment_home_pathLayout, "field 'pathLayout' and method 'OnClick'");
    target.pathLayout = Utils.castView(view, R.id.fragment_home_pathLayout, "field 'pathLayout'", ViewGroup.class);
    pathLayoutView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap opens only one screen; doClick passes the tapped view, and
    // OnClick switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.fragment_home_bottomDrag, "field 'imgDrag'", ImageView.class);
    target.bigPictureLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_big_picture_layout, "field 'bigPictureLayout'", RelativeLayout.class);
    // This view and the ones below are click targets only; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.fragment_home_resultPathLayout, "method 'OnClick'");
    resultPathLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_subtitle1_layout1, "method 'OnClick'");
    subtitle1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_subtitle1_img, "method 'OnClick'");
    subtitle1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sharpness_enhancement_layout, "method 'OnClick'");
    sharpnessEnhancementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_sharpness_enhancement_img, "method 'OnClick'");
    sharpnessEnhancementImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_stretch_repair_layout, "method 'OnClick'");
    stretchRepairLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_photo_defogging_layout, "method 'OnClick'");
    photoDefoggingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_contrast_enhancement_layout, "method 'OnClick'");
    contrastEnhancementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_character_animation_layout, "method 'OnClick'");
    characterAnimationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Copying target to a local and clearing the field first makes any later call fail here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views, so any fragment code that runs later, such as its
    // layout callback, must check for null.
    target.resultPathImg = null;
    target.pathImg = null;
    target.pathLayout = null;
    target.imgDrag = null;
    target.bigPictureLayout = null;

    // Removing the listeners stops clicks from reaching the fragment once the binding is released.
    pathLayoutView.setOnClickListener(null);
    pathLayoutView = null;
    resultPathLayoutView.setOnClickListener(null);
    resultPathLayoutView = null;
    subtitle1LayoutView.setOnClickListener(null);
    subtitle1LayoutView = null;
    subtitle1ImgView.setOnClickListener(null);
    subtitle1ImgView = null;
    sharpnessEnhancementLayoutView.setOnClickListener(null);
    sharpnessEnhancementLayoutView = null;
    sharpnessEnhancementImgView.setOnClickListener(null);
    sharpnessEnhancementImgView = null;
    stretchRepairLayoutView.setOnClickListener(null);
    stretchRepairLayoutView = null;
    photoDefoggingLayoutView.setOnClickListener(null);
    photoDefoggingLayoutView = null;
    contrastEnhancementLayoutView.setOnClickListener(null);
    contrastEnhancementLayoutView = null;
    characterAnimationLayoutView.setOnClickListener(null);
    characterAnimationLayoutView = null;
  }
}
