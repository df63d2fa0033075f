package com.example.zqyears_java.model.bean;

/**
 * @ClassName BaiduBean
 * @Description:  <百度图像处理接口返回：image为处理后图片的Base64>
 */
public class BaiduBean {

    public long log_id;
    public String image;

    public String getImage() {
        return image;
    }
}
