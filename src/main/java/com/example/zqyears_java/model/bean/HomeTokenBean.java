package com.example.zqyears_java.model.bean;

/**
 * @ClassName HomeTokenBean
 * @Description:  <首页获取的各接口token>
 */
public class HomeTokenBean {

    public int status;
    public String message;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String baidu;
        public String openAi;

        public String getBaidu() {
            return baidu;
        }

        public String getOpenAi() {
            return openAi;
        }
    }
}
