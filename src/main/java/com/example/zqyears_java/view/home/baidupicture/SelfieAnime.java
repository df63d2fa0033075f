/*
 * Sends the image at imagePath to HttpUtil.postImage under the operation name "selfie_anime" and
 * returns the reply string unchanged.
 */
package com.example.zqyears_java.view.home.baidupicture;

/**
 * 人像动漫化
 */
public class SelfieAnime {

    public static String selfie_anime(String imagePath, String accessToken) {
        return HttpUtil.postImage("selfie_anime", imagePath, accessToken);
    }
}
