/*
 * Saves a bitmap to the gallery through BitmapUtils and shows a toast for success or failure; a
 * null bitmap is ignored.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.zqyears_java.R;

/**
 * 结果图保存到相册，并提示结果。
 */
public class DownLoadSaveImg {

    /**
     * bitmap 为 null（如免费体验位置不在 1–9）时什么也不做。
     */
    public static void downBitmapImg(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The save result chooses which string resource the toast shows.
        boolean saved = BitmapUtils.saveImageToGallery(bitmap, context);
        UIUtils.showToast(context.getString(saved ? R.string.pick_save_success : R.string.pick_save_fail));
    }
}
