/*
 * Shows a picture with a back-and-forth scan animation while either a real processing result or a
 * timed free demo plays out. With freePosition 0 (normal mode), it loads the passed path, starts
 * the 20 s timer and waits for the listener registered in initData. That listener sends members,
 * or non-members who have not pressed back or the button, on to the subscription or result screen.
 * If the timer finishes first, it shows the button instead. With a non-zero freePosition, it shows
 * one of nine sample images and freeTimer opens the free result page after 3 s. backHome, set by
 * back or the button, stops a late result from navigating for non-members.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 图片处理页面
 */

public class ZQPictureProcessActivity extends BaseActivity implements Animation.AnimationListener {

    @BindView(R.id.activity_picture_process_view)
    View processView;
    @BindView(R.id.activity_picture_process_img)
    ImageView imageView;
    @BindView(R.id.activity_picture_process_title)
    TextView processTitle;
    @BindView(R.id.activity_picture_process_video_content)
    TextView videoContent;
    @BindView(R.id.activity_picture_process_btn)
    Button processBtn;
    @BindView(R.id.activity_picture_process_reLayout)
    RelativeLayout relativeLayout;

    private final static String TAG = "Cannot invoke method length() on null object";
    /**
     * Read once when timer is built: 20000 ms with 1000 ms ticks gives a 20 s countdown; it must
     * be declared before timer so its value is set when timer's initializer runs.
     */
    private int count = 20000;
    /**
     * Read once, when freeTimer is created: 3000 ms gives the 3 s free-experience countdown.
     */
    private int freeCount = 3000;



    //获取上一个页面传过来的图片或视频路径
    private String path;

    //图片或视频处理完成后的效果图路径
    private String resultPath;
    //处理完成后的 id 标签
    private Long id;

    //首页点击了哪一个标签，用以在这界面区分是跳转图片处理还是跳转到视频处理界面
    private int type;

    //免费体验的位置，非0时倒计时结束后自动跳转
    private int freePosition;

    /**
     * Passed as the same argument to every ZQAfterTreatmentActivity and SubscriptionActivity
     * launch from this screen.
     */
    private static final int PICTURE_PROCESS_ISFROM = 1100;


    //处理完成后的结果回调
    private boolean isDataBack;

    //标签，用于标记用户是否按照返回按键
    private boolean isReturn;

    //为 true 时处理完成后不再跳转结果页面
    private boolean backHome;


    /**
     * Starts normal mode: freePosition is absent from the intent and reads as 0 in initView.
     */
    public static void getClassIntent(Context context, String path, int type) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    /**
     * Starts free mode: no path is sent and type reads as 0.
     */
    public static void getClassIntent(Context context, int freePosition) {
        Intent intent = new Intent(context, ZQPictureProcessActivity.class);
        intent.putExtra("freePosition", freePosition);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_process;
    }

    @Override
    protected IPersenter initPersenter() {
        // No presenter is used by this screen.
        return null;
    }


    /**
     * Normal-mode countdown, started in initView and cancelled in onDestroy through onCancel.
     */
    private CountDownTimer timer = new CountDownTimer(count, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 19500 ms left logs 19.
            long seconds = millisUntilFinished / 1000;

            if (seconds < 0) {
                onCancel();
            }
            Log.d(TAG, "onTick: " + seconds);
        }

