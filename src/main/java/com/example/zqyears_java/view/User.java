package com.example.zqyears_java.view;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @ClassName User
 * @Description:  <一张处理过的照片的本地记录（greenDAO实体，表USER）>
 * 构造方法和get/set按greenDAO 3.3.0生成器的写法手写（这里不跑生成器）。
 */
@Entity
public class User {

    @Id(autoincrement = true)
    private Long _id;
    //原图路径
    private String path;
    //处理日期 yyyy-MM-dd
    private String time;
    //1 处理中，2 处理完成
    private int treatmentCount;
    //处理方式 1-6
    private int type;
    //处理结果图片（Base64）
    private String resultPath;
    //购买单次后为"已购买单次"，未购买为null
    private String resultPathTwo;

    @Generated
    public User(Long _id, String path, String time, int treatmentCount, int type,
            String resultPath, String resultPathTwo) {
        this._id = _id;
        this.path = path;
        this.time = time;
        this.treatmentCount = treatmentCount;
        this.type = type;
        this.resultPath = resultPath;
        this.resultPathTwo = resultPathTwo;
    }

    @Generated
    public User() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTreatmentCount() {
        return this.treatmentCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResultPath() {
        return this.resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getResultPathTwo() {
        return this.resultPathTwo;
    }

    public void setResultPathTwo(String resultPathTwo) {
        this.resultPathTwo = resultPathTwo;
    }
}
