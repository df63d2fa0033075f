package com.example.zqyears_java.model.bean;

/**
 * @ClassName BlackImgBean
 * @Description:  <黑白照片上色接口返回：output_url为上色后图片的地址>
 */
public class BlackImgBean {

    public String id;
    public String output_url;

    public String getOutput_url() {
        return output_url;
    }
}
