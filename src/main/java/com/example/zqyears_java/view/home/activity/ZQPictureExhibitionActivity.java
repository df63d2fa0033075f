/*
 * Full-screen view of one picture, with save and share. initView picks the bitmap in a fixed
 * order. A bundled sample comes first when freePosition is 1 to 9. Next is the file at path,
 * decoded against the screen size. Last is the bitmap held by WeakDataHolder. canKeep alone
 * decides whether the watermark shows and whether save and share act, so those three stay in step.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.example.zqyears_java.R;
import com.example.zqyears_java.apps.MyApp;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.databinding.ActivityPictureExhibitionBinding;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.BitmapUtils;
import com.example.zqyears_java.utils.DownLoadSaveImg;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.utils.WeixinUtils;
import com.example.zqyears_java.view.login.ZQLoginActivity;

/**
 * 单张大图：免费体验的示例图（which 1 原图、2 效果图），或 path 处的文件，path 为 null 时是
 * WeakDataHolder 里的结果图。保存、分享与结果页同样把关：会员，或模式 3–6。
 */
public class ZQPictureExhibitionActivity extends BaseActivity {

    /**
     * Indexed by freePosition - 1: freePosition 3 picks the third entry here or in CHANGES.
     */
    private static final int[] ORIGINALS = {R.mipmap.free_experience_original1, R.mipmap.free_experience_original2,
            R.mipmap.free_experience_original3, R.mipmap.free_experience_original4, R.mipmap.free_experience_original5,
            R.mipmap.free_experience_original6, R.mipmap.free_experience_original7, R.mipmap.free_experience_original8,
            R.mipmap.free_experience_original9};
    private static final int[] CHANGES = {R.mipmap.free_experience_change1, R.mipmap.free_experience_change2,
            R.mipmap.free_experience_change3, R.mipmap.free_experience_change4, R.mipmap.free_experience_change5,
            R.mipmap.free_experience_change6, R.mipmap.free_experience_change7, R.mipmap.free_experience_change8,
            R.mipmap.free_experience_change9};

    private ActivityPictureExhibitionBinding binding;
    private Bitmap bitmap;
    /**
     * Processing mode from the intent; it is 0 when the free-sample entry point started the
     * activity, since that intent never sets it.
     */
    private int stretching;

    /**
     * 免费体验：freePosition 1–9，which 1 原图、2 效果图
     */
    public static void getClassIntent(Context context, String title, int freePosition, int which) {
        Intent intent = new Intent(context, ZQPictureExhibitionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("freePosition", freePosition);
        intent.putExtra("which", which);
        context.startActivity(intent);
    }

    /**
     * path 为 null 时显示 WeakDataHolder.getBitmap()；stretching 是处理模式
     */
    public static void getClassIntent(Context context, String title, String path, int stretching) {
        Intent intent = new Intent(context, ZQPictureExhibitionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        intent.putExtra("stretching", stretching);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_exhibition;
    }

    @Override
    protected void initView() {
        // Binds to the layout already set as the content view, its first child, rather than
        // inflating a second copy.
        binding = ActivityPictureExhibitionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Intent intent = getIntent();
        binding.activityPictureExhibitionTitle.setText(intent.getStringExtra("title"));
        int freePosition = intent.getIntExtra("freePosition", 0);
        stretching = intent.getIntExtra("stretching", 0);
        String path = intent.getStringExtra("path");
        // The free-sample branch is checked first; the path intent never sets freePosition, so it
        // reads 0 and falls through.
        if (freePosition >= 1 && freePosition <= 9) {
            // Any which other than 2, including a missing extra, shows the original.
            int[] images = intent.getIntExtra("which", 1) == 2 ? CHANGES : ORIGINALS;
            bitmap = BitmapFactory.decodeResource(getResources(), images[freePosition - 1]);
        } else if (path != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Screen width and height are passed as the target size for decoding the file.
            bitmap = BitmapUtils.decodeBitmapFromFilePath(path, metrics.widthPixels, metrics.heightPixels);
        } else {
            bitmap = WeakDataHolder.getBitmap();
        }
        binding.activityPictureExhibitionExhibitionImg.setImageBitmap(bitmap);
        // 不能保存的图（非会员的模式 1、2 与示例图）盖水印
        binding.activityPictureExhibitionShuiyin.setVisibility(canKeep() ? View.GONE : View.VISIBLE);
        binding.activityPictureExhibitionReturn.setOnClickListener(v -> finish());
        binding.activityPictureExhibitionSave.setOnClickListener(v -> {
            // Save does nothing, with no message, when the picture cannot be kept.
            if (canKeep()) {
                DownLoadSaveImg.downBitmapImg(this, bitmap);
            }
        });
        binding.activityPictureExhibitionShare.setOnClickListener(v -> {
            // 分享需先登录
            if (!MyApp.whetherTheLanding()) {
                UIUtils.showToast(getString(R.string.login_prompt));
                ZQLoginActivity.getClassIntent(this);
            } else if (canKeep()) {
                WeixinUtils.sharePicture(MyApp.api, bitmap, 0);
            }
        });
    }

    private boolean canKeep() {
        // Example: stretching 4 passes for everyone; stretching 1, or 0 from a sample, passes only
        // for members.
        return MyApp.isMembers() || (stretching >= 3 && stretching <= 6);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
