package com.example.zqyears_java;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.example.zqyears_java.view.activity.SubscriptionActivity;
import com.example.zqyears_java.view.home.activity.FreeExperienceActivity;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;
import com.example.zqyears_java.view.home.activity.ZQBeCarefulActivity;
import com.example.zqyears_java.view.login.ZQLoginActivity;
import com.example.zqyears_java.view.mine.activity.ZQAboutActivity;
import com.example.zqyears_java.view.mine.activity.ZQOpinionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Temporary check by RES: every layout inflates with the app theme; screenshots to /tmp/res_shots. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResSanityTmpTest {
    static { StandIns.start(); }

    @Test
    public void allLayoutsInflateAndScreensDraw() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int n = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            View v = LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false);
            v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 320, Math.max(1, v.getMeasuredHeight()));
            if (v.getMeasuredHeight() > 0) {
                Bitmap b = Bitmap.createBitmap(320, v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                b.eraseColor(0xFFDDDDDD);
                v.draw(new Canvas(b));
                save(b, "layout_" + name);
            }
            n++;
        }
        System.out.println("RES inflated layouts: " + n);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shot(main, "home");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        idle();
        shot(main, "mine");
        Context app = RuntimeEnvironment.getApplication();
        for (int mode = 1; mode <= 2; mode++) {
            shot(Robolectric.buildActivity(ZQBeCarefulActivity.class, new Intent(app, ZQBeCarefulActivity.class).putExtra("from", mode)).setup().get(), "careful" + mode);
        }
        shot(Robolectric.buildActivity(SubscriptionActivity.class, new Intent(app, SubscriptionActivity.class)).setup().get(), "subscription");
        shot(Robolectric.buildActivity(SubscriptionActivity.class, new Intent(app, SubscriptionActivity.class).putExtra("showContrast", 130)).setup().get(), "subscription_after");
        shot(Robolectric.buildActivity(ZQAfterTreatmentActivity.class, new Intent(app, ZQAfterTreatmentActivity.class).putExtra("freePosition", 3)).setup().get(), "after");
        shot(Robolectric.buildActivity(ZQLoginActivity.class, new Intent(app, ZQLoginActivity.class)).setup().get(), "login");
        shot(Robolectric.buildActivity(ZQAboutActivity.class, new Intent(app, ZQAboutActivity.class)).setup().get(), "about");
        shot(Robolectric.buildActivity(ZQOpinionActivity.class, new Intent(app, ZQOpinionActivity.class)).setup().get(), "opinion");
        shot(Robolectric.buildActivity(FreeExperienceActivity.class, new Intent(app, FreeExperienceActivity.class)).setup().get(), "free");
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void shot(Activity a, String name) throws Exception {
        idle();
        StandIns.await(() -> true);
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        save(b, name);
    }

    private static void save(Bitmap b, String name) throws Exception {
        File dir = new File("/tmp/res_shots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
