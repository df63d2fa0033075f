/*
 * Home screen that shows a before/after image pair with a draggable divider, plus a set of tiles
 * that each open ZQBeCarefulActivity with a numeric mode. initView sizes the left image container
 * to half the screen. It then waits for the first layout of bigPictureLayout to size and place the
 * drag handle. onTouch moves the handle and resizes the left container so its right edge follows
 * the handle's center. Both depend on the screen width stored in width during initView, and
 * OnClick maps each tile's view ID to one of the mode constants.
 */
package com.example.zqyears_java.view.home;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.persenter.home.HomePersenter;
import com.example.zqyears_java.utils.StatusBarUtil;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.view.home.activity.ZQBeCarefulActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements View.OnTouchListener {


    @BindView(R.id.fragment_home_resultPath)
    RadiusImageView resultPathImg;
    @BindView(R.id.fragment_home_path)
    RadiusImageView pathImg;
    @BindView(R.id.fragment_home_pathLayout)
    ViewGroup pathLayout;
    @BindView(R.id.fragment_home_bottomDrag)
    ImageView imgDrag;
    @BindView(R.id.fragment_home_big_picture_layout)
    RelativeLayout bigPictureLayout;

    /**
     * Screen width in pixels, read once in initView; onTouch uses it to bound the drag band, and
     * the layout callback uses it to place the handle near the middle.
     */
    private int width;

    /**
     * Mode codes passed to ZQBeCarefulActivity.getClassIntent; OnClick picks one per tile, so the
     * receiving screen sees one of the values 1 to 6.
     */
    private static final int HOME_BLACK_WHITE_COLORING = 1;
    private static final int HOME_DEFINITION_ENHANCE = 2;
    private static final int HOME_PICTURE_DEFOGGING = 3;
    private static final int HOME_CONTRASTRATIO_ENHANCE = 4;
    private static final int HOME_STRETCHING_REPAIR = 5;
    private static final int HOME_CHARACTER_ANIMATION = 6;

    @Override
    protected void initView(View view) {
        StatusBarUtil.setStatusBarTransparentWhite(getActivity());

        // Gives both images a corner radius of 10 and queues a redraw so the new radius is drawn.
        resultPathImg.setRadiusSize(10);
        pathImg.setRadiusSize(10);
        resultPathImg.postInvalidate();
        pathImg.postInvalidate();


        // Reads the full display width, e.g. 1080 px, which is later halved to find the screen's
        // middle.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;

        // Starts the left image container at half the screen minus 30 px, e.g. 1080 / 2 - 30 =
        // 510, so the split begins near the middle.
        pathLayout.getLayoutParams().width = width / 2 - 30;

        // The container's size is known only after layout, so the handle is sized and placed
        // inside a global layout callback.
        bigPictureLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Guards against the callback running after unbind has set the bound views to
                // null.
                if (bigPictureLayout != null) {
                    int height = bigPictureLayout.getHeight();
                    // This local width is the container's width and shadows the screen-width
                    // field, which the code below reaches as HomeFragment.this.width.
                    int width = bigPictureLayout.getWidth();

                    RelativeLayout.LayoutParams params;
                    // Containers 700 px wide or less get a handle one fifth of the container
                    // width, shifted 15 px further left; wider ones get one quarter, e.g. 1000 / 4
                    // = 250 px before the px2dp conversion.
                    if (width <= 700) {
                        int imgWidth = Utils.px2dp(getActivity(), width / 5);
                        params = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
                        // The left margin puts the handle just left of the screen's middle, using
                        // its current measured width; the top margin is half the container height
                        // minus 30.
                        params.setMargins(HomeFragment.this.width / 2 - imgDrag.getWidth() - 15, height / 2 - 30, 0, 0);
                    } else {
                        int imgWidth = Utils.px2dp(getActivity(), width / 4);
                        params = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
                        params.setMargins(HomeFragment.this.width / 2 - imgDrag.getWidth(), height / 2 - 30, 0, 0);
                    }
                    imgDrag.setLayoutParams(params);
                    // Unregistering after the first pass keeps later layout passes from resetting
                    // these margins and undoing a drag.
                    imgDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Touches on the handle are handled by onTouch below.
        imgDrag.setOnTouchListener(this);
    }

    @Override
    protected IPersenter createPersenter() {
        return new HomePersenter();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String errmsg) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.fragment_home_pathLayout, R.id.fragment_home_resultPathLayout,
            R.id.fragment_home_subtitle1_img, R.id.fragment_home_subtitle1_layout1,
            R.id.fragment_home_sharpness_enhancement_img, R.id.fragment_sharpness_enhancement_layout,
            R.id.home_stretch_repair_layout, R.id.home_photo_defogging_layout,
            R.id.home_contrast_enhancement_layout, R.id.home_character_animation_layout
    })
    public void OnClick(View view) {
        // Several views share one mode; for example, both the image and the layout of the first
        // subtitle open black-and-white coloring. IDs not listed here do nothing.
        switch (view.getId()) {
            case R.id.fragment_home_pathLayout:
            case R.id.fragment_home_resultPathLayout:
            case R.id.fragment_home_subtitle1_img:
            case R.id.fragment_home_subtitle1_layout1:
                ZQBeCarefulActivity.getClassIntent(context, HOME_BLACK_WHITE_COLORING);
                break;
            case R.id.fragment_sharpness_enhancement_layout:
            case R.id.fragment_home_sharpness_enhancement_img:
                ZQBeCarefulActivity.getClassIntent(context, HOME_DEFINITION_ENHANCE);
                break;
            case R.id.home_stretch_repair_layout:
                ZQBeCarefulActivity.getClassIntent(context, HOME_STRETCHING_REPAIR);
                break;
            case R.id.home_photo_defogging_layout:
                ZQBeCarefulActivity.getClassIntent(context, HOME_PICTURE_DEFOGGING);
                break;
            case R.id.home_contrast_enhancement_layout:
                ZQBeCarefulActivity.getClassIntent(context, HOME_CONTRASTRATIO_ENHANCE);
                break;
            case R.id.home_character_animation_layout:
                ZQBeCarefulActivity.getClassIntent(context, HOME_CHARACTER_ANIMATION);
                break;
        }
    }


    /**
     * Offset between the finger's raw X and the handle's left margin, taken on ACTION_DOWN and
     * reused on each ACTION_MOVE so the handle does not jump under the finger.
     */
    private int _xDelta;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Raw screen X stays comparable with the screen width even while the handle itself moves.
        final int X = (int) event.getRawX();

        // Touches within 30 dp of either screen edge are ignored; with width 1080 and density 3
        // the margin is 90 px, so only 90 < X < 990 moves the handle.
        int margin = Utils.dp2px(getActivity(), 30.0F);
        if (X > margin && X < width - margin) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Example: a leftMargin of 400 with the finger at 450 gives a delta of 50.
                    _xDelta = X - lParams.leftMargin;
                    // Keeps parent views from taking over the gesture, for example as a scroll.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Continuing the example, a move to X 600 gives a leftMargin of 550, and the
                    // left container widens to 550 plus half the handle width so its edge sits
                    // under the handle's center.
                    pathLayout.getLayoutParams().width = X - _xDelta + imgDrag.getWidth() / 2;
                    layoutParams.leftMargin = X - _xDelta;


                    layoutParams.rightMargin = -40;
                    view.setLayoutParams(layoutParams);
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
            bigPictureLayout.invalidate();
        }
        // Always consumes the event, even outside the band, so the handle keeps getting the rest
        // of the gesture.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
