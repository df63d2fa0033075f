/*
 * Checks small shared helpers under StandIns.Runner after StandIns.start(): RXSPTool defaults and
 * removal, Utils.filterEmoji, the main pager ignoring a full swipe, and DeviceIdUtil.isFastClick.
 * For isFastClick, time is moved forward by idling the main looper.
 */
package com.example.zqyears_java;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import com.example.zqyears_java.utils.CanSlidingViewpager;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the screens lean on: preference defaults and removal, nickname filtering, the pager's swipe lock, repeat taps. */
@RunWith(StandIns.Runner.class)
public class CoreRulesTest {
    static {
        // Runs once when the class loads, before any test.
        StandIns.start();
    }

    @Test
    public void preferencesReadEmptyOrZeroWhenAbsentAndNullRemoves() {
        Context c = RuntimeEnvironment.getApplication();
        // Absent keys read as "", 0 and 0L, never null.
        assertEquals("", RXSPTool.getString(c, "openid"));
        assertEquals(0, RXSPTool.getInt(c, "loginId"));
        assertEquals(0L, RXSPTool.getLong(c, "_id"));
        RXSPTool.putString(c, "openid", "o1");
        assertEquals("o1", RXSPTool.getString(c, "openid"));
        // Putting null removes the key, so the next read falls back to the empty default.
        RXSPTool.putString(c, "openid", null);
        assertEquals("", RXSPTool.getString(c, "openid"));
    }

    @Test
    public void filterEmojiDropsEmojiKeepsTextAndPassesNull() {
        assertNull(Utils.filterEmoji(null));
        // Both the emoji and the sun symbol are dropped, while the Chinese and Latin letters stay
        // in order.
        assertEquals("小明Tom", Utils.filterEmoji("小明😀Tom☀"));
    }

    @Test
    public void mainPagerIgnoresSwipes() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the pager's posted setup run before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        CanSlidingViewpager page = a.findViewById(R.id.page);
        // A leftward drag from x=300 to x=10 over 120 ms, which would move a plain ViewPager on to
        // the next page.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 150, 200, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 10, 200, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, 10, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The page index and the scroll offset both stay 0, so the swipe had no effect, not even a
        // partial drag.
        assertEquals(0, page.getCurrentItem());
        assertEquals(0, page.getScrollX());
    }

    @Test
    public void repeatTapWithinHalfSecondIsFast() {
        // An hour of idle time puts the clock far past any earlier tap, so the first call is not
        // fast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(DeviceIdUtil.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // 300 ms later falls inside the half-second window. A further 600 ms falls outside it.
        assertTrue(DeviceIdUtil.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(DeviceIdUtil.isFastClick());
    }
}
