/*
 * ButterKnife binding for the login screen. The constructor looks up the three annotated views by
 * id and assigns them to the activity's fields. It also attaches a click listener to each of the
 * six clickable views, and every listener calls the activity's OnClick. unbind reverses all of
 * this and may run only once.
 */
package com.example.zqyears_java.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZQLoginActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including views that have
   * no field in the activity.
   */
  private View selectImgClick;

  private View facebookLoginClick;

  private View googleLoginClick;

  private View twitterLoginClick;

  private View returnClick;

  private View wechatLoginClick;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole content view.
   */
  public ZQLoginActivity_ViewBinding(ZQLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQLoginActivity_ViewBinding(final ZQLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup serves both the selectImg field and its click listener. The description string
    // names both for the error that is thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.activity_login_bottom_select_img, "field 'selectImg' and method 'OnClick'");
    target.selectImg = Utils.castView(view, R.id.activity_login_bottom_select_img, "field 'selectImg'", ImageView.class);
    selectImgClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_login_bottom_text, "field 'bottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_facebook_login, "method 'OnClick'");
    facebookLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_goole_login, "method 'OnClick'");
    googleLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_twitter_login, "method 'OnClick'");
    twitterLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wechat_login, "method 'OnClick'");
    wechatLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZQLoginActivity target = this.target;
    // Clearing target first makes any later call throw here rather than work on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectImg = null;
    target.bottomText = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    selectImgClick.setOnClickListener(null);
    selectImgClick = null;
    facebookLoginClick.setOnClickListener(null);
    facebookLoginClick = null;
    googleLoginClick.setOnClickListener(null);
    googleLoginClick = null;
    twitterLoginClick.setOnClickListener(null);
    twitterLoginClick = null;
    returnClick.setOnClickListener(null);
    returnClick = null;
    wechatLoginClick.setOnClickListener(null);
    wechatLoginClick = null;
  }
}
