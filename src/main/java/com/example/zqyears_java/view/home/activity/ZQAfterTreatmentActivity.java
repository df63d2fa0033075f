/*
 * Shows a before/after view of a processed photo. The original image sits in a left pane whose
 * width follows a draggable handle, laid over the processed image, with a rounded thumbnail below.
 * initView picks one of three data sources from the intent extras: a free-experience index that
 * loads bundled resources, a processing flow (isFrom 1100) that reads paths from preferences or
 * WeakDataHolder, or a history entry taken from database records grouped by time. The click
 * handler decodes the processed bitmap and then allows save and share for members, for stretching
 * types 3 to 6, or for records with a resultPathTwo. Delete asks for confirmation, removes the
 * record, posts an EventBus event and finishes.
 */
package com.example.zqyears_java.view.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DownLoadSaveImg;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.utils.WeixinUtils;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;
import com.example.zqyears_java.view.login.ZQLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnTouchListener so that bottomDrag, the divider handle, can be dragged. It also
 * implements OnGlobalLayoutListener, whose callback is empty here.
 */
public class ZQAfterTreatmentActivity extends BaseActivity implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.activity_after_treatment_leftImg)
    ImageView backImg;
    @BindView(R.id.activity_after_treatment_topLayout)
    RelativeLayout topLayout;

    /**
     * The launching intent, kept so that showWatermark can read its extras again after initView.
     */
    private Intent intent;
    @BindView(R.id.activity_after_treatment_path)
    ImageView pathImg;
    @BindView(R.id.activity_after_treatment_resultPath)
    ImageView resultPathImg;
    @BindView(R.id.activity_after_treatment_pathLayout)
    ViewGroup pathLayout;
    @BindView(R.id.activity_after_treatment_bottomImg)
    RadiusImageView bottomImg;
    @BindView(R.id.activity_after_treatment_right_delete)
    ImageView rightDelete;
    @BindView(R.id.activity_after_treatment_bottomDrag)
    ImageView bottomDrag;
    @BindView(R.id.activity_after_treatment_free_experience_bottom)
    RelativeLayout freeExperienceBottom;
    @BindView(R.id.activity_after_treatment_llayout)
    LinearLayout llayout;


    private String path;
    private Long id;
    private String resultPath;
    private Dialog dialog;
    private int width;
    /**
     * isFrom value that selects the processing-flow branch. That branch uses the go_home icon, and
     * its back button restarts MainActivity with CLEAR_TOP.
     */
    private static final int PICTURE_PROCESS_ISFROM = 1100;
    private int isFrom = 0;
    /**
     * Processing type read from the intent or from the record. Values 3, 4, 5 and 6 skip the
     * membership gate. Value 5 also shows the processed bitmap in the left pane.
     */
    public int stretching;
    private int selectResult = 0;
    private String totalFee = "20";


    public int position;
    private String time;
    /**
     * Database records keyed by their time string. Each list keeps the newest-first order of the
     * query.
     */
    private HashMap<String, List<User>> users;
    /**
     * The record list for the requested time. position indexes into it.
     */
    public List timeGroup;
    /**
     * The record being shown. It is null in the processing-flow and free-experience branches until
     * a save, share or delete click loads it by _id.
     */
    private User user;
    /**
     * 0 means not a free experience. Values 1 to 9 select the bundled resource set used by
     * setAfterImage and OnClick.
     */
    private int freePosition;


    private static final String TAG = "Cannot invoke method length() on null object";


    /**
     * 免费体验跳转
     *
     * @param activity
     * @param position
     */
    public static void getFreeIntent(Context activity,int position) {
        Intent intent = new Intent(activity, ZQAfterTreatmentActivity.class);
        intent.putExtra("freePosition",position);
        activity.startActivity(intent);
    }
    /**
     * Pass isFrom 1100 to reach the preference/WeakDataHolder branch. isBuy 1 makes initView read
     * "path" and "resultPath" from RXSPTool. id is kept for later record lookups by _id.
     */
    public static void getClassIntent(Activity activity, int stretching, int isFrom, Long id, int isBuy) {
        Intent intent = new Intent(activity, ZQAfterTreatmentActivity.class);
        intent.putExtra("stretching", stretching);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("_id", id);
        intent.putExtra("isBuy", isBuy);
        activity.startActivity(intent);
    }

    /**
     * Leaves isFrom at 0, so initView takes the history branch. time selects the group of records
     * and position the index within it.
     */
    public static void getHistoryIntent(Activity activity, String time, int position) {
        Intent intent = new Intent(activity, ZQAfterTreatmentActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        intent = getIntent();
        setBottomDrag();
        id = intent.getLongExtra("_id", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        freePosition = intent.getIntExtra("freePosition", 0);
        // Non-zero freePosition skips the database, the watermark check and the delete button, and
        // loads bundled images instead.
        if (freePosition ==0){
            if (isFrom == PICTURE_PROCESS_ISFROM) {
                backImg.setBackgroundResource(R.mipmap.go_home);
                stretching = intent.getIntExtra("stretching", 0);
                int isBuy = intent.getIntExtra("isBuy", 0);
/**购买成功跳转回来后进行图片展示判断的数据*/
                if (isBuy == 1) {
                    path = RXSPTool.getString(this, "path");
                    resultPath = RXSPTool.getString(this, "resultPath");
                } else {
                    path = WeakDataHolder.getPath();
                    resultPath = WeakDataHolder.getResultPath();
                }
                rightDelete.setVisibility(View.GONE);
            } else {
/**点击日常过来后 数据库查到的    */
                rightDelete.setVisibility(View.VISIBLE);
                backImg.setBackgroundResource(R.mipmap.return_icon);
                // Loads every record, newest time first, so each group below keeps that order.
                List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);
                List<String> sort = new ArrayList<>();
                users = new HashMap<>();
                // Groups records by their time. For example, times A, A, B give users = {A: [r1,
                // r2], B: [r3]}, and getHistoryIntent(…, "A", 1) then selects r2.
                for (int i = 0; i < list.size(); i++) {
                    User user = list.get(i);
                    if (!sort.contains(user.getTime())) {
                        sort.add(user.getTime());
                    }
                    List<User> group = users.get(user.getTime());
                    if (group != null) {
                        group.add(user);
                    } else {
                        group = new ArrayList<>();
                        group.add(user);
                        users.put(user.getTime(), group);
                    }
                }
                time = intent.getStringExtra("time");
                position = intent.getIntExtra("position", 0);
                // timeGroup is null if no record has this time. The get below then throws, as it does
                // when position is outside the group.
                timeGroup = users.get(time);



                this.user = (User) timeGroup.get(position);
                path = user.getPath();
                resultPath = user.getResultPath();
                // Stores the result under "resultPath" in preferences. onDestroy clears it again.
                RXSPTool.putString(this, "resultPath", resultPath);
                stretching = user.getType();
            }
            freeExperienceBottom.setVisibility(View.VISIBLE);
            // Must run after path, resultPath and stretching are set. For non-members it may open
            // the subscription screen and finish this activity.
            showWatermark();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Decodes only the image header, which fills outWidth and outHeight without allocating
            // pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int pictureWidth = opts.outWidth;
            int pictureHeight = opts.outHeight;
            ViewGroup.LayoutParams resultLayoutParams = resultPathImg.getLayoutParams();
            // The processed view takes the original file's pixel height.
            resultLayoutParams.height = pictureHeight;
            resultPathImg.setLayoutParams(resultLayoutParams);

            // The original view is resized only for images up to 1300 px tall. Taller ones keep
            // the height from the layout.
            if (pictureHeight <= 1300) {
                ViewGroup.LayoutParams layoutParams = pathImg.getLayoutParams();
                layoutParams.height = pictureHeight;
                pathImg.setLayoutParams(layoutParams);
            }
            if (path != null && path.length() > 0) {
                if (resultPath != null && resultPath.length() > 0) {
                    // path is a file path and is loaded directly. resultPath is a string that
                    // BitmapUtils.stringToBitmap turns into the processed bitmap.
                    Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
                    // For stretching 5 both panes show the processed bitmap. For other types the
                    // left pane shows the original file.
                    if (stretching == 5) {
                        Glide.with(this).load(bitmap).into(pathImg);
                    } else {
                        Glide.with(this).load(path).into(pathImg);
                    }
                    Glide.with(this).load(bitmap).into(resultPathImg);
                    // The rounded thumbnail always shows the original.
                    Glide.with(this).load(path).into(bottomImg);
                }
            }
        }else {
            rightDelete.setVisibility(View.GONE);
            freeExperienceBottom.setVisibility(View.GONE);
            backImg.setBackgroundResource(R.mipmap.return_icon);
            setAfterImage(freePosition);
        }



        // Sets the corner radius of the thumbnail and redraws it on the UI thread's next pass.
        bottomImg.setRadiusSize(15);
        bottomImg.postInvalidate();
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        // width is the screen width in pixels. The handle's start position in setBottomDrag and
        // the drag limits in onTouch both depend on it.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = pathLayout.getLayoutParams();
        // The original pane starts at half the screen width, so the divider begins in the middle.
        // The params object is changed in place, without a setLayoutParams call.
        layoutParams.width = width/2;
        bottomDrag.setOnTouchListener(this);


    }

    /**
     * Applies only to non-members and to stretching values other than 3 to 6. With a loaded record
     * that has no resultPathTwo, it opens SubscriptionActivity with 130, time and position and
     * closes this screen. Without a record, it repeats the processing-flow reads from the intent,
     * preferences or WeakDataHolder.
     */
    public void showWatermark() {
        boolean member = MyApp.isMembers();
        if (!member) {
            int stretching1 = stretching;
            if (stretching1 != 3 && stretching1 != 4 && stretching1 != 5 && stretching1 != 6) {
                if (user != null) {
                    String resultPathTwo = user.getResultPathTwo();
                    if (resultPathTwo == null) {
                        SubscriptionActivity.getAfterTreatmentIntent(this, 130, time, position);
                        finish();
                    }
                } else {
                    backImg.setBackgroundResource(R.mipmap.go_home);
                    stretching = intent.getIntExtra("stretching", 0);
                    int isBuy = intent.getIntExtra("isBuy", 0);
/**购买成功跳转回来后进行图片展示判断的数据*/
                    if (isBuy == 1) {
                        path = RXSPTool.getString(this, "path");
                        resultPath = RXSPTool.getString(this, "resultPath");
                    } else {
                        path = WeakDataHolder.getPath();
                        resultPath = WeakDataHolder.getResultPath();
                    }
                    rightDelete.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Sizes and places the drag handle after topLayout has been measured. Posting the work defers
     * it until sizes are non-zero.
     */
    public void setBottomDrag() {

        topLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = topLayout.getMeasuredHeight();
                // This local width is topLayout's width. The screen width field is reached through
                // ZQAfterTreatmentActivity.this.width.
                int width = topLayout.getWidth();
                Log.d("TAG", "onGlobalLayout: " + width);
                // Places the handle's top 25 px above the bottom edge of topLayout, measured with
                // the handle's current height.
                int marginTop = height - bottomDrag.getHeight() - 25;


                RelativeLayout.LayoutParams params = null;
                // Layouts up to 750 px wide use a fifth of the width for the square handle, and
                // wider ones a quarter. For example, 720 gives 144 px and 1080 gives 270 px, both
                // passed through Utils.px2dp. The left margin centres the handle on the screen
                // midpoint using its width before resizing, with 5 px extra on wide layouts.
                if (width <= 750) {
                    int wid = Utils.px2dp(ZQAfterTreatmentActivity.this, width / 5);
                    params = new RelativeLayout.LayoutParams(wid, wid);
                    params.setMargins(ZQAfterTreatmentActivity.this.width / 2 - bottomDrag.getWidth() / 2, marginTop, 0, 0);
                } else {
                    int wid = Utils.px2dp(ZQAfterTreatmentActivity.this, width / 4);
                    params = new RelativeLayout.LayoutParams(wid, wid);
                    params.setMargins(ZQAfterTreatmentActivity.this.width / 2 - bottomDrag.getWidth() / 2 + 5, marginTop, 0, 0);
                }


                bottomDrag.setLayoutParams(params);
                bottomDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ZQAfterTreatmentActivity.this);
            }
        });
    }


    @Override
    public void onGlobalLayout() {


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_after_treatment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Distance between the finger's raw X and the handle's left margin at ACTION_DOWN. It keeps
     * the handle from jumping to the finger.
     */
    private int _xDelta;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int X = (int) event.getRawX();
        int wid = Utils.dp2px(this, 20);
        if (X > wid && X < width - wid) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    _xDelta = X - lParams.leftMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    int width = bottomDrag.getWidth() / 2;
                    ViewGroup.LayoutParams pathLayoutParams = pathLayout.getLayoutParams();
                    pathLayoutParams.width = X - _xDelta + width;
                    layoutParams.leftMargin = X - _xDelta;
                    layoutParams.rightMargin = -50;
                    // Reapplying the handle's params requests a layout. That pass also applies the
                    // pane width changed in place above.
                    view.setLayoutParams(layoutParams);
                    break;
            }
            llayout.invalidate();
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the result stored in initView or by the purchase flow, so a later visit does not
        // reuse it.
        RXSPTool.putString(this, "resultPath", null);
    }

    @OnClick({R.id.activity_after_treatment_leftImg, R.id.activity_after_treatment_bottom_share_circle_of_friends_layout,
            R.id.activity_after_treatment_bottom_share_wechat_layout, R.id.activity_after_treatment_pathLayout,
            R.id.activity_after_treatment_resultPathLayout, R.id.activity_after_treatment_right_delete, R.id.activity_after_treatment_bottom_save_layout})
    public void OnClick(View view) {
        Bitmap bitmap = null;
        if(freePosition!=0){
            switch (freePosition) {
                case 1:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change1);
                    break;
                case 2:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change2);
                    break;
                case 3:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change3);
                    break;
                case 4:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change4);
                    break;
                case 5:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change5);
                    break;
                case 6:

                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change6);
                    break;
                case 7:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change7);
                    break;
                case 8:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change8);
                    break;
                case 9:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.free_experience_change9);
                    break;
            }
        }
        else {
            bitmap = BitmapUtils.stringToBitmap(resultPath);
        }
        // member gates save and share. tag, the login state, gates only the two share actions.
        boolean member = MyApp.isMembers();
        boolean tag = MyApp.whetherTheLanding();
        switch (view.getId()) {
            case R.id.activity_after_treatment_leftImg:
                // From the processing flow, back returns to MainActivity. CLEAR_TOP removes the
                // activities above it. The screen closes in both cases.
                if (isFrom == PICTURE_PROCESS_ISFROM) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                break;
            // Opens the full-screen viewer on the original image. Free experience passes the index
            // with 1, and the other branches pass the file path and stretching.
            case R.id.activity_after_treatment_pathLayout:
                if(freePosition!=0){
                    ZQPictureExhibitionActivity.getClassIntent(this,
                            getString(R.string.fragment_photo_repair_path), freePosition, 1);
                }else {
                    ZQPictureExhibitionActivity.getClassIntent(this,
                            getString(R.string.fragment_photo_repair_path), path, stretching);
                }

                break;
            case R.id.activity_after_treatment_resultPathLayout:
                if (freePosition != 0) {
                    ZQPictureExhibitionActivity.getClassIntent(this,
                            getString(R.string.fragment_photo_repair_resultPath), freePosition, 2);

                } else {
                    // The processed image has no file path, so the bitmap goes through
                    // WeakDataHolder and the path argument is null.
                    WeakDataHolder.setBitmap(bitmap);
                    ZQPictureExhibitionActivity.getClassIntent(this,
                            getString(R.string.fragment_photo_repair_resultPath), null, stretching);
                }
                break;
            case R.id.activity_after_treatment_bottom_save_layout:
                // Saving is allowed for members, for stretching 3 to 6, or when the record has
                // resultPathTwo. Otherwise the click does nothing.
                if (member) {
                    DownLoadSaveImg.downBitmapImg(this, bitmap);
                } else {
                    if (stretching == 3 || stretching == 4 || stretching == 5 || stretching == 6) {
                        DownLoadSaveImg.downBitmapImg(this, bitmap);
                    } else {
                        if (user != null) {
                            String resultPathTwo = user.getResultPathTwo();
                            if (resultPathTwo != null) {
                                DownLoadSaveImg.downBitmapImg(this, bitmap);
                            }
                        } else {
                            // With no record loaded, looks the record up by the _id extra, which
                            // defaults to 0. The result is cached in this.user so later clicks
                            // skip the query.
                            List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            if (list != null) {
                                for (User user : list) {
                                    this.user = user;
                                    if (user != null) {
                                        String resultPathTwo = user.getResultPathTwo();
                                        if (resultPathTwo != null) {
                                            DownLoadSaveImg.downBitmapImg(this, bitmap);
                                        }
                                    }

                                }
                            }
                        }


                    }
                }


                break;
            // Share needs login first. Without it the user gets a toast and the login screen. This
            // layout passes 0 to sharePicture and the circle_of_friends layout passes 1. Both use
            // the same gate as save.
            case R.id.activity_after_treatment_bottom_share_wechat_layout:
                if (tag) {
                    if (member) {
                        WeixinUtils.sharePicture(MyApp.api, bitmap, 0);
                    } else {
                        if (stretching == 3 || stretching == 4 || stretching == 5 || stretching == 6) {
                            WeixinUtils.sharePicture(MyApp.api, bitmap, 0);
                        } else {
                            if (user != null) {
                                String resultPathTwo = user.getResultPathTwo();
                                if (resultPathTwo != null) {
                                    WeixinUtils.sharePicture(MyApp.api, bitmap, 0);
                                }
                            } else {
                                List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (list != null) {
                                    for (User user : list) {
                                        this.user = user;
                                        if (user != null) {
                                            String resultPathTwo = user.getResultPathTwo();
                                            if (resultPathTwo != null) {
                                                WeixinUtils.sharePicture(MyApp.api, bitmap, 0);
                                            }
                                        }

                                    }
                                }
                            }


                        }
                    }


                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }
                break;
            case R.id.activity_after_treatment_bottom_share_circle_of_friends_layout:

                if (tag) {
                    if (member) {
                        WeixinUtils.sharePicture(MyApp.api, bitmap, 1);
                    } else {
                        if (stretching == 3 || stretching == 4 || stretching == 5 || stretching == 6) {
                            WeixinUtils.sharePicture(MyApp.api, bitmap, 1);
                        } else {
                            if (user != null) {
                                String resultPathTwo = user.getResultPathTwo();
                                if (resultPathTwo != null) {
                                    WeixinUtils.sharePicture(MyApp.api, bitmap, 1);
                                }
                            } else {
                                List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                if (list != null) {
                                    for (User user : list) {
                                        this.user = user;
                                        if (user != null) {
                                            String resultPathTwo = user.getResultPathTwo();
                                            if (resultPathTwo != null) {
                                                WeixinUtils.sharePicture(MyApp.api, bitmap, 1);
                                            }
                                        }

                                    }
                                }
                            }

                        }
                    }


                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }

                break;
            case R.id.activity_after_treatment_right_delete:
                // Without a loaded record, each record matching _id becomes this.user and opens
                // its own confirmation dialog. The dialog field points to the last one.
                if (user != null) {
                    deleteGreendao();
                } else {
                    List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                    if (list != null) {
                        for (User user : list) {
                            this.user = user;
                            deleteGreendao();
                        }
                    }
                }


                break;
        }
    }


    private ProgressDialog mProgressDialog;

    /**
     * Shows a spinner that neither the back key nor an outside touch can dismiss. It stays until
     * mProgressDialog is dismissed.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(ZQAfterTreatmentActivity.this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("数据刷新，请稍后");
        mProgressDialog.show();
    }

    private PopupWindow popupWindow;

    /**
     * 删除对话框
     */
    private void deleteGreendao() {
        View view = LayoutInflater.from(ZQAfterTreatmentActivity.this).inflate(R.layout.pop_clear, null);


        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView pop_clear_text = (TextView) view.findViewById(R.id.pop_clear_text);
        pop_clear_text.setText(R.string.pop_clear_greendao_delete_title);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                dialog.dismiss();
                EventBus.getDefault().post("删除");
                finish();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Uses MyDialog style, with content filling the dialog window, which is centred.
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Loads the original, changed and exhibition resources for index 1 to 9 into the original,
     * processed and thumbnail views. Any other value loads nothing. The change resource here
     * matches the one OnClick decodes for save and share.
     */
    public void setAfterImage(int position){
        switch (position){
            case 1:
                Glide.with(this).load(R.mipmap.free_experience_original1).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change1).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_exhibition1).into(bottomImg);
                break;
            case 2:
            	Glide.with(this).load(R.mipmap.free_experience_original2).into(pathImg);
            	Glide.with(this).load(R.mipmap.free_experience_change2).into(resultPathImg);
            	Glide.with(this).load(R.mipmap.free_experience_exhibition2).into(bottomImg);
                break;
            case 3:
            	Glide.with(this).load(R.mipmap.free_experience_original3).into(pathImg);
            	Glide.with(this).load(R.mipmap.free_experience_change3).into(resultPathImg);
            	Glide.with(this).load(R.mipmap.free_experience_exhibition3).into(bottomImg);
                break;
            case 4:
            	Glide.with(this).load(R.mipmap.free_experience_original4).into(pathImg);
            	Glide.with(this).load(R.mipmap.free_experience_change4).into(resultPathImg);
            	Glide.with(this).load(R.mipmap.free_experience_exhibition4).into(bottomImg);

                break;
            case 5:
            	Glide.with(this).load(R.mipmap.free_experience_original5).into(pathImg);
            	Glide.with(this).load(R.mipmap.free_experience_change5).into(resultPathImg);
            	Glide.with(this).load(R.mipmap.free_experience_exhibition5).into(bottomImg);

                break;
            case 6:

            	Glide.with(this).load(R.mipmap.free_experience_original6).into(pathImg);
            	Glide.with(this).load(R.mipmap.free_experience_change6).into(resultPathImg);
            	Glide.with(this).load(R.mipmap.free_experience_exhibition6).into(bottomImg);
                break;
            case 7:
                Glide.with(this).load(R.mipmap.free_experience_original7).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change7).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_exhibition7).into(bottomImg);
                break;
            case 8:
            	Glide.with(this).load(R.mipmap.free_experience_original8).into(pathImg);
            	Glide.with(this).load(R.mipmap.free_experience_change8).into(resultPathImg);
            	Glide.with(this).load(R.mipmap.free_experience_exhibition8).into(bottomImg);
                break;
            case 9:

                Glide.with(this).load(R.mipmap.free_experience_original9).into(pathImg);
                Glide.with(this).load(R.mipmap.free_experience_change9).into(resultPathImg);
                Glide.with(this).load(R.mipmap.free_experience_exhibition9).into(bottomImg);
                break;
        }
    }


}
