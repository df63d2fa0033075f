/*
 * Runs picture-processing jobs for a bound Activity. A binder call hands a function code, an input
 * file path and a User record id to a fresh job object, which does the blocking work on its own
 * thread. Codes 3 to 6 call helper classes that return a JSON string, read by setBaiduImgData.
 * Code 1 sends a Base64 bitmap, scaled down if large, to getOldPhotoData. Code 2 uploads the file
 * and requests a result URL, with replaceToken renewing the token on a 401. Each path saves the
 * result into the greenDAO record, or deletes the record on failure, then notifies the screen
 * through InformUpateListenerManager and reports the outcome with reportFunction.
 */
package com.example.zqyears_java.view.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.example.zqyears_java.R;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.model.api.BlackImgApi;
import com.example.zqyears_java.model.api.HomeApi;
import com.example.zqyears_java.model.bean.BaiduBean;
import com.example.zqyears_java.model.bean.BlackImgBean;
import com.example.zqyears_java.model.bean.OldPhotoBean;
import com.example.zqyears_java.model.bean.ReportFunctionBean;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.GsonUtils;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.SystemUtils;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.home.activity.InformUpateListenerManager;
import com.example.zqyears_java.view.home.alipicture.UploadHelper;
import com.example.zqyears_java.view.home.baidupicture.ContrastEnhance;
import com.example.zqyears_java.view.home.baidupicture.Dehaze;
import com.example.zqyears_java.view.home.baidupicture.SelfieAnime;
import com.example.zqyears_java.view.home.baidupicture.StretchRestore;
import com.example.zqyears_java.constans.Constant;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The system binds this instance. Each job runs on another instance created with new, so only the
 * fields set in getPictureData and bigBaiDuPicture are filled on it.
 */
