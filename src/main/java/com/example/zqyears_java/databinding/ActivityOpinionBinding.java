/*
 * Binds the activity_opinion layout: a RelativeLayout root with a TextView, two EditText fields, a
 * Button, an inner RelativeLayout and a title bar. The inflate methods load the layout and call
 * bind. bind finds the five child views and the title bar by id in field order, wraps the title
 * bar in TitleLayoutBinding and builds the instance. The first id with no view stops bind with a
 * NullPointerException that names it.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

/**
 * 意见反馈
 */
public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editCount;

  /**
   * editEmil and opinionEdit are both EditText and differ only by id. If their ids were swapped in
   * the layout, each field would fill with the other view and bind would raise no error.
   */
  @NonNull
  public final EditText editEmil;

  @NonNull
  public final Button opinionBtn;

  @NonNull
  public final EditText opinionEdit;

  /**
   * opinionRelayout is a child found by its own id, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout opinionRelayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityOpinionBinding(@NonNull RelativeLayout rootView, @NonNull TextView editCount,
      @NonNull EditText editEmil, @NonNull Button opinionBtn, @NonNull EditText opinionEdit,
      @NonNull RelativeLayout opinionRelayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editCount = editCount;
    this.editEmil = editEmil;
    this.opinionBtn = opinionBtn;
    this.opinionEdit = opinionEdit;
    this.opinionRelayout = opinionRelayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView performs the attach when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_count;
      TextView editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      // A view with id edit_emil that is not an EditText fails with ClassCastException at this
      // assignment rather than with the missing-id message.
      id = R.id.edit_emil;
      EditText editEmil = ViewBindings.findChildViewById(rootView, id);
      if (editEmil == null) {
        break missingId;
      }

      id = R.id.opinion_btn;
      Button opinionBtn = ViewBindings.findChildViewById(rootView, id);
      if (opinionBtn == null) {
        break missingId;
      }

      id = R.id.opinion_edit;
      EditText opinionEdit = ViewBindings.findChildViewById(rootView, id);
      if (opinionEdit == null) {
        break missingId;
      }

      id = R.id.opinion_relayout;
      RelativeLayout opinionRelayout = ViewBindings.findChildViewById(rootView, id);
      if (opinionRelayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityOpinionBinding((RelativeLayout) rootView, editCount, editEmil, opinionBtn,
          opinionEdit, opinionRelayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
