/*
 * Drives the app's screens end to end under StandIns.Runner, building real activities with open,
 * tapping through click and reading each started intent with next. Looper time is moved only
 * through idle and idleFor, so posted work, timed button enabling and countdowns happen at fixed
 * points. Covered flows: bottom tabs and the first back press, the home split handle and mode
 * tiles, the six-mode sample screen, the start and free-trial paths, the logged-out mine tab, the
 * opinion form, and the login screen's links and WeChat checks.
 */
package com.example.zqyears_java;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;
import com.example.zqyears_java.view.activity.ZQImageProcessingActivity;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;
import com.example.zqyears_java.view.home.activity.FreeExperienceActivity;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.home.activity.ZQBeCarefulActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.example.zqyears_java.view.mine.activity.ZQOpinionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, home, mode screen, free trial, mine tab (logged out), opinion and login screens, run through the real classes. */
@RunWith(StandIns.Runner.class)
public class CoreScreensTest {
    static {
        // Runs once when the class loads, before the first test builds an activity.
        StandIns.start();
    }

    @Test
    public void bottomBarSwitchesTabsAndFirstBackAsksAgain() {
        MainActivity a = open(MainActivity.class, null);
        ViewPager page = a.findViewById(R.id.page);
        click(a.findViewById(R.id.navigation_discover));
        // The pager starts on page 0; discover maps to page 1 and mine to page 2.
        assertEquals(1, page.getCurrentItem());
        click(a.findViewById(R.id.navigation_mine));
        assertEquals(2, page.getCurrentItem());
        // The only back press in the test JVM: MainActivity's static isExit stays set for 2 s, and a second press then calls System.exit.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // The first back press only shows the exit prompt toast, and the activity stays open.
        assertEquals(str(R.string.Exit_program), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void homeHandleMovesSplitAndSixTilesOpenTheirModes() {
        MainActivity a = open(MainActivity.class, null);
        View drag = a.findViewById(R.id.fragment_home_bottomDrag);
        View left = a.findViewById(R.id.fragment_home_pathLayout);
        // The DOWN at x=150 and the first MOVE to 120 set the reference point, and the width is
        // read only after them.
        drag.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150));
        drag.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 120));
        int before = left.getLayoutParams().width;
        drag.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200));
        // Moving from x=120 to x=200 widens the left pane by exactly the 80-pixel difference.
        assertEquals(before + 80, left.getLayoutParams().width);

        int[] tiles = {R.id.fragment_home_subtitle1_layout1, R.id.fragment_sharpness_enhancement_layout,
                R.id.home_photo_defogging_layout, R.id.home_contrast_enhancement_layout,
                R.id.home_stretch_repair_layout, R.id.home_character_animation_layout};
        // Tile k, for k from 1 to 6, must start ZQBeCarefulActivity with "from" = k. The default 0
        // passed to getIntExtra fails the check if the extra is missing.
        for (int mode = 1; mode <= 6; mode++) {
            click(a.findViewById(tiles[mode - 1]));
            assertEquals(mode, next(a, ZQBeCarefulActivity.class).getIntExtra("from", 0));
        }
    }

    @Test
    public void modeScreenShowsEachModeAndThumbnailSwapsThePair() {
        // titles and results are both indexed by mode - 1.
        int[] titles = {R.string.home_old_photo_repair, R.string.home_black_white_coloring, R.string.home_picture_Defogging,
                R.string.home_contrastratio_enhance, R.string.home_stretching_repair, R.string.home_character_Animation};
        int[] results = {R.mipmap.be_careful_black_white_change1, R.mipmap.careful_sharpness_enhancement_change1,
                R.mipmap.careful_picture_defogging_change1, R.mipmap.careful_contrastratio_enhance_change1,
                R.mipmap.careful_stretching_repair_change1, R.mipmap.careful_character_animation_change1};
        for (int mode = 1; mode <= 6; mode++) {
            ZQBeCarefulActivity c = careful(mode);
            // Mode 1 alone shows the extra text, the free-trial button and the first start button.
            // Every other mode shows only the second start button.
            boolean one = mode == 1;
            assertEquals(str(titles[mode - 1]), text(c, R.id.title_tv));
            assertEquals(one, shown(c, R.id.activity_be_careful_laojiu_text1));
            assertEquals(one, shown(c, R.id.activity_be_careful_free_btn));
            assertEquals(one, shown(c, R.id.activity_be_careful_btn));
            assertEquals(!one, shown(c, R.id.activity_be_careful_btn2));
            // imageRes compares the resource id the drawable was created from, so this checks
            // which picture was loaded, not its pixels.
            assertEquals(results[mode - 1], imageRes(c, R.id.activity_be_careful_resultPath));
        }
        ZQBeCarefulActivity c = careful(3);
        // In mode 3, tapping the second thumbnail swaps both the original and the result to pair
        // 2. The highlight background moves from frame 1 to frame 2.
        click(c.findViewById(R.id.activity_be_careful_big_picture_img2));
        assertEquals(R.mipmap.careful_picture_defogging_original2, imageRes(c, R.id.activity_be_careful_path));
        assertEquals(R.mipmap.careful_picture_defogging_change2, imageRes(c, R.id.activity_be_careful_resultPath));
        assertNotNull(c.findViewById(R.id.activity_be_careful_big_picture_layout2).getBackground());
        assertNull(c.findViewById(R.id.activity_be_careful_big_picture_layout1).getBackground());
    }

    @Test
    public void startButtonShowsTipsOnceForModesOneAndTwoElseOpensPicker() {
        ZQBeCarefulActivity c = careful(1);
        // In mode 1 the first tap opens the tips popup instead of starting anything.
        click(c.findViewById(R.id.activity_be_careful_btn));
        PopupWindow tips = latestPopup();
        assertTrue(tips.isShowing());
        Button go = tips.getContentView().findViewById(R.id.be_careful_popup_btn);
        // The popup's button is still disabled at 2 s and enabled by 3.1 s, so confirming needs
        // more than 2 s of looper time.
        idleFor(2000);
        assertFalse(go.isEnabled());
        idleFor(1100);
        assertTrue(go.isEnabled());
        // Nothing starts while the popup is waiting for its button.
        assertNull(shadowOf(c).getNextStartedActivity());
        click(go);
        // Confirming starts ZQImageProcessingActivity and finishes the mode screen.
        next(c, ZQImageProcessingActivity.class);
        assertTrue(c.isFinishing());

        // A new mode-1 screen skips the tips and starts processing at once, so having seen the
        // tips outlives the earlier activity.
        c = careful(1);
        click(c.findViewById(R.id.activity_be_careful_btn));
        next(c, ZQImageProcessingActivity.class);
        assertTrue(c.isFinishing());

        // Mode 2 also shows tips on first use, through its second start button, and starts nothing
        // yet.
        c = careful(2);
        click(c.findViewById(R.id.activity_be_careful_btn2));
        // assertNotSame shows a new popup was created rather than the earlier one being shown
        // again.
        assertNotSame(tips, latestPopup());
        assertTrue(latestPopup().isShowing());
        assertNull(shadowOf(c).getNextStartedActivity());

        c = careful(3);   // modes 3 to 6 take one branch
        // No tips appear here; the first tap starts processing straight away.
        click(c.findViewById(R.id.activity_be_careful_btn2));
        next(c, ZQImageProcessingActivity.class);

        c = careful(1);
        // The free-trial button, which only mode 1 shows, opens FreeExperienceActivity.
        click(c.findViewById(R.id.activity_be_careful_free_btn));
        next(c, FreeExperienceActivity.class);
    }

    @Test
    public void freeTrialSampleCountsDownToItsResult() {
        FreeExperienceActivity f = open(FreeExperienceActivity.class, null);
        int[] samples = {R.id.activity_free_experience_img1, R.id.activity_free_experience_img2, R.id.activity_free_experience_img3,
                R.id.activity_free_experience_img4, R.id.activity_free_experience_img5, R.id.activity_free_experience_img6,
                R.id.activity_free_experience_img7, R.id.activity_free_experience_img8, R.id.activity_free_experience_img9};
        Intent big = null;
        // Sample i (counting from 0) must send "position" i + 1, so the nine tiles map to
        // positions 1 to 9. The intent for position 4 is kept for the steps that follow.
        for (int i = 0; i < 9; i++) {
            click(f.findViewById(samples[i]));
            Intent intent = next(f, ZQBigPictureImageActivity.class);
            assertEquals(i + 1, intent.getIntExtra("position", 0));
            if (i == 3) big = intent;
        }
        ZQBigPictureImageActivity b = open(ZQBigPictureImageActivity.class, big);
        assertEquals(str(R.string.home_old_photo_repair), text(b, R.id.title_tv));
        // Position 4 selects the fourth original sample, read from the view through
        // StandIns.glideModel.
        assertGlide(b, R.id.big_picture_img, R.mipmap.free_experience_original4);
        StandIns.allowTap();
        click(b.findViewById(R.id.big_picture_layoutbtn));
        Intent process = next(b, ZQPictureProcessActivity.class);
        // Tapping the large picture's button opens the processing screen and closes this one.
        assertTrue(b.isFinishing());

        ZQPictureProcessActivity p = open(ZQPictureProcessActivity.class, process);
        // The processing screen waits: nothing has started at 2 s, and by 3.1 s it has started the
        // result screen and finished.
        idleFor(2000);
        assertNull(shadowOf(p).getNextStartedActivity());
        idleFor(1100);
        Intent result = next(p, ZQAfterTreatmentActivity.class);
        assertTrue(p.isFinishing());

        ZQAfterTreatmentActivity r = open(ZQAfterTreatmentActivity.class, result);
        // The result screen shows the original, processed and exhibition pictures for the same
        // sample index 4.
        assertGlide(r, R.id.activity_after_treatment_path, R.mipmap.free_experience_original4);
        assertGlide(r, R.id.activity_after_treatment_resultPath, R.mipmap.free_experience_change4);
        assertGlide(r, R.id.activity_after_treatment_bottomImg, R.mipmap.free_experience_exhibition4);
    }

    @Test
    public void mineTabLoggedOutOffersLoginAboutAndAgreementPages() {
        MainActivity a = open(MainActivity.class, null);
        click(a.findViewById(R.id.navigation_mine));
        // While logged out, the header shows the login label, and tapping the header opens
        // ZQLoginActivity.
        assertEquals(str(R.string.mine_head_login), text(a, R.id.fragment_mine_name));
        click(a.findViewById(R.id.fragment_mine_head_layout));
        next(a, ZQLoginActivity.class);
        click(a.findViewById(R.id.mine_serviceAgreement_layout));
        // The agreement and privacy rows open ZQWebViewActivity with a title and a policy page
        // address. These addresses use a different host from the login screen's links.
        Intent agreement = next(a, ZQWebViewActivity.class);
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("http://policy.example/app/policy/userPolicy.html", agreement.getStringExtra("url"));
        click(a.findViewById(R.id.mine_PrivacyPolicy_layout));
        Intent privacy = next(a, ZQWebViewActivity.class);
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals("http://policy.example/app/policy/privacyPolicy.html", privacy.getStringExtra("url"));
        click(a.findViewById(R.id.mine_aboutus_layout));

        ZQAboutActivity about = open(ZQAboutActivity.class, next(a, ZQAboutActivity.class));
        assertEquals("v1.7", text(about, R.id.about_version_number));
        // Cancelling the account while logged out only shows the login prompt toast and keeps the
        // page open.
        click(about.findViewById(R.id.cancellation_text));
        assertEquals(str(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        assertFalse(about.isFinishing());
    }

    @Test
    public void opinionCountsStopsAt300RefusesEmptyAndThanks() {
        MainActivity a = open(MainActivity.class, null);
        click(a.findViewById(R.id.navigation_mine));
        click(a.findViewById(R.id.mine_opinion_layout));
        ZQOpinionActivity o = open(ZQOpinionActivity.class, next(a, ZQOpinionActivity.class));
        EditText edit = o.findViewById(R.id.opinion_edit);
        // The counter reads "n/300字" and starts at 0.
        assertEquals("0/300字", text(o, R.id.edit_count));
        // Submitting empty text shows the must-not-be-empty toast, and the page stays open.
        click(o.findViewById(R.id.opinion_btn));
        assertEquals(str(R.string.opinion_contentNOnull), ShadowToast.getTextOfLatestToast());
        assertFalse(o.isFinishing());

        edit.setText("照片很清楚");
        // Five Chinese characters count as 5, so the counter counts chars, not bytes.
        assertEquals("5/300字", text(o, R.id.edit_count));
        // 300 'a' chars fill the limit. Appending one more is dropped, so the length stays 300.
        edit.setText(new String(new char[300]).replace('\0', 'a'));
        edit.setSelection(300);
        edit.append("b");
        assertEquals(300, edit.length());
        assertEquals("300/300字", text(o, R.id.edit_count));
        // A non-empty submission shows the thanks toast and finishes the page.
        click(o.findViewById(R.id.opinion_btn));
        assertEquals(str(R.string.opinion_btn_reply), ShadowToast.getTextOfLatestToast());
        assertTrue(o.isFinishing());
    }

    @Test
    public void loginLinksOpenWebPagesAndWeChatNeedsTickAndApp() {
        ZQLoginActivity l = open(ZQLoginActivity.class, null);
        TextView bottom = l.findViewById(R.id.activity_login_bottom_text);
        Map<String, String> pages = new HashMap<>();
        Intent first = null;
        // Each clickable span in the bottom text opens ZQWebViewActivity. Titles and addresses are
        // collected into a map, so the check does not depend on span order.
        for (ClickableSpan span : ((Spanned) bottom.getText()).getSpans(0, bottom.length(), ClickableSpan.class)) {
            span.onClick(bottom);
            Intent page = next(l, ZQWebViewActivity.class);
            pages.put(page.getStringExtra("title"), page.getStringExtra("url"));
            if (first == null) first = page;
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("用户协议", "http://h5.example/policy/userPolicy.html");
        expected.put("隐私政策", "http://h5.example/policy/privacyPolicy.html");
        assertEquals(expected, pages);

        ZQWebViewActivity web = open(ZQWebViewActivity.class, first);
        assertEquals(first.getStringExtra("title"), text(web, R.id.title_tv));
        String loaded = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The web page shows the intent's title and loads the intent's address after it has passed
        // through Constant.server.
        assertEquals(Constant.server(first.getStringExtra("url")), loaded);
        // The back image finishes the page.
        click(web.findViewById(R.id.return_img));
        assertTrue(web.isFinishing());

        click(l.findViewById(R.id.activity_wechat_login));
        // Without the agreement tick, WeChat login refuses with a toast.
        assertEquals("请勾选已阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(l.findViewById(R.id.activity_login_bottom_select_img));
        click(l.findViewById(R.id.activity_wechat_login));
        // After the tick, login still refuses, now with the no-WeChat toast, since the app check
        // fails in the test environment. The screen stays open.
        assertEquals(str(R.string.login_wechat_no_text), ShadowToast.getTextOfLatestToast());
        assertFalse(l.isFinishing());
    }

    /**
     * Opens the sample screen for one mode, passed in the same "from" extra that the home tiles
     * send.
     */
    private static ZQBeCarefulActivity careful(int mode) {
        return open(ZQBeCarefulActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZQBeCarefulActivity.class).putExtra("from", mode));
    }

    /**
     * setup takes the activity through create, start, resume and visible. Draining the main looper
     * afterwards means posted work has run before any assertion.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Pops the next started intent from the activity's shadow and checks its target class. Each
     * call consumes one intent, so checking the same start twice fails.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // ButterKnife's click listeners take one click per main-looper turn, so every click is followed by idling.
    private static void click(View view) {
        // assertTrue fails the test when no click listener ran.
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Every event has time 0 and y=100; only the action and the x coordinate vary.
     */
    private static MotionEvent touch(int action, float x) {
        return MotionEvent.obtain(0, 0, action, x, 100, 0);
    }

    /**
     * The most recent popup in the whole application, so it can come from an earlier step if
     * nothing new was shown.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Returns the resource id the drawable was created from, which only works for drawables built
     * from a resource.
     */
    private static int imageRes(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertGlide(Activity a, int id, int res) {
        assertEquals(res, StandIns.glideModel(a.findViewById(id)));
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle() {
        // Runs all main-looper tasks that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Moves the clock forward by ms and runs every task that becomes due, which drives the
        // timed enabling and the countdowns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
