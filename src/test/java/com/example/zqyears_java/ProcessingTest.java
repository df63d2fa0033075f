package com.example.zqyears_java;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;

import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.example.zqyears_java.view.service.GetPictureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import standin.AppServer;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo processing: GetPictureService bound as ZQBigPictureImageActivity binds it, ZQPictureProcessActivity waiting, the stand-in servers answering. */
@RunWith(StandIns.Runner.class)
public class ProcessingTest {
    static {
        StandIns.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The processing screen built by start; tests check that it finishes and which intent it
     * starts next.
     */
    private ZQPictureProcessActivity waiting;
    /**
     * Path of the temporary JPEG most recently written by open; records are looked up by this
     * path.
     */
    private String photo;
    /**
     * The image written to photo, kept to compare size and pixels against the returned result.
     */
    private BufferedImage sent;

    @Test
    public void mainActivityStoresTokens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Tokens are fetched in the background, so the test waits for openAiToken and then expects
        // baiduToken to be stored too.
        StandIns.await(() -> !RXSPTool.getString(app, "openAiToken").isEmpty());
        assertTrue(RXSPTool.getString(app, "baiduToken").length() > 0);
    }

    @Test
    public void oldPhotoNonMemberGoesToSubscriptionWithResult() throws IOException {
        tokens();
        User user = process(1);
        // A count of 2 marks a record whose result has arrived, which done also relies on.
        assertEquals(2, user.getTreatmentCount());
        assertProcessed(user);
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The result is also saved under resultPath in preferences, where the next screen can read
        // it.
        assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
        Bitmap top = (Bitmap) StandIns.glideModel(subscription.findViewById(R.id.subscription_top_img));
        assertEquals(64, top.getWidth());   // the result decoded, not the layout's own picture
        assertEquals(48, top.getHeight());
    }

