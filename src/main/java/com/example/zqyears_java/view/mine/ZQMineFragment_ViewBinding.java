/*
 * Connects ZQMineFragment to its inflated layout. The constructor looks up each required view in
 * the source view and assigns it to the matching fragment field. It routes clicks on ten views to
 * the fragment's OnClick through debouncing listeners. Views that are both fields and click
 * targets are looked up once and cast, while click-only views are kept only in this class's
 * private fields. unbind clears the fragment's view fields and detaches every listener, and it may
 * run only once per binding.
 */
package com.example.zqyears_java.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.ImageViewPlus;

/**
 * Holds the fragment only until unbind; a null target marks the binding as cleared.
 */
public class ZQMineFragment_ViewBinding implements Unbinder {
  private ZQMineFragment target;

  /**
   * Each click view is remembered here so unbind can detach its listener. This includes headLayout
   * and signOutLayout, which are also fragment fields.
   */
  private View bannerClick;

  private View privacyPolicyClick;

  private View praiseClick;

  private View opinionClick;

  private View customerServiceClick;

  private View clearClick;

  private View signOutLayoutClick;

  private View serviceAgreementClick;

  private View aboutUsClick;

  private View headLayoutClick;

  /**
   * Throws if any listed id is missing from source or has the wrong type, and the quoted text
   * names the field or method in the error message.
   */
  public ZQMineFragment_ViewBinding(final ZQMineFragment target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_img, "field 'headImg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'headName'", TextView.class);
    target.headId = Utils.findRequiredViewAsType(source, R.id.fragment_mine_id, "field 'headId'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_subtitle, "field 'subTitleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_the_period_of_validity_text, "field 'timeText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.fragment_mine_layout_btn, "field 'btnText'", TextView.class);
    // Looked up once, then used both as the headLayout field and as a click source.
    view = Utils.findRequiredView(source, R.id.fragment_mine_head_layout, "field 'headLayout' and method 'OnClick'");
    target.headLayout = Utils.castView(view, R.id.fragment_mine_head_layout, "field 'headLayout'", RelativeLayout.class);
    headLayoutClick = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.loginYesImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_loginYes, "field 'loginYesImg'", ImageViewPlus.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.clearCount = Utils.findRequiredViewAsType(source, R.id.mine_clear_countTv, "field 'clearCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
    target.signOutLayout = Utils.castView(view, R.id.mine_sign_out_layout, "field 'signOutLayout'", LinearLayout.class);
    signOutLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Click-only views get no fragment field; they are looked up just to attach the listener.
    view = Utils.findRequiredView(source, R.id.mine_banner_img, "method 'OnClick'");
    bannerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
    opinionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
    praiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
    aboutUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
    serviceAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
    privacyPolicyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
    customerServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and then nulls it first, so a second call throws instead of clearing
    // twice.
    ZQMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so the fragment no longer holds them after
    // unbinding.
    target.headImg = null;
    target.headName = null;
    target.headId = null;
    target.subTitleText = null;
    target.timeText = null;
    target.btnText = null;
    target.headLayout = null;
    target.loginYesImg = null;
    target.maxLayout = null;
    target.clearCount = null;
    target.signOutLayout = null;

    // Detaches each listener before the reference is dropped, so these views stop calling into the
    // fragment.
    headLayoutClick.setOnClickListener(null);
    headLayoutClick = null;
    signOutLayoutClick.setOnClickListener(null);
    signOutLayoutClick = null;
    bannerClick.setOnClickListener(null);
    bannerClick = null;
    opinionClick.setOnClickListener(null);
    opinionClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    praiseClick.setOnClickListener(null);
    praiseClick = null;
    aboutUsClick.setOnClickListener(null);
    aboutUsClick = null;
    serviceAgreementClick.setOnClickListener(null);
    serviceAgreementClick = null;
    privacyPolicyClick.setOnClickListener(null);
    privacyPolicyClick = null;
    customerServiceClick.setOnClickListener(null);
    customerServiceClick = null;
  }
}
