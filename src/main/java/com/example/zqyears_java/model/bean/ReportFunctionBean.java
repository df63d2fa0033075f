package com.example.zqyears_java.model.bean;

/**
 * @ClassName ReportFunctionBean
 * @Description:  <报错通知和事件上报接口返回，报错通知时data为新的key>
 */
public class ReportFunctionBean {

    public int status;
    public String message;
    public String data;
}
