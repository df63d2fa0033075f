/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach each child
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * every child by resource ID under that root and hands them all to the private constructor, so
 * each public field of a built instance is set and final. If any child is absent, no instance is
 * created and bind throws instead, naming the first ID it could not find. getRoot returns the top
 * RelativeLayout of the inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; instances never
 * change once built, and the views they point to stay part of the tree under rootView.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below matches one ID looked up in bind, named after that ID in camel case,
   * e.g. fragment_home_big_picture_layout becomes fragmentHomeBigPictureLayout.
   */
  @NonNull
  public final RelativeLayout fragmentHomeBigPictureLayout;

  @NonNull
  public final ImageView fragmentHomeBottomDrag;

  /**
   * Declared with the app's own RadiusImageView class, so bind throws ClassCastException if the
   * view carrying fragment_home_path is of some other class.
   */
  @NonNull
  public final RadiusImageView fragmentHomePath;

  @NonNull
  public final LinearLayout fragmentHomePathLayout;

  /**
   * The repair-case text layouts are sorted as text, so case10 comes before case1; the constructor
   * and bind use the same order, and adding or removing a case means changing the field, the
   * parameter, the assignment and the lookup together.
   */
  @NonNull
  public final LinearLayout fragmentHomeRepairCase10TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase1TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase2TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase3TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase4TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase5TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase6TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase7TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase8TextLayout;

  @NonNull
  public final LinearLayout fragmentHomeRepairCase9TextLayout;

  @NonNull
  public final RadiusImageView fragmentHomeResultPath;

  @NonNull
  public final LinearLayout fragmentHomeResultPathLayout;

  @NonNull
  public final NestedScrollView fragmentHomeScrollView;

  @NonNull
  public final ImageView fragmentHomeSharpnessEnhancementImg;

  @NonNull
  public final TextView fragmentHomeSharpnessEnhancementText;

  @NonNull
  public final ImageView fragmentHomeSubtitle1Img;

  @NonNull
  public final RelativeLayout fragmentHomeSubtitle1Layout1;

  @NonNull
  public final TextView fragmentHomeSubtitle1Text1;

  @NonNull
  public final TextView fragmentHomeSubtitleQuickRepair;

  @NonNull
  public final RelativeLayout fragmentHomeTopTitleLayout;

  /**
   * Typed only as View, so any widget class carrying the ID fragment_home_view satisfies bind.
   */
  @NonNull
  public final View fragmentHomeView;

  @NonNull
  public final RelativeLayout fragmentSharpnessEnhancementLayout;

  @NonNull
  public final RelativeLayout homeCharacterAnimationLayout;

  @NonNull
  public final TextView homeCharacterAnimationText;

  @NonNull
  public final RelativeLayout homeContrastEnhancementLayout;

  @NonNull
  public final TextView homeContrastEnhancementText;

  /**
   * The field name mirrors its ID, home_home_restricted_and_free_use_layout2, including the
   * repeated word.
   */
  @NonNull
  public final LinearLayout homeHomeRestrictedAndFreeUseLayout2;

  @NonNull
  public final RelativeLayout homePhotoDefoggingLayout;

  @NonNull
  public final TextView homePhotoDefoggingText;

  /**
   * Ten numbered case layouts follow, plus homeRepairCaseLayout without a number; bind requires
   * all eleven.
   */
  @NonNull
  public final LinearLayout homeRepairCase10Layout;

  @NonNull
  public final LinearLayout homeRepairCase1Layout;

  @NonNull
  public final LinearLayout homeRepairCase2Layout;

  @NonNull
  public final LinearLayout homeRepairCase3Layout;

  @NonNull
  public final LinearLayout homeRepairCase4Layout;

  @NonNull
  public final LinearLayout homeRepairCase5Layout;

  @NonNull
  public final LinearLayout homeRepairCase6Layout;

  @NonNull
  public final LinearLayout homeRepairCase7Layout;

  @NonNull
  public final LinearLayout homeRepairCase8Layout;

  @NonNull
  public final LinearLayout homeRepairCase9Layout;

  @NonNull
  public final LinearLayout homeRepairCaseLayout;

  @NonNull
  public final LinearLayout homeRestrictedAndFreeUseLayout1;

  @NonNull
  public final RelativeLayout homeStretchRepairLayout;

  @NonNull
  public final TextView homeStretchRepairText;

  @NonNull
  public final TextView homeSubtitle2RestrictedAndFreeUse;

  /**
   * Looked up last in bind, so it is reported as missing only when every other ID was found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which guarantees every argument is a non-null view
   * found under rootView. Many parameters share a type, so a swapped argument in bind's call would
   * still compile; the argument order there must match this parameter list exactly.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentHomeBigPictureLayout, @NonNull ImageView fragmentHomeBottomDrag,
      @NonNull RadiusImageView fragmentHomePath, @NonNull LinearLayout fragmentHomePathLayout,
      @NonNull LinearLayout fragmentHomeRepairCase10TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase1TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase2TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase3TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase4TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase5TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase6TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase7TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase8TextLayout,
      @NonNull LinearLayout fragmentHomeRepairCase9TextLayout,
      @NonNull RadiusImageView fragmentHomeResultPath,
      @NonNull LinearLayout fragmentHomeResultPathLayout,
      @NonNull NestedScrollView fragmentHomeScrollView,
      @NonNull ImageView fragmentHomeSharpnessEnhancementImg,
      @NonNull TextView fragmentHomeSharpnessEnhancementText,
      @NonNull ImageView fragmentHomeSubtitle1Img,
      @NonNull RelativeLayout fragmentHomeSubtitle1Layout1,
      @NonNull TextView fragmentHomeSubtitle1Text1,
      @NonNull TextView fragmentHomeSubtitleQuickRepair,
      @NonNull RelativeLayout fragmentHomeTopTitleLayout, @NonNull View fragmentHomeView,
      @NonNull RelativeLayout fragmentSharpnessEnhancementLayout,
      @NonNull RelativeLayout homeCharacterAnimationLayout,
      @NonNull TextView homeCharacterAnimationText,
      @NonNull RelativeLayout homeContrastEnhancementLayout,
      @NonNull TextView homeContrastEnhancementText,
      @NonNull LinearLayout homeHomeRestrictedAndFreeUseLayout2,
      @NonNull RelativeLayout homePhotoDefoggingLayout, @NonNull TextView homePhotoDefoggingText,
      @NonNull LinearLayout homeRepairCase10Layout, @NonNull LinearLayout homeRepairCase1Layout,
      @NonNull LinearLayout homeRepairCase2Layout,
      @NonNull LinearLayout homeRepairCase3Layout,
      @NonNull LinearLayout homeRepairCase4Layout,
      @NonNull LinearLayout homeRepairCase5Layout,
      @NonNull LinearLayout homeRepairCase6Layout,
      @NonNull LinearLayout homeRepairCase7Layout,
      @NonNull LinearLayout homeRepairCase8Layout,
      @NonNull LinearLayout homeRepairCase9Layout,
      @NonNull LinearLayout homeRepairCaseLayout,
      @NonNull LinearLayout homeRestrictedAndFreeUseLayout1,
      @NonNull RelativeLayout homeStretchRepairLayout, @NonNull TextView homeStretchRepairText,
      @NonNull TextView homeSubtitle2RestrictedAndFreeUse, @NonNull TextView tvTitle) {
    // Plain field assignments; no view is read or configured here.
    this.rootView = rootView;
    this.fragmentHomeBigPictureLayout = fragmentHomeBigPictureLayout;
    this.fragmentHomeBottomDrag = fragmentHomeBottomDrag;
    this.fragmentHomePath = fragmentHomePath;
    this.fragmentHomePathLayout = fragmentHomePathLayout;
    this.fragmentHomeRepairCase10TextLayout = fragmentHomeRepairCase10TextLayout;
    this.fragmentHomeRepairCase1TextLayout = fragmentHomeRepairCase1TextLayout;
    this.fragmentHomeRepairCase2TextLayout = fragmentHomeRepairCase2TextLayout;
    this.fragmentHomeRepairCase3TextLayout = fragmentHomeRepairCase3TextLayout;
    this.fragmentHomeRepairCase4TextLayout = fragmentHomeRepairCase4TextLayout;
    this.fragmentHomeRepairCase5TextLayout = fragmentHomeRepairCase5TextLayout;
    this.fragmentHomeRepairCase6TextLayout = fragmentHomeRepairCase6TextLayout;
    this.fragmentHomeRepairCase7TextLayout = fragmentHomeRepairCase7TextLayout;
    this.fragmentHomeRepairCase8TextLayout = fragmentHomeRepairCase8TextLayout;
    this.fragmentHomeRepairCase9TextLayout = fragmentHomeRepairCase9TextLayout;
    this.fragmentHomeResultPath = fragmentHomeResultPath;
    this.fragmentHomeResultPathLayout = fragmentHomeResultPathLayout;
    this.fragmentHomeScrollView = fragmentHomeScrollView;
    this.fragmentHomeSharpnessEnhancementImg = fragmentHomeSharpnessEnhancementImg;
    this.fragmentHomeSharpnessEnhancementText = fragmentHomeSharpnessEnhancementText;
    this.fragmentHomeSubtitle1Img = fragmentHomeSubtitle1Img;
    this.fragmentHomeSubtitle1Layout1 = fragmentHomeSubtitle1Layout1;
    this.fragmentHomeSubtitle1Text1 = fragmentHomeSubtitle1Text1;
    this.fragmentHomeSubtitleQuickRepair = fragmentHomeSubtitleQuickRepair;
    this.fragmentHomeTopTitleLayout = fragmentHomeTopTitleLayout;
    this.fragmentHomeView = fragmentHomeView;
    this.fragmentSharpnessEnhancementLayout = fragmentSharpnessEnhancementLayout;
    this.homeCharacterAnimationLayout = homeCharacterAnimationLayout;
    this.homeCharacterAnimationText = homeCharacterAnimationText;
    this.homeContrastEnhancementLayout = homeContrastEnhancementLayout;
    this.homeContrastEnhancementText = homeContrastEnhancementText;
    this.homeHomeRestrictedAndFreeUseLayout2 = homeHomeRestrictedAndFreeUseLayout2;
    this.homePhotoDefoggingLayout = homePhotoDefoggingLayout;
    this.homePhotoDefoggingText = homePhotoDefoggingText;
    this.homeRepairCase10Layout = homeRepairCase10Layout;
    this.homeRepairCase1Layout = homeRepairCase1Layout;
    this.homeRepairCase2Layout = homeRepairCase2Layout;
    this.homeRepairCase3Layout = homeRepairCase3Layout;
    this.homeRepairCase4Layout = homeRepairCase4Layout;
    this.homeRepairCase5Layout = homeRepairCase5Layout;
    this.homeRepairCase6Layout = homeRepairCase6Layout;
    this.homeRepairCase7Layout = homeRepairCase7Layout;
    this.homeRepairCase8Layout = homeRepairCase8Layout;
    this.homeRepairCase9Layout = homeRepairCase9Layout;
    this.homeRepairCaseLayout = homeRepairCaseLayout;
    this.homeRestrictedAndFreeUseLayout1 = homeRestrictedAndFreeUseLayout1;
    this.homeStretchRepairLayout = homeStretchRepairLayout;
    this.homeStretchRepairText = homeStretchRepairText;
    this.homeSubtitle2RestrictedAndFreeUse = homeSubtitle2RestrictedAndFreeUse;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout passed to bind; after inflate with attachToParent true it is
   * the new child that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element that need a parent's layout
   * params are not applied; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch below is never reached
    // from here.
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent true must also pass a non-null parent, since the root is then
   * added to it with addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
    // parent instead of the new root, and bind needs the layout's own root. Passing parent still
    // lets the inflater build the root's layout params for the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent false, parent serves only for layout params and the root stays detached.
    if (attachToParent) {
      // addView without an index places the root after parent's existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the IDs, whether inflated here or elsewhere; the root
   * itself must be a RelativeLayout, because it is cast just before the constructor call.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block gives every missing view one exit: break jumps past the return to the
    // error path below, with id still holding the ID whose lookup failed. The label shares its
    // name with the String declared after the block; Java keeps labels and variables in separate
    // namespaces, so both are allowed.
    missingId: {
      // Each ID is stored before its lookup, so a break reports the view being sought. Example: if
      // fragment_home_big_picture_layout and fragment_home_bottomDrag are found but
      // fragment_home_path is not, the third break leaves id equal to R.id.fragment_home_path.
      id = R.id.fragment_home_big_picture_layout;
      // findChildViewById searches rootView's tree and returns the match typed to the declared
      // variable; a view with this ID but of another class throws ClassCastException on assignment
      // instead of yielding null, so the null check catches only absent IDs.
      RelativeLayout fragmentHomeBigPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBigPictureLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_bottomDrag;
      ImageView fragmentHomeBottomDrag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBottomDrag == null) {
        break missingId;
      }

      id = R.id.fragment_home_path;
      // The declared type sets the class requirement: the view with this ID must be a
      // RadiusImageView.
      RadiusImageView fragmentHomePath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePath == null) {
        break missingId;
      }

      id = R.id.fragment_home_pathLayout;
      LinearLayout fragmentHomePathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePathLayout == null) {
        break missingId;
      }

      // Checking stops at the first absent view, so later IDs are never looked up once one fails,
      // and only that one ID appears in the message even when several are missing.
      id = R.id.fragment_home_repair_case10_textLayout;
      LinearLayout fragmentHomeRepairCase10TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase10TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case1_textLayout;
      LinearLayout fragmentHomeRepairCase1TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase1TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case2_textLayout;
      LinearLayout fragmentHomeRepairCase2TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase2TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case3_textLayout;
      LinearLayout fragmentHomeRepairCase3TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase3TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case4_textLayout;
      LinearLayout fragmentHomeRepairCase4TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase4TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case5_textLayout;
      LinearLayout fragmentHomeRepairCase5TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase5TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case6_textLayout;
      LinearLayout fragmentHomeRepairCase6TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase6TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case7_textLayout;
      LinearLayout fragmentHomeRepairCase7TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase7TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case8_textLayout;
      LinearLayout fragmentHomeRepairCase8TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase8TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_repair_case9_textLayout;
      LinearLayout fragmentHomeRepairCase9TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRepairCase9TextLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_resultPath;
      RadiusImageView fragmentHomeResultPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeResultPath == null) {
        break missingId;
      }

      id = R.id.fragment_home_resultPathLayout;
      LinearLayout fragmentHomeResultPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeResultPathLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_scroll_view;
      NestedScrollView fragmentHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_home_sharpness_enhancement_img;
      ImageView fragmentHomeSharpnessEnhancementImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSharpnessEnhancementImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_sharpness_enhancement_text;
      TextView fragmentHomeSharpnessEnhancementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSharpnessEnhancementText == null) {
        break missingId;
      }

      id = R.id.fragment_home_subtitle1_img;
      ImageView fragmentHomeSubtitle1Img = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSubtitle1Img == null) {
        break missingId;
      }

      id = R.id.fragment_home_subtitle1_layout1;
      RelativeLayout fragmentHomeSubtitle1Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSubtitle1Layout1 == null) {
        break missingId;
      }

      id = R.id.fragment_home_subtitle1_text1;
      TextView fragmentHomeSubtitle1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSubtitle1Text1 == null) {
        break missingId;
      }

      id = R.id.fragment_home_subtitle_quick_repair;
      TextView fragmentHomeSubtitleQuickRepair = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSubtitleQuickRepair == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_title_layout;
      RelativeLayout fragmentHomeTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopTitleLayout == null) {
        break missingId;
      }

      // Typed as plain View, so this check fails only when the ID is absent, never because of the
      // view's class.
      id = R.id.fragment_home_view;
      View fragmentHomeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeView == null) {
        break missingId;
      }

      id = R.id.fragment_sharpness_enhancement_layout;
      RelativeLayout fragmentSharpnessEnhancementLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSharpnessEnhancementLayout == null) {
        break missingId;
      }

      id = R.id.home_character_animation_layout;
      RelativeLayout homeCharacterAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCharacterAnimationLayout == null) {
        break missingId;
      }

      id = R.id.home_character_animation_text;
      TextView homeCharacterAnimationText = ViewBindings.findChildViewById(rootView, id);
      if (homeCharacterAnimationText == null) {
        break missingId;
      }

      id = R.id.home_contrast_enhancement_layout;
      RelativeLayout homeContrastEnhancementLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeContrastEnhancementLayout == null) {
        break missingId;
      }

      id = R.id.home_contrast_enhancement_text;
      TextView homeContrastEnhancementText = ViewBindings.findChildViewById(rootView, id);
      if (homeContrastEnhancementText == null) {
        break missingId;
      }

      id = R.id.home_home_restricted_and_free_use_layout2;
      LinearLayout homeHomeRestrictedAndFreeUseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHomeRestrictedAndFreeUseLayout2 == null) {
        break missingId;
      }

      id = R.id.home_photo_defogging_layout;
      RelativeLayout homePhotoDefoggingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoDefoggingLayout == null) {
        break missingId;
      }

      id = R.id.home_photo_defogging_text;
      TextView homePhotoDefoggingText = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoDefoggingText == null) {
        break missingId;
      }

      // The numbered case layouts are checked in the same 10, then 1 to 9, order as their fields.
      id = R.id.home_repair_case10_layout;
      LinearLayout homeRepairCase10Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase10Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case1_layout;
      LinearLayout homeRepairCase1Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase1Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case2_layout;
      LinearLayout homeRepairCase2Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase2Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case3_layout;
      LinearLayout homeRepairCase3Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase3Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case4_layout;
      LinearLayout homeRepairCase4Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase4Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case5_layout;
      LinearLayout homeRepairCase5Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase5Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case6_layout;
      LinearLayout homeRepairCase6Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase6Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case7_layout;
      LinearLayout homeRepairCase7Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase7Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case8_layout;
      LinearLayout homeRepairCase8Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase8Layout == null) {
        break missingId;
      }

      id = R.id.home_repair_case9_layout;
      LinearLayout homeRepairCase9Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCase9Layout == null) {
        break missingId;
      }

      // Its ID home_repair_case_layout carries no number and is separate from the ten numbered
      // ones; a layout that lacks it fails here even when every numbered case exists.
      id = R.id.home_repair_case_layout;
      LinearLayout homeRepairCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRepairCaseLayout == null) {
        break missingId;
      }

      id = R.id.home_restricted_and_free_use_layout1;
      LinearLayout homeRestrictedAndFreeUseLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (homeRestrictedAndFreeUseLayout1 == null) {
        break missingId;
      }

      id = R.id.home_stretch_repair_layout;
      RelativeLayout homeStretchRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeStretchRepairLayout == null) {
        break missingId;
      }

      id = R.id.home_stretch_repair_text;
      TextView homeStretchRepairText = ViewBindings.findChildViewById(rootView, id);
      if (homeStretchRepairText == null) {
        break missingId;
      }

      id = R.id.home_subtitle2_restricted_and_free_use;
      TextView homeSubtitle2RestrictedAndFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (homeSubtitle2RestrictedAndFreeUse == null) {
        break missingId;
      }

      // Last of the 49 lookups; reaching the return below means every child ID was found with a
      // matching class.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all 49 lookups have passed.
      return new FragmentHomeBinding((RelativeLayout) rootView, fragmentHomeBigPictureLayout,
          fragmentHomeBottomDrag, fragmentHomePath, fragmentHomePathLayout,
          fragmentHomeRepairCase10TextLayout, fragmentHomeRepairCase1TextLayout,
          fragmentHomeRepairCase2TextLayout, fragmentHomeRepairCase3TextLayout,
          fragmentHomeRepairCase4TextLayout, fragmentHomeRepairCase5TextLayout,
          fragmentHomeRepairCase6TextLayout, fragmentHomeRepairCase7TextLayout,
          fragmentHomeRepairCase8TextLayout, fragmentHomeRepairCase9TextLayout,
          fragmentHomeResultPath, fragmentHomeResultPathLayout, fragmentHomeScrollView,
          fragmentHomeSharpnessEnhancementImg, fragmentHomeSharpnessEnhancementText,
          fragmentHomeSubtitle1Img, fragmentHomeSubtitle1Layout1, fragmentHomeSubtitle1Text1,
          fragmentHomeSubtitleQuickRepair, fragmentHomeTopTitleLayout, fragmentHomeView,
          fragmentSharpnessEnhancementLayout, homeCharacterAnimationLayout, homeCharacterAnimationText,
          homeContrastEnhancementLayout, homeContrastEnhancementText, homeHomeRestrictedAndFreeUseLayout2,
          homePhotoDefoggingLayout, homePhotoDefoggingText, homeRepairCase10Layout, homeRepairCase1Layout,
          homeRepairCase2Layout, homeRepairCase3Layout, homeRepairCase4Layout, homeRepairCase5Layout,
          homeRepairCase6Layout, homeRepairCase7Layout, homeRepairCase8Layout, homeRepairCase9Layout,
          homeRepairCaseLayout, homeRestrictedAndFreeUseLayout1, homeStretchRepairLayout,
          homeStretchRepairText, homeSubtitle2RestrictedAndFreeUse, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, e.g. <package>:id/fragment_home_path, so the message shows the XML
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause; both inflate methods
    // pass it straight through to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
