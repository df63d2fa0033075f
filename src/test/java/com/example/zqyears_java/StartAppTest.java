/*
 * Starts the app the way a launcher does: it asks the package manager for the app's launch intent
 * and builds MainActivity with it. The test checks that the first page and fragment are the home
 * ones. It then walks the visible view tree for non-empty texts, prints them, and requires the old
 * photo repair label among them. Last, it draws the decor view into a bitmap and writes it as a
 * PNG.
 */
package com.example.zqyears_java;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.zqyears_java.view.home.HomeFragment;
import com.example.zqyears_java.utils.CanSlidingViewpager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: Robolectric launches the manifest's launcher activity through MyApp, with the stand-in
 * servers on loopback, prints the texts the first screen shows and writes a screenshot of it
 * (target/home-screen.png, or the file named by -Dscreenshot=...).
 */
@RunWith(StandIns.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    static {
        // A static initializer runs when the class loads, ahead of every test method, so the
        // server setting is in place before MainActivity first reads it.
        StandIns.start();
    }

    @Test
    public void startsFromItsLauncherOnTheHomeTab() throws Exception {
        // The intent comes from the manifest's launcher entry, so the test fails if MainActivity
        // is not reachable that way.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A condition that is already true idles the main looper exactly once and returns, letting
        // posted startup work run.
        StandIns.await(() -> true);

        CanSlidingViewpager page = activity.findViewById(R.id.page);
        assertEquals(0, page.getCurrentItem());
        // Index 0 is the first fragment the support FragmentManager holds; this assumes the home
        // fragment is added first.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("First screen shows: " + texts);
        assertTrue(texts.contains(activity.getString(R.string.home_old_photo_repair)));

        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
        // side is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File(System.getProperty("screenshot", "target/home-screen.png"));
        // getAbsoluteFile gives a relative name such as target/home-screen.png a parent, so the
        // directories can be made.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot written to " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Returning here skips the whole subtree, so texts inside an invisible or gone container
        // are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are skipped, so the printed list holds only the words the screen really
        // shows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
