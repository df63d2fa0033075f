// Stand-in for the image-cropper library's CropImage (com.theartofdev.edmodo:android-image-cropper),
// which no registry reachable here serves. It keeps the part of its API the app calls: start the
// crop screen for a source Uri (CropImageActivity, also a stand-in) and read back its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_URI = "CROP_IMAGE_EXTRA_URI";
    static final String EXTRA_ORIGINAL_URI = "CROP_IMAGE_EXTRA_ORIGINAL_URI";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result from the data Intent of onActivityResult; null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_URI), data.getParcelableExtra(EXTRA_ORIGINAL_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class).putExtra(EXTRA_SOURCE, source);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Uri originalUri;
        private final Exception error;

        ActivityResult(Uri uri, Uri originalUri, Exception error) {
            this.uri = uri;
            this.originalUri = originalUri;
            this.error = error;
        }

        /** The cropped image (a file in the app's cache). */
        public Uri getUri() {
            return uri;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Exception getError() {
            return error;
        }
    }
}
