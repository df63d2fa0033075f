/*
 * Shows the About screen with the app version and a logout entry, and carries out logout after a
 * confirmation popup. getLayout gives the layout and initView fills the bound views with the title
 * and version text. Tapping the logout text opens a bottom popup only when MyApp reports a
 * logged-in user; confirming clears the saved session values and stored user rows, posts an
 * EventBus event and closes the screen. While the popup is up the window is dimmed through
 * backgroundAlpha, and dismissing it by any route restores full opacity.
 */
package com.example.zqyears_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SystemUtils;
import com.example.zqyears_java.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ZQAboutActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.about_version_number)
    TextView versionNumber;
    @BindView(R.id.cancellation_text)
    TextView cancellationText;
    @BindView(R.id.activity_about_max_layout)
    RelativeLayout maxLayout;

    /**
     * Static helper that starts this screen from any Context; the intent carries no extras.
     */
    public static void getIntent(Context context) {
        Intent intent = new Intent(context, ZQAboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_Aboutus);
        cancellationText.setVisibility(View.VISIBLE);
        String versionName = SystemUtils.getVersionName(this);
        // The version name is prefixed with "v", so a version name of 1.2 shows as v1.2.
        versionNumber.setText("v" + versionName);
    }

    @OnClick({R.id.return_img, R.id.cancellation_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.cancellation_text:
                // Logged-out users only get a toast; the confirmation popup needs a logged-in
                // state.
                if (MyApp.whetherTheLanding()) {
                    showDialog();
                } else {
                    UIUtils.showToast(getString(R.string.login_prompt));
                }
                break;

        }
    }

    private void showDialog() {
        /**
         * 设置弹出框
         */
        View contentView = LayoutInflater.from(ZQAboutActivity.this).inflate(R.layout.cancellation_popup, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable lets touches outside the popup and the
        // back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);

        // Dims the activity window to half opacity while the popup sits at the bottom of the root
        // layout.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(maxLayout, Gravity.BOTTOM, 0, 0);
        // Runs on every dismissal, including outside touches and back, so the dim is always
        // undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        Button yesButton = contentView.findViewById(R.id.cancellation_btn_yes);
        Button noButton = contentView.findViewById(R.id.cancellation_btn_no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the popup before the session data is wiped.
                popupWindow.dismiss();
                backgroundAlpha(1f);
                // 清除缓存
                RXSPTool.putString(ZQAboutActivity.this, "userInfo", null);
                RXSPTool.putString(ZQAboutActivity.this, "WeXinOpenid", null);
                RXSPTool.putString(ZQAboutActivity.this, "openid", null);
                RXSPTool.putString(ZQAboutActivity.this, "token", null);
                RXSPTool.putInt(ZQAboutActivity.this, "loginId", 0);
                RXSPTool.putString(ZQAboutActivity.this,"endTime",null);
                // Deletes every stored user row so no local user record survives the logout.
                DaoUtilsStore.getInstance().getUserDaoUtils().deleteAll();
                // 发送通知
                EventBus.getDefault().post("删除");
                finish();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    @Override
    protected void initData() {

    }

    //设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the window alpha, for example 0.5 to dim and 1 to restore, and reapplies the
        // changed attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected IPersenter initPersenter() {
        // This screen uses no presenter.
        return null;
    }
}
