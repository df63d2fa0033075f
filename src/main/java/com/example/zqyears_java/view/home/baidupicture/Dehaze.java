/*
 * Sends the image file to the dehaze endpoint; returns JSON text or null.
 */
package com.example.zqyears_java.view.home.baidupicture;

/**
 * 图像去雾
 */
public class Dehaze {

    public static String dehaze(String imagePath, String accessToken) {
        return HttpUtil.postImage("dehaze", imagePath, accessToken);
    }
}
