/*
 * Binds the activity_login layout: a RelativeLayout root with four RelativeLayout rows, a bottom
 * ImageView and TextView, a text label, a LinearLayout content area and a title bar. inflate loads
 * the layout and delegates to bind. bind finds each of the nine child views by id in declaration
 * order, wraps the title bar view in TitleLayoutBinding and passes everything to the private
 * constructor. If any id has no matching view, bind stops at that id and throws a
 * NullPointerException that includes its resource name, so a returned instance always has all
 * fields set.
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
 * 登录页面
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four RelativeLayout fields are distinct views found under their own ids. The field names
   * follow those ids as written; for example, activityGooleLogin comes from
   * R.id.activity_goole_login.
   */
  @NonNull
  public final RelativeLayout activityFacebookLogin;

  @NonNull
  public final RelativeLayout activityGooleLogin;

  /**
   * activityLoginBottomSelectImg and activityLoginBottomText are independent fields, and this
   * class sets up no link between them.
   */
  @NonNull
  public final ImageView activityLoginBottomSelectImg;

  @NonNull
  public final TextView activityLoginBottomText;

  @NonNull
  public final TextView activityLoginLayoutText;

  @NonNull
  public final RelativeLayout activityTwitterLogin;

  @NonNull
  public final RelativeLayout activityWechatLogin;

  /**
   * Found by the id login_content_layout and held as a LinearLayout, so the view with that id must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout loginContentLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private: only bind creates instances, after every argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFacebookLogin, @NonNull RelativeLayout activityGooleLogin,
      @NonNull ImageView activityLoginBottomSelectImg, @NonNull TextView activityLoginBottomText,
      @NonNull TextView activityLoginLayoutText, @NonNull RelativeLayout activityTwitterLogin,
      @NonNull RelativeLayout activityWechatLogin, @NonNull LinearLayout loginContentLayout,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.activityFacebookLogin = activityFacebookLogin;
    this.activityGooleLogin = activityGooleLogin;
    this.activityLoginBottomSelectImg = activityLoginBottomSelectImg;
    this.activityLoginBottomText = activityLoginBottomText;
    this.activityLoginLayoutText = activityLoginLayoutText;
    this.activityTwitterLogin = activityTwitterLogin;
    this.activityWechatLogin = activityWechatLogin;
    this.loginContentLayout = loginContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is left to addView, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first id without a view ends the
      // block, so later ids are never searched.
      id = R.id.activity_facebook_login;
      RelativeLayout activityFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityFacebookLogin == null) {
        break missingId;
      }

      id = R.id.activity_goole_login;
      RelativeLayout activityGooleLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityGooleLogin == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_select_img;
      ImageView activityLoginBottomSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomSelectImg == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_text;
      TextView activityLoginBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomText == null) {
        break missingId;
      }

      id = R.id.activity_login_layout_text;
      TextView activityLoginLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLayoutText == null) {
        break missingId;
      }

      id = R.id.activity_twitter_login;
      RelativeLayout activityTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityTwitterLogin == null) {
        break missingId;
      }

      id = R.id.activity_wechat_login;
      RelativeLayout activityWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      LinearLayout loginContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to TitleLayoutBinding.bind; the resulting binding,
      // not the View, is what gets stored.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityLoginBinding((RelativeLayout) rootView, activityFacebookLogin,
          activityGooleLogin, activityLoginBottomSelectImg, activityLoginBottomText,
          activityLoginLayoutText, activityTwitterLogin, activityWechatLogin, loginContentLayout,
          binding_titleLayout);
    }
    // For example, with every view present except activity_wechat_login, the six earlier lookups
    // succeed. id is R.id.activity_wechat_login at the break, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
