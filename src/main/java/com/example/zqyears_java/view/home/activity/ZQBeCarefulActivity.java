/*
 * Shows before-and-after sample images for one of six image-processing modes, picked by the int
 * "from" extra, and lets the user drag a handle to compare them. getClassIntent starts the screen
 * with a mode, and initView reads it back. processingPictures then sets the title, the buttons and
 * the thumbnails, and initView sizes the comparison area and places the drag handle once layout is
 * known. Tapping a thumbnail calls setBigPictureImg to swap the compared pair. The start buttons
 * open ZQImageProcessingActivity, first showing a one-time countdown popup for modes 1 and 2.
 * onTouch moves the handle and resizes pathLayout, using the shared fields from, width and
 * _xDelta.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.view.activity.ZQImageProcessingActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public class ZQBeCarefulActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.title_tv)
    TextView titleTxt;

    @BindView(R.id.activity_be_careful_big_picture_img1)
    RadiusImageView bigPictureImg1;

    @BindView(R.id.activity_be_careful_big_picture_img2)
    RadiusImageView bigPictureImg2;

    @BindView(R.id.activity_be_careful_big_picture_img3)
    RadiusImageView bigPictureImg3;

    @BindView(R.id.activity_be_careful_big_picture_layout1)
    RelativeLayout bigPictureLayout1;

    @BindView(R.id.activity_be_careful_big_picture_layout2)
    RelativeLayout bigPictureLayout2;

    @BindView(R.id.activity_be_careful_big_picture_layout3)
    RelativeLayout bigPictureLayout3;

    @BindView(R.id.activity_be_careful_btn)
    Button carefulBtn1;

    @BindView(R.id.activity_be_careful_btn2)
    Button carefulBtn2;

    @BindView(R.id.activity_be_careful_free_btn)
    Button freeBtn;

    @BindView(R.id.activity_be_careful_big_picture_layout)
    RelativeLayout bigPictureLayout;

    @BindView(R.id.activity_be_careful_max_layout)
    LinearLayout maxLayout;

    @BindView(R.id.activity_be_careful_bottomDrag)
    ImageView imgDrag;

    @BindView(R.id.activity_be_careful_resultPath)
    RadiusImageView resultPathImg;

    @BindView(R.id.activity_be_careful_path)
    RadiusImageView pathImg;

    @BindView(R.id.activity_be_careful_laojiu_text1)
    TextView oldText1;

    @BindView(R.id.activity_be_careful_laojiu_text2)
    TextView oldText2;

    @BindView(R.id.activity_be_careful_laojiu_text3)
    TextView oldText3;

    @BindView(R.id.activity_be_careful_pathLayout)
    ViewGroup pathLayout;

    /**
     * Mode values carried in the "from" extra; each one selects a title, a button set and one
     * sample image family in processingPictures and setBigPictureImg.
     */
    private static final int  HOME_BLACK_WHITE_COLORING=0x001;
    private static final int  HOME_DEFINITION_ENHANCE=0x002;
    private static final int  HOME_PICTURE_DEFOGGING=0x003;
    private static final int  HOME_CONTRASTRATIO_ENHANCE=0x004;
    private static final int  HOME_STRETCHING_REPAIR=0x005;
    private static final int  HOME_CHARACTER_ANIMATION=0x006;
    /**
     * Distance between the finger's raw X and the handle's left margin, recorded on ACTION_DOWN.
     * Each move subtracts it so the grab point stays under the finger.
     */
    private int _xDelta;
    /**
     * Screen width in pixels, set in initView. It centres the handle and bounds the drag band in
     * onTouch. The local width inside onGlobalLayout shadows it, so that code reaches this field
     * through ZQBeCarefulActivity.this.width.
     */
    private int width;
    /**
     * Mode read from the intent. It is 0 when the extra is absent, and then no mode branch
     * anywhere in this class matches.
     */
    private int from;

    /**
     * Any caller opens this screen through here, so the mode always travels under the "from" key
     * that initView reads.
     */
    public static void getClassIntent(Context context,int from){
        Intent intent = new Intent(context,ZQBeCarefulActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_be_careful;
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
         // A missing extra yields 0, which skips processingPictures and leaves the views as the
         // layout defines them.
         from  = getIntent().getIntExtra("from", 0);
        if (from!=0) {
            processingPictures(from);
        }
        // Radius 0 marks the selected thumbnail, matching OnClick, where the tapped thumbnail gets
        // 0 and the others 5; thumbnail 1 starts selected.
        bigPictureImg1.setRadiusSize(0);
        resultPathImg.setRadiusSize(10);
        pathImg.setRadiusSize(10);
        // Redraws both comparison images so the new corner radius shows.
        resultPathImg.postInvalidate();
        pathImg.postInvalidate();
        // Screen width from the display metrics. With 1080 px, pathLayout starts at 1080 / 2 - 5 =
        // 535 px, so the split begins near the middle.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        pathLayout.getLayoutParams().width = width / 2 - 5;
        // View sizes are still 0 before the first layout pass, so the handle is sized and placed
        // inside a global layout callback.
        bigPictureLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = bigPictureLayout.getHeight();
                int width = bigPictureLayout.getWidth();
                Log.d("TAG", "onGlobalLayout: "+width);
                RelativeLayout.LayoutParams  layoutParams  ;
                // The handle side is a fifth of the picture area's width when that width is at
                // most 700, otherwise a quarter. For a 1000 px area, 1000 / 4 = 250 is passed
                // through Utils.px2dp before use as the size.
                if (width<=700){
                    int dp = Utils.px2dp(ZQBeCarefulActivity.this, width / 5);
                    layoutParams = new RelativeLayout.LayoutParams(dp,dp);
                    // Left margin is half the screen width minus half the handle's current width,
                    // minus 15. On a 1080 px screen with a 100 px handle that is 540 - 50 - 15 =
                    // 475. The top margin is half the area's height minus 30.
                    layoutParams.setMargins(ZQBeCarefulActivity.this.width/2 - imgDrag.getWidth()/2-15,height/2-30, 0, 0);
                }else{
                    int dp = Utils.px2dp(ZQBeCarefulActivity.this, width / 4);
                    layoutParams = new RelativeLayout.LayoutParams(dp,dp);
                    // Same centring as the narrow case but with 10 subtracted. A 1080 px screen
                    // and a 100 px handle give 540 - 50 - 10 = 480.
                    layoutParams.setMargins(ZQBeCarefulActivity.this.width/2 - imgDrag.getWidth()/2-10,height/2-30, 0, 0);
                }
                imgDrag.setLayoutParams(layoutParams);
                imgDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // This activity handles the handle's touches itself; see onTouch.
        imgDrag.setOnTouchListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler for the three thumbnails, both start buttons, the free-experience button and the
     * return image.
     */
    @OnClick({R.id.activity_be_careful_big_picture_img1,R.id.activity_be_careful_big_picture_img2,
            R.id.activity_be_careful_big_picture_img3,R.id.activity_be_careful_btn,R.id.activity_be_careful_btn2,
            R.id.activity_be_careful_free_btn,R.id.return_img})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.activity_be_careful_big_picture_img1:
                // Puts sample 1 of the current mode into the comparison pair, frames thumbnail 1
                // with the highlight background and clears the other frames. The selected
                // thumbnail gets radius 0 and the rest 5, then maxLayout is redrawn.
                setBigPictureImg(from,1);
                bigPictureLayout1.setBackground(getResources().getDrawable(R.mipmap.be_careful_dianji_icon));
                bigPictureLayout2.setBackground(null);
                bigPictureLayout3.setBackground(null);
                bigPictureImg1.setRadiusSize(0);
                bigPictureImg2.setRadiusSize(5);
                bigPictureImg3.setRadiusSize(5);
                maxLayout.invalidate();
                break;
            case R.id.activity_be_careful_big_picture_img2:
                // Same selection steps as thumbnail 1, applied to sample 2.
                setBigPictureImg(from,2);
                bigPictureLayout1.setBackground(null);
                bigPictureLayout2.setBackground(getResources().getDrawable(R.mipmap.be_careful_dianji_icon));
                bigPictureLayout3.setBackground(null);
                bigPictureImg1.setRadiusSize(5);
                bigPictureImg2.setRadiusSize(0);
                bigPictureImg3.setRadiusSize(5);
                maxLayout.invalidate();
                break;
            case R.id.activity_be_careful_big_picture_img3:
                // Same selection steps as thumbnail 1, applied to sample 3.
                setBigPictureImg(from,3);
                bigPictureLayout1.setBackground(null);
                bigPictureLayout2.setBackground(null);
                bigPictureLayout3.setBackground(getResources().getDrawable(R.mipmap.be_careful_dianji_icon));
                bigPictureImg1.setRadiusSize(5);
                bigPictureImg2.setRadiusSize(5);
                bigPictureImg3.setRadiusSize(0);
                maxLayout.invalidate();
                break;
            // Both start buttons behave alike; processingPictures shows the first only in mode 1
            // and the second in every other mode.
            case R.id.activity_be_careful_btn:
            case R.id.activity_be_careful_btn2:
                // In mode 1 the first press finds the "attention" key empty, stores it and shows
                // the tip popup; the popup's button then opens processing. Later presses go
                // straight to ZQImageProcessingActivity. The key is written before the popup
                // appears, so closing the popup without its button still skips the tip next time.
                if (from==HOME_BLACK_WHITE_COLORING) {
                    if (RXSPTool.getString(this, "attention").isEmpty()) {
                        RXSPTool.putString(this, "attention", "attention");
                        showTipsDialog();
                    } else {
                        ZQImageProcessingActivity.getIntent(this, from);
                        finish();
                    }
                }else if (from==HOME_DEFINITION_ENHANCE){
                    if (RXSPTool.getString(this, "attention1").isEmpty()) {
                        RXSPTool.putString(this, "attention1", "attention1");
                        showTipsDialog();
                    } else {
                        ZQImageProcessingActivity.getIntent(this, from);
                        finish();
                    }
                }else {
                    ZQImageProcessingActivity.getIntent(this, from);
                    finish();
                }
                break;
            // This button is visible only in mode 1, per processingPictures.
            case R.id.activity_be_careful_free_btn:
                FreeExperienceActivity.getClassIntent(this);
                break;
            case R.id.return_img:
                finish();
                break;
        }
    }

    /**
     * position 1 and 2 pick those samples, and any other value falls through to sample 3. A mode
     * value outside 1 to 6 leaves both images as they were.
     */
    public void setBigPictureImg(int mode, int position){
        // pathImg always gets the original of the chosen sample and resultPathImg its processed
        // counterpart, so both images of the pair come from the same sample.
        switch (mode){
            case HOME_BLACK_WHITE_COLORING:
                if (position == 1) {
                    pathImg.setImageResource(R.mipmap.be_careful_black_white_original1);
                    resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change1);
                } else if (position == 2) {
                    pathImg.setImageResource(R.mipmap.be_careful_black_white_original2);
                    resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.be_careful_black_white_original3);
                    resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change3);
                }
                break;
            case HOME_DEFINITION_ENHANCE:
                if (position == 1) {
                    pathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_original1);
                    resultPathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_change1);
                } else if (position == 2) {
                    pathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_original2);
                    resultPathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_original3);
                    resultPathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_change3);
                }
                break;
            case HOME_PICTURE_DEFOGGING:
                if (position == 1) {
                    pathImg.setImageResource(R.mipmap.careful_picture_defogging_original1);
                    resultPathImg.setImageResource(R.mipmap.careful_picture_defogging_change1);
                } else if (position == 2) {
                    pathImg.setImageResource(R.mipmap.careful_picture_defogging_original2);
                    resultPathImg.setImageResource(R.mipmap.careful_picture_defogging_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.careful_picture_defogging_original3);
                    resultPathImg.setImageResource(R.mipmap.careful_picture_defogging_change3);
                }
                break;
            case HOME_CONTRASTRATIO_ENHANCE:
                if (position == 1) {
                    pathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_origina1);
                    resultPathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_change1);
                } else if (position == 2) {
                    pathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_original2);
                    resultPathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_original3);
                    resultPathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_change3);
                }
                break;
            case HOME_STRETCHING_REPAIR:
                if (position == 1) {
                    pathImg.setImageResource(R.mipmap.careful_stretching_repair_original1);
                    resultPathImg.setImageResource(R.mipmap.careful_stretching_repair_change1);
                } else if (position == 2) {
                    pathImg.setImageResource(R.mipmap.careful_stretching_repair_original2);
                    resultPathImg.setImageResource(R.mipmap.careful_stretching_repair_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.careful_stretching_repair_original3);
                    resultPathImg.setImageResource(R.mipmap.careful_stretching_repair_change3);
                }
                break;
            case HOME_CHARACTER_ANIMATION:
                if (position == 1) {
                    pathImg.setImageResource(R.mipmap.careful_character_animation_original1);
                    resultPathImg.setImageResource(R.mipmap.careful_character_animation_change1);
                } else if (position == 2) {
                    pathImg.setImageResource(R.mipmap.careful_character_animation_original2);
                    resultPathImg.setImageResource(R.mipmap.careful_character_animation_change2);
                } else {
                    pathImg.setImageResource(R.mipmap.careful_character_animation_original3);
                    resultPathImg.setImageResource(R.mipmap.careful_character_animation_change3);
                }
                break;
        }
    }

    /**
     * Inflates the tip layout into a wrap-content popup centred over maxLayout and dims the window
     * while it is open. Its button stays disabled during a three-second countdown, then opens
     * processing for the current mode and finishes this screen.
     */
    private void showTipsDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.be_careful_popup, null);
        PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focus lets an outside tap or the back key dismiss
        // the popup, which runs the listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        // Dims this window to half opacity before showing; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        Button beCarefulBtn = (Button) view.findViewById(R.id.be_careful_popup_btn);
        String beCarefulBtnText = getString(R.string.be_careful_popup_btn_text);
        // Runs for 3000 ms with a tick each 1000 ms. Each tick keeps the button disabled and shows
        // the remaining whole seconds, where integer division turns 2400 ms into 2. onFinish
        // re-enables the button, drops the counter and swaps in the active background.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                beCarefulBtn.setEnabled(false);
                beCarefulBtn.setText(beCarefulBtnText + "（" + millisUntilFinished / 1000 + "S）");
            }

            @Override
            public void onFinish() {
                beCarefulBtn.setEnabled(true);
                beCarefulBtn.setText(beCarefulBtnText);
                beCarefulBtn.setBackground(getDrawable(R.drawable.popup_bottom_btn_30));
            }
        }.start();
        timer.start();
        // Clicks reach this listener only after onFinish has enabled the button.
        beCarefulBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZQImageProcessingActivity.getIntent(ZQBeCarefulActivity.this, from);
                ZQBeCarefulActivity.this.finish();
            }
        });
    }

    /**
     * 设置屏幕透明
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the whole activity window. showTipsDialog passes 0.5 on open and
        // 1.0 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The blur-behind flag is added on each call and is not cleared by this method, so it
        // stays set after the popup closes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Sets up the screen for one mode. The title, three thumbnails and the starting comparison
     * pair all come from that mode's image family. The pair matches thumbnail 1, which initView
     * marks as selected.
     */
    public void processingPictures(int mode){
        switch (mode) {
            case HOME_BLACK_WHITE_COLORING:
                titleTxt.setText(R.string.home_old_photo_repair);
                // Only mode 1 shows the three extra texts, the free-experience button and the
                // first start button, and it hides the second start button.
                oldText1.setVisibility(View.VISIBLE);
                oldText2.setVisibility(View.VISIBLE);
                oldText3.setVisibility(View.VISIBLE);
                freeBtn.setVisibility(View.VISIBLE);
                carefulBtn1.setVisibility(View.VISIBLE);
                carefulBtn2.setVisibility(View.GONE);
                bigPictureImg1.setImageResource(R.mipmap.be_careful_black_white_original1);
                bigPictureImg2.setImageResource(R.mipmap.be_careful_black_white_original2);
                bigPictureImg3.setImageResource(R.mipmap.be_careful_black_white_original3);
                pathImg.setImageResource(R.mipmap.be_careful_black_white_original1);
                resultPathImg.setImageResource(R.mipmap.be_careful_black_white_change1);
                break;
            case HOME_DEFINITION_ENHANCE:
                titleTxt.setText(R.string.home_black_white_coloring);
                // Modes 2 to 6 do the reverse: texts, free button and first start button are
                // hidden, and the second start button is shown.
                oldText1.setVisibility(View.GONE);
                oldText2.setVisibility(View.GONE);
                oldText3.setVisibility(View.GONE);
                freeBtn.setVisibility(View.GONE);
                carefulBtn1.setVisibility(View.GONE);
                carefulBtn2.setVisibility(View.VISIBLE);
                bigPictureImg1.setImageResource(R.mipmap.careful_sharpness_enhancement_original1);
                bigPictureImg2.setImageResource(R.mipmap.careful_sharpness_enhancement_original2);
                bigPictureImg3.setImageResource(R.mipmap.careful_sharpness_enhancement_original3);
                pathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_original1);
                resultPathImg.setImageResource(R.mipmap.careful_sharpness_enhancement_change1);
                break;
            case HOME_PICTURE_DEFOGGING:
                titleTxt.setText(R.string.home_picture_Defogging);
                oldText1.setVisibility(View.GONE);
                oldText2.setVisibility(View.GONE);
                oldText3.setVisibility(View.GONE);
                freeBtn.setVisibility(View.GONE);
                carefulBtn1.setVisibility(View.GONE);
                carefulBtn2.setVisibility(View.VISIBLE);
                bigPictureImg1.setImageResource(R.mipmap.careful_picture_defogging_original1);
                bigPictureImg2.setImageResource(R.mipmap.careful_picture_defogging_original2);
                bigPictureImg3.setImageResource(R.mipmap.careful_picture_defogging_original3);
                pathImg.setImageResource(R.mipmap.careful_picture_defogging_original1);
                resultPathImg.setImageResource(R.mipmap.careful_picture_defogging_change1);
                break;
            case HOME_CONTRASTRATIO_ENHANCE:
                titleTxt.setText(R.string.home_contrastratio_enhance);
                oldText1.setVisibility(View.GONE);
                oldText2.setVisibility(View.GONE);
                oldText3.setVisibility(View.GONE);
                freeBtn.setVisibility(View.GONE);
                carefulBtn1.setVisibility(View.GONE);
                carefulBtn2.setVisibility(View.VISIBLE);
                bigPictureImg1.setImageResource(R.mipmap.careful_contrastratio_enhance_origina1);
                bigPictureImg2.setImageResource(R.mipmap.careful_contrastratio_enhance_original2);
                bigPictureImg3.setImageResource(R.mipmap.careful_contrastratio_enhance_original3);
                pathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_origina1);
                resultPathImg.setImageResource(R.mipmap.careful_contrastratio_enhance_change1);
                break;
            case HOME_STRETCHING_REPAIR:
                titleTxt.setText(R.string.home_stretching_repair);
                oldText1.setVisibility(View.GONE);
                oldText2.setVisibility(View.GONE);
                oldText3.setVisibility(View.GONE);
                freeBtn.setVisibility(View.GONE);
                carefulBtn1.setVisibility(View.GONE);
                carefulBtn2.setVisibility(View.VISIBLE);
                bigPictureImg1.setImageResource(R.mipmap.careful_stretching_repair_original1);
                bigPictureImg2.setImageResource(R.mipmap.careful_stretching_repair_original2);
                bigPictureImg3.setImageResource(R.mipmap.careful_stretching_repair_original3);
                pathImg.setImageResource(R.mipmap.careful_stretching_repair_original1);
                resultPathImg.setImageResource(R.mipmap.careful_stretching_repair_change1);
                break;
            case HOME_CHARACTER_ANIMATION:
                titleTxt.setText(R.string.home_character_Animation);
                oldText1.setVisibility(View.GONE);
                oldText2.setVisibility(View.GONE);
                oldText3.setVisibility(View.GONE);
                freeBtn.setVisibility(View.GONE);
                carefulBtn1.setVisibility(View.GONE);
                carefulBtn2.setVisibility(View.VISIBLE);
                bigPictureImg1.setImageResource(R.mipmap.careful_character_animation_original1);
                bigPictureImg2.setImageResource(R.mipmap.careful_character_animation_original2);
                bigPictureImg3.setImageResource(R.mipmap.careful_character_animation_original3);
                pathImg.setImageResource(R.mipmap.careful_character_animation_original1);
                resultPathImg.setImageResource(R.mipmap.careful_character_animation_change1);
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw X is in screen coordinates, so it can be compared with the screen width in the field
        // width.
        final int X = (int) event.getRawX();
        // The drag band edge is what Utils.dp2px returns for 30. If that is 90 on a 1080 px
        // screen, only X from 91 to 989 moves the handle.
        int edge = Utils.dp2px(this,30);
        // only drag while the finger stays 30dp away from both screen edges
        if (X>edge&&X<width-edge) {
            // The mask removes the pointer index bits, so the comparison sees the plain action.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Example: a finger down at X 540 on a handle whose left margin is 480 stores
                    // 60.
                    _xDelta = X - lParams.leftMargin;
                    // Keeps parent views from taking over the gesture once it starts on the
                    // handle.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    ViewGroup.LayoutParams pathLayoutParams = pathLayout.getLayoutParams();
                    // pathLayout's width follows the handle's centre: new left margin plus half
                    // the handle width. With _xDelta 60, a finger at 700 and a 100 px handle this
                    // is 640 + 50 = 690. The params object is changed in place.
                    pathLayoutParams.width=X - _xDelta + imgDrag.getWidth()/2 ;

                    // Moves the handle so its left edge sits at X minus the stored offset, 640 in
                    // the example above.
                    layoutParams.leftMargin = X-_xDelta;
                    layoutParams.rightMargin = -40;
                    view.setLayoutParams(layoutParams);
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
            // Redraws the container after each accepted event so the new split shows.
            maxLayout.invalidate();
        }
        // Every event is consumed, including those outside the band, so the handle keeps receiving
        // the gesture. A move outside the band leaves it where it was.
        return true;
    }
}
