/*
 * Login screen that allows WeChat sign-in only after the user ticks the agreement box, and makes
 * each agreement or privacy title in the bottom text a link to a web page. WeChat authorization is
 * sent from OnClick, while the login request itself starts in onResume from the WeChat user info
 * saved in preferences, together with device details, through the presenter. The presenter answers
 * through LoginDataReturn or showErrMsg, and both close the progress dialog created in onResume. A
 * successful reply saves the account values, reports a registration or a login event, and closes
 * the screen.
 */
package com.example.zqyears_java.view.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.interfaces.me.LoginConstract;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.persenter.me.LoginPersenter;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SystemUtils;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ZQLoginActivity extends BaseActivity implements LoginConstract.MineView {
    private static final int RC_SIGN_IN = 101;
    private static final String TAG = "Cannot invoke method length() on null object";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.activity_login_bottom_select_img)
    ImageView selectImg;//是否同意协议的按钮
    @BindView(R.id.activity_login_bottom_text)
    TextView bottomText;
    /**
     * 文本高亮时的背景色
     */
    private int highlightBgNormalColor;

    /**
     * 文本高亮时的点击背景色
     */
    private int highlightBgPressedColor;

    /**
     * 文本高亮色
     */
    private int highlightTextNormalColor;

    /**
     * 文本高亮时的点击文本色
     */
    private int highlightTextPressedColor;
    /**
     * Null until the first login attempt. A dismissed dialog stays assigned, so onResume tests
     * isShowing as well as null before it starts another request.
     */
    private ProgressDialog mProgressDialog;

    /**
     * 是否选择了协议
     */
    private boolean isSelectBottomImg;//false为未选择

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    /**
     * The four highlight colors must be set before generateSp runs, because each span copies the
     * color values when it is built. Both background colors come from the same attribute, so the
     * background does not change when a link is pressed.
     */
    @Override
    protected void initView() {
        titleTv.setVisibility(View.GONE);

        highlightTextNormalColor = ContextCompat.getColor(this, R.color.login_bottom_text);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.login_btn2);
        // getAttrColor returns the raw resolved data of the theme attribute, not a resource
        // lookup.
        highlightBgNormalColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);
        highlightBgPressedColor = QMUIResHelper.getAttrColor(this, R.attr.actionBarDivider);

        // The spans are built from the text the layout already holds. If neither title appears in
        // it, the text is shown with no links.
        String textStr = bottomText.getText().toString();
        // Without a LinkMovementMethod the TextView does not pass touches to
        // ClickableSpan.onClick, so the links would never open.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = generateSp(textStr);
        bottomText.setText(spannableString);
    }

    /**
     * 登录中
     */
    private void createProgressDialog() {
        // Back and outside touches cannot close this dialog. LoginDataReturn and showErrMsg dismiss
        // it when the login reply or its error arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("登录中，请稍后");
        mProgressDialog.show();
    }

    /**
     * Starts the screen with a plain intent that adds no task flags, so callers are expected to
     * pass an Activity context.
     */
    public static void getClassIntent(Context mContext) {
        Intent intent = new Intent(mContext, ZQLoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 设置用户协议和隐私政策的字体颜色
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);

        int startUserClause = 0;
        while (true) {
            int clauseStart = content.indexOf("《用户协议》", startUserClause);
            // indexOf returns -1 once no further match exists, which also happens at once for
            // empty content.
            if (clauseStart <= -1) {
                break;
            }

            // Moving the search start past the match ends the loop and keeps spans from
            // overlapping. Restarting at clauseStart would find the same match forever.
            startUserClause = clauseStart + "《用户协议》".length();

          // The span covers exactly the matched title, from its start up to the new search
          // position. INCLUSIVE_EXCLUSIVE lets text inserted at its start join the span, but not
          // text inserted at its end.
          sp.setSpan(new QMUITouchableSpan( highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    ZQWebViewActivity.getClassIntent(ZQLoginActivity.this,"http://h5.example/policy/userPolicy.html","用户协议");
                }
            }, clauseStart, startUserClause, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        int startPrivacy = 0;
        while (true) {
            int policyStart = content.indexOf("《隐私政策》", startPrivacy);
            if (policyStart <= -1) {
                break;
            }
            // Same step as for the first title: the search moves past the match so that the loop
            // ends.
            startPrivacy = policyStart + "《隐私政策》".length();

            sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    ZQWebViewActivity.getClassIntent(ZQLoginActivity.this,"http://h5.example/policy/privacyPolicy.html","隐私政策");
                }
            }, policyStart, startPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    /**
     * All six bound views call this method. Only the back button, the agreement toggle and the
     * WeChat button do anything here.
     */
    @OnClick({R.id.activity_facebook_login, R.id.activity_login_bottom_select_img, R.id.activity_goole_login, R.id.return_img, R.id.activity_twitter_login, R.id.activity_wechat_login})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.activity_login_bottom_select_img:
                // The icon and the flag change together, so the image always shows whether the
                // agreement is ticked.
                if (isSelectBottomImg) {
                    selectImg.setImageResource(R.mipmap.video_select);
                    isSelectBottomImg = false;
                } else {
                    selectImg.setImageResource(R.mipmap.yes_select_icon);
                    isSelectBottomImg = true;
                }
                break;
            case R.id.activity_facebook_login:
                break;
            case R.id.activity_goole_login:
                break;
            case R.id.activity_twitter_login:
                break;
            case R.id.activity_wechat_login:
                // Agreement is checked first and app installation second. Only when both pass is
                // an authorization request sent. The login continues later in onResume, which
                // reads the saved "userInfo" and "WeXinOpenid".
                if (isSelectBottomImg) {
                    if (!MyApp.api.isWXAppInstalled()) {
                        Toast.makeText(this, R.string.login_wechat_no_text, Toast.LENGTH_SHORT).show();
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        // "snsapi_userinfo" asks WeChat for the user's profile, not only for an
                        // identity check. The state string is returned unchanged with the
                        // response.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        MyApp.api.sendReq(req);
                    }
                } else {
                    UIUtils.showToast("请勾选已阅读用户协议和隐私政策");
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from WeChat. A non-empty "userInfo"
        // starts a dialog and a login request, unless one is still waiting for its reply.
        String userObject = RXSPTool.getString(this, "userInfo");
        String wechatId = RXSPTool.getString(this, "WeXinOpenid");

        if (!userObject.isEmpty() && (mProgressDialog == null || !mProgressDialog.isShowing())) {
            createProgressDialog();
            String nick = null;
            // If the JSON cannot be parsed, nick stays null. If only "headimgurl" is missing, the
            // exception comes after nick has already been read, so the nickname is kept.
            try {
                JSONObject jsonObject = new JSONObject(userObject);
                nick = jsonObject.getString("nickname");
                jsonObject.getString("headimgurl");
			} catch (JSONException e) {
				e.printStackTrace();
			}
            //过滤特殊字符
            nick = Utils.filterEmoji(nick);
            String pgName = SystemUtils.getPgName(ZQLoginActivity.this);
            // A key missing from the device map gives null for that value, and the null is passed
            // on to the request.
            HashMap<String,String> allMap= DeviceIdUtil.getDeviceInfo();
            String ua = allMap.get("UA");
            String ip = allMap.get("IP");
            String mac = allMap.get("MAC");
            String os = allMap.get("OS");
            String oaid = allMap.get("OAID");
            String androidId = allMap.get("androidId");
            String imei = allMap.get("imei");
            String appstore = allMap.get("appstore");

            ((LoginPersenter) persenter).getLoginData(wechatId, 0, nick, pgName, ua, ip,
                    mac,os,oaid,androidId,imei,appstore);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return new LoginPersenter();
    }

    @Override
    public void showErrMsg(String msg) {
        // The login request failed: the dialog closes so the screen can be used again.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.showErrMsg(msg);
    }

    @Override
    public void LoginDataReturn(LoginBean loginBean) {
        // Only a response with non-null data counts as success. Any other response closes the
        // dialog and leaves the screen as it is.
        mProgressDialog.dismiss();
        if (loginBean!=null) {
            if (loginBean.data != null) {
                UIUtils.showToast(getString(R.string.login_yes));
                LoginBean.DataBean dataBean = loginBean.data;
                // Saves the session values under the keys "openid", "token", "loginId" and
                // "endTime" for other screens to read from preferences.
                RXSPTool.putString(this, "openid", dataBean.open_id);
                RXSPTool.putString(this, "token", dataBean.token);
                RXSPTool.putInt(this,"loginId",dataBean.id);
                RXSPTool.putString(this,"endTime",dataBean.end_time);
                // isLogin 0 takes the new-user path: it records a registration event keyed by
                // open_id. Any other value records a login success instead.
                if(dataBean.isLogin == 0){
                    //新用户
                    Tracking.setEvent("event_1");
                    Tracking.setRegisterWithAccountID(dataBean.open_id);
                }else{
                    //老用户登录成功
                    Tracking.setLoginSuccessBusiness(dataBean.open_id);
                }
                // The screen closes only on this success path.
                finish();
            }
        }
    }


    /**
     * 设置选择文本的样式
     */
    public abstract class QMUITouchableSpan extends ClickableSpan {

        /**
         * The four colors are fixed when the span is built. updateDrawState picks the pressed pair
         * or the normal pair according to mIsPressed.
         */
        private int mNormalTextColor;
        private int mPressedTextColor;
        private int mNormalBackgroundColor;
        private int mPressedBackgroundColor;
        /**
         * Changed only through setPressed. While it is false, the span draws with the normal
         * colors.
         */
        private boolean mIsPressed;
        /**
         * False by default, which removes the underline that ClickableSpan would otherwise draw.
         */
        private boolean mIsNeedUnderline = false;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor,
                                 int normalBackgroundColor, int pressedBackgroundColor) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBackgroundColor = normalBackgroundColor;
            mPressedBackgroundColor = pressedBackgroundColor;
        }

        /**
         * Marked final so that subclasses supply onSpanClick instead. Clicks that arrive after the
         * view has left its window are dropped.
         */
        @Override
        public final void onClick(View widget) {
            // 仅在 View 已附加到窗口时才响应点击
            if (ViewCompat.isAttachedToWindow(widget)) {
                onSpanClick(widget);
            }
        }

        public abstract void onSpanClick(View widget);

        public void setNormalTextColor(int normalTextColor) {
            mNormalTextColor = normalTextColor;
        }

        public void setPressedTextColor(int pressedTextColor) {
            mPressedTextColor = pressedTextColor;
        }

        public int getNormalTextColor() {
            return mNormalTextColor;
        }

        public int getNormalBackgroundColor() {
            return mNormalBackgroundColor;
        }

        public int getPressedBackgroundColor() {
            return mPressedBackgroundColor;
        }

        public int getPressedTextColor() {
            return mPressedTextColor;
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        public boolean isPressed() {
            return mIsPressed;
        }

        public void setIsNeedUnderline(boolean needUnderline) {
            mIsNeedUnderline = needUnderline;
        }

        /**
         * Called by the text layout each time the span is drawn. It sets the text color, the
         * background color and the underline from the current pressed state.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            ds.setUnderlineText(mIsNeedUnderline);
        }
    }

    /**
     * Reads values of attributes defined in the activity's theme.
     */
    public static class QMUIResHelper {
        /*
         * 获取主题中定义的某一属性
         */
        public static float getAttrFloatValue(Context context, int attr) {
            TypedValue typedValue = new TypedValue();
            // Passing true follows references, so an attribute that points to a resource resolves
            // to its final value.
            context.getTheme().resolveAttribute(attr, typedValue, true);
            return typedValue.getFloat();
        }

        /**
         * The data field is a packed ARGB color only when the attribute resolves to a plain color
         * value.
         */
        public static int getAttrColor(Context context, int attr) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attr, typedValue, true);
            return typedValue.data;
        }
    }
}
