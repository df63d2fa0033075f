/*
 * Drives the photo picker and the single-photo screen under Robolectric with native graphics,
 * against a media store that each test fills through TestMediaStore. The picker tests build
 * ZQImageProcessingActivity for a mode and let the main looper settle. They then tap cells of its
 * grid and album popup and check the intent each tap starts. The crop test swaps in a real
 * getBitmap decoder and binds a HeldService so processing calls are captured instead of run. It
 * follows the crop screen's result back into ZQBigPictureImageActivity and on to the stored record
 * and the processing screen.
 */
package com.example.zqyears_java;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;
import com.example.zqyears_java.view.activity.ZQImageProcessingActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.example.zqyears_java.view.service.GetPictureService;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a photo from the media store and cropping it before processing. */
@RunWith(StandIns.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickTest {
    /**
     * The Robolectric application, used to build intents, grant permissions, read strings and find
     * the latest popup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void mediaStore() {
        // Runs before every test and before any picker is built, so the picker reads a store that
        // is installed and has READ_MEDIA_IMAGES already granted.
        TestMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    static void settle() {
        // Runs main-looper tasks due within the next 100 ms, so posted work such as grid loading,
        // popup layout and the tap debounce is done before the test reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Sets the mode as the "from" extra and settles before returning, so the grid is filled; the
     * first test checks that this mode travels on to the photo screen's intent.
     */
    private ZQImageProcessingActivity picker(int mode) {
        ZQImageProcessingActivity picker = Robolectric.buildActivity(ZQImageProcessingActivity.class,
                new Intent(app, ZQImageProcessingActivity.class).putExtra("from", mode)).setup().get();
        settle();
        return picker;
    }

    private static RecyclerView grid(Activity picker) {
        return picker.findViewById(R.id.image_recycler);
    }

    /** Taps grid cell i and returns the screen it opened. */
    private static Intent tap(Activity picker, int i) {
        // Index 0 is the camera cell, so the k-th newest photo sits at index k;
        // getNextStartedActivity returns the intent the tap started, or null if it started none.
        grid(picker).getChildAt(i).performClick();
        return shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void pickerShowsStoreNewestFirstAlbumsNarrowAndPickOpensPhoto() throws Exception {
        // The last argument orders the photos: with 100, 200 and 300 the grid lists the 300 photo
        // first after the camera cell, then the screenshot, then the 100 photo.
        String oldest = TestMediaStore.addPhoto("Camera", 60, 40, 100);
        String shot = TestMediaStore.addPhoto("Screenshots", 60, 40, 200);
        String newest = TestMediaStore.addPhoto("Camera", 60, 40, 300);
        ZQImageProcessingActivity picker = picker(3);
        assertEquals(4, grid(picker).getAdapter().getItemCount());   // the camera cell, then the three photos
        // Cell 1 is the first photo after the camera cell, which is the newest.
        Intent pick = tap(picker, 1);
        assertEquals(ZQBigPictureImageActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(newest, pick.getStringExtra("path"));
        assertEquals(3, pick.getIntExtra("from", 0));
        // Mode 3 carries the defogging label as the "name" extra.
        assertEquals(app.getString(R.string.home_picture_Defogging), pick.getStringExtra("name"));
        // Cell 3, the last of four, holds the oldest photo.
        assertEquals(oldest, tap(picker, 3).getStringExtra("path"));

        // The bottom text opens the album popup, which is fetched from the shadow application and
        // then given a settle so its list can lay out.
        picker.findViewById(R.id.activity_image_processing_bottom_text).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        settle();
        RecyclerView albums = popup.getContentView().findViewById(R.id.image_processing_popup_recycler);
        assertEquals(3, albums.getAdapter().getItemCount());   // all photos, Camera, Screenshots
        View row = albums.getChildAt(2);
        assertEquals("Screenshots", ((TextView) row.findViewById(R.id.image_processing_popup_adapter_name)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.image_processing_popup_adapter_count)).getText().toString());
        // Picking an album replaces the grid's photos with that album's; Screenshots holds one
        // photo, so the grid drops to the camera cell plus that photo.
        row.performClick();
        settle();
        assertEquals(2, grid(picker).getAdapter().getItemCount());
        assertEquals(shot, tap(picker, 1).getStringExtra("path"));
    }

    @Test
    public void emptyStoreShowsNoPhotos() {
        ZQImageProcessingActivity picker = picker(1);
        assertEquals(1, grid(picker).getAdapter().getItemCount());   // only the camera cell
        // The camera cell still shows its camera image when the store is empty.
        assertEquals(View.VISIBLE, grid(picker).getChildAt(0).findViewById(R.id.item_processing_camera_img).getVisibility());
    }

    /** The real service, holding each call that arrives through its binder instead of processing it. */
    public static class HeldService extends GetPictureService {
        /**
         * Each entry is {from, path, id} in that order; bitmapPath and the activity are dropped
         * and nothing is processed, so the crop test sees exactly what the screen sent.
         */
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void getPictureData(int from, String bitmapPath, String path, Activity activity, Long id) {
            calls.add(new Object[]{from, path, id});
        }
    }

    /**
     * Samples the pixel 5% in from the top-left corner. On the 320x240 crop that is (16, 12),
     * inside the blue area; on the uncropped 400x300 photo it is (20, 15), still in the red frame.
     * Returns false until a BitmapDrawable is shown.
     */
    private static boolean blueCorner(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int corner = shown.getPixel(shown.getWidth() / 20, shown.getHeight() / 20);
        return Color.blue(corner) > 200 && Color.red(corner) < 60;
    }

    /** Robolectric's MediaStore.Images.Media.getBitmap returns a blank 100x100; this one reads the image as the platform does. */
    @Implements(MediaStore.Images.Media.class)
    public static class PlatformGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Decodes the stream the resolver opens for the URI and closes it afterwards, so the
            // bitmap has the photo's real size, which the 320x240 check below relies on.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = PlatformGetBitmap.class)
    public void cropShowsCropAndContinueRecordsAndStartsProcessing() throws Exception {
        // A 400x300 photo, blue from (40, 30) to (359, 269): the expected crop cuts 40 px from
        // left and right and 30 px from top and bottom, leaving 320x240 of blue.
        Bitmap framed = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        framed.eraseColor(0xFFFF0000);   // a red frame where the crop window cuts, blue inside
        for (int x = 40; x < 360; x++) for (int y = 30; y < 270; y++) framed.setPixel(x, y, 0xFF0000FF);
        String photo = TestMediaStore.addPhoto("Camera", framed, 100);
        HeldService service = Robolectric.buildService(HeldService.class).create().get();
        // From here bindService for GetPictureService hands over the held service's binder, so the
        // photo screen's calls land in HeldService.calls.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GetPictureService.class), service.onBind(null));
        ZQBigPictureImageActivity big = Robolectric.buildActivity(ZQBigPictureImageActivity.class,
                new Intent(app, ZQBigPictureImageActivity.class).putExtra("path", photo).putExtra("from", 3).putExtra("name", "t")).setup().get();

        big.findViewById(R.id.image_cutting).performClick();
        settle();   // ButterKnife's click debounce clears on the next loop
        // The crop screen is built from the intent the photo screen started for result, and its
        // result code and intent are fed back as the platform would deliver them.
        ShadowActivity.IntentForResult crop = shadowOf(big).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(big).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ImageView shown = big.findViewById(R.id.big_picture_img);
        StandIns.await(() -> blueCorner(shown));   // the crop: no red frame left

        StandIns.allowTap();
        big.findViewById(R.id.big_picture_layoutbtn).performClick();
        settle();
        // Mode 3 was passed as "from", so the record is found by type 3; one continue tap must
        // leave exactly one.
        List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where type = 3", null);
        assertEquals(1, users.size());
        User user = users.get(0);
        assertEquals(1, user.getTreatmentCount());
        // The record's time is today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), user.getTime());
        Bitmap kept = BitmapFactory.decodeFile(user.getPath());
        assertEquals(320, kept.getWidth());   // the crop, 10% in from each edge
        assertEquals(240, kept.getHeight());
        // Exactly one call reaches the service, carrying mode 3, the stored cropped file's path
        // and the new record's id, which ties the request to its record.
        assertEquals(1, service.calls.size());
        assertEquals(3, service.calls.get(0)[0]);
        assertEquals(user.getPath(), service.calls.get(0)[1]);
        assertEquals(user.get_id(), service.calls.get(0)[2]);
        // After recording and calling the service, the screen opens the processing screen with the
        // same cropped path.
        Intent next = shadowOf(big).getNextStartedActivity();
        assertEquals(ZQPictureProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getPath(), next.getStringExtra("path"));
    }
}
