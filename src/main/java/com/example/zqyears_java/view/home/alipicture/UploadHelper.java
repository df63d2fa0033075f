/*
 * Uploads a local image with a single HTTP PUT to a freshly named object URL and returns that URL
 * on success; every failure is logged and returned as null.
 */
package com.example.zqyears_java.view.home.alipicture;

import android.util.Log;

import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.view.home.baidupicture.HttpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * 上传图片到对象存储（同步，须在子线程调用）
 */
public class UploadHelper {
    private static final String TAG = "UploadHelper";

    /**
     * @param localPath 本地图片路径
     * @return 图片的公网地址，上色接口从这里取图；失败返回 null
     */
    public static String uploadImage(String localPath) {
        // The random UUID prefix keeps two uploads of files with the same name from landing on the
        // same object; the file name is appended unchanged.
        String address = Constant.Base_oss_url + "images/" + UUID.randomUUID() + "_" + new File(localPath).getName();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("PUT");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            // The whole file is read into memory before writing; readAll closes the file stream.
            out.write(HttpUtil.readAll(new FileInputStream(localPath)));
            out.close();
            // Any 2xx is success: 200 and 201 both give 2 after integer division, while 403 gives
            // 4.
            if (connection.getResponseCode() / 100 != 2) {
                Log.e(TAG, "上传失败: " + connection.getResponseCode());
                return null;
            }
            return address;
        } catch (IOException e) {
            Log.e(TAG, "上传失败: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
