/*
 * Checks WeChat login, sign-out, share and pay end to end. Before each test WeChat is marked
 * installed, and the pay API host is routed to a handler that records each order body in orders.
 * Requests the SDK sends come back as intents to the WeChat package; lastToWeChat drains them and
 * rebuilds the SDK's request object from the bundle. answer() builds the SDK response intent and
 * starts the app's wxapi activity with it. Session state is read and written through RXSPTool, so
 * logIn() can preset a signed-in non-member. Tests that reroute a server host restore its normal
 * handler in a finally block, because the server is shared.
 */
package com.example.zqyears_java;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.wxapi.WXEntryActivity;
import com.example.zqyears_java.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AppServer;
import standin.PayServer;
import standin.StandInServer;
import standin.WeChatStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat login, sign-out, share and pay. The test plays the WeChat app: it is marked installed, it
 * receives what the SDK sends to it, and it hands its answers to the wxapi activities as WeChat does.
 * WeChat's servers, the app's server and the purchase confirmation are the stand-ins.
 */
@RunWith(StandIns.Runner.class)
public class WeChatTest {
    static {
        // Run in a static initializer so the server setting exists before any activity reads it.
        StandIns.start();
    }

    private static final String WECHAT = "com.tencent.mm";
    /**
     * NON_MEMBER_TOKEN is 64 zeros followed by "a1b3cdef", so position 65 holds '1' and position
     * 67 holds '3', both odd.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** A token as the app's server gives a non-member: the characters at 65 and 67 are not both even. */
    private static final String NON_MEMBER_TOKEN = new String(new char[64]).replace('\0', '0') + "a1b3cdef";
    /** The orders the app places at WeChat Pay, as the stand-in receives them. */
    private final List<String> orders = new CopyOnWriteArrayList<>();

    @Before
    public void weChatInstalled() {
        WeChatStandIn pay = new WeChatStandIn();
        // Each order body is recorded before the WeChatStandIn answers, so tests can check the fee
        // and trade number the app sent. The list belongs to this test instance.
        StandIns.server().host("api.mch.weixin.qq.com", request -> {
            orders.add(new String(request.body, StandardCharsets.UTF_8));
            return pay.handle(request);
        });
        PackageInfo wx = new PackageInfo();
        wx.packageName = WECHAT;
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = WECHAT;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".plugin.wallet.pay.WXPayEntryActivity");
        // Installing the package makes the package manager report WeChat as present with this
        // metadata, so the SDK's installed-app checks pass.
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    @Test
    public void loginThroughWeChatShowsTheUserOnTheMineTab() throws Exception {
        ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class).setup();
        // The select image is tapped before the login button; the login flow is exercised only in
        // this order.
        click(login.get(), R.id.activity_login_bottom_select_img);
        click(login.get(), R.id.activity_wechat_login);
        // Rebuilding SendAuth.Req from the bundle checks what the app asked WeChat for: user info
        // scope and a state to be echoed.
        SendAuth.Req req = new SendAuth.Req(lastToWeChat());
        assertEquals("snsapi_userinfo", req.scope);

        // Pausing matches the login screen going to the background while WeChat is in front. The
        // resume below is what lets it act on the stored answer.
        login.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        // nanoTime makes the auth code differ on every run, so no earlier answer can be reused.
        resp.code = "code-" + System.nanoTime();
        resp.state = req.state;
        Activity entry = answer(WXEntryActivity.class, resp);
        // The entry activity finishes once it has stored the user info and the openid from the
        // exchange; the wait covers the network round trip.
        StandIns.await(entry::isFinishing);
        JSONObject userInfo = new JSONObject(RXSPTool.getString(app, "userInfo"));
        assertTrue(RXSPTool.getString(app, "WeXinOpenid").startsWith("o"));

        login.resume();
        StandIns.await(() -> login.get().isFinishing());
        assertEquals(app.getString(R.string.login_yes), ShadowToast.getTextOfLatestToast());
        // On resume, the login screen copies the WeChat openid to openid and stores the token and
        // login id from the app server.
        assertEquals(RXSPTool.getString(app, "WeXinOpenid"), RXSPTool.getString(app, "openid"));
        assertFalse(RXSPTool.getString(app, "token").isEmpty());
        int loginId = RXSPTool.getInt(app, "loginId");
        assertTrue(loginId > 0);

