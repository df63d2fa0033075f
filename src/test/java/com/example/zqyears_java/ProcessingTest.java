package com.example.zqyears_java;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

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

import javax.imageio.ImageIO;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo processing: GetPictureService bound as ZQBigPictureImageActivity binds it, ZQPictureProcessActivity waiting, the stand-in servers answering. */
@RunWith(StandIns.Runner.class)
public class ProcessingTest {
    static {
        StandIns.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ZQPictureProcessActivity waiting;
    private String photo;
    private BufferedImage sent;

    @Test
    public void mainActivityStoresTokens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIns.await(() -> !RXSPTool.getString(app, "openAiToken").isEmpty());
        assertTrue(RXSPTool.getString(app, "baiduToken").length() > 0);
    }

    @Test
    public void oldPhotoNonMemberGoesToSubscriptionWithResult() throws IOException {
        tokens();
        User user = process(1);
        assertEquals(2, user.getTreatmentCount());
        assertProcessed(user);
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
        Bitmap top = (Bitmap) StandIns.glideModel(subscription.findViewById(R.id.subscription_top_img));
        assertEquals(64, top.getWidth());   // the result decoded, not the layout's own picture
        assertEquals(48, top.getHeight());
    }

    @Test
    public void oldPhotoMemberGoesToResult() throws IOException {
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
            int events = AppServer.events().size();
            User user = process(mode);
            assertEquals(2, user.getTreatmentCount());
            assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.getResultPath()))));
            Intent next = shadowOf(waiting).getNextStartedActivity();
            assertEquals(ZQAfterTreatmentActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
            StandIns.await(() -> AppServer.events().size() > events);
            assertEquals(1, AppServer.events().get(events).status);
        }
    }

    @Test
    public void refusedCallRemovesRecordAndReportsFailure() throws IOException {
        int events = AppServer.events().size();
        RXSPTool.putString(app, "baiduToken", "expired-token");
        start(3);
        StandIns.await(() -> waiting.isFinishing() && records().isEmpty() && AppServer.events().size() > events);
        assertEquals(app.getString(R.string.picture_process_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppServer.events().get(events).status);
        assertEquals(app.getString(R.string.home_picture_Defogging), AppServer.events().get(events).event);
    }

    /** Runs one mode and returns the finished record. */
    private User process(int mode) throws IOException {
        start(mode);
        StandIns.await(() -> waiting.isFinishing());
        List<User> users = records();
        assertEquals(1, users.size());
        assertFalse(users.get(0).getResultPath().isEmpty());
        return users.get(0);
    }

    /** The tokens as MainActivity fetches and stores them. */
    private void tokens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIns.await(() -> !RXSPTool.getString(app, "baiduToken").isEmpty() && !RXSPTool.getString(app, "openAiToken").isEmpty());
    }

    /** A low-contrast grey photo, the service bound, the waiting screen up, then the continue tap. */
    private void start(int mode) throws IOException {
        sent = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 48; y++) sent.setRGB(x, y, (100 + x * 50 / 63) * 0x010101);
        photo = File.createTempFile("photo", ".jpg", app.getCacheDir()).getPath();
        ImageIO.write(sent, "jpg", new File(photo));
        GetPictureService service = Robolectric.buildService(GetPictureService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GetPictureService.class), service.onBind(null));
        ZQBigPictureImageActivity big = Robolectric.buildActivity(ZQBigPictureImageActivity.class,
                new Intent(app, ZQBigPictureImageActivity.class).putExtra("path", photo).putExtra("from", mode).putExtra("name", "t")).setup().get();
        waiting = Robolectric.buildActivity(ZQPictureProcessActivity.class,
                new Intent(app, ZQPictureProcessActivity.class).putExtra("path", photo).putExtra("type", mode)).setup().get();
        StandIns.allowTap();
        big.findViewById(R.id.big_picture_layoutbtn).performClick();
        assertEquals(ZQPictureProcessActivity.class.getName(), shadowOf(big).getNextStartedActivity().getComponent().getClassName());
    }

    private List<User> records() {
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where path = ?", new String[]{photo});
    }

    /** The stored result is a decodable image the size of the photo sent, and not that photo (JPEG's noise aside). */
    private void assertProcessed(User user) throws IOException {
        BufferedImage result = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.getResultPath())));
        assertEquals(sent.getWidth(), result.getWidth());
        assertEquals(sent.getHeight(), result.getHeight());
        long difference = 0;
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 48; y++)
                for (int shift = 0; shift <= 16; shift += 8)
                    difference += Math.abs((result.getRGB(x, y) >> shift & 255) - (sent.getRGB(x, y) >> shift & 255));
        assertTrue("mean channel difference " + difference / (64 * 48 * 3), difference > 10 * 64 * 48 * 3);
    }
}
