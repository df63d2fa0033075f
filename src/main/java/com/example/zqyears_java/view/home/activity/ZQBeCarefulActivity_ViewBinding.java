/*
 * Butter Knife view binding for ZQBeCarefulActivity. The constructor assigns nineteen of the
 * activity's fields from views found by id under the given root. It puts a debounced click handler
 * on seven views: the three large pictures, the two careful buttons, the free button and the
 * return image. Each handler passes the clicked view to the activity's OnClick. unbind undoes this
 * exactly once, nulling the fields and detaching the handlers.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * Butter Knife binding; the constructor throws if any required view is absent from the layout.
 * Every click target calls OnClick(View).
 */
public class ZQBeCarefulActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means unbind has already run.
   */
  private ZQBeCarefulActivity target;

  /**
   * Each of these holds a click target so unbind can detach it; returnImgView is the only one with
   * no matching activity field.
   */
  private View bigPictureImg1View;

  private View bigPictureImg2View;

  private View bigPictureImg3View;

  private View btnView;

  private View btn2View;

  private View freeBtnView;

  private View returnImgView;

  public ZQBeCarefulActivity_ViewBinding(ZQBeCarefulActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root above these ids; the one-argument constructor passes the decor view.
   */
  public ZQBeCarefulActivity_ViewBinding(final ZQBeCarefulActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the other ids, title_tv and return_img carry no screen prefix; they are still
    // required and throw if not found under source.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    // Lookup and cast are split so the same view can fill bigPictureImg1 and also take the click
    // handler; castView throws if it is not a RadiusImageView.
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img1, "field 'bigPictureImg1' and method 'OnClick'");
    target.bigPictureImg1 = Utils.castView(view, R.id.activity_be_careful_big_picture_img1, "field 'bigPictureImg1'", RadiusImageView.class);
    bigPictureImg1View = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches OnClick once. The flag is shared by all such
    // listeners, so another bound view tapped in that window is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img2, "field 'bigPictureImg2' and method 'OnClick'");
    target.bigPictureImg2 = Utils.castView(view, R.id.activity_be_careful_big_picture_img2, "field 'bigPictureImg2'", RadiusImageView.class);
    bigPictureImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img3, "field 'bigPictureImg3' and method 'OnClick'");
    target.bigPictureImg3 = Utils.castView(view, R.id.activity_be_careful_big_picture_img3, "field 'bigPictureImg3'", RadiusImageView.class);
    bigPictureImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does lookup and type check in
    // one call.
    target.bigPictureLayout1 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout1, "field 'bigPictureLayout1'", RelativeLayout.class);
    target.bigPictureLayout2 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout2, "field 'bigPictureLayout2'", RelativeLayout.class);
    target.bigPictureLayout3 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout3, "field 'bigPictureLayout3'", RelativeLayout.class);
    // The id activity_be_careful_btn fills carefulBtn1 and the field names do not follow the ids,
    // so match by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn, "field 'carefulBtn1' and method 'OnClick'");
    target.carefulBtn1 = Utils.castView(view, R.id.activity_be_careful_btn, "field 'carefulBtn1'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn2, "field 'carefulBtn2' and method 'OnClick'");
    target.carefulBtn2 = Utils.castView(view, R.id.activity_be_careful_btn2, "field 'carefulBtn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_free_btn, "field 'freeBtn' and method 'OnClick'");
    target.freeBtn = Utils.castView(view, R.id.activity_be_careful_free_btn, "field 'freeBtn'", Button.class);
    freeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // bigPictureLayout without a number is a separate view from bigPictureLayout1 to 3.
    target.bigPictureLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout, "field 'bigPictureLayout'", RelativeLayout.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_max_layout, "field 'maxLayout'", LinearLayout.class);
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_bottomDrag, "field 'imgDrag'", ImageView.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_path, "field 'pathImg'", RadiusImageView.class);
    target.oldText1 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text1, "field 'oldText1'", TextView.class);
    target.oldText2 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text2, "field 'oldText2'", TextView.class);
    target.oldText3 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text3, "field 'oldText3'", TextView.class);
    // pathLayout is typed as ViewGroup, so any layout class used in the XML passes the cast.
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_pathLayout, "field 'pathLayout'", ViewGroup.class);
    // Bound for its click only; the description names just the method.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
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
    ZQBeCarefulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.titleTxt = null;
    target.bigPictureImg1 = null;
    target.bigPictureImg2 = null;
    target.bigPictureImg3 = null;
    target.bigPictureLayout1 = null;
    target.bigPictureLayout2 = null;
    target.bigPictureLayout3 = null;
    target.carefulBtn1 = null;
    target.carefulBtn2 = null;
    target.freeBtn = null;
    target.bigPictureLayout = null;
    target.maxLayout = null;
    target.imgDrag = null;
    target.resultPathImg = null;
    target.pathImg = null;
    target.oldText1 = null;
    target.oldText2 = null;
    target.oldText3 = null;
    target.pathLayout = null;

    // Removing each listener breaks the path from the views back to the activity through the
    // anonymous handlers.
    bigPictureImg1View.setOnClickListener(null);
    bigPictureImg1View = null;
    bigPictureImg2View.setOnClickListener(null);
    bigPictureImg2View = null;
    bigPictureImg3View.setOnClickListener(null);
    bigPictureImg3View = null;
    btnView.setOnClickListener(null);
    btnView = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    freeBtnView.setOnClickListener(null);
    freeBtnView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
