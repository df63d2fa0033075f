/*
 * Shared synchronous POST for the image-processing endpoints. postImage encodes a file as a form
 * field and sends it to the endpoint given by name, with the access token in the query. It returns
 * the response body as text. readAll is the byte-collecting helper used by postImage and by
 * UploadHelper.
 */
package com.example.zqyears_java.view.home.baidupicture;

import android.util.Base64;
import android.util.Log;

import com.example.zqyears_java.constans.Constant;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 百度图像处理接口的公共请求（同步，须在子线程调用）
 */
public class HttpUtil {
    private static final String TAG = "HttpUtil";

    /**
     * 读取图片文件，Base64 后以表单字段 image 提交到接口 name
     * @return 接口返回的 JSON（image 为处理后图片的 Base64），失败返回 null
     */
    public static String postImage(String name, String imagePath, String accessToken) {
        HttpURLConnection connection = null;
        try {
            // NO_WRAP keeps the Base64 text on one line; URL-encoding then escapes its +, / and =
            // so they survive form decoding.
            String image = Base64.encodeToString(readAll(new FileInputStream(imagePath)), Base64.NO_WRAP);
            String param = "image=" + URLEncoder.encode(image, "UTF-8");
            // The token is URL-encoded as well, since it travels in the query string.
            URL url = new URL(Constant.Base_baidu_image_url + name + "?access_token=" + URLEncoder.encode(accessToken, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(param.getBytes("UTF-8"));
            out.close();
            // Only exactly 200 counts; any other status, even another 2xx, returns null without
            // reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, name + " 请求失败: " + connection.getResponseCode());
                return null;
            }
            return new String(readAll(connection.getInputStream()), "UTF-8");
        } catch (IOException e) {
            Log.e(TAG, name + " 请求失败: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try {
            // Copies in 8 KB chunks until read signals end of stream. The stream is closed in
            // finally even when reading throws, so callers need not close it.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
