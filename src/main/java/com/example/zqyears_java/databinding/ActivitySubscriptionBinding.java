/*
 * Gives typed access to the views of the activity_subscription layout: several nested layouts,
 * images, text views, a button, a plain view and an app-defined RadiusImageView. inflate builds
 * the tree from the layout resource and hands its root to bind. bind looks up each child by id in
 * a fixed order and passes all of them to the private constructor. One field is the root itself
 * rather than a looked-up child. If any child lookup fails, bind throws with the name of the first
 * missing id instead of returning a binding.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Same object as reLayout: bind casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySubscriptionContentDisposableAfter;

  @NonNull
  public final RelativeLayout activitySubscriptionContentMonth;

  @NonNull
  public final RelativeLayout activitySubscriptionContentMonthAfter;

  @NonNull
  public final TextView activitySubscriptionContentTitle;

  @NonNull
  public final RelativeLayout activitySubscriptionContentYear;

  @NonNull
  public final RelativeLayout activitySubscriptionContentYearAfter;

  @NonNull
  public final ImageView activitySubscriptionDisposableImgAfter;

  /**
   * Typed only as View, so only the base View API is available through it without a cast.
   */
  @NonNull
  public final View activitySubscriptionMantle;

  @NonNull
  public final ImageView activitySubscriptionMonthImg;

  @NonNull
  public final ImageView activitySubscriptionMonthImgAfter;

  @NonNull
  public final TextView activitySubscriptionMonthTextAfter;

  @NonNull
  public final ImageView activitySubscriptionYearImgAfter;

  @NonNull
  public final ImageView activitySubscriptionYearsImg;

  /**
   * Not found by id: bind assigns the root view here, so reLayout == getRoot() for every binding.
   */
  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final ImageView returnSubscriptionImg;

  @NonNull
  public final Button subscriptionBottomBtn;

  /**
   * An app-defined view type. The lookup in bind is generic, so a view with this id that is not a
   * RadiusImageView would make the assignment there throw ClassCastException.
   */
  @NonNull
  public final RadiusImageView subscriptionTopImg;

  /**
   * Takes eighteen views, all of them non-null because bind calls this only after every lookup has
   * passed. The root appears twice, as rootView and as reLayout.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySubscriptionContentDisposableAfter,
      @NonNull RelativeLayout activitySubscriptionContentMonth,
      @NonNull RelativeLayout activitySubscriptionContentMonthAfter,
      @NonNull TextView activitySubscriptionContentTitle,
      @NonNull RelativeLayout activitySubscriptionContentYear,
      @NonNull RelativeLayout activitySubscriptionContentYearAfter,
      @NonNull ImageView activitySubscriptionDisposableImgAfter,
      @NonNull View activitySubscriptionMantle, @NonNull ImageView activitySubscriptionMonthImg,
      @NonNull ImageView activitySubscriptionMonthImgAfter,
      @NonNull TextView activitySubscriptionMonthTextAfter,
      @NonNull ImageView activitySubscriptionYearImgAfter,
      @NonNull ImageView activitySubscriptionYearsImg, @NonNull RelativeLayout reLayout,
      @NonNull ImageView returnSubscriptionImg, @NonNull Button subscriptionBottomBtn,
      @NonNull RadiusImageView subscriptionTopImg) {
    this.rootView = rootView;
    this.activitySubscriptionContentDisposableAfter = activitySubscriptionContentDisposableAfter;
    this.activitySubscriptionContentMonth = activitySubscriptionContentMonth;
    this.activitySubscriptionContentMonthAfter = activitySubscriptionContentMonthAfter;
    this.activitySubscriptionContentTitle = activitySubscriptionContentTitle;
    this.activitySubscriptionContentYear = activitySubscriptionContentYear;
    this.activitySubscriptionContentYearAfter = activitySubscriptionContentYearAfter;
    this.activitySubscriptionDisposableImgAfter = activitySubscriptionDisposableImgAfter;
    this.activitySubscriptionMantle = activitySubscriptionMantle;
    this.activitySubscriptionMonthImg = activitySubscriptionMonthImg;
    this.activitySubscriptionMonthImgAfter = activitySubscriptionMonthImgAfter;
    this.activitySubscriptionMonthTextAfter = activitySubscriptionMonthTextAfter;
    this.activitySubscriptionYearImgAfter = activitySubscriptionYearImgAfter;
    this.activitySubscriptionYearsImg = activitySubscriptionYearsImg;
    this.reLayout = reLayout;
    this.returnSubscriptionImg = returnSubscriptionImg;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.subscriptionTopImg = subscriptionTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must attach getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build suitable layout parameters for the root; attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that holds all sixteen child ids. The first id that cannot be
   * found determines the error message, and later ids are not checked.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if the content_month view exists but content_month_after does not, the first
      // two lookups pass, id is left holding content_month_after's id, and the labelled block is
      // exited with that value.
      id = R.id.activity_subscription_content_disposable_after;
      RelativeLayout activitySubscriptionContentDisposableAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentDisposableAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_month;
      RelativeLayout activitySubscriptionContentMonth = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentMonth == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_month_after;
      RelativeLayout activitySubscriptionContentMonthAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentMonthAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_title;
      TextView activitySubscriptionContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentTitle == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_year;
      RelativeLayout activitySubscriptionContentYear = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentYear == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_year_after;
      RelativeLayout activitySubscriptionContentYearAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentYearAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_disposable_img_after;
      ImageView activitySubscriptionDisposableImgAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionDisposableImgAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_mantle;
      View activitySubscriptionMantle = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionMantle == null) {
        break missingId;
      }

      id = R.id.activity_subscription_month_img;
      ImageView activitySubscriptionMonthImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionMonthImg == null) {
        break missingId;
      }

      id = R.id.activity_subscription_month_img_after;
      ImageView activitySubscriptionMonthImgAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionMonthImgAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_month_text_after;
      TextView activitySubscriptionMonthTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionMonthTextAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_year_img_after;
      ImageView activitySubscriptionYearImgAfter = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionYearImgAfter == null) {
        break missingId;
      }

      id = R.id.activity_subscription_years_img;
      ImageView activitySubscriptionYearsImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionYearsImg == null) {
        break missingId;
      }

      // Placed between the lookups, but it touches neither id nor the missing-view path. A
      // non-RelativeLayout root throws ClassCastException here, before the remaining lookups run.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      // Lookups continue after the root cast, so a failure from here on still reports one of these
      // last three ids.
      id = R.id.return_subscription_img;
      ImageView returnSubscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (returnSubscriptionImg == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      Button subscriptionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.subscription_top_img;
      RadiusImageView subscriptionTopImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTopImg == null) {
        break missingId;
      }

      // All sixteen lookups returned non-null, so every @NonNull field is filled. The root is
      // passed twice, once as rootView and once as reLayout.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView,
          activitySubscriptionContentDisposableAfter, activitySubscriptionContentMonth,
          activitySubscriptionContentMonthAfter, activitySubscriptionContentTitle,
          activitySubscriptionContentYear, activitySubscriptionContentYearAfter,
          activitySubscriptionDisposableImgAfter, activitySubscriptionMantle,
          activitySubscriptionMonthImg, activitySubscriptionMonthImgAfter,
          activitySubscriptionMonthTextAfter, activitySubscriptionYearImgAfter,
          activitySubscriptionYearsImg, reLayout, returnSubscriptionImg, subscriptionBottomBtn,
          subscriptionTopImg);
    }
    // id holds the value of the failed lookup, so the name reported is the first absent view in
    // check order.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaced as NullPointerException so that a layout lacking a required view fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
