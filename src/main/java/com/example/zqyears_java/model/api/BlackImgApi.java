/*
 * Declares the endpoints under Constant.Base_blackImg_url, reached through
 * HttpManger.getBlackImgApi. Both calls POST form-encoded fields, an image string plus bid and
 * device details (UA, IP, MAC, OS, OAID, androidId, imei, appstore), and return a Flowable that
 * sends the request only when subscribed and emits the Gson-parsed reply.
 */
package com.example.zqyears_java.model.api;

import com.example.zqyears_java.model.bean.BlackImgBean;
import com.example.zqyears_java.model.bean.OldPhotoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BlackImgApi {

    /**
     * The api-key value travels as a request header, which LoggingInterceptor masks in its log
     * line; the other values go in the body, and Retrofit skips any field passed as null. The
     * second method posts to remu/old_photo_enhance with two int fields sent as decimal text and
     * replies with OldPhotoBean.
     */
    @FormUrlEncoded
    @POST("colorizer")
    Flowable<BlackImgBean> getBlackImgData(@Header("api-key") String key, @Field("image") String pic,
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
    
    //old_change
    @FormUrlEncoded
    @POST("remu/old_photo_enhance")
    Flowable<OldPhotoBean> getOldPhotoData(@Field("huoshan_type") int huoshan_type,
                                                       @Field("image") String image,
                                                       @Field("platform") int platform,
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