public class GetPictureService extends Service {
    private static final String TAG = "GetPictureService";
    /**
     * Result URL from the code 2 endpoint. onNext sets it, and the loading callbacks read it
     * later.
     */
    private String output_url;
    /**
     * Localized label of the running function, which reportFunction sends. bigBaiDuPicture sets it
     * on every path that can reach reportFunction, before that call.
     */
    private String type;
    /**
     * Function codes passed as from. Any other value falls to default, and the job ends without a
     * report, a notification or a record change.
     */
    private static final int HOME_BLACK_WHITE_COLORING = 1;
    private static final int HOME_DEFINITION_ENHANCE = 2;
    private static final int HOME_PICTURE_DEFOGGING = 3;
    private static final int HOME_CONTRASTRATIO_ENHANCE = 4;
    private static final int HOME_STRETCHING_REPAIR = 5;
    private static final int HOME_CHARACTER_ANIMATION = 6;
    /**
     * Calling Activity. It is used for preferences, file deletion, package lookup, isFinishing
     * checks and getting the listener manager.
     */
    private Activity context;
    /**
     * Raw response string from the helper classes. It is written on the job thread and read by
     * setBaiduImgData on the same thread.
     */
    private String baiduImg;
    /**
     * Input file path copied onto the job, so the callbacks can delete the input once a result
     * exists.
     */
    private String bitmapPath;
    /**
     * Primary key of the User row for this job. Every update and every failure delete queries "_id
     * = ?" with it.
     */
    private Long id;
    /**
     * Only null-checked before a notification. The notification itself goes through
     * InformUpateListenerManager.getInstance(context).
     */
    private InformUpateListenerManager informUpdateListenerManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MyBinder, and its calls act on this bound instance.
        return new MyBinder();
    }

    // 供绑定方调用的 Binder
    public class MyBinder extends Binder {
        /**
         * Forwards the arguments unchanged. It returns almost at once, because the processing
         * continues on a new thread.
         */
        public void callPictureGet(int from, String bitmapPath, String path, Activity activity, Long id) {
            getPictureData(from, bitmapPath, path, activity, id);
        }
    }

    // 在类中定义一个方法，用来从Activity接收数据传值。
    // 每张图用自己的实例处理，前一张未完成时再提交也不会覆盖它的 id、路径等字段
    public void getPictureData(final int from, final String bitmapPath, String path, Activity activity, Long id) {
        GetPictureService job = new GetPictureService();
        // Gives the job this service's context, so getString resource lookups in bigBaiDuPicture
        // work on the instance that the system never started.
        job.attachBaseContext(this);
        job.informUpdateListenerManager = new InformUpateListenerManager(activity);
        job.context = activity;
        job.id = id;
        job.bitmapPath = bitmapPath;
        // path is not stored on the job. It travels as an argument into getBlackWhiteData and
        // replaceToken.
        job.bigBaiDuPicture(from, bitmapPath, path);

    }

    public void bigBaiDuPicture(final int from,final String bitmapPath,final String path) {
        // One thread per job. The helper calls, the bitmap decoding, the upload and
        // setBaiduImgData's database writes all run here, off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String baiduToken = RXSPTool.getString(context, "baiduToken");
                // A missing or empty stored token skips every branch. No report is sent, the
                // listener is never called and the record is left as it was.
                if (baiduToken != null && baiduToken.length() > 0) {
                    switch (from) {
                        case HOME_CHARACTER_ANIMATION:
                            // Codes 6, 4, 5 and 3 share one pattern: set the label, call the
                            // helper with the path and token and wait for its string, then let
                            // setBaiduImgData judge the result.
                            type = getString(R.string.home_character_Animation);
                            baiduImg = SelfieAnime.selfie_anime(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        case HOME_CONTRASTRATIO_ENHANCE:
                            type = getString(R.string.home_contrastratio_enhance);
                            baiduImg = ContrastEnhance.contrast_enhance(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        case HOME_STRETCHING_REPAIR:
                            type = getString(R.string.home_stretching_repair);
                            baiduImg = StretchRestore.stretchRestore(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                        case HOME_PICTURE_DEFOGGING:
                            type = getString(R.string.home_picture_Defogging);
                            baiduImg = Dehaze.dehaze(bitmapPath, baiduToken);
                            setBaiduImgData(bitmapPath, path, from);
                            break;
                         // 老照片修复
                        case HOME_BLACK_WHITE_COLORING:
                            Bitmap scaledBitmap = null;
                            type = getString(R.string.home_old_photo_repair);
                            // Full decode of the file into memory. The bounds-only decode that
                            // follows just reads the dimensions without allocating pixels.
                            final Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(bitmapPath,options);
                            int bitmapOutWidth = options.outWidth;
                            int bitmapOutHeight = options.outHeight;
                            // The longer side decides the branch. Example: 2000 wide and 3000 tall
                            // passes 2000*(1500/3000f)=1000.0 and 1500. Example: 3000 wide and
                            // 1200 tall goes to else and passes 1200*(1500/3000f)=600.0 and 1500.
                            if (bitmapOutHeight > bitmapOutWidth) {
                                if (bitmapOutHeight > 1500) {
                                    scaledBitmap = BitmapUtils.setBitmapHeight(bitmap, bitmapOutWidth *  (1500 / (float) bitmapOutHeight), 1500);
                                }
                            } else {
                                // A square 2000x2000 image lands here and passes 2000*0.75=1500.0.
                                // A side of exactly 1500 is not scaled.
                                if (bitmapOutWidth > 1500) {
                                    scaledBitmap = BitmapUtils.setBitmapHeight(bitmap, bitmapOutHeight * (1500 / (float) bitmapOutWidth), 1500);
                                }
                            }
                            // If no side exceeded 1500, scaledBitmap stays null and the original
                            // decode is encoded instead.
                            if (scaledBitmap != null) {
                                String bitmapBase64 = BitmapUtils.bitmapToBase64(scaledBitmap);
                                // getOldPhotoData builds its request on this job thread. Its
                                // result arrives later on the main thread.
                                getOldPhotoData(bitmapBase64);
                            } else {
                                String bitmapBase64 = BitmapUtils.bitmapToBase64(bitmap);
                                getOldPhotoData(bitmapBase64);
                            }
                            // Both bitmaps are recycled once encoded, because the request only
                            // carries the Base64 string.
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            if (scaledBitmap != null) {
                                scaledBitmap.recycle();
                            }
                            break;
                        case HOME_DEFINITION_ENHANCE:
                            type = getString(R.string.home_black_white_coloring);
                            // Code 2 also needs the second stored token. If it is empty or
                            // missing, the job ends silently, like the missing first token.
                            String token = RXSPTool.getString(GetPictureService.this.context, "openAiToken");
                            if (token != null && token.length() > 0) {
                                getBlackWhiteData(bitmapPath, path);
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        }).start();

    }

    /**
     * Judges baiduImg from one of codes 3 to 6. On success it stores the returned image on the
     * record and notifies the screen. On failure it reports 0, notifies with an empty result and
     * deletes the record.
     */
    public void setBaiduImgData(String bitmapPath, String path, int functionId) {

        // A response of 72 characters or fewer, or null, counts as failure.
        if (baiduImg != null && baiduImg.length() > 72) {
            reportFunction(1);
            // The input file is deleted as soon as the length check passes, before the JSON is
            // parsed.
            BitmapUtils.deleteImage(context, bitmapPath);
            try {
                BaiduBean baiduBean = GsonUtils.fromJson(baiduImg, BaiduBean.class);
                String image = baiduBean.getImage();
                // Every row with this id gets the image string as its result path and a treatment
                // count of 2.
                List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                if (list != null) {
                    for (User user : list) {
                        user.setResultPath(image);
                        user.setTreatmentCount(2);
                        DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                    }
                }
                // Posts the string event "删除" once, after all matching rows are updated.
                EventBus.getDefault().post("删除");
                // No notification while the Activity is finishing. The record is already updated
                // either way.
                if (!context.isFinishing()) {
                    if (informUpdateListenerManager != null) {
                        InformUpateListenerManager.getInstance(context).onClick(image, id);
                    }
                }
            } catch (SQLException | StackOverflowError e) {
                // On a database error the listener gets an empty result with id 0. The record is
                // not deleted here.
                Log.e(TAG, "SQLException : 数据库错误--" + e.getMessage());
                InformUpateListenerManager.getInstance(context).onClick("", 0L);
            }
        } else {
            // Failure order: report 0, tell the screen with an empty result and id 0, then remove
            // the job's record.
            reportFunction(0);
            InformUpateListenerManager.getInstance(context).onClick("", 0L);
            List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
            for (User user : list) {
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
            }
            if (baiduImg != null) {
                // Logs the short response itself, when there is one, for diagnosis.
                Log.d(TAG, "setBaiduImgData: " + baiduImg);
            }

        }
    }


    public void getOldPhotoData(String bitmapBase64) {
        // Each request collects fresh device info and passes its fields as request parameters.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String ua = deviceInfo.get("UA");
        String ip = deviceInfo.get("IP");
        String MAC = deviceInfo.get("MAC");
        String os = deviceInfo.get("OS");
        String oaid = deviceInfo.get("OAID");
        String androidId = deviceInfo.get("androidId");
        String imeiId = deviceInfo.get("imei");
        String appstore = deviceInfo.get("appstore");

        // 设定访问超时时间
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();
        String packageName = SystemUtils.getPgName(context);
        // Uses the client above, with 300-second connect, read and write timeouts and retry on
        // connection failure. The Retrofit instance is rebuilt on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_apk_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        BlackImgApi blackImgApi = retrofit.create(BlackImgApi.class);
        // The literal 0 and 2 are sent as given with the Base64 image. The response is handled on
        // the main thread.
        blackImgApi.getOldPhotoData(0, bitmapBase64, 2, packageName, ua, ip, MAC, os, oaid, androidId, imeiId, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<OldPhotoBean>() {

                    @Override
                    public void onNext(OldPhotoBean oldPhotoBean) {
                        // 没有结果图也算失败，按出错处理：上报、通知等待页、删除记录
                        if (oldPhotoBean == null || oldPhotoBean.data == null || oldPhotoBean.data.image == null || oldPhotoBean.data.image.length() == 0) {
                            // Sending the empty result into onError gives it the same cleanup as a
                            // network error. The return stops the success path.
                            onError(new IllegalStateException("no image"));
                            return;
                        }
                        if (oldPhotoBean != null) {
                            if (oldPhotoBean.data != null) {

                                final String image = oldPhotoBean.data.image;
                                // Success is reported once, before the rows are updated.
                                reportFunction(1);
                                if (image.length() > 0) {
                                    try {
                                        List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                        if (list != null) {
                                            for (User user: list) {
                                                user.setResultPath(image);
                                                user.setTreatmentCount(2);
                                                // Runs inside the row loop, so the input file
                                                // deletion is attempted once per matching row. The
                                                // log appears only when deleteImage returns true.
                                                if (BitmapUtils.deleteImage(context, bitmapPath)) {
                                                    Log.d(TAG, "onNext: 111");
                                                }
                                                user.setResultPath(image);
                                                // The event is posted and the row saved for each
                                                // matching row, before that row's listener call.
                                                EventBus.getDefault().post("删除");
                                                DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                                                // A finishing Activity gets no notification, but the
                                                // row update above still stands.
                                                if (GetPictureService.this.context.isFinishing()) {
                                                } else {
                                                    if (informUpdateListenerManager != null) {
                                                        InformUpateListenerManager.getInstance(context).onClick(image, id);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (SQLException e) {
                                        Log.e(TAG, "SQLException : 数据库错误");
                                        InformUpateListenerManager.getInstance(context).onClick("", 0L);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The rows are queried before reporting, and all rows with the id are
                        // deleted after the listener gets an empty result with id 0.
                        List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                        reportFunction(0);
                        InformUpateListenerManager.getInstance(context).onClick("", 0L);
                        for (User user : list) {
                            DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                        }
                        Log.d(TAG, "onError: " + t.getMessage());

                    }

                    // Nothing to do on completion. All outcomes are handled in onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * @param bitmapPath 图片绝对路径（输入文件）
     */
    public void getBlackWhiteData(String bitmapPath, String path) {
        // Same device parameters as the other requests, gathered again for this call.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String ua = deviceInfo.get("UA");
        String ip = deviceInfo.get("IP");
        String MAC = deviceInfo.get("MAC");
        String os = deviceInfo.get("OS");
        String oaid = deviceInfo.get("OAID");
        String androidId = deviceInfo.get("androidId");
        String imeiId = deviceInfo.get("imei");
        String appstore = deviceInfo.get("appstore");

        // 设定访问超时时间
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();

        // Uploads the input file on the calling thread and returns its URL. Both callers reach
        // this off the main thread: the job thread, or replaceToken's io scheduler.
        String imageUrl = UploadHelper.uploadImage(bitmapPath);
        // The token is read from preferences on every call, so a retry after replaceToken sends
        // the renewed value. This local copy is what onError passes to replaceToken.
        String token = RXSPTool.getString(context, "openAiToken");
        Log.d(TAG, "getBlackWhiteData");
        String packageName = SystemUtils.getPgName(context);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_blackImg_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        BlackImgApi blackImgApi = retrofit.create(BlackImgApi.class);
        // The response is received on the main thread, where the image loader is started.
        blackImgApi.getBlackImgData(token, imageUrl,ua,ip, MAC, os, oaid, androidId, imeiId, appstore, packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<BlackImgBean>() {

                    @Override
                    public void onNext(BlackImgBean blackImgBean) {
                        output_url = blackImgBean.getOutput_url();
                        // Success is reported as soon as a URL arrives, before the result image is
                        // downloaded.
                        reportFunction(1);
                        try {
                            List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            if (list != null) {
                                for (User user: list) {
                                    // These values stay in memory only. The row is saved in
                                    // onLoadingComplete, after the URL is replaced by Base64 data.
                                    user.setResultPath(output_url);
                                    user.setTreatmentCount(2);

                                    // 下载结果图片，转为 Base64 后存入数据库
                                    ImageLoader.getInstance().loadImage(output_url, new ImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(String imageUri, View view) {

                                        }

                                        @Override
                                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                            // Download failure removes the input file and the
                                            // rows, and notifies with an empty result but with the
                                            // job's id rather than 0.
                                            if (BitmapUtils.deleteImage(context, bitmapPath)) {
                                                Log.d(TAG, "onLoadingComplete: 删除");
                                            }
                                            List<User> users = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                                            for (User user: users) {
                                                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                                            }
                                            if (!context.isFinishing()) {
                                                if (informUpdateListenerManager != null) {
                                                    InformUpateListenerManager.getInstance(context).onClick("", id);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                            // The downloaded bitmap becomes Base64. That string,
                                            // not the URL, is what gets saved and passed to the
                                            // listener.
                                            String resultBase64 = BitmapUtils.bitmapToBase64(loadedImage);
                                            BitmapUtils.deleteImage(context, bitmapPath);
                                            user.setResultPath(resultBase64);
                                            EventBus.getDefault().post("删除");
                                            DaoUtilsStore.getInstance().getUserDaoUtils().update(user);
                                            if (!context.isFinishing()) {
                                                if (informUpdateListenerManager != null) {
                                                    InformUpateListenerManager.getInstance(context).onClick(resultBase64, id);
                                                }
                                            }
                                        }

                                        // Cancellation does nothing: the row is never saved and
                                        // the listener is not called.
                                        @Override
                                        public void onLoadingCancelled(String imageUri, View view) {

                                        }
                                    });
                                }
                            }
                        } catch (SQLException e) {
                            Log.e(TAG, "SQLException : 数据库错误");
                            InformUpateListenerManager.getInstance(context).onClick("", 0L);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null message or any non-empty one enters here. Only an empty message
                        // skips the branch, and then only the log below runs.
                        if (t.getMessage() == null || t.getMessage().length() > 0) {
                            List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            // When the message is exactly this text, the token is renewed and the
                            // request retried instead of failing. A 401 on the retry starts
                            // another round.
                            if ("HTTP 401 Unauthorized".equals(t.getMessage())) {
                                replaceToken(token, path);
                            } else {
                                // Any other error reports 0, notifies with an empty result and id
                                // 0, then deletes the job's rows.
                                reportFunction(0);
                                InformUpateListenerManager.getInstance(context).onClick("", 0L);
                                for (User user : list) {
                                    DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                                }
                            }
                        }
                        // Every error is logged, whichever branch ran.
                        Log.e(TAG, "onErrorRequest: " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server for a new token in exchange for the old one. On success it stores the new
     * token and reruns getBlackWhiteData with the job's input path and the passed-through path.
     */
    public void replaceToken(final String token, final String outputPath) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String ua = deviceInfo.get("UA");
        String ip = deviceInfo.get("IP");
        String MAC = deviceInfo.get("MAC");
        String os = deviceInfo.get("OS");
        String oaid = deviceInfo.get("OAID");
        String androidId = deviceInfo.get("androidId");
        String imeiId = deviceInfo.get("imei");
        String appstore = deviceInfo.get("appstore");
        String packageName = SystemUtils.getPgName(context);
        // No custom client here, so OkHttp's default timeouts apply.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_apk_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HomeApi replaceTokenApi = retrofit.create(HomeApi.class);
        // The io observer keeps the retry's upload in getBlackWhiteData off the main thread.
        replaceTokenApi.replaceToken(packageName, token,ua, ip, MAC, os, oaid, androidId, imeiId, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()) // 子线程接收：重试的 getBlackWhiteData 要同步上传图片
                .subscribeWith(new ResourceSubscriber<ReportFunctionBean>() {
                    @Override
                    public void onNext(ReportFunctionBean replaceTokenBean) {
                        // Only a non-empty data string counts as a new token.
                        if (replaceTokenBean != null && replaceTokenBean.data != null && replaceTokenBean.data.length() > 0) {
                            String newToken = replaceTokenBean.data;
                            // Saved before the retry, because getBlackWhiteData reads the token
                            // back from preferences.
                            RXSPTool.putString(context, "openAiToken", newToken);
                            getBlackWhiteData(bitmapPath, outputPath);
                        } else {
                            // No token: the same cleanup as a failed request, with report 0, an
                            // empty notification and the rows deleted.
                            List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
                            reportFunction(0);
                            InformUpateListenerManager.getInstance(context).onClick("", 0L);
                            for (User user : list) {
                                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // 换 key 失败与没换到 key 一样处理
                        onNext(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @param outputStatus 输出结果 0--错误 1 -成功
     */
    public void reportFunction(int outputStatus) {
        // Sends the outcome with the job's label, the stored open id and device info. The request
        // is fire-and-forget, since every callback below is empty.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String ua = deviceInfo.get("UA");
        String ip = deviceInfo.get("IP");
        String MAC = deviceInfo.get("MAC");
        String os = deviceInfo.get("OS");
        String oaid = deviceInfo.get("OAID");
        String androidId = deviceInfo.get("androidId");
        String imeiId = deviceInfo.get("imei");
        String appstore = deviceInfo.get("appstore");
        // Read from preferences on each report and sent as stored, even if absent.
        String openId = RXSPTool.getString(context, "openid");
        String packageName = SystemUtils.getPgName(context);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_apk_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HomeApi homeApi = retrofit.create(HomeApi.class);
        // type must already be set on this job, or the label is sent as null.
        homeApi.reportFunction(type, openId, outputStatus,packageName, ua, ip, MAC, os, oaid, androidId, imeiId, appstore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ReportFunctionBean>() {
                    // The reply is ignored, and a failed report changes nothing for the job.
                    @Override
                    public void onNext(ReportFunctionBean reportFunctionBean) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
