/*
 * Sends the image at imagePath to HttpUtil.postImage under the operation name "stretch_restore"
 * and returns the reply string unchanged.
 */
package com.example.zqyears_java.view.home.baidupicture;

/**
 * 拉伸图像恢复
 */
public class StretchRestore {

    public static String stretchRestore(String imagePath, String accessToken) {
        return HttpUtil.postImage("stretch_restore", imagePath, accessToken);
    }
}
