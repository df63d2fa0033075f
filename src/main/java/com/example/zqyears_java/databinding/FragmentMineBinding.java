/*
 * Binds the views of the fragment_mine layout to typed final fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which searches for each required id in a fixed order and, at the first id it cannot find, throws
 * a NullPointerException naming that id. The constructor is private and only bind calls it, so
 * every instance comes from a complete set of lookups and every field is non-null. The outer
 * RelativeLayout is held twice, as rootView and as fragmentMineMaxLayout.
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
import com.example.zqyears_java.view.home.view.ImageViewPlus;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * fragmentMineMaxLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView fragmentMineHeadImg;

  @NonNull
  public final RelativeLayout fragmentMineHeadLayout;

  /**
   * The view under this id must really be an ImageViewPlus; if it is another view type, the
   * implicit cast of the generic lookup result in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ImageViewPlus fragmentMineHeadLoginYes;

  @NonNull
  public final TextView fragmentMineId;

  @NonNull
  public final TextView fragmentMineLayoutBtn;

  /**
   * Never looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout fragmentMineMaxLayout;

  @NonNull
  public final TextView fragmentMineName;

  @NonNull
  public final TextView fragmentMineThePeriodOfValidityContent;

  @NonNull
  public final TextView fragmentMineThePeriodOfValiditySubtitle;

  @NonNull
  public final TextView fragmentMineThePeriodOfValidityText;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final RelativeLayout mineBannerImg;

  @NonNull
  public final TextView mineClearCountTv;

  @NonNull
  public final RelativeLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final RelativeLayout mineHeadLayout;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  @NonNull
  public final LinearLayout mineSignOutLayout;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearImg,
      @NonNull ImageView fragmentMineHeadImg, @NonNull RelativeLayout fragmentMineHeadLayout,
      @NonNull ImageViewPlus fragmentMineHeadLoginYes, @NonNull TextView fragmentMineId,
      @NonNull TextView fragmentMineLayoutBtn, @NonNull RelativeLayout fragmentMineMaxLayout,
      @NonNull TextView fragmentMineName, @NonNull TextView fragmentMineThePeriodOfValidityContent,
      @NonNull TextView fragmentMineThePeriodOfValiditySubtitle,
      @NonNull TextView fragmentMineThePeriodOfValidityText,
      @NonNull LinearLayout mineAboutusLayout, @NonNull RelativeLayout mineBannerImg,
      @NonNull TextView mineClearCountTv, @NonNull RelativeLayout mineClearLayout,
      @NonNull LinearLayout mineCustomerServiceLayout, @NonNull RelativeLayout mineHeadLayout,
      @NonNull LinearLayout mineOpinionLayout, @NonNull LinearLayout minePraiseLayout,
      @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineServiceAgreementLayout, @NonNull LinearLayout mineSignOutLayout) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.fragmentMineHeadImg = fragmentMineHeadImg;
    this.fragmentMineHeadLayout = fragmentMineHeadLayout;
    this.fragmentMineHeadLoginYes = fragmentMineHeadLoginYes;
    this.fragmentMineId = fragmentMineId;
    this.fragmentMineLayoutBtn = fragmentMineLayoutBtn;
    this.fragmentMineMaxLayout = fragmentMineMaxLayout;
    this.fragmentMineName = fragmentMineName;
    this.fragmentMineThePeriodOfValidityContent = fragmentMineThePeriodOfValidityContent;
    this.fragmentMineThePeriodOfValiditySubtitle = fragmentMineThePeriodOfValiditySubtitle;
    this.fragmentMineThePeriodOfValidityText = fragmentMineThePeriodOfValidityText;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineBannerImg = mineBannerImg;
    this.mineClearCountTv = mineClearCountTv;
    this.mineClearLayout = mineClearLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineHeadLayout = mineHeadLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSignOutLayout = mineSignOutLayout;
  }

  /**
   * Returns the exact view that was passed to bind, typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself; with no parent, the root's layout_* attributes have no container to resolve against.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that suit that container
   * even though it is not attached here. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return parent
    // instead of the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws while the root is already added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all the ids below it; a root of another type fails with
   * ClassCastException at the root casts, even when every id is present.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; only when all lookups succeed is the return inside the block
    // reached.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported:
      // with both clear_img and mine_sign_out_layout absent, the message names clear_img.
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_img;
      ImageView fragmentMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_layout;
      RelativeLayout fragmentMineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_loginYes;
      ImageViewPlus fragmentMineHeadLoginYes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLoginYes == null) {
        break missingId;
      }

      id = R.id.fragment_mine_id;
      TextView fragmentMineId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineId == null) {
        break missingId;
      }

      id = R.id.fragment_mine_layout_btn;
      TextView fragmentMineLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineLayoutBtn == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous value; the root itself stands in for this
      // field.
      RelativeLayout fragmentMineMaxLayout = (RelativeLayout) rootView;

      id = R.id.fragment_mine_name;
      TextView fragmentMineName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_content;
      TextView fragmentMineThePeriodOfValidityContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValidityContent == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_subtitle;
      TextView fragmentMineThePeriodOfValiditySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValiditySubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_text;
      TextView fragmentMineThePeriodOfValidityText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValidityText == null) {
        break missingId;
      }

      id = R.id.mine_aboutus_layout;
      LinearLayout mineAboutusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusLayout == null) {
        break missingId;
      }

      id = R.id.mine_banner_img;
      RelativeLayout mineBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mineBannerImg == null) {
        break missingId;
      }

      id = R.id.mine_clear_countTv;
      TextView mineClearCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineClearCountTv == null) {
        break missingId;
      }

      id = R.id.mine_clear_layout;
      RelativeLayout mineClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineClearLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_head_layout;
      RelativeLayout mineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_praise_layout;
      LinearLayout minePraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePraiseLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout;
      LinearLayout minePrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      LinearLayout mineSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice, once for the private root and once as
      // fragmentMineMaxLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, clearImg, fragmentMineHeadImg,
          fragmentMineHeadLayout, fragmentMineHeadLoginYes, fragmentMineId, fragmentMineLayoutBtn,
          fragmentMineMaxLayout, fragmentMineName, fragmentMineThePeriodOfValidityContent,
          fragmentMineThePeriodOfValiditySubtitle, fragmentMineThePeriodOfValidityText,
          mineAboutusLayout, mineBannerImg, mineClearCountTv, mineClearLayout,
          mineCustomerServiceLayout, mineHeadLayout, mineOpinionLayout, minePraiseLayout,
          minePrivacyPolicyLayout, mineServiceAgreementLayout, mineSignOutLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // clear_img yields "Missing required view with ID: com.example.zqyears_java:id/clear_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
