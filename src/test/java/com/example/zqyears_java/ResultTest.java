/*
 * Drives the result screen, ZQAfterTreatmentActivity, under Robolectric. Each test stores a User
 * through DaoUtilsStore with record() and opens the screen in one of two ways: as a history entry
 * found by its time, or as the processing step opens it. The test then taps views and checks
 * layout params, the intents the screen starts, the row count of the TestMediaStore installed
 * before each test, and the latest toast. Full views are built from the intent the result screen
 * started, so they get exactly what it passed. The last test reaches a save popup from
 * MainActivity's mine tab and checks the storage permission is asked for before anything is
 * written.
 */
package com.example.zqyears_java;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.home.activity.WeakDataHolder;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureExhibitionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static com.example.zqyears_java.PickTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The result screen (compare, full view, save), the full view itself, and saving the QR code from the mine tab. */
@RunWith(StandIns.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {
    /** A token whose characters at 65 and 67 are even digits: a member. */
    private static final String MEMBER = "a".repeat(64) + "x2x4x";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the records made in this test, giving each one its own original file name and time
     * string. JUnit builds a new instance per test, so the counter starts at zero each time.
     */
    private int records;

    @Before
    public void mediaStore() {
        // Each install runs TestMediaStore.onCreate, which creates a new in-memory table, so
        // TestMediaStore.count() starts at zero and the save counts below are exact.
        TestMediaStore.install();
    }

    /** A stored record of the given mode: a 300x200 original on disk and a 150x100 Base64 result. */
    private User record(int type, String bought) throws Exception {
        // The pre-increment makes the first record's file original1.jpg and its time string end in
        // 1, which keeps the time unique for history() lookups.
        File original = new File(app.getCacheDir(), "original" + ++records + ".jpg");
        try (FileOutputStream out = new FileOutputStream(original)) {
            // The original is 300 wide, so a full view showing width 300 proves the original side
            // was opened.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        User user = new User();
        user.setPath(original.getPath());
        // The result is held as a Base64 string rather than a file, and it is 150 wide, so it can
        // be told apart from the 300-wide original in a full view.
        user.setResultPath(BitmapUtils.bitmapToBase64(Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888)));
        user.setTime("2024-01-0" + records);
        user.setTreatmentCount(2);
        user.setType(type);
        // The save test treats a non-null value here as a bought record and null as not bought.
        user.setResultPathTwo(bought);
        // processed() reads get_id() afterwards, so the insert must leave the generated key on
        // this entity.
        DaoUtilsStore.getInstance().getUserDaoUtils().insert(user);
        return user;
    }

    private ZQAfterTreatmentActivity history(User user) {
        // The screen finds the record by the time extra, so two records with equal times could not
        // be told apart here.
        ZQAfterTreatmentActivity screen = Robolectric.buildActivity(ZQAfterTreatmentActivity.class, new Intent(app, ZQAfterTreatmentActivity.class)
                .putExtra("time", user.getTime()).putExtra("position", 0)).setup().get();
        settle();
        return screen;
    }

    /** As ZQPictureProcessActivity opens it when processing ends (isFrom 1100). */
    private ZQAfterTreatmentActivity processed(User user) {
        // In this mode the screen takes the images from WeakDataHolder rather than from the
        // intent, so both paths must be set before the activity is built.
        WeakDataHolder.setPath(user.getPath());
        WeakDataHolder.setResultPath(user.getResultPath());
        return Robolectric.buildActivity(ZQAfterTreatmentActivity.class, new Intent(app, ZQAfterTreatmentActivity.class)
                .putExtra("stretching", user.getType()).putExtra("isFrom", 1100).putExtra("_id", user.get_id()).putExtra("isBuy", 0)).setup().get();
    }

    private static Bitmap shown(ZQPictureExhibitionActivity full) {
        // Both casts throw if the picture has no drawable or a drawable other than a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) full.findViewById(R.id.activity_picture_exhibition_exhibition_img)).getDrawable()).getBitmap();
    }

    @Test
    public void handleDragsTheSplit() throws Exception {
        ZQAfterTreatmentActivity screen = history(record(3, null));
        View handle = screen.findViewById(R.id.activity_after_treatment_bottomDrag);
        View pathLayout = screen.findViewById(R.id.activity_after_treatment_pathLayout);
        // The margin is read before the drag, so the checks below depend only on the 60-pixel move
        // and not on the starting layout.
        int margin = ((RelativeLayout.LayoutParams) handle.getLayoutParams()).leftMargin;
        // DOWN at x 100 and MOVE to x 160 give a drag of 160 - 100 = 60 pixels. The y value stays
        // at 10, so only the horizontal split changes.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 160, 10, 0));
        assertEquals(margin + 60, ((RelativeLayout.LayoutParams) handle.getLayoutParams()).leftMargin);
        // The original side's width follows the handle's centre: for example, a starting margin of
        // 0 and a handle 40 wide give 0 + 60 + 20 = 80.
        assertEquals(margin + 60 + handle.getWidth() / 2, pathLayout.getLayoutParams().width);
    }

    @Test
    public void tappingOriginalOrResultOpensItsFullView() throws Exception {
        User user = record(4, null);
        ZQAfterTreatmentActivity screen = history(user);
        screen.findViewById(R.id.activity_after_treatment_pathLayout).performClick();
        settle();
        // getNextStartedActivity removes the intent it returns, so the second tap below reads only
        // its own intent.
        Intent original = shadowOf(screen).getNextStartedActivity();
        ZQPictureExhibitionActivity full = Robolectric.buildActivity(ZQPictureExhibitionActivity.class, original).setup().get();
        assertEquals(app.getString(R.string.fragment_photo_repair_path),
                ((TextView) full.findViewById(R.id.activity_picture_exhibition_title)).getText().toString());
        assertEquals(300, shown(full).getWidth());

        screen.findViewById(R.id.activity_after_treatment_resultPathLayout).performClick();
        settle();
        Intent result = shadowOf(screen).getNextStartedActivity();
        // The result side passes no path extra, yet the full view still shows the 150-wide result,
        // so it gets the image some other way.
        assertNull(result.getStringExtra("path"));
        full = Robolectric.buildActivity(ZQPictureExhibitionActivity.class, result).setup().get();
        assertEquals(150, shown(full).getWidth());
        full.findViewById(R.id.activity_picture_exhibition_return).performClick();
        settle();
        // The return button finishes the full view rather than starting another screen.
        assertTrue(full.isFinishing());
    }

    @Test
    public void fullViewOfUnboughtModeOneCentresVisibleWatermarkOnPicture() throws Exception {
        // Mode 1 with a null bought value is the unbought case that gets a watermark.
        ZQAfterTreatmentActivity screen = history(record(1, null));
        screen.findViewById(R.id.activity_after_treatment_resultPathLayout).performClick();
        settle();
        ZQPictureExhibitionActivity full = Robolectric.buildActivity(ZQPictureExhibitionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        settle();
        View picture = full.findViewById(R.id.activity_picture_exhibition_exhibition_img);
        ImageView mark = full.findViewById(R.id.activity_picture_exhibition_shuiyin);
        assertEquals(View.VISIBLE, mark.getVisibility());
        int[] at = new int[2];
        int[] markAt = new int[2];
        picture.getLocationOnScreen(at);
        mark.getLocationOnScreen(markAt);
        // The centres are compared in screen coordinates, so a mark offset by even one pixel
        // either way fails.
        assertEquals(at[0] + picture.getWidth() / 2, markAt[0] + mark.getWidth() / 2);
        assertEquals(at[1] + picture.getHeight() / 2, markAt[1] + mark.getHeight() / 2);
        Bitmap box = ((BitmapDrawable) mark.getDrawable()).getBitmap();
        // An alpha of at least 0x80 (128 of 255) at the mark's centre means it is at least half
        // opaque there, not just present and transparent.
        assertTrue(Color.alpha(box.getPixel(box.getWidth() / 2, box.getHeight() / 2)) >= 0x80);
    }

    @Test
    public void saveWritesResultOnlyForMemberFreeModeOrBoughtRecord() throws Exception {
        // In MEMBER, 64 'a's fill positions 0 to 63, so position 65 holds '2' and position 67
        // holds '4'.
        RXSPTool.putString(app, "token", MEMBER);
        // A member saving a mode 1 history record gets one image row and the success toast.
        history(record(1, null)).findViewById(R.id.activity_after_treatment_bottom_save_layout).performClick();
        settle();
        assertEquals(1, TestMediaStore.count());
        assertEquals(app.getString(R.string.pick_save_success), ShadowToast.getTextOfLatestToast());
        // Clearing the token leaves no member. Mode 5 still saves, so the count reaches 2.
        RXSPTool.putString(app, "token", null);
        history(record(5, null)).findViewById(R.id.activity_after_treatment_bottom_save_layout).performClick();
        settle();
        assertEquals(2, TestMediaStore.count());
        // This is a non-member opening a mode 1 record straight after processing; the non-null
        // bought value lets the save through, giving 3.
        processed(record(1, "bought")).findViewById(R.id.activity_after_treatment_bottom_save_layout).performClick();
        settle();
        assertEquals(3, TestMediaStore.count());
        // Mode 2, not bought, with no member: the count stays at 3, so nothing was written.
        processed(record(2, null)).findViewById(R.id.activity_after_treatment_bottom_save_layout).performClick();
        settle();
        assertEquals(3, TestMediaStore.count());
    }

    @Test
    public void freeSampleSevenShowsItsOwnDisplayImage() {
        // Only freePosition is given, with no stored record, so the screen must pick its sample
        // image from that position alone.
        ZQAfterTreatmentActivity screen = Robolectric.buildActivity(ZQAfterTreatmentActivity.class,
                new Intent(app, ZQAfterTreatmentActivity.class).putExtra("freePosition", 7)).setup().get();
        ImageView bottom = screen.findViewById(R.id.activity_after_treatment_bottomImg);
        // The image arrives after other work has run, so the main looper is run until a bitmap is
        // shown, for up to 15 seconds.
        StandIns.await(() -> bottom.getDrawable() instanceof BitmapDrawable);
        Bitmap own = BitmapFactory.decodeResource(app.getResources(), R.mipmap.free_experience_exhibition7);
        Bitmap shown = ((BitmapDrawable) bottom.getDrawable()).getBitmap();
        // Comparing only the centre pixels tolerates scaling of the shown bitmap while still
        // telling one resource from another.
        assertEquals(own.getPixel(own.getWidth() / 2, own.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void customerServiceSavesQrCodeWithPermissionElseAsks() {
        // The servers must be up before MainActivity is built, because the app reads the server
        // setting as it starts.
        StandIns.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        settle();
        main.findViewById(R.id.mine_customer_service_layout).performClick();
        settle();
        // The popup is a PopupWindow rather than a dialog, so it is reached through the
        // application's shadow.
        View save = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popup_bottom_btn);
        save.performClick();
        settle();
        // Without the permission granted, the first tap only requests WRITE_EXTERNAL_STORAGE.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(0, TestMediaStore.count());
        // After the grant, tapping the same button again saves, without opening the popup a second
        // time.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.performClick();
        settle();
        assertEquals(1, TestMediaStore.count());
    }
}