    @Test
    public void oldPhotoMemberGoesToResult() throws IOException {
        // The stored token is the only difference from the non-member case, and it sends the
        // waiting screen to ZQAfterTreatmentActivity instead of the subscription screen.
        RXSPTool.putString(app, "token", "0".repeat(72));
        tokens();
        User user = process(1);
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(ZQAfterTreatmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
    }

    @Test
    public void colourWithStaleKeyGetsNewKeyAndRetries() throws IOException {
        tokens();
        // Overwritten after tokens(), so the first colouring call goes out with a rejected key and
        // succeeds only if the app fetches a new key and retries.
        RXSPTool.putString(app, "openAiToken", "stale-key");
        User user = process(2);
        assertNotEquals("stale-key", RXSPTool.getString(app, "openAiToken"));
        assertProcessed(user);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void baiduModesStoreAnswerAndOpenResult() throws IOException {
        tokens();
        for (int mode = 3; mode <= 6; mode++) {
            // Counted before each mode, so the check below reads the event this mode produced and
            // not an earlier one.
            int events = AppServer.events().size();
            User user = process(mode);
            assertEquals(2, user.getTreatmentCount());
            // For these modes the result path holds the answer as base64 image data, decoded here
            // to show it is a picture.
            assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.getResultPath()))));
            Intent next = shadowOf(waiting).getNextStartedActivity();
            assertEquals(ZQAfterTreatmentActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
            // The event is reported after the screen moves on, so the test waits for it; success
            // gives status 1, where the refused cases expect 0.
            StandIns.await(() -> AppServer.events().size() > events);
            assertEquals(1, AppServer.events().get(events).status);
        }
    }

    @Test
    public void refusedCallRemovesRecordAndReportsFailure() throws IOException {
        // Set before tokens() runs, so mode 3 is sent with a token the servers refuse.
        RXSPTool.putString(app, "baiduToken", "expired-token");
        refused(3, R.string.home_picture_Defogging);
        tokens();
        AppServer own = new AppServer();
        StandIns.server().host("203.0.113.10", request -> request.path.endsWith("old_photo_enhance")
                ? StandInServer.Response.json(200, "{\"status\":500,\"data\":null}")   // an answer with no picture
                : request.path.endsWith("deepAI.json") ? StandInServer.Response.json(500, "{}") : own.handle(request));
        try {
            refused(1, R.string.home_old_photo_repair);
            RXSPTool.putString(app, "openAiToken", "stale-key");   // and the key renewal fails
            refused(2, R.string.home_black_white_coloring);
        } finally {
            // Restores the plain AppServer even when an assertion fails, so later tests get normal
            // answers.
            StandIns.server().host("203.0.113.10", own);
        }
    }

    /** The mode's record goes, the waiting screen closes with the failure toast, and the failure is reported. */
    private void refused(int mode, int event) throws IOException {
        // Counted before this run, so the event at this index is the one this failure reports.
        int events = AppServer.events().size();
        start(mode);
        // All three must hold: the waiting screen finishing, the photo's record deleted and a new
        // event reported.
        StandIns.await(() -> waiting.isFinishing() && records(photo).isEmpty() && AppServer.events().size() > events);
        assertEquals(app.getString(R.string.picture_process_failed), ShadowToast.getTextOfLatestToast());
        // Failure is reported with status 0 and the mode's label as the event name, such as the
        // defogging string for mode 3.
        assertEquals(0, AppServer.events().get(events).status);
        assertEquals(app.getString(event), AppServer.events().get(events).event);
    }

    @Test
    public void onlyBackLeavesTheWaitingScreen() throws IOException {
        // No service is bound here, so only the waiting screen's key handling is exercised.
        open(3, 64, 48);
        waiting = Robolectric.buildActivity(ZQPictureProcessActivity.class,
                new Intent(app, ZQPictureProcessActivity.class).putExtra("path", photo).putExtra("type", 3)).setup().get();
        // Other keys are swallowed: volume up leaves the screen open and only back finishes it.
        waiting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(waiting.isFinishing());
        waiting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void continueBeforeTheServiceConnectsDoesNothing() throws IOException {
        ZQBigPictureImageActivity big = open(1, 64, 48);   // no service to bind: no binder arrives
        StandIns.allowTap();
        big.findViewById(R.id.big_picture_layoutbtn).performClick();
        // Drains posted work, so a record or screen start caused by the tap would be visible by
        // now.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(records(photo).isEmpty());
        assertNull(shadowOf(big).getNextStartedActivity());
    }

    @Test
    public void secondPhotoSentBeforeTheFirstAnswersKeepsEachResultOnItsOwnRecord() throws IOException {
        tokens();
        bindable();
        CompletableFuture<Void> bothSent = new CompletableFuture<>();   // the server answers neither photo until both are sent
        AppServer own = new AppServer();
        StandIns.server().host("203.0.113.10", request -> {
            // Holds each enhance request on the server side until the future completes, so both
            // photos are in flight at once.
            if (request.path.endsWith("old_photo_enhance")) bothSent.join();
            return own.handle(request);
        });
        try {
            ZQBigPictureImageActivity first = open(1, 64, 48);
            String firstPhoto = photo;
            // The second photo is 48x64, so a result's width tells which photo it came from: 64
            // for the first, 48 for the second.
            ZQBigPictureImageActivity second = open(1, 48, 64);
            StandIns.allowTap();
            first.findViewById(R.id.big_picture_layoutbtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes the next tap after a loop
            StandIns.allowTap();
            second.findViewById(R.id.big_picture_layoutbtn).performClick();
            // Released only after both taps, so neither answer can arrive before both requests are
            // sent.
            bothSent.complete(null);
            // photo now holds the second photo's path, because the second open overwrote it.
            StandIns.await(() -> done(firstPhoto) != null && done(photo) != null);
            assertEquals(64, ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(done(firstPhoto).getResultPath()))).getWidth());
            assertEquals(48, ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(done(photo).getResultPath()))).getWidth());
        } finally {
            // Completing again has no effect if already done, and it releases any still-blocked
            // request when the test failed early; then the plain handler is restored.
            bothSent.complete(null);
            StandIns.server().host("203.0.113.10", own);
        }
    }

    /** The photo's record once its result is in, else null. */
    private User done(String path) {
        List<User> users = records(path);
        // Null while there is no record or more than one, or while the result has not arrived
        // (count other than 2).
        return users.size() == 1 && users.get(0).getTreatmentCount() == 2 ? users.get(0) : null;
    }

    /** Runs one mode and returns the finished record. */
    private User process(int mode) throws IOException {
        start(mode);
        // The record is read only after the waiting screen finishes, which it does once the
        // service's answer has been handled.
        StandIns.await(() -> waiting.isFinishing());
        List<User> users = records(photo);
        assertEquals(1, users.size());
        assertFalse(users.get(0).getResultPath().isEmpty());
        return users.get(0);
    }

    /** The tokens as MainActivity fetches and stores them. */
    private void tokens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for both tokens, so a test that overwrites one afterwards is not undone by a fetch
        // still running.
        StandIns.await(() -> !RXSPTool.getString(app, "baiduToken").isEmpty() && !RXSPTool.getString(app, "openAiToken").isEmpty());
    }

    /** The service bound, the waiting screen up, then the continue tap. */
    private void start(int mode) throws IOException {
        // Bound first, so the binder is ready when the photo screen binds the service during
        // setup.
        bindable();
        ZQBigPictureImageActivity big = open(mode, 64, 48);
        // Built before the tap, so a waiting screen already exists when the service answers; the
        // intent the tap starts is only checked, not launched.
        waiting = Robolectric.buildActivity(ZQPictureProcessActivity.class,
                new Intent(app, ZQPictureProcessActivity.class).putExtra("path", photo).putExtra("type", mode)).setup().get();
        StandIns.allowTap();
        big.findViewById(R.id.big_picture_layoutbtn).performClick();
        assertEquals(ZQPictureProcessActivity.class.getName(), shadowOf(big).getNextStartedActivity().getComponent().getClassName());
    }

    /** GetPictureService, to be handed to whoever binds it. */
    private void bindable() {
        // A new service for each run, whose binder any later bindService for GetPictureService
        // receives.
        GetPictureService service = Robolectric.buildService(GetPictureService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GetPictureService.class), service.onBind(null));
    }

    /** A low-contrast grey photo of the given size, open in ZQBigPictureImageActivity for the mode. */
    private ZQBigPictureImageActivity open(int mode, int width, int height) throws IOException {
        // Each column's grey level is 100 + x*50/(width-1), equal in red, green and blue through
        // 0x010101: for width 64, column 0 is 100 and column 63 is 150.
        sent = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++) sent.setRGB(x, y, (100 + x * 50 / (width - 1)) * 0x010101);
        // A new temporary file per call, so each photo gets its own path and record.
        photo = File.createTempFile("photo", ".jpg", app.getCacheDir()).getPath();
        ImageIO.write(sent, "jpg", new File(photo));
        return Robolectric.buildActivity(ZQBigPictureImageActivity.class,
                new Intent(app, ZQBigPictureImageActivity.class).putExtra("path", photo).putExtra("from", mode).putExtra("name", "t")).setup().get();
    }

    private List<User> records(String path) {
        // Finds the records stored for one photo by its path, passed as a query parameter.
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where path = ?", new String[]{path});
    }

    /** The stored result is a decodable image the size of the photo sent, and not that photo (JPEG's noise aside). */
    private void assertProcessed(User user) throws IOException {
        BufferedImage result = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.getResultPath())));
        assertEquals(sent.getWidth(), result.getWidth());
        assertEquals(sent.getHeight(), result.getHeight());
        // Sums the absolute differences of the blue, green and red channels (shifts 0, 8 and 16)
        // over 64x48 pixels.
        long difference = 0;
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 48; y++)
                for (int shift = 0; shift <= 16; shift += 8)
                    difference += Math.abs((result.getRGB(x, y) >> shift & 255) - (sent.getRGB(x, y) >> shift & 255));
        // The sum must exceed 10 per channel on average, 10*64*48*3 = 92160 in total, so a photo
        // sent back unchanged apart from JPEG noise fails.
        assertTrue("mean channel difference " + difference / (64 * 48 * 3), difference > 10 * 64 * 48 * 3);
    }
}
