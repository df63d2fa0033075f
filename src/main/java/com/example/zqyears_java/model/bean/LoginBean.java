/*
 * Gson target for login and payment replies: a status code, a message and a nested user record.
 */
package com.example.zqyears_java.model.bean;

import java.io.Serializable;

/**
 * @ClassName LoginBean
 * @Description:  <登录信息>
 */
public class LoginBean implements Serializable {

    /**
     * Gson fills these by exact field name, as no annotations rename them, so they must match the
     * reply's keys.
     */
    public int status;
    public String message;
    public DataBean data;

    /**
     * Serializable like the outer class, so the record can travel in an Intent extra or Bundle.
     */
    public static class DataBean implements Serializable {

        public int id;
        public String name;
        public String avatar;
        public String token;
        public int login_channel;
        public String open_id;
        public String create_time;
        public String bid;
        public int isLogin;
        public String end_time;
    }
}
