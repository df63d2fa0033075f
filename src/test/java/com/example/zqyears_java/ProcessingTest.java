package com.example.zqyears_java;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ImageView;

import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.model.api.HomeApi;
import com.example.zqyears_java.model.bean.HomeTokenBean;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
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

    /** DeviceIdUtil.isFastClick keeps its last click across tests while the clock restarts: each tap comes later. */
    private static int taps;
    private final Application app = RuntimeEnvironment.getApplication();
    private ZQPictureProcessActivity waiting;
    private String photo;

    @Test
    public void mainActivityStoresTokens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIns.await(() -> !RXSPTool.getString(app, "openAiToken").isEmpty());
        assertTrue(RXSPTool.getString(app, "baiduToken").length() > 0);
    }

    @Test
    public void oldPhotoNonMemberGoesToSubscriptionWithResult() throws IOException {
        User user = process(1);
        assertEquals(2, user.getTreatmentCount());
        BufferedImage result = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.getResultPath())));
        assertEquals(64, result.getWidth());   // the saved copy went out and came back enhanced
        assertTrue(grey(result, 0) < 100 && grey(result, 63) > 150);
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
        StandIns.await(() -> ((ImageView) subscription.findViewById(R.id.subscription_top_img)).getDrawable() != null);
    }

    @Test
    public void oldPhotoMemberGoesToResult() throws IOException {
        RXSPTool.putString(app, "token", "0".repeat(72));
        User user = process(1);
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(ZQAfterTreatmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.getResultPath(), RXSPTool.getString(app, "resultPath"));
    }

    @Test
    public void colourWithStaleKeyGetsNewKeyAndRetries() throws IOException {
        RXSPTool.putString(app, "openAiToken", "stale-key");
        User user = process(2);
        assertNotEquals("stale-key", RXSPTool.getString(app, "openAiToken"));
        BufferedImage result = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.getResultPath())));
        int rgb = result.getRGB(32, 24);
        assertTrue(((rgb >> 16) & 255) > (rgb & 255) + 20);   // coloured, not grey
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void baiduModesStoreAnswerAndOpenResult() throws IOException {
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
        start(3, "expired-token");
        StandIns.await(() -> waiting.isFinishing() && records().isEmpty() && AppServer.events().size() > events);
        assertEquals(app.getString(R.string.picture_process_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppServer.events().get(events).status);
        assertEquals(app.getString(R.string.home_picture_Defogging), AppServer.events().get(events).event);
    }

    /** Runs one mode with tokens from the stand-in and returns the finished record. */
    private User process(int mode) throws IOException {
        String baidu = tokens();
        start(mode, baidu);
        StandIns.await(() -> waiting.isFinishing());
        List<User> users = records();
        assertEquals(1, users.size());
        assertFalse(users.get(0).getResultPath().isEmpty());
        return users.get(0);
    }

    /** Tokens as MainActivity fetches them from token/get.json (a DeepAI key already set is kept); returns the Baidu token. */
    private String tokens() {
        HomeTokenBean.DataBean data = new Retrofit.Builder().baseUrl(Constant.Base_apk_url)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HomeApi.class)
                .getHomeTokenData("ua", "ip", "mac", "os", "oaid", "id", "imei", "store", app.getPackageName()).blockingFirst().getData();
        if (RXSPTool.getString(app, "openAiToken").isEmpty()) RXSPTool.putString(app, "openAiToken", data.getOpenAi());
        return data.getBaidu();
    }

    /** A low-contrast grey photo, the service bound, the waiting screen up, then the continue tap. */
    private void start(int mode, String baiduToken) throws IOException {
        RXSPTool.putString(app, "baiduToken", baiduToken);
        ShadowSystemClock.advanceBy(Duration.ofHours(++taps));
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 48; y++) image.setRGB(x, y, (100 + x * 50 / 63) * 0x010101);
        photo = new File(app.getCacheDir(), "photo" + taps + ".jpg").getPath();
        ImageIO.write(image, "jpg", new File(photo));
        GetPictureService service = Robolectric.buildService(GetPictureService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GetPictureService.class), service.onBind(null));
        ZQBigPictureImageActivity big = Robolectric.buildActivity(ZQBigPictureImageActivity.class,
                new Intent(app, ZQBigPictureImageActivity.class).putExtra("path", photo).putExtra("from", mode).putExtra("name", "t")).setup().get();
        waiting = Robolectric.buildActivity(ZQPictureProcessActivity.class,
                new Intent(app, ZQPictureProcessActivity.class).putExtra("path", photo).putExtra("type", mode)).setup().get();
        big.findViewById(R.id.big_picture_layoutbtn).performClick();
        assertEquals(ZQPictureProcessActivity.class.getName(), shadowOf(big).getNextStartedActivity().getComponent().getClassName());
    }

    private List<User> records() {
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where path = ?", new String[]{photo});
    }

    private static int grey(BufferedImage image, int x) {
        return image.getRGB(x, 24) & 255;
    }
}
