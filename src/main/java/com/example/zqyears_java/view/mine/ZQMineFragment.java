/*
 * Shows the account screen: whether a user is logged in, their name, avatar, ID and membership
 * period, plus a cache-size readout and entries that open other screens, popups and dialogs. Login
 * state is read from shared preferences through RXSPTool and MyApp. logInToDealWith redraws the
 * header from that state both when the view is built and on every onResume, so changes made
 * elsewhere appear when the user returns. Clicks on the bound views all go into OnClick, which
 * dispatches by view id. The sign-out and customer-service popups dim the host activity window
 * through backgroundAlpha and restore it on dismissal. Cache clearing uses a modal Dialog kept in
 * a field so its buttons can close it.
 */
package com.example.zqyears_java.view.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.persenter.me.MinePersenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.CacheDataManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.example.zqyears_java.view.home.view.ImageViewPlus;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.example.zqyears_java.view.mine.activity.ZQOpinionActivity;
import com.luck.picture.lib.tools.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ZQMineFragment extends BaseFragment {


    @BindView(R.id.fragment_mine_head_img)
    ImageView headImg;
    @BindView(R.id.fragment_mine_name)
    TextView headName;
    @BindView(R.id.fragment_mine_id)
    TextView headId;
    @BindView(R.id.fragment_mine_the_period_of_validity_subtitle)
    TextView subTitleText;
    @BindView(R.id.fragment_mine_the_period_of_validity_text)
    TextView timeText;
    @BindView(R.id.fragment_mine_layout_btn)
    TextView btnText;
    @BindView(R.id.fragment_mine_head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.fragment_mine_head_loginYes)
    ImageViewPlus loginYesImg;
    @BindView(R.id.fragment_mine_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.mine_clear_countTv)
    TextView clearCount;
    @BindView(R.id.mine_sign_out_layout)
    LinearLayout signOutLayout;
    /**
     * Kept as a field because the confirm and cancel listeners built in initCache read it at click
     * time, after initCache has assigned it.
     */
    private Dialog dialog;
    /**
     * Parsed from the stored userInfo JSON. If parsing fails, these keep the values from an
     * earlier call, or null on the first call.
     */
    private String nickname;
    private String headimgurl;

    /**
     * Both storage permissions are requested together when the QR code save is tapped without
     * WRITE_EXTERNAL_STORAGE granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Does nothing, so any prompt passed here is dropped without being shown.
     */
    @Override
    public void showErrMsg(String prompt) {}

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView(View view) {
        loginYesImg.postInvalidate();

        // The cache size is computed here and again after clearing. A failure is only logged, so
        // the label keeps its layout text.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(getActivity());
            clearCount.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fills the header from the stored login state; onResume repeats this on every return to
        // the fragment.
        logInToDealWith();
    }

    /**
     * 已登陆处理
     */
    public void logInToDealWith() {
        // There are three outcomes. Logged in with non-empty userInfo shows the user's details.
        // Logged in with null or empty userInfo leaves every header view as it was. Not logged in
        // resets the header to the guest layout.
        if (MyApp.whetherTheLanding()) {
            String userInfo = RXSPTool.getString(context, "userInfo");
            int loginId = RXSPTool.getInt(context, "loginId");
            if (userInfo != null && userInfo.length() > 0) {
                try {
                    // userInfo must be a JSON object with string keys nickname and headimgurl. A
                    // missing key throws JSONException, which is caught, and the views below are
                    // still set from whatever the fields hold.
                    JSONObject jsonObject = new JSONObject(userInfo);
                    nickname = jsonObject.getString("nickname");
                    headimgurl = jsonObject.getString("headimgurl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                headName.setText(nickname);
                // Shows the loaded avatar and hides the placeholder image; the guest branch does
                // the reverse.
                loginYesImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(headimgurl).into(loginYesImg);
                headImg.setVisibility(View.INVISIBLE);
                // For example, a stored loginId of 1024 is displayed as "ID:1024".
                headId.setText("ID:" + loginId);
                // 判断是否是VIP
                if (MyApp.isMembers()) {
                    // endTime is shown exactly as stored, with no date formatting.
                    String endTime = RXSPTool.getString(context, "endTime");
                    subTitleText.setText(R.string.mine_vip_the_period_of_validity);
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(endTime);
                    btnText.setText(R.string.mine_vip_layout_btn_text);
                } else {
                    subTitleText.setText(R.string.mine_vip_layout_title);
                    timeText.setVisibility(View.GONE);
                    btnText.setText(R.string.mine_vip_layout_btn_text2);
                }
                // Turns off the header click while logged in, so a tap does not open the login
                // screen; the guest branch turns it back on.
                headLayout.setClickable(false);
                signOutLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Every header view is reset here, so output from an earlier logged-in pass does not
            // linger after sign-out.
            headLayout.setClickable(true);
            headName.setText(R.string.mine_head_login);
            headImg.setVisibility(View.VISIBLE);
            loginYesImg.setVisibility(View.GONE);
            headId.setText(R.string.mine_head_id);
            subTitleText.setText(R.string.mine_vip_layout_title);
            timeText.setVisibility(View.GONE);
            btnText.setText(R.string.mine_vip_layout_btn_text2);
            signOutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the login state on each resume, for example after returning from the login
        // screen launched by the header click.
        logInToDealWith();
    }

    @Override
    protected IPersenter createPersenter() {
        return new MinePersenter();
    }

    @OnClick({R.id.fragment_mine_head_layout, R.id.mine_banner_img, R.id.mine_opinion_layout,
            R.id.mine_clear_layout, R.id.mine_praise_layout, R.id.mine_aboutus_layout,
            R.id.mine_serviceAgreement_layout, R.id.mine_PrivacyPolicy_layout, R.id.mine_customer_service_layout,
            R.id.mine_sign_out_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            // 点击登录跳转到登录页面
            case R.id.fragment_mine_head_layout:
                // The login screen opens only when no openid is stored, so with a stored openid
                // the tap does nothing.
                String openid = RXSPTool.getString(context, "openid");
                if (null == openid || !(openid.length() > 0)) {
                    ZQLoginActivity.getClassIntent(getActivity());
                }
                break;
            // 点击Banner跳转到会员订阅页面
            case R.id.mine_banner_img:
                SubscriptionActivity.getClassIntent(getActivity(), 1);
                break;
            // 点击跳转到意见反馈页面
            case R.id.mine_opinion_layout:
                ZQOpinionActivity.getIntent(getActivity());
                break;
            // 点击清除缓存
            case R.id.mine_clear_layout:
                initCache();
                break;
            // 点击跳转到关于我们页面
            case R.id.mine_aboutus_layout:
                ZQAboutActivity.getIntent(getActivity());
                break;
            // 点击跳转到服务协议
            case R.id.mine_serviceAgreement_layout:
                // Opens the in-app web view with a page address and the title shown for it.
                ZQWebViewActivity.getClassIntent(getContext(),
                        "http://policy.example/app/policy/userPolicy.html", "用户协议");
                break;
            // 点击跳转到隐私协议
            case R.id.mine_PrivacyPolicy_layout:
                ZQWebViewActivity.getClassIntent(getActivity(),
                        "http://policy.example/app/policy/privacyPolicy.html", "隐私政策");
                break;
            // 点击显示在线客服联系我们
            case R.id.mine_customer_service_layout:
                showPopup();
                break;
            // 点击退出登录
            case R.id.mine_sign_out_layout:
                showSignOutDialog();
                break;
        }
    }

    /**
     * 弹窗
     */
    private void showSignOutDialog() {
        // Inflated with a null parent, so layout params on the layout's root are ignored and the
        // PopupWindow size below applies instead.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.mine_sign_out_popup, null, false);

        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        // One fifth of the screen height, e.g. 1920 px gives a 384 px tall popup.
        int height = screenHeight / 5;
        // Width wraps the content, while the height is fixed at the computed fifth of the screen.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, height);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //更改屏幕亮度
        backgroundAlpha(0.5f);
        //显示在父容器的中间位置
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        //popup界面消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // A focusable popup with a background drawable also closes on a back press or an
            // outside touch, and those paths end here too, which restores the dimmed window.
            @Override
            public void onDismiss() {
                //恢复屏幕亮度
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // 控件
        Button cancelBtn = inflate.findViewById(R.id.mine_sign_out_popup_cancel);// 取消
        Button confirm = inflate.findViewById(R.id.mine_sign_out_popup_confirm);// 确定
        // 设置按键点击事件
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores brightness before dismissing; the dismiss listener then sets the same
                // alpha again.
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // 设置 确定 键按键事件
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears each stored login key and sets loginId to 0 before redrawing the header,
                // so the redraw reads the cleared values.
                RXSPTool.putString(getContext(), "userInfo", null);
                RXSPTool.putString(getContext(), "WeXinOpenid", null);
                RXSPTool.putString(getContext(), "openid", null);
                RXSPTool.putString(getContext(), "token", null);
                RXSPTool.putInt(getContext(), "loginId", 0);
                RXSPTool.putString(getContext(), "endTime", null);
                // Runs before the popup closes, so the guest layout is already showing when the
                // dim is removed.
                logInToDealWith();
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

    }

    private void showPopup() {
        // Uses the same dim-and-restore pattern as the sign-out popup, but the popup is sized to
        // its content.
        final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.customer_service_popup, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //更改屏幕亮度
        backgroundAlpha(0.5f);
        //显示在父容器的中间位置
        popupWindow.showAtLocation(maxLayout, Gravity.CENTER, 0, 0);
        //popup界面消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕亮度
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // 控件
        TextView saveBtn = inflate.findViewById(R.id.popup_bottom_btn);// 保存二维码
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without write permission, a tap only requests the storage permissions and leaves
                // the popup open. The image is saved only on a tap made after permission is
                // granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, 1);
                } else {
                    //权限已成功添加
                    BitmapUtils.saveImageToGallery(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.qr_code_icon), getActivity());
                    // Undims and closes the popup only after the bundled QR image has been decoded
                    // and handed to BitmapUtils.
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                }
            }
        });

    }


    /**
     * 更改屏幕亮度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window: 0.5 makes the screen behind a popup
        // half transparent and 1 restores it. The fragment must be attached, because getActivity
        // is dereferenced. The blur flag is added on every call, including when restoring to 1.
        WindowManager.LayoutParams bp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        bp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(bp);
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled, so only its two buttons close it.
     */
    private void initCache() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_clear, null);
        // 控件
        TextView cancelBtn = mView.findViewById(R.id.cancel);
        TextView confirm = mView.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清除缓存
                CacheDataManager.clearAllCache(getActivity());
                // 删除数据库缓存
                DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                // Posts the string "删除" on the default EventBus, so subscribers to String events
                // can react to the deleted data.
                EventBus.getDefault().post("删除");
                dialog.dismiss();
                // Re-reads the cache size after clearing so the label shows what remains.
                try {
                    String totalCacheSize = CacheDataManager.getTotalCacheSize(getActivity());
                    clearCount.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Assigned before show, so the button listeners above, which read the field when clicked,
        // dismiss this instance.
        dialog = new Dialog(getActivity(), R.style.MyDialog);//创建Dialog并设置样式主题
        dialog.setCancelable(false);//设置Dialog不可取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(mView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        // Centers the dialog window; the attributes are written back unchanged.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }
}
