/*
 * Wires ZQOpinionActivity to its layout for ButterKnife: the constructor looks up the title,
 * feedback box, counter and email views and stores them in the activity's fields. The back image
 * and the submit button get debouncing click listeners that forward to the activity's OnClick.
 * unbind clears the fields and listeners and may be called only once.
 */
package com.example.zqyears_java.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

public class ZQOpinionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  private ZQOpinionActivity target;

  private View returnClick;

  private View opinionBtnClick;

  public ZQOpinionActivity_ViewBinding(ZQOpinionActivity target) {
    // Searches the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZQOpinionActivity_ViewBinding(final ZQOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.opinionEdit = Utils.findRequiredViewAsType(source, R.id.opinion_edit, "field 'opinionEdit'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'countTv'", TextView.class);
    target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    // Neither clickable view has a field in the activity; each is kept here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_btn, "method 'OnClick'");
    opinionBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQOpinionActivity target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.opinionEdit = null;
    target.countTv = null;
    target.editEmil = null;

    returnClick.setOnClickListener(null);
    returnClick = null;
    opinionBtnClick.setOnClickListener(null);
    opinionBtnClick = null;
  }
}
