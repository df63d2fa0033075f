/*
 * Parses JSON text into the given class with one Gson instance that every call shares.
 */
package com.example.zqyears_java.utils;

import com.google.gson.Gson;

/**
 * @ClassName GsonUtils
 * @Description:  <Json解析>
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
