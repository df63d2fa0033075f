package com.example.zqyears_java;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertNotNull;

/**
 * Every layout in res/layout inflates under the app theme (custom views, includes, drawables and
 * library attributes all resolve), and the pictures the code decodes with BitmapFactory are real
 * bitmaps rather than XML drawables (native graphics: the legacy mode fakes a bitmap for anything).
 */
@RunWith(StandIns.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesAndDecodedPicturesAreBitmaps() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (String file : new File("src/main/res/layout").list()) {
            int id = R.layout.class.getField(file.replace(".xml", "")).getInt(null);
            assertNotNull(file, LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }
        int[] decoded = {R.mipmap.free_experience_change1, R.mipmap.free_experience_change2,
                R.mipmap.free_experience_change3, R.mipmap.free_experience_change4, R.mipmap.free_experience_change5,
                R.mipmap.free_experience_change6, R.mipmap.free_experience_change7, R.mipmap.free_experience_change8,
                R.mipmap.free_experience_change9, R.mipmap.qr_code_icon};
        for (int id : decoded) {
            assertNotNull(context.getResources().getResourceName(id), BitmapFactory.decodeResource(context.getResources(), id));
        }
    }
}
