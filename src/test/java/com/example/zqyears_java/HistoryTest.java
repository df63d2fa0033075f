/*
 * Exercises stored processing records: the history tab grouping and opening them, deleting one
 * from the result screen, clearing the cache from the mine tab, and cancelling the account from
 * the about page. record inserts rows straight into the DaoUtilsStore user table. It writes a real
 * PNG file as the original and, for finished records, a Base64 PNG as the result. records reads
 * all rows back, newest time first. Each record's pictures have their own solid colour, so checks
 * compare decoded pixels rather than file names.
 */
package com.example.zqyears_java;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.view.history.HistoryFragment;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.CacheDataManager;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.mine.ZQMineFragment;
import com.example.zqyears_java.view.mine.activity.ZQAboutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The history tab, deleting a record, clearing the cache, cancelling the account. */
@RunWith(StandIns.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
    static {
        // Runs once when the class loads, before any test.
        StandIns.start();
    }

    /**
     * Counts records made so far in this test. JUnit makes a new instance per test, so the count
     * starts at 0 each time. It names each original file and raises the green channel by 10 per
     * record.
     */
    private int colors;

    /** ButterKnife ignores clicks until its posted re-enable runs; run it before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyGroupsByDayNewestFirstAndOpensTheTappedRecord() throws IOException {
        // Three records on two days: two finished records (count 2) on the later day, and one
        // record with count 1 on the earlier day.
        record("2024-05-01", 1);
        record("2024-05-02", 2);
        record("2024-05-02", 2);
        MainActivity main = history();
        RecyclerView days = fragment(main, HistoryFragment.class).getView().findViewById(R.id.activity_history_recycler);
        // The day list is checked only once it holds two rows.
        StandIns.await(() -> days.getChildCount() == 2);
        // Newest day first, one row per distinct time.
        assertEquals("2024-05-02", text(days.getChildAt(0), R.id.item_history_time));
        assertEquals("2024-05-01", text(days.getChildAt(1), R.id.item_history_time));
        RecyclerView newest = days.getChildAt(0).findViewById(R.id.item_history_recycler);
        RecyclerView older = days.getChildAt(1).findViewById(R.id.item_history_recycler);
        assertEquals(2, newest.getChildCount());
        // The processing label is hidden on a count-2 record and visible on the count-1 record.
        assertEquals(View.GONE, newest.getChildAt(1).findViewById(R.id.item_history_the_processing_text).getVisibility());
        assertEquals(View.VISIBLE, older.getChildAt(0).findViewById(R.id.item_history_the_processing_text).getVisibility());

        // Tapping the second item of the newest day starts ZQAfterTreatmentActivity with that
        // record's intent.
        newest.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // the second of the newest day in the app's own order
        User expected = records().get(1);
        Activity shown = Robolectric.buildActivity(ZQAfterTreatmentActivity.class, next).setup().get();
        ImageView original = shown.findViewById(R.id.activity_after_treatment_path);
        ImageView result = shown.findViewById(R.id.activity_after_treatment_resultPath);
        // Both images count as loaded once color gives a non-zero pixel, which it cannot do before
        // a BitmapDrawable is set.
        StandIns.await(() -> color(original) != 0 && color(result) != 0);
        // The shown original must match the record's file and the shown result its decoded Base64
        // string. One pixel is enough, since each picture is a single colour.
        assertEquals(BitmapFactory.decodeFile(expected.getPath()).getPixel(0, 0), color(original));
        assertEquals(BitmapUtils.stringToBitmap(expected.getResultPath()).getPixel(0, 0), color(result));
    }

    @Test
    public void deleteAsksThenRemovesTheRecordAndTheHistoryTabDropsIt() throws IOException {
        // One finished record. Opening ZQAfterTreatmentActivity with its time and position 0 shows
        // that record directly.
        record("2024-06-01", 2);
        View tab = fragment(history(), HistoryFragment.class).getView();
        // With a record stored, the empty-list placeholder is hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.history_no_list).getVisibility());
        Activity shown = Robolectric.buildActivity(ZQAfterTreatmentActivity.class,
                new Intent().putExtra("time", "2024-06-01").putExtra("position", 0)).setup().get();

        shown.findViewById(R.id.activity_after_treatment_right_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(shown.getString(R.string.pop_clear_greendao_delete_title), text(ask.findViewById(R.id.pop_clear_text)));
        // Cancel closes the dialog and leaves both the record and the screen in place.
        ask.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(shown.isFinishing());
        assertEquals(1, records().size());

        shown.findViewById(R.id.activity_after_treatment_right_delete).performClick();
        // Confirm deletes the record and finishes the screen. The history tab that is already open
        // then shows its empty placeholder without being rebuilt.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing());
        assertTrue(records().isEmpty());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.history_no_list).getVisibility());
    }

    @Test
    public void clearCacheAsksThenEmptiesCacheFoldersAndRecords() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // A 3000-byte file under the cache directory's img folder gives the cache known content,
        // so the displayed size has to change after clearing.
        File cached = new File(context.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3000]);
        }
        record("2024-06-01", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.page)).setCurrentItem(2);
        // Page 2 is the mine tab; idling lets it attach and fill in its size label.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = fragment(main, ZQMineFragment.class).getView();
        TextView size = mine.findViewById(R.id.mine_clear_countTv);
        String before = text(size);

        mine.findViewById(R.id.mine_clear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The checks below run without idling, so deleting the file, emptying the records and
        // refreshing the size label all happen during the confirm click.
        ask.findViewById(R.id.confirm).performClick();
        assertFalse(cached.exists());
        assertTrue(records().isEmpty());
        assertNotEquals(before, text(size));
        assertEquals(CacheDataManager.getTotalCacheSize(context), text(size));
    }

    @Test
    public void accountCancellationClearsLoginKeysAndRecordsAndCloses() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        // Login-related string keys, each seeded with a non-empty value, plus loginId below.
        String[] keys = {"openid", "token", "userInfo", "WeXinOpenid", "endTime"};
        for (String key : keys) RXSPTool.putString(context, key, key + "-1");
        RXSPTool.putInt(context, "loginId", 7);
        record("2024-06-01", 2);
        Activity about = Robolectric.buildActivity(ZQAboutActivity.class).setup().get();

        about.findViewById(R.id.cancellation_text).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming in the popup clears every listed key to "", resets loginId to 0, deletes all
        // records and finishes the about page, all before any idling.
        ask.getContentView().findViewById(R.id.cancellation_btn_yes).performClick();
        for (String key : keys) assertEquals(key, "", RXSPTool.getString(context, key));
        assertEquals(0, RXSPTool.getInt(context, "loginId"));
        assertTrue(records().isEmpty());
        assertTrue(about.isFinishing());
    }

    /** A stored record of mode 3 (no paywall): a real PNG as the original file, a Base64 PNG as the result when done. */
    private void record(String time, int treatmentCount) throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        // Each call writes a new file, original0.png, original1.png and so on, in the app's files
        // directory.
        File original = new File(context.getFilesDir(), "original" + colors + ".png");
        try (FileOutputStream out = new FileOutputStream(original)) {
            // Original colour is red 200, green 10 × colors, blue 0. For the third record (colors
            // = 2) that is (200, 20, 0).
            image(Color.rgb(200, 10 * colors, 0)).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        // The result uses blue 200 instead of red, so a record's original and result never match.
        image(Color.rgb(0, 10 * colors, 200)).compress(Bitmap.CompressFormat.PNG, 100, result);
        // Incremented only after both pictures are made, so they share the same green value.
        colors++;
        User user = new User();
        user.setPath(original.getPath());
        user.setTime(time);
        user.setTreatmentCount(treatmentCount);
        user.setType(3);
        // Only treatment count 2 gets a result string; any other count stores null.
        user.setResultPath(treatmentCount == 2 ? Base64.encodeToString(result.toByteArray(), Base64.DEFAULT) : null);
        DaoUtilsStore.getInstance().getUserDaoUtils().insert(user);
    }

    private static Bitmap image(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static List<User> records() {
        // Native SQL suffix that returns every record, newest time first. The first test depends
        // on this order to pick its expected record.
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);
    }

    private static MainActivity history() {
        // Started with the "isHistory" extra, which these tests use to reach the history tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isHistory", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the first attached fragment of the given class, or fails the test if none is
     * attached.
     */
    private static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Samples the centre pixel, and returns 0 while the view has no BitmapDrawable. Callers read 0
     * as not loaded yet.
     */
    private static int color(ImageView view) {
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