        Activity main = mineTab();
        assertEquals(userInfo.getString("nickname"), text(main, R.id.fragment_mine_name));
        // The mine tab shows the stored login id after an "ID:" prefix, so loginId 10001 reads
        // ID:10001.
        assertEquals("ID:" + loginId, text(main, R.id.fragment_mine_id));
        assertEquals(app.getString(R.string.mine_vip_layout_title), text(main, R.id.fragment_mine_the_period_of_validity_subtitle));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());
    }

    @Test
    public void aRefusedLoginClosesTheWaitDialogEachTime() {
        // With user info and an openid already stored, building the login screen starts a server
        // login at once, as the first wait shows, with no taps.
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"n\",\"headimgurl\":\"\"}");
        RXSPTool.putString(app, "WeXinOpenid", "o-refused");
        try {
            // First refusal: HTTP 200 with a status of 500 in the body.
            StandIns.server().host("203.0.113.10", request -> StandInServer.Response.json(200, "{\"status\":500,\"data\":null}"));
            ActivityController<ZQLoginActivity> login = Robolectric.buildActivity(ZQLoginActivity.class).setup();
            StandIns.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            // Second refusal: an HTTP 500. pause then resume retries the login, so both error
            // paths must close the wait dialog.
            StandIns.server().host("203.0.113.10", request -> StandInServer.Response.json(500, "{}"));
            login.pause().resume();
            StandIns.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            // The toast text is compared as stored in the app, and the screen stays open for
            // another try.
            assertEquals("登录失败，请稍后重试", ShadowToast.getTextOfLatestToast());
            assertFalse(login.get().isFinishing());
        } finally {
            // The app server host is shared across tests for the JVM, so its normal handler is put
            // back even when an assertion fails.
            StandIns.server().host("203.0.113.10", new AppServer());
        }
    }

    @Test
    public void anAnswerOtherThanAGrantedLoginJustCloses() {
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // An auth denial and a share reply both end in the entry activity finishing, without
        // storing a session.
        assertTrue(answer(WXEntryActivity.class, denied).isFinishing());
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        assertTrue(answer(WXEntryActivity.class, shared).isFinishing());
        assertEquals("", RXSPTool.getString(app, "userInfo"));
        assertEquals("", RXSPTool.getString(app, "WeXinOpenid"));
    }

    @Test
    public void signOutConfirmClearsTheSessionAndCancelKeepsIt() {
        logIn();
        Activity main = mineTab();
        click(main, R.id.mine_sign_out_layout);
        // Cancel is tried first; openid and the sign-out row must survive it before confirm is
        // checked.
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.mine_sign_out_popup_cancel);
        assertEquals("o-test", RXSPTool.getString(app, "openid"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());

        click(main, R.id.mine_sign_out_layout);
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.mine_sign_out_popup_confirm);
        // Confirm empties all five session keys and zeroes loginId, and the mine tab falls back to
        // its login prompt.
        for (String key : new String[]{"userInfo", "WeXinOpenid", "openid", "token", "endTime"}) {
            assertEquals(key, "", RXSPTool.getString(app, key));
        }
        assertEquals(0, RXSPTool.getInt(app, "loginId"));
        assertEquals(app.getString(R.string.mine_head_login), text(main, R.id.fragment_mine_name));
        assertEquals(View.GONE, main.findViewById(R.id.mine_sign_out_layout).getVisibility());
    }

    @Test
    public void aFreeModeResultIsSharedAsAnImageToChatAndMoments() throws Exception {
        logIn();
        // Mode 3 is a free mode, so this logged-in non-member may share without buying.
        Activity after = resultScreen(3);
        click(after, R.id.activity_after_treatment_bottom_share_wechat_layout);
        // Each lastToWeChat drains the started intents, so chat and moments each read only their
        // own request.
        SendMessageToWX.Req chat = new SendMessageToWX.Req(lastToWeChat());
        click(after, R.id.activity_after_treatment_bottom_share_circle_of_friends_layout);
        SendMessageToWX.Req moments = new SendMessageToWX.Req(lastToWeChat());

        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        for (SendMessageToWX.Req req : new SendMessageToWX.Req[]{chat, moments}) {
            // The image is sent as bytes in a WXImageObject, with a thumbnail, not as a path or
            // link.
            assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
            assertTrue(req.message.thumbData.length > 0);
        }
    }

    @Test
    public void sharingOrPayingLoggedOutAsksToLogIn() throws Exception {
        // No logIn here, so share and pay must both stop at the login prompt and start
        // ZQLoginActivity.
        Activity after = resultScreen(4);
        click(after, R.id.activity_after_treatment_bottom_share_wechat_layout);
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        assertTrue(started().contains(ZQLoginActivity.class.getName()));

        Activity subscription = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(app, SubscriptionActivity.class).putExtra("mine", 1)).setup().get();
        // Resetting the toasts makes sure the second prompt comes from the pay tap, not from the
        // share tap before it.
        ShadowToast.reset();
        click(subscription, R.id.subscription_bottom_btn);
        assertEquals(app.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        assertTrue(started().contains(ZQLoginActivity.class.getName()));
    }

    @Test
    public void payPlacesAnOrderForTheChosenPlanAndSendsAPayReq() throws Exception {
        logIn();
        Activity subscription = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(app, SubscriptionActivity.class).putExtra("mine", 1)).setup().get();
        click(subscription, R.id.activity_subscription_content_month);
        PayReq month = pay(subscription, "com.android.ZQYearsCN.1Month");
        // Read before the year order is placed, because each order overwrites outTradeNo.
        String monthOrder = RXSPTool.getString(app, "outTradeNo");
        click(subscription, R.id.activity_subscription_content_year);
        PayReq year = pay(subscription, "com.android.ZQYearsCN.12Month");

        assertEquals(Constant.WX_APPID_BUY, month.appId);
        assertEquals("Sign=WXPay", year.packageValue);
        // Each plan gets its own prepay id from the pay API, so two orders were placed, not one
        // reused.
        assertFalse(month.prepayId.equals(year.prepayId));
        // orders is in arrival order: index 0 is the month order and index 1 the year order.
        assertTrue(orders.get(0).contains("<out_trade_no><![CDATA[" + monthOrder + "]]>"));
        assertTrue(orders.get(0).contains("<total_fee><![CDATA[2400]]>"));
        assertTrue(orders.get(1).contains("<total_fee><![CDATA[14800]]>"));
    }

    @Test
    public void onlyASucceededPaymentIsConfirmedAndMarksTheSinglePurchase() throws Exception {
        logIn();
        // A mode 1 record with no bought value, which the single purchase is meant to mark.
        User user = new User(null, photo(), "2024-05-01 10:00", 1, 1, base64Jpeg(), null);
        DaoUtilsStore.getInstance().getUserDaoUtils().insert(user);
        // showContrast, stretching, isFrom 1100 and _id tell the subscription screen which record
        // the single purchase belongs to.
        ActivityController<SubscriptionActivity> subscription = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(app, SubscriptionActivity.class).putExtra("showContrast", 140).putExtra("stretching", 1)
                        .putExtra("isFrom", 1100).putExtra("_id", user.get_id())).setup();
        click(subscription.get(), R.id.activity_subscription_content_disposable_after);
        PayReq req = pay(subscription.get(), "com.android.ZQYearsCN.Disposable");
        String order = "<out_trade_no><![CDATA[" + RXSPTool.getString(app, "outTradeNo") + "]]>";
        // anyMatch ties the fee 399 to this order's trade number rather than to whichever order
        // came first.
        assertTrue(orders.stream().anyMatch(o -> o.contains(order) && o.contains("<total_fee><![CDATA[399]]>")));

        subscription.pause();
        // A cancelled payment leaves orderId empty and keeps the subscription screen open.
        answer(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_USER_CANCEL, req.prepayId));
        subscription.resume();
        // Idling runs what resume posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", RXSPTool.getString(app, "orderId"));
        assertFalse(subscription.get().isFinishing());

        // The payment succeeds: set here, by the test, in WeChat's answer and in the purchase
        // confirmation, whose stand-in otherwise answers every order unpaid.
        StandIns.server().host("pay.example", request -> StandInServer.Response.json(200, "{\"status\":200,"
                + "\"message\":\"paid\",\"data\":{\"id\":10001,\"open_id\":\"o-test\",\"token\":\"" + NON_MEMBER_TOKEN + "\"}}"));
        // The rerouting is undone in finally, so a failed wait cannot leave every later order
        // paid.
        try {
            subscription.pause();
            // A success answer with the same prepay id; the screen confirms it with the purchase
            // host on resume.
            answer(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_OK, req.prepayId));
            subscription.resume();
            StandIns.await(() -> subscription.get().isFinishing());
        } finally {
            StandIns.server().host("pay.example", new PayServer());
        }
        assertEquals("", RXSPTool.getString(app, "orderId"));
        // The record is read back by its id, so the check sees what was stored, not the entity in
        // memory.
        User marked = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{String.valueOf(user.get_id())}).get(0);
        // The bought marker string written into ResultPathTwo is what later lets this record save
        // without a member.
        assertEquals("已购买单次", marked.getResultPathTwo());
        assertTrue(started().contains(ZQAfterTreatmentActivity.class.getName()));
    }

    // --- WeChat's side ---

    /** The request the SDK last handed to WeChat, as its bundle. */
    private Bundle lastToWeChat() {
        Bundle last = null;
        // The loop empties the started intents and keeps the extras of the last one aimed at
        // WeChat. Intents to other packages are dropped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (WECHAT.equals(intent.getComponent().getPackageName())) last = intent.getExtras();
        }
        assertNotNull("nothing sent to WeChat", last);
        return last;
    }

    /** WeChat's answer, delivered to the app's wxapi activity the way WeChat starts it. */
    private Activity answer(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The content names the app's WeChat app id, matching what the SDK would send back.
        String content = "weixin://sendresp?appid=" + Constant.WX_APPID;
        Intent intent = new Intent(app, entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT));
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    private static PayResp payResp(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        return resp;
    }

    /** Taps pay, waits for the order (the product id is stored after it) and returns the PayReq sent to WeChat. */
    private PayReq pay(Activity subscription, String productId) {
        click(subscription, R.id.subscription_bottom_btn);
        // productId is stored only after the order returns, so the wait ends once the PayReq has
        // been sent.
        StandIns.await(() -> productId.equals(RXSPTool.getString(app, "productId")));
        PayReq req = new PayReq();
        req.fromBundle(lastToWeChat());
        // checkArgs fails if any field WeChat needs for payment is missing from the request.
        assertTrue(req.checkArgs());
        return req;
    }

    // --- app side ---

    /** A non-member session as a finished WeChat login leaves it. */
    private void logIn() {
        // Both openids are set: WeXinOpenid from WeChat and openid from the app server, as a
        // finished login leaves them.
        RXSPTool.putString(app, "WeXinOpenid", "o-wx");
        RXSPTool.putString(app, "userInfo", "{\"nickname\":\"Ann\",\"headimgurl\":\"\"}");
        RXSPTool.putString(app, "openid", "o-test");
        RXSPTool.putString(app, "token", NON_MEMBER_TOKEN);
        RXSPTool.putInt(app, "loginId", 10001);
        // An empty endTime means no membership period is stored.
        RXSPTool.putString(app, "endTime", "");
    }

    private Activity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_mine);
        // Idling lets the tab switch and the fragment's views settle before texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The result screen of a history record of the given mode. */
    private Activity resultScreen(int mode) throws Exception {
        User user = new User(null, photo(), "2024-05-01 09:00", 1, mode, base64Jpeg(), null);
        DaoUtilsStore.getInstance().getUserDaoUtils().insert(user);
        return Robolectric.buildActivity(ZQAfterTreatmentActivity.class, new Intent(app, ZQAfterTreatmentActivity.class)
                .putExtra("time", user.getTime()).putExtra("position", 0)).setup().get();
    }

    private String photo() throws Exception {
        // Every call writes to the same file, so records made in one test share one original
        // photo.
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static String base64Jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Base64.DEFAULT inserts line breaks, the same form the result string is stored in.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    private List<String> started() {
        List<String> names = new ArrayList<>();
        // Drains every started intent; after this, getNextStartedActivity returns null until
        // something new starts.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // listener fails the test.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
