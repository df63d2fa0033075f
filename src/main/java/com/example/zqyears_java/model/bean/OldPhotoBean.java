/*
 * Gson target for the old-photo reply, whose data.image holds the returned image string.
 */
package com.example.zqyears_java.model.bean;

import java.io.Serializable;

public class OldPhotoBean {

    public int status;
    public String message;
    public DataBean data;




    public static class DataBean implements Serializable {

        public String image;


    }
}
