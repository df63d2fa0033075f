/*
 * Static storage for an image path, a bitmap and a result path that one screen sets and another
 * reads; each value stays until it is overwritten.
 */
package com.example.zqyears_java.view.home.activity;

import android.graphics.Bitmap;

public class WeakDataHolder {

    private static WeakDataHolder instance = null;
    public static String path;
    public static Bitmap bitmap;
    public static String resultPath;

    /**
     * Creates the instance once under a class lock, but every field and accessor is static, so the
     * instance holds no data of its own.
     */
    public static WeakDataHolder getInstance() {
        if (instance == null) {
            synchronized (WeakDataHolder.class) {
                if (instance == null)
                    instance = new WeakDataHolder();
            }
        }
        return instance;
    }

    public static String getPath() {
        return path;
    }

    public static void setPath(String path) {
        WeakDataHolder.path = path;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        // The static reference keeps the bitmap in memory until it is replaced or set to null.
        WeakDataHolder.bitmap = bitmap;
    }

    public static String getResultPath() {
        return resultPath;
    }

    public static void setResultPath(String resultPath) {
        WeakDataHolder.resultPath = resultPath;
    }
}
