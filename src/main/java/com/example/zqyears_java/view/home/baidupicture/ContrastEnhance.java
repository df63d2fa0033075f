/*
 * Sends the image file to the contrast_enhance endpoint and returns postImage's result: the JSON
 * text, or null.
 */
package com.example.zqyears_java.view.home.baidupicture;

/**
 * 图像对比度增强
 */
public class ContrastEnhance {

    public static String contrast_enhance(String imagePath, String accessToken) {
        return HttpUtil.postImage("contrast_enhance", imagePath, accessToken);
    }
}
