package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

/**
 * Binds titleTv and ten click targets for FreeExperienceActivity. unbind reverses both.
 */
public class FreeExperienceActivity_ViewBinding implements Unbinder {
  private FreeExperienceActivity target;

  /**
   * Each clickable view is kept in a field so unbind can detach its listener.
   */
  private View view2131230847;

  private View view2131230848;

  private View view2131230849;

  private View view2131230850;

  private View view2131230851;

  private View view2131230852;

  private View view2131230853;

  private View view2131230854;

  private View view2131231369;

  private View view2131230855;

  /**
   * This form looks views up under the window's decor view. The activity's content view must
   * already be set when it runs.
   */
  public FreeExperienceActivity_ViewBinding(FreeExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeExperienceActivity_ViewBinding(final FreeExperienceActivity target, View source) {
    this.target = target;

    View view;
    // Throws when title_tv is missing or is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img1, "method 'OnClick'");
    view2131230847 = view;
    // A debouncing listener ignores a click that arrives right after another, so a quick double
    // tap opens one big picture screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img2, "method 'OnClick'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img3, "method 'OnClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img4, "method 'OnClick'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img5, "method 'OnClick'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img6, "method 'OnClick'");
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img7, "method 'OnClick'");
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img8, "method 'OnClick'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // return_img is bound before img9. The order has no effect because each view gets its own
    // listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_free_experience_img9, "method 'OnClick'");
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeExperienceActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's reference to its title view.
    target.titleTv = null;

    // Each anonymous listener holds the activity. Detaching them lets the views no longer reach
    // it.
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
  }
}