        @Override
        public void onFinish() {
            // Once an id has arrived, the prompt switches only if isDataBack is also set; the
            // listener sets both together.
            if (id != null && id > 0) {
                if (isDataBack) {
                    processTitle.setText(R.string.picture_process_content);
                    processBtn.setVisibility(View.VISIBLE);
                    videoContent.setVisibility(View.GONE);
                }
            } else {
                // The null check covers views already cleared by the binding's unbind, which sets
                // processTitle to null.
                if (processTitle != null) {
                    processTitle.setText(R.string.picture_process_content);
                    processBtn.setVisibility(View.VISIBLE);
                    videoContent.setVisibility(View.GONE);
                }
            }
        }

    };

    /**
     * Free-mode countdown, started only when freePosition is non-zero.
     */
    private CountDownTimer freeTimer = new CountDownTimer(freeCount, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;

            if (seconds < 0) {
                onCancel();
            }
            Log.d(TAG, "onTick: " + "免费体验" + seconds);
        }

        @Override
        public void onFinish() {
           // 免费体验倒计时结束后跳转到对应的结果页面

            if(freePosition != 0){
                ZQAfterTreatmentActivity.getFreeIntent(ZQPictureProcessActivity.this,freePosition);
                finish();
            }
        }
    };


    /**
     * Cancels only the timer for the current mode: timer when freePosition is 0, otherwise
     * freeTimer.
     */
    public void onCancel() {
        if(freePosition == 0){
            count = 20000;
            timer.cancel();
        }else{
            freeCount = 40000;
            freeTimer.cancel();
        }

    }


    @Override
    protected void initView() {

        backHome = false;
        isReturn = false;

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        type = intent.getIntExtra("type", 0);
        freePosition = intent.getIntExtra("freePosition", 0);

        setAnimation();

        // Free mode returns early, so the path is never loaded or stored and the 20 s timer never
        // starts.
        if (freePosition != 0) {
            freeTimer.start();

            setBigImage(freePosition);
            return;
        }

        // A null or empty path skips loading and storing, but the timer still starts below.
        if (path != null && path.length() > 0) {
            Glide.with(this)
                    .load(path)
                    .into(imageView);

            WeakDataHolder.setPath(path);
            // Also saved under the key "path" through RXSPTool.
            RXSPTool.putString(this, "path", path);
        }
        timer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isReturn is set only by the back key, so pausing for any other reason leaves backHome as
        // it was.
        if (isReturn) {
            backHome = true;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: it marks the screen as left and finishes; all other keys get
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backHome = true;     //处理完成后不再跳转
            isReturn = true;
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running countdown so neither onFinish touches views or starts an activity
        // after teardown.
        onCancel();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public void setAnimation() {
        int width = ScreenUtils.getScreenWidth(this);
        int offset = Utils.dp2px(this, 128);

        // Moves processView sideways from x 0 to screen width minus 128 dp; if the offset comes to
        // 384 px on a 1080 px screen, it travels 696 px.
        Animation animation = new TranslateAnimation(0, width - offset, 0, 0);
        animation.setDuration(1000);
        // REVERSE with INFINITE makes it slide out and back each second for as long as the view
        // lives.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(this);

        processView.setAnimation(animation);
        animation.startNow();
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @OnClick({R.id.activity_picture_process_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picture_process_btn:

                // Set first so a result that comes in after this click does not navigate for
                // non-members.
                backHome = true;

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("isHistory",true);
                // CLEAR_TOP drops any activities stacked above an existing MainActivity, which
                // receives isHistory true.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                MyApp.destoryActivity();  //销毁所有之前的activity
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        InformUpateListenerManager.getInstance(this).setInformUpdateListener(new ZQBigPictureImageActivity.OnItemClickListener() {
            @Override
            public void onClick(String resultPath_, long id_) {
                // id and isDataBack are stored before validation, so timer's onFinish sees them
                // even for a rejected result.
                id = id_;
                isDataBack = true;
                //第一步判断是不是会员，如果是会员直接跳转到结果页面
                if (resultPath_ != null && resultPath_.length() > 0 && id_ > 0) {
                    resultPath = resultPath_;
                    // Members navigate straight away, before backHome is checked, so they reach
                    // the result page even after pressing back.
                    if(MyApp.isMembers()){
                        WeakDataHolder.setResultPath(resultPath);
                        RXSPTool.putString(ZQPictureProcessActivity.this, "resultPath", resultPath);
                        ZQAfterTreatmentActivity.getClassIntent(ZQPictureProcessActivity.this, type, PICTURE_PROCESS_ISFROM, id_, 0);
                        finish();
                        return;
                    }
                    if (!backHome) {
                         // 第二步，如果不是会员则跳转到以下界面
                            WeakDataHolder.setResultPath(resultPath);
                            RXSPTool.putString(ZQPictureProcessActivity.this, "resultPath", resultPath);

                            // Types 1 and 2 go through SubscriptionActivity; every other type
                            // opens the result page directly.
                            if (type == 1 || type == 2) {
                                SubscriptionActivity.getProcessIntent(ZQPictureProcessActivity.this, 140, type, PICTURE_PROCESS_ISFROM, id_);
                            } else {
                                ZQAfterTreatmentActivity.getClassIntent(ZQPictureProcessActivity.this, type, PICTURE_PROCESS_ISFROM, id_, 0);
                            }
                            finish();
                    }
                } else {
                    finish();
                    // Posted through runOnUiThread so the toast appears on the main thread,
                    // whichever thread calls the listener.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast(getString(R.string.picture_process_failed));
                        }
                    });
                }
            }
        });
    }


    public void setBigImage(int freePosition) {
        // Only values 1 to 9 load a sample; any other value leaves imageView empty.
        switch (freePosition) {
            case 1:
                Glide.with(this).load(R.mipmap.free_experience_original1).into(imageView);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.free_experience_original2).into(imageView);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.free_experience_original3).into(imageView);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.free_experience_original4).into(imageView);
                break;
            case 5:
                Glide.with(this).load(R.mipmap.free_experience_original5).into(imageView);
                break;
            case 6:
                Glide.with(this).load(R.mipmap.free_experience_original6).into(imageView);
                break;
            case 7:
                Glide.with(this).load(R.mipmap.free_experience_original7).into(imageView);
                break;
            case 8:
                Glide.with(this).load(R.mipmap.free_experience_original8).into(imageView);
                break;
            case 9:
                Glide.with(this).load(R.mipmap.free_experience_original9).into(imageView);
                break;
        }
    }

}
