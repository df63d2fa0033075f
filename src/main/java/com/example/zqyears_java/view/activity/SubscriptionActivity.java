/*
 * Shows a subscription purchase screen that offers either month and year plans or, when opened
 * with a positive showContrast, single, month and year options for a processed photo. initView
 * reads the launch extras, copies the processed-photo state into RXSPTool, picks which rows and
 * default plan to show, and decides whether the mantle overlay covers the screen. Taps update
 * selectResult, and the bottom button starts a payment on a background thread, storing the
 * productId. On each onResume with mine equal to 0, setBuyData confirms a pending order through
 * WeiXinBuyYesRequest, marks the GreenDao record as bought and opens ZQAfterTreatmentActivity,
 * while setLogin redirects members who are already logged in.
 */
package com.example.zqyears_java.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.persenter.home.HomePersenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.WeixinUtils;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.home.view.RadiusImageView;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.reyun.tracking.sdk.Tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionActivity extends BaseActivity {

    private static final String TAG = "Cannot invoke method length() on null object";
    @BindView(R.id.reLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.activity_subscription_content_month)
    RelativeLayout monthLayout;
    @BindView(R.id.activity_subscription_content_year)
    RelativeLayout yearsLayout;
    @BindView(R.id.activity_subscription_month_img)
    ImageView monthSelectYes;
    @BindView(R.id.activity_subscription_years_img)
    ImageView yearsSelectYes;
    @BindView(R.id.subscription_bottom_btn)
    Button bottomBtn;
    /**
     * Covers the screen unless mine is 1 or the user is logged in and a member, as decided at the
     * end of initView.
     */
    @BindView(R.id.activity_subscription_mantle)
    View mantle;
    @BindView(R.id.subscription_top_img)
    RadiusImageView topImg;
    @BindView(R.id.activity_subscription_content_disposable_after)
    RelativeLayout disposableAfter;
    @BindView(R.id.activity_subscription_content_month_after)
    RelativeLayout monthAfter;
    @BindView(R.id.activity_subscription_content_year_after)
    RelativeLayout yearAfter;
    @BindView(R.id.activity_subscription_disposable_img_after)
    ImageView disposableAfterImg;
    @BindView(R.id.activity_subscription_month_img_after)
    ImageView monthAfterImg;
    @BindView(R.id.activity_subscription_year_img_after)
    ImageView yearAfterImg;


    //1按照年 0按照月 2单次
    private int selectResult = 1;
    /**
     * Amount string sent with the order confirmation in setBuyData; the default "148" matches the
     * year plan preselected by selectResult = 1.
     */
    private String totalFee = "148";
    /**
     * Any positive value switches to the processed-photo layout; the values 130 and 140 pick which
     * record is marked and which screen opens after purchase.
     */
    private int showContrast;
    private int stretching;
    private int isFrom;
    private long id;
    /**
     * Created only when a pending order is found in setBuyData and dismissed only in the
     * confirmation callback, so the dialog stays up until the server answers.
     */
    private ProgressDialog mProgressDialog;
    private String time;
    private int position;
    /**
     * When 1, the mantle is hidden and onResume skips both the order check and the member
     * redirect.
     */
    private int mine;

    /**
     * Launch for a photo identified by its database _id; showContrast, stretching and isFrom are
     * passed through to ZQAfterTreatmentActivity.getClassIntent after purchase.
     */
    public static void getProcessIntent(Context context, int showContrast, int stretching, int isFrom, Long id) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("showContrast", showContrast);
        intent.putExtra("stretching", stretching);
        intent.putExtra("isFrom", isFrom);
        intent.putExtra("_id", id);
        context.startActivity(intent);
    }

    /**
     * Launch for a history entry located by its time group and its index inside that group, later
     * resolved by setGreenDaoTime.
     */
    public static void getAfterTreatmentIntent(Context context, int showContrast, String time, int position) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("showContrast", showContrast);
        intent.putExtra("time", time);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Sets no showContrast extra, so initView reads 0 and shows the plain month and year plans.
     */
    public static void getClassIntent(Context context, int mine) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("mine", mine);
        context.startActivity(intent);
    }

    @Override
    protected IPersenter initPersenter() {
        return new HomePersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initData() {

    }

    /**
     * 创建进度条对话框
     */
    private void createProgressDialog() {
        // The dialog cannot be dismissed by the back key or an outside touch, so the user waits
        // for the confirmation callback to close it.
        mProgressDialog = new ProgressDialog(this);
        //设置进度条风格，风格为圆形，旋转的
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置是否可以按退回按键取消
        mProgressDialog.setCancelable(false);
        //设置是否点击Dialog外面关闭Dialog
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("数据刷新，请稍后");
        mProgressDialog.show();
    }

    @Override
    protected void initView() {
        // Rounds the corners of the header image before any image is loaded into it.
        topImg.setRadiusSize(15);
        topImg.postInvalidate();

        // Missing extras fall back to 0, except time, which is null when absent; for example, a
        // getClassIntent launch leaves showContrast, _id and position at 0.
        Intent intent = getIntent();
        showContrast = intent.getIntExtra("showContrast", 0);
        stretching = intent.getIntExtra("stretching", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        id = intent.getLongExtra("_id", 0);
        time = intent.getStringExtra("time");
        position = intent.getIntExtra("position", 0);
        mine = intent.getIntExtra("mine", 0);

        // The extras are copied to RXSPTool because setLogin and the purchase callback read the
        // state back from there rather than from the fields. When showContrast is 0, nothing is
        // written, so values saved by an earlier launch remain.
        if (showContrast > 0) {
            RXSPTool.putInt(this, "showContrast", showContrast);
            RXSPTool.putInt(this, "stretching", stretching);
            RXSPTool.putInt(this, "isFrom", isFrom);
            RXSPTool.putLong(this, "_id", id);
            RXSPTool.putString(this, "time", time);
            RXSPTool.putInt(this, "position", position);

            disposableAfter.setVisibility(View.VISIBLE);
            monthAfter.setVisibility(View.VISIBLE);
            yearAfter.setVisibility(View.VISIBLE);
            yearsLayout.setVisibility(View.GONE);
            monthLayout.setVisibility(View.GONE);
            // The month-after row is preselected: totalFee "24" pairs with selectResult 0, the
            // same code the month rows set in OnClick.
            totalFee = "24";
            selectResult = 0;
            // Both branches edit the button's existing layout params so that it sits below the
            // last visible plan row. Here that row is the year-after row.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomBtn.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.activity_subscription_content_year_after);
            bottomBtn.setLayoutParams(layoutParams);
        } else {
            disposableAfter.setVisibility(View.GONE);
            monthAfter.setVisibility(View.GONE);
            yearAfter.setVisibility(View.GONE);
            yearsLayout.setVisibility(View.VISIBLE);
            monthLayout.setVisibility(View.VISIBLE);
            totalFee = "148";
            selectResult = 1;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomBtn.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.activity_subscription_content_year);
            bottomBtn.setLayoutParams(layoutParams);
        }

        // The header shows the bitmap decoded from the stored resultPath string if one is stored,
        // and otherwise the bundled default image.
        String resultPath = RXSPTool.getString(this, "resultPath");
        if (!resultPath.isEmpty()) {
            Bitmap bitmap = BitmapUtils.stringToBitmap(resultPath);
            Glide.with(this).load(bitmap).into(topImg);
        } else {
            Glide.with(this).load(R.mipmap.subscription_top_img).into(topImg);
        }

        // Decision table: if mine is 1, the mantle is hidden. If the user is logged in, the mantle
        // is hidden for members and shown for others. If the user is not logged in, it is shown.
        if (MyApp.whetherTheLanding()) {
            if (mine == 1) {
                mantle.setVisibility(View.GONE);
            } else {
                if (MyApp.isMembers()) {
                    mantle.setVisibility(View.GONE);
                } else {
                    mantle.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mine == 1) {
                mantle.setVisibility(View.GONE);
            } else {
                mantle.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing resultPath makes the next launch fall back to the default header image unless a
        // new path is stored first.
        RXSPTool.putString(this, "resultPath", null);
    }

    /**
     * Each plan row highlights itself, resets the icons and backgrounds of its siblings and sets
     * selectResult. Month and month-after set 0, year and year-after set 1, and single sets 2.
     */
    @OnClick({R.id.activity_subscription_content_month, R.id.activity_subscription_content_year, R.id.subscription_bottom_btn, R.id.activity_subscription_content_disposable_after, R.id.activity_subscription_content_month_after, R.id.return_subscription_img, R.id.activity_subscription_content_year_after})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_subscription_content_month:
                monthSelectYes.setImageResource(R.mipmap.subscription_buy_select);
                yearsSelectYes.setImageResource(R.mipmap.video_select);
                monthLayout.setBackground(getDrawable(R.drawable.subscription_buy_type_select));
                yearsLayout.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                selectResult = 0;
                break;
            case R.id.activity_subscription_content_year:
                yearsSelectYes.setImageResource(R.mipmap.subscription_buy_select);
                monthSelectYes.setImageResource(R.mipmap.video_select);
                yearsLayout.setBackground(getDrawable(R.drawable.subscription_buy_type_select));
                monthLayout.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                selectResult = 1;
                break;

            //处理后单次
            case R.id.activity_subscription_content_disposable_after:
                monthAfterImg.setImageResource(R.mipmap.video_select);
                disposableAfterImg.setImageResource(R.mipmap.subscription_buy_select);
                yearAfterImg.setImageResource(R.mipmap.video_select);
                disposableAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select));
                monthAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                yearAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                selectResult = 2;
                break;
            //处理后月
            case R.id.activity_subscription_content_month_after:
                monthAfterImg.setImageResource(R.mipmap.subscription_buy_select);
                disposableAfterImg.setImageResource(R.mipmap.video_select);
                yearAfterImg.setImageResource(R.mipmap.video_select);
                monthAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select));
                disposableAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                yearAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                selectResult = 0;
                break;
            //处理后年
            case R.id.activity_subscription_content_year_after:
                yearAfterImg.setImageResource(R.mipmap.subscription_buy_select);
                disposableAfterImg.setImageResource(R.mipmap.video_select);
                monthAfterImg.setImageResource(R.mipmap.video_select);
                yearAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select));
                monthAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                disposableAfter.setBackground(getDrawable(R.drawable.subscription_buy_type_select_no));
                selectResult = 1;
                break;
            case R.id.return_subscription_img:
                finish();
                break;
            case R.id.subscription_bottom_btn:

                // Only a logged-in user can pay. Otherwise a toast is shown and the login screen
                // opens, and selectResult stays as it was.
                if (MyApp.whetherTheLanding()) {

                    //选择的月服务
                    if (selectResult == 0) {

                        // The amount passed to wxPay is 100 times the totalFee string set beside
                        // it, for example 2400 with "24". The productId written here is read back
                        // by setBuyData when the screen resumes.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WeixinUtils.wxPay(SubscriptionActivity.this, 2400, "包月会员充值");
                                totalFee = "24";
                                RXSPTool.putString(SubscriptionActivity.this, "productId", "com.android.ZQYearsCN.1Month");
                            }
                        }).start();

                        //选择的是年服务
                    } else if (selectResult == 1) {
                        // Year plan: 14800 is passed to wxPay and totalFee becomes "148",
                        // mirroring the month case.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WeixinUtils.wxPay(SubscriptionActivity.this, 14800, "包年会员充值");
                                totalFee = "148";
                                RXSPTool.putString(SubscriptionActivity.this, "productId", "com.android.ZQYearsCN.12Month");
                            }
                        }).start();

                        //处理后单次
                    } else {
                        // Any selectResult other than 0 or 1, in practice 2 from the single row,
                        // pays 399 and sets totalFee to "3.99".
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WeixinUtils.wxPay(SubscriptionActivity.this, 399, "单次处理照片充值");
                                totalFee = "3.99";
                                RXSPTool.putString(SubscriptionActivity.this, "productId", "com.android.ZQYearsCN.Disposable");
                            }
                        }).start();
                    }
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                    ZQLoginActivity.getClassIntent(this);
                }

                break;
        }
    }

    /**
     * 显示
     */
    private void showDialog() {
        // Inflates a bottom popup that spans the full width and sets its title text. The activity
        // window is dimmed to half alpha while it shows, and full alpha is restored in the dismiss
        // listener.
        View convertView = LayoutInflater.from(this).inflate(R.layout.subscription_pupupwindow, null);
        PopupWindow popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });


        // Tapping the popup's image closes it, which also triggers the dismiss listener and
        // restores the window alpha.
        ImageView dialogImg = convertView.findViewById(R.id.dialog_img);
        TextView textView = convertView.findViewById(R.id.dialog_title);
        textView.setText(R.string.subscription_buttom_title2);
        dialogImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the whole activity window's alpha. FLAG_BLUR_BEHIND is added on every call,
     * including the restoring call with 1f, and is not cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 把数据存储到 GreenDao 数据库 单次处理这里
     */
    public void setGreenDaoId(long id) {
        // Marks every User row whose _id matches as bought for a single use and saves it. A
        // missing id simply matches no rows.
        List<User> queryByNativeSql = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user : queryByNativeSql) {
            user.setResultPathTwo("已购买单次");
            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
        }
    }

    public void setGreenDaoTime(String time, int position) {

        // Rows are loaded newest time first and grouped by their time value, with each group
        // keeping that order. For example, rows (A, u1), (A, u2), (B, u3) give A to [u1, u2] and B
        // to [u3], so time A with position 1 selects u2.
        List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);
        List<String> list = new ArrayList<>();
        Map<String, List<User>> map = new HashMap<>();
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            //先创建集合 然后集合添加组名
            if (!list.contains(user.getTime())) {
                list.add(user.getTime());
            }
            //然后在创建一个集合然后放到map中进行分装
            List<User> users_ = map.get(user.getTime());
            if (users_ != null) {//判断是否已经存在这个组了
                //如果组存在直接向这个组内添加用户对象
                users_.add(user);
            } else {//如果组不存在那么就先创建一个组然后在添加对象
                users_ = new ArrayList<>();
                //添加完一个对象后需要把组和集合添加起来
                users_.add(user);
                map.put(user.getTime(), users_);
            }
        }
        // time must name an existing group and position must lie within it. Otherwise map.get
        // returns null or get(position) throws, and nothing is updated.
        User user = map.get(time).get(position);
        user.setResultPathTwo("已购买单次");
        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order check runs before the member redirect, so a just-paid order is confirmed and
        // routed by the callback before setLogin can act on the old membership state.
        if (mine == 0) {
            setBuyData();

            setLogin();
        }

    }

    private void setLogin() {
        // Restores the processed-photo state saved by initView or an earlier launch, overwriting
        // the fields set from the intent.
        showContrast = RXSPTool.getInt(this, "showContrast");
        stretching = RXSPTool.getInt(this, "stretching");
        isFrom = RXSPTool.getInt(this, "isFrom");
        id = RXSPTool.getLong(this, "_id");
        time = RXSPTool.getString(this, "time");
        position = RXSPTool.getInt(this, "position");

        //不为空的时候就说明，已经是登录状态了
        if (RXSPTool.getString(this, "openid").length() > 0) {
            if (MyApp.isMembers()) {
                if (showContrast == 130) {
                    ZQAfterTreatmentActivity.getHistoryIntent(this, time, position);
                    finish();
                } else if (showContrast == 140) {
                    ZQAfterTreatmentActivity.getClassIntent(this, stretching, isFrom, id, 1);
                    finish();
                }
                RXSPTool.putInt(this, "showContrast", 0);
            }
        }

    }

    //购买操作
    public void setBuyData() {
        // All payment data comes from RXSPTool: productId is written by the button threads, and
        // the other values are stored outside this class.
        final String orderId = RXSPTool.getString(this, "orderId");
        final String weXinOpenid = RXSPTool.getString(this, "WeXinOpenid");
        final String openid = RXSPTool.getString(this, "openid");
        final String outTradeNo = RXSPTool.getString(this, "outTradeNo");
        final String productId = RXSPTool.getString(this, "productId");
        final String token = RXSPTool.getString(this, "token");


        // A non-empty orderId means an order is waiting for confirmation. It is cleared before the
        // request is sent, so another onResume does not confirm the same order twice.
        if (orderId != null) {
            if (orderId.length() > 0) {
                RXSPTool.putString(this, "orderId", null);
                //展示进度对话框
                createProgressDialog();

                // The tracked amount follows the current selectResult: 24 for 0, 148 for 1, and
                // 3.99 for any other value. It is recorded before the server confirms the order.
                if (selectResult == 0) {
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", (float) 24);
                } else if (selectResult == 1) {
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", 148.0f);
                } else {
                    Tracking.setPayment(outTradeNo, "weixinpay", "CNY", (float) 3.99);
                }
                Tracking.setEvent("event_2");
                final WeiXinBuyYesRequest weiXinBuyYesRequest = new WeiXinBuyYesRequest();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // totalFee is the value last set by initView or by a payment thread. It is
                        // sent with the stored identifiers and token to confirm the order.
                        weiXinBuyYesRequest.replaceToken(SubscriptionActivity.this, weXinOpenid, openid, totalFee, "CNY", outTradeNo, productId, orderId, token);
                        weiXinBuyYesRequest.setOnItemClickList(new WeiXinBuyYesRequest.OnItemClickListener() {
                            // The callback closes the dialog and reloads the saved page state. For
                            // plan purchases it also stores the refreshed login data. It then
                            // routes the user, resets showContrast and closes this screen.
                            @Override
                            public void onClick(LoginBean loginBean) {
                                //关闭进度条定时对话框
                                mProgressDialog.dismiss();
                                //重新读取保存的页面状态
                                showContrast = RXSPTool.getInt(SubscriptionActivity.this, "showContrast");
                                stretching = RXSPTool.getInt(SubscriptionActivity.this, "stretching");
                                isFrom = RXSPTool.getInt(SubscriptionActivity.this, "isFrom");
                                id = RXSPTool.getLong(SubscriptionActivity.this, "_id");
                                time = RXSPTool.getString(SubscriptionActivity.this, "time");
                                position = RXSPTool.getInt(SubscriptionActivity.this, "position");

                                //0 包月，1包年，2单次
                                if (selectResult != 2) {

                                    // Month and year purchases (selectResult 0 or 1) replace the
                                    // stored openid, token, loginId and endTime with the data
                                    // returned by the server. Single purchases leave them
                                    // unchanged.
                                    LoginBean.DataBean data = loginBean.data;
                                    RXSPTool.putString(SubscriptionActivity.this, "openid", data.open_id);
                                    RXSPTool.putString(SubscriptionActivity.this, "token", data.token);
                                    RXSPTool.putInt(SubscriptionActivity.this, "loginId", data.id);
                                    RXSPTool.putString(SubscriptionActivity.this, "endTime", data.end_time);
                                }
                                // 130 marks the history entry found by time and position, and 140
                                // marks the row found by _id. In both cases the record is updated
                                // before the result screen opens. Any other value only logs.
                                if (showContrast == 130) {
                                    setGreenDaoTime(time, position);

                                    ZQAfterTreatmentActivity.getHistoryIntent(SubscriptionActivity.this, time, position);
                                } else if (showContrast == 140) {
                                    setGreenDaoId(id);

                                    ZQAfterTreatmentActivity.getClassIntent(SubscriptionActivity.this, stretching, isFrom, id, 1);
                                } else {
                                    Log.d(TAG, "onResume: 111111 100");
                                }
                                // Resetting showContrast keeps setLogin from redirecting again the
                                // next time a screen reads it, and finish closes this screen in
                                // every case.
                                RXSPTool.putInt(SubscriptionActivity.this, "showContrast", 0);
                                finish();
                            }
                        });
                    }
                });
            }
        }
    }
}
