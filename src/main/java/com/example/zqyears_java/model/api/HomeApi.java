/*
 * Declares the endpoints under Constant.Base_apk_url, obtained from HttpManger.getMyApi or
 * getLoginApi, which return the same proxy. Each method POSTs form fields, its own values plus bid
 * and the same device fields (UA, IP, MAC, OS, OAID, androidId, imei, appstore), and returns a
 * Flowable that sends the request only on subscription and emits the Gson-parsed bean. Login and
 * payment replies share the LoginBean shape; the error-report and event calls share
 * ReportFunctionBean.
 */
package com.example.zqyears_java.model.api;

import com.example.zqyears_java.model.bean.HomeTokenBean;
import com.example.zqyears_java.model.bean.LoginBean;
import com.example.zqyears_java.model.bean.ReportFunctionBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {


    /**
     * Reports a payment with its open ids, fee, trade, product and transaction ids plus the token;
     * total_fee and fee_type go as text, and the reply is parsed with the LoginBean shape.
     */
    @FormUrlEncoded
    @POST("premier/wechat/pay")
    Flowable<LoginBean> getBuyYesData(@Field("wechat_open_id") String wechat_open_id, @Field("gdg_open_id") String gdg_open_id,
                                        @Field("total_fee") String total_fee, @Field("fee_type") String fee_type,
                                        @Field("out_trade_no") String out_trade_no, @Field("product_id") String product_id,
                                        @Field("transaction_id") String transaction_id, @Field("token") String token,
                                        @Field("UA") String UA,
                                        @Field("IP") String IP,
                                        @Field("MAC") String MAC,
                                        @Field("OS") String OS,
                                        @Field("OAID") String OAID,
                                        @Field("androidId") String androidId,
                                        @Field("imei") String imei,
                                        @Field("appstore") String appstore,
                                        @Field("bid") String bid
    );
    /**
     * Takes only bid and device fields and returns HomeTokenBean; cookies that earlier replies
     * from this host stored in the shared jar are sent with it.
     */
    @FormUrlEncoded
    @POST("token/get.json")
    Flowable<HomeTokenBean> getHomeTokenData(@Field("UA") String UA,
                                                       @Field("IP") String IP,
                                                       @Field("MAC") String MAC,
                                                       @Field("OS") String OS,
                                                       @Field("OAID") String OAID,
                                                       @Field("androidId") String androidId,
                                                       @Field("imei") String imei,
                                                       @Field("appstore") String appstore,
                                                       @Field("bid") String bid

    );



    /*
     * 我的登陆Api
     */
    @FormUrlEncoded
    @POST("user/login.json")
    Flowable<LoginBean> getMineLoginData(@Field("open_id") String open_id, @Field("channel") int channel,
                                           @Field("name") String name, @Field("bid") String bid,
                                           @Field("UA") String UA,
                                           @Field("IP") String IP,
                                           @Field("MAC") String MAC,
                                           @Field("OS") String OS,
                                           @Field("OAID") String OAID,
                                           @Field("androidId") String androidId,
                                           @Field("imei") String imei,
                                           @Field("appstore") String appstore
    );
    /*
     * 报错通知接口
     */
    @FormUrlEncoded
    @POST("remu/error/deepAI.json")
    Flowable<ReportFunctionBean> replaceToken(@Field("bid") String bid,
                                             @Field("Deepaikey") String Deepaikey,
                                              @Field("UA") String UA,
                                              @Field("IP") String IP,
                                              @Field("MAC") String MAC,
                                              @Field("OS") String OS,
                                              @Field("OAID") String OAID,
                                              @Field("androidId") String androidId,
                                              @Field("imei") String imei,
                                              @Field("appstore") String appstore

    );

    /**
     * Sends a named event for a user with an int status written as decimal text; Retrofit drops
     * any field whose argument is null, so a null user sends no user key at all. The login call
     * above sends its int channel the same way, and replaceToken posts a Deepaikey value to the
     * error endpoint.
     */
    @FormUrlEncoded
    @POST("remu/event/add.json")
    Flowable<ReportFunctionBean> reportFunction(@Field("event") String event,
                                              @Field("user") String user,
                                              @Field("status") int status,
                                              @Field("bid") String bid,
                                              @Field("UA") String UA,
                                              @Field("IP") String IP,
                                              @Field("MAC") String MAC,
                                              @Field("OS") String OS,
                                              @Field("OAID") String OAID,
                                              @Field("androidId") String androidId,
                                              @Field("imei") String imei,
                                              @Field("appstore") String appstore
    );

}
