/*
 * Checks two BitmapUtils behaviours with Robolectric's native graphics. stringToBitmap yields null
 * for null, for text that is not Base64, and for Base64 that does not decode to an image.
 * setBitmapHeight, given the same target size twice, returns a picture in the source's
 * orientation.
 */
package com.example.zqyears_java;

import android.graphics.Bitmap;
import android.util.Base64;

import com.example.zqyears_java.utils.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** BitmapUtils rules the result and processing paths lean on. */
@RunWith(StandIns.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapRulesTest {

    @Test
    public void stringToBitmapIsNullOnBadInput() {
        // Valid Base64 whose decoded bytes are not an image, so only the image decode step can
        // fail.
        String notAnImage = Base64.encodeToString("no picture here".getBytes(), Base64.DEFAULT);
        // Each bad input is also the assertion message, so a failure names the input that broke.
        for (String bad : new String[]{null, "%%% not base64 %%%", notAnImage}) {
            assertNull(bad, BitmapUtils.stringToBitmap(bad));
        }
    }

    /** GetPictureService's two calls: portrait (w*1500/h, 1500) and landscape (h*1500/w, 1500). */
    @Test
    public void setBitmapHeightKeepsShapeInBothOrientations() {
        // 2000 * (1500 / 3000f) = 1000.0, so both calls ask for 1000 by 1500. The portrait source
        // comes back 1000x1500 and the landscape source 1500x1000.
        Bitmap portrait = BitmapUtils.setBitmapHeight(Bitmap.createBitmap(2000, 3000, Bitmap.Config.ARGB_8888), 2000 * (1500 / 3000f), 1500);
        assertEquals(1000, portrait.getWidth());
        assertEquals(1500, portrait.getHeight());
        Bitmap landscape = BitmapUtils.setBitmapHeight(Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888), 2000 * (1500 / 3000f), 1500);
        assertEquals(1500, landscape.getWidth());
        assertEquals(1000, landscape.getHeight());
    }
}
