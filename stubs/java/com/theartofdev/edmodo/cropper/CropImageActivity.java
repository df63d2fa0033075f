// Stand-in for the image-cropper library's crop screen (com.theartofdev.edmodo.cropper.CropImageActivity),
// which no registry reachable here serves. It shows no crop UI: it decodes the source image, crops it
// to the library's default crop window (centred, 10% in from each edge), writes the crop as a JPEG
// into the app's cache and returns RESULT_OK with the crop's file Uri and the original Uri, or
// CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    /** The default crop window's padding on each side, as a share of the image's size. */
    private static final float PADDING_RATIO = 0.1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent data = new Intent().putExtra(CropImage.EXTRA_ORIGINAL_URI, source);
        try {
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) {
                throw new IOException("cannot decode " + source);
            }
            int left = Math.round(image.getWidth() * PADDING_RATIO);
            int top = Math.round(image.getHeight() * PADDING_RATIO);
            Bitmap crop = Bitmap.createBitmap(image, left, top,
                    Math.max(1, image.getWidth() - 2 * left), Math.max(1, image.getHeight() - 2 * top));
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream os = new FileOutputStream(out)) {
                crop.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, data.putExtra(CropImage.EXTRA_URI, Uri.fromFile(out)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data.putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
