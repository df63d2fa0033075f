/*
 * Shows one picture full screen and starts its processing. The intent picks one of two modes: a
 * non-zero "position" extra shows a bundled sample image and the button just forwards that
 * position to ZQPictureProcessActivity; otherwise the file at "path" is shown, GetPictureService
 * is bound, and the button saves the picture, records it in the database and asks the service to
 * process it. The crop button runs the CropImage activity, whose result replaces path, resultUri
 * and bitmap, so a later tap on the button works on the cropped picture. freePosition carries the
 * mode from initView to OnClick, and myBinder stays null until the service connects.
 */
package com.example.zqyears_java.view.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.home.activity.ZQPictureProcessActivity;
import com.example.zqyears_java.view.service.GetPictureService;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ZQBigPictureImageActivity extends BaseActivity {

    /**
     * File path of the shown picture; a successful crop replaces it, and the button may replace it
     * again with a saved copy.
     */
    private String path;
    private Bitmap bitmap;
    /**
     * Non-null only after a successful crop; OnClick uses it to choose between the cropped image
     * and the original path.
     */
    private Uri resultUri = null;
    /**
     * Type code from the caller; it is stored on the database record and passed to the service and
     * the next screen, and initView shows the picture only when it is non-zero.
     */
    private int from;
    /**
     * Refreshed from isFinishing() on every onResume.
     */
    public boolean finishing;
    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Static, so its value survives across instances of this screen for the life of the process;
     * showDialog toggles it and writes it to preferences.
     */
    private static boolean SELECT_VIP_VIDEO = false;
    /**
     * These five fields are filled by the ZQBigPictureImageActivity_ViewBinding constructor and
     * nulled again by its unbind.
     */
    @BindView(R.id.activity_big_picture_layout)
    LinearLayout linearLayout;
    @BindView(R.id.big_picture_img)
    ImageView bigImg;
    @BindView(R.id.big_picture_layoutbtn)
    RelativeLayout bigLayoutBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.image_cutting)
    ImageView cuttingImage;

    //老照片修复select的位置
    private int freePosition;

    /**
     * Created and bound only in path mode, which is why onDestroy unbinds only when it is
     * non-null.
     */
    private MyConn conn;
    /**
     * Filled in by MyConn when the service connects; OnClick ignores the button while it is null.
     */
    private GetPictureService.MyBinder myBinder;

    /**
     * Opens path mode; from should be non-zero, because initView shows the title and picture only
     * when path is non-null and from is not 0.
     */
    public static void getClassIntent(Activity context , String path , int from ,String name) {
        Intent intent = new Intent(context,ZQBigPictureImageActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("from",from);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    /**
     * Opens sample mode; a position of 0 would be read as path mode with no path.
     */
    public static void getClassIntent(Activity context, int position) {
        Intent intent = new Intent(context, ZQBigPictureImageActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @OnClick({R.id.big_picture_layoutbtn, R.id.image_cutting, R.id.return_img})
    public void OnClick(View view){
        // Each case is one of the three ids bound to this method.
        switch (view.getId()){
            case R.id.image_cutting:
                // Crops the last cropped result when there is one, else the original file through
                // its media URI, so repeated crops build on each other.
                if (resultUri != null){
                    CropImage.activity(resultUri)
                            .start(this);
                }else {
                    CropImage.activity(BitmapUtils.getMediaUriFromPath(ZQBigPictureImageActivity.this,path))
                             .start(this);
                }
                break;
            case R.id.big_picture_layoutbtn:
                // A tap that DeviceIdUtil.isFastClick flags is dropped before any saving or
                // navigation.
                if (DeviceIdUtil.isFastClick()) {
                    return;
                }
                if (freePosition == 0){
                    // Until the service bound in initView has connected, the tap does nothing.
                    if (myBinder == null) {
                        return;
                    }
                    // saveBigPath comes from a copy decoded from path with the 400 by 400
                    // arguments, and it is taken before path is replaced below, so after a crop it
                    // is made from the cropped file's path.
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, 400, 400);
                    String saveBigPath = BitmapUtils.saveBitmapToCrop(this, bitmap);
                    // After a crop, path becomes a freshly saved copy of the cropped bitmap, and
                    // the record, the service and the next screen all receive that path.
                    if (resultUri != null){
                        path = BitmapUtils.saveBitmapToCrop(this, this.bitmap);
                    }

                    Date date = new Date();
                    // Only the day is kept, in year-month-day form.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String time = simpleDateFormat.format(date);

                    User user = new User();

                    // The record starts with a treatment count of 1 and the caller's type code.
                    try {
                        user.setPath(path);
                        user.setTime(time);
                        user.setTreatmentCount(1);
                        user.setType(from);
                        DaoUtilsStore.getInstance().getUserDaoUtils().insert(user);
                    } catch (SQLException exception) {
                        // A database error is only logged; the service call and navigation below
                        // still run.
                        Log.e(TAG, "SQLException : 数据库错误");
                    }
                    // Read after the insert, so any id assigned during it is the one passed to the
                    // service with both paths.
                    Long id = user.get_id();
                    myBinder.callPictureGet(from,saveBigPath,path,this,id);

                    // Unlike sample mode, this screen stays open when the process screen starts.
                    ZQPictureProcessActivity.getClassIntent(ZQBigPictureImageActivity.this,path,from);
                }else {
                    // Sample mode skips the service and the database and closes this screen.
                    ZQPictureProcessActivity.getClassIntent(ZQBigPictureImageActivity.this,freePosition);
                    finish();
                }
                break;
            case R.id.return_img:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_big_picture_image;
    }

    @Override
    protected void onResume() {
        super.onResume();
        finishing = isFinishing();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Registers this activity with MyApp under a label.
        MyApp.addDestoryActivity( ZQBigPictureImageActivity.this, "动画请求页面");

        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        String name = intent.getStringExtra("name");
        // Both integer extras default to 0 when absent, and 0 means "not set" for each of them.
        from = intent.getIntExtra("from", 0);
        //老照片修复
        int position = intent.getIntExtra("position", 0);
        // Kept so OnClick can tell the two modes apart later.
        freePosition = position;
        if (position != 0){
            setBigImage(position);
            // Cropping is hidden in sample mode, since there is no file path to crop.
            cuttingImage.setVisibility(View.GONE);
            titleTv.setText(getString(R.string.home_old_photo_repair));
        }else {
            conn = new MyConn();
            // Binding is asynchronous, so myBinder is only filled later in MyConn;
            // BIND_AUTO_CREATE starts the service if it is not running.
            bindService(new Intent(this, GetPictureService.class), conn, Context.BIND_AUTO_CREATE);

            // The title and picture appear only when both path and a non-zero from were given.
            if (path != null && from != 0){
                titleTv.setText(name);
                Glide.with(this).load(path).into(bigImg);
            }
        }
    }

    /**
     * Positions 1 to 9 map to the nine bundled sample images; any other value leaves the view
     * unchanged.
     */
    public void setBigImage(int position){
        switch (position) {
            case  1 :
                Glide.with(this).load(R.mipmap.free_experience_original1).into(bigImg);
                break;
            case  2 :
                Glide.with(this).load(R.mipmap.free_experience_original2).into(bigImg);
                break;
            case  3 :
                Glide.with(this).load(R.mipmap.free_experience_original3).into(bigImg);
                break;
            case  4 :
                Glide.with(this).load(R.mipmap.free_experience_original4).into(bigImg);
                break;
            case  5 :
                Glide.with(this).load(R.mipmap.free_experience_original5).into(bigImg);
                break;
            case  6 :
                Glide.with(this).load(R.mipmap.free_experience_original6).into(bigImg);
                break;
            case  7 :
                Glide.with(this).load(R.mipmap.free_experience_original7).into(bigImg);
                break;
            case  8 :
                Glide.with(this).load(R.mipmap.free_experience_original8).into(bigImg);
                break;
            case  9 :
                Glide.with(this).load(R.mipmap.free_experience_original9).into(bigImg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CropImage results are handled here; other request codes reach only the superclass.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
            // On success resultUri, bitmap and path all switch to the cropped image; after two
            // crops, for example, the second crop starts from the first one's output.
            if(resultCode == Activity.RESULT_OK){
                Uri originalUri = null;
                if (activityResult != null){
                    resultUri = activityResult.getUri();
                    originalUri = activityResult.getOriginalUri();
                    try {
                        // If loading fails, the exception is printed and bitmap keeps its previous
                        // value, which is what Glide then shows.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this).load(bitmap).into(bigImg);
                }
                // path becomes the path component of the cropped image's URI.
                path = resultUri.getPath();

                Log.d(TAG, "onActivityResult: 1111"+path);
            }else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception error = null;
                if (activityResult != null){
                    error = activityResult.getError();
                }
                Log.e(TAG, "onActivityResult: " + error);
            }
        }
    }

    /**
     * Only stores the binder on connection; a disconnect leaves the old binder in myBinder.
     */
    private class MyConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myBinder = (GetPictureService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }
    /**
     * 设置屏幕背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the activity window's own attributes, so the whole screen dims; showDialog sets
        // 0.5 while its popup is shown and 1 when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {

        // conn exists only in path mode; unbinding when nothing was bound would throw.
        if (conn != null){
            unbindService(conn);
        }
        super.onDestroy();
    }

    public interface OnItemClickListener{
        void onClick(String resultPath, long id);
    }


    /**
     * Shows a bottom popup offering VIP or video, sized to the parent's width and 900 pixels high,
     * and dims the screen while it is open.
     */
    private void showDialog() {
        LayoutInflater from = LayoutInflater.from(this);
        View inflate = from.inflate(R.layout.select_vip_video_pupupwindow, null);
        /**
         *  使用LinearLayout.LayoutParams.MATCH_PARENT  宽度使用系统的，也可自己手动设定
         */
        final PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, 900);
        //点击外部 消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focus, together with the background drawable above, lets the popup take outside touches
        // and the back key.
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);

        // Anchored to the root layout at the bottom edge with no offset.
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, whether by an outside tap or by
                // one of the buttons below calling dismiss.
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        //布局控件
        //关闭
        ImageView closeIM = inflate.findViewById(R.id.select_vip_video_close);
        //ButtonVIP
        Button btnVIP = inflate.findViewById(R.id.select_vip_video_btnVip);
        //Video
        Button btnVideo = inflate.findViewById(R.id.select_vip_video_btnVideo);
        //按钮
        LinearLayout buttonLayout = inflate.findViewById(R.id.select_vip_video_bottomLayout);
        ImageView BottomImg = inflate.findViewById(R.id.select_vip_video_bottomImg);

        //开启VIP的监听
        btnVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转VIP页面
                SubscriptionActivity.getClassIntent(ZQBigPictureImageActivity.this,1);
            }
        });
        //开启视频的监听
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the flag's current value under "SelectVipVideo", saves a copy of the
                // picture to the gallery, opens the process screen with path and from, then closes
                // the popup.
                RXSPTool.putBoolean(ZQBigPictureImageActivity.this, "SelectVipVideo", SELECT_VIP_VIDEO);
                Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, 480, 400);
                BitmapUtils.saveImageToGallery(bitmap,ZQBigPictureImageActivity.this);
                ZQPictureProcessActivity.getClassIntent(ZQBigPictureImageActivity.this,path,ZQBigPictureImageActivity.this.from);
                popupWindow.dismiss();
            }
        });
        //关闭弹窗的监听
        closeIM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        //按钮点击事件
        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon follows the value before the toggle: true shows video_select and then
                // becomes false, and false shows vip_select and then becomes true.
                if (SELECT_VIP_VIDEO == true){
                    BottomImg.setImageResource(R.mipmap.video_select);
                }else {
                    BottomImg.setImageResource(R.mipmap.vip_select);
                }
                SELECT_VIP_VIDEO = !SELECT_VIP_VIDEO;
            }
        });
    }
}
