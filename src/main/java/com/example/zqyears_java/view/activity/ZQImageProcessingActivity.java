/*
 * Lets the user pick a photo for one of six processing modes. initData checks the read permission,
 * and loadPhotos fills albums from the media store. showAlbum copies one album's paths into
 * photos, which backs ImageAdapter's grid, and AlbumAdapter in a popup switches between albums. A
 * tap on the grid either goes to takePhoto, which runs the camera once permitted and gets the file
 * in onActivityResult, or straight to pick, which passes on the path, mode and title. Permission
 * answers arrive in onRequestPermissionsResult and resume the step that asked.
 */
package com.example.zqyears_java.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.databinding.ActivityImgaeProcessingBinding;
import com.example.zqyears_java.databinding.ImageProcessingPopupAdapterBinding;
import com.example.zqyears_java.databinding.ImageProcessingPopupBinding;
import com.example.zqyears_java.databinding.ItemImageProcessingBinding;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选图页：媒体库里的照片（新的在前），第一格是拍照；底部文字弹出相册列表，选相册后只显示该相册。
 * 选中的照片交给 ZQBigPictureImageActivity，标题为当前模式的名称。
 */
public class ZQImageProcessingActivity extends BaseActivity {

    /**
     * REQUEST_CAMERA matches the capture result. The two PERMISSION_ codes tell
     * onRequestPermissionsResult which step to resume.
     */
    private static final int REQUEST_CAMERA = 0x101;
    private static final int PERMISSION_READ = 1;
    private static final int PERMISSION_CAMERA = 2;
    /**
     * 模式 1–6 的标题，与 ZQBeCarefulActivity 一致
     */
    private static final int[] TITLES = {R.string.home_old_photo_repair, R.string.home_black_white_coloring,
            R.string.home_picture_Defogging, R.string.home_contrastratio_enhance,
            R.string.home_stretching_repair, R.string.home_character_Animation};

    private ActivityImgaeProcessingBinding binding;
    /**
     * The mode number from the launching intent, passed on unchanged to the next page.
     */
    private int from;
    private String title;
    /**
     * 相册名 -> 照片路径（新的在前），第一项是“所有照片”
     */
    private final Map<String, List<String>> albums = new LinkedHashMap<>();
    private final List<String> photos = new ArrayList<>();
    private final ImageAdapter adapter = new ImageAdapter();
    //拍照写入的文件
    private String cameraPath;

    /**
     * Starts this page with the mode in the "from" extra, which initView reads back.
     */
    public static void getIntent(Context context, int from) {
        Intent intent = new Intent(context, ZQImageProcessingActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_imgae_processing;
    }

    @Override
    protected void initView() {
        // Binds to the layout already placed in the content view instead of inflating a second
        // copy, so the binding and findViewById reach the same views.
        binding = ActivityImgaeProcessingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        from = getIntent().getIntExtra("from", 0);
        // Modes 1–6 index TITLES from zero, so from 2 takes TITLES[1]. Any other value, including
        // the default 0, leaves the title empty.
        title = from >= 1 && from <= TITLES.length ? getString(TITLES[from - 1]) : "";
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        findViewById(R.id.return_img).setOnClickListener(v -> finish());
        binding.imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageRecycler.setAdapter(adapter);
        binding.activityImageProcessingBottomText.setOnClickListener(v -> showAlbumPopup());
    }

    @Override
    protected void initData() {
        // Android 13 and later grant image access through READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_READ);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result is checked. An empty
        // array means the request was cancelled and counts as a denial for either request.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            UIUtils.showToast(getString(R.string.pick_no_permission));
        } else if (requestCode == PERMISSION_READ) {
            loadPhotos();
        } else if (requestCode == PERMISSION_CAMERA) {
            openCamera();
        }
    }

    /**
     * 读媒体库，按加入时间新的在前，同时按相册分组
     */
    private void loadPhotos() {
        String all = getString(R.string.image_processing_bottom_text);
        // Clearing the map and adding the all-photos key first keeps it first in the
        // LinkedHashMap, so it heads the album popup. Other albums follow in the order their
        // newest photo appears.
        albums.clear();
        albums.put(all, new ArrayList<>());
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // DATE_ADDED DESC puts the newest photos first in every list. try-with-resources closes
        // the cursor, and a null cursor leaves the all-photos list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                String album = cursor.getString(1);
                if (album == null) {
                    // Without a bucket name, the name of the file's parent directory is used as
                    // the album.
                    album = new File(path).getParentFile().getName();
                }
                // Each path is added twice: to the all-photos list and to its own album's list.
                albums.get(all).add(path);
                List<String> list = albums.get(album);
                if (list == null) {
                    list = new ArrayList<>();
                    albums.put(album, list);
                }
                list.add(path);
            }
        }
        showAlbum(all);
    }

    private void showAlbum(String album) {
        photos.clear();
        // Copying into photos keeps the grid's list separate from albums. A full
        // notifyDataSetChanged fits because the whole list is replaced.
        photos.addAll(albums.get(album));
        binding.activityImageProcessingBottomText.setText(album);
        adapter.notifyDataSetChanged();
    }

    private void showAlbumPopup() {
        ImageProcessingPopupBinding popupBinding = ImageProcessingPopupBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(popupBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 背景加可获取焦点：点外部或返回键关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupBinding.imageProcessingPopupRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A new popup and AlbumAdapter are built on every open, so the album names reflect the
        // latest loadPhotos.
        popupBinding.imageProcessingPopupRecycler.setAdapter(new AlbumAdapter(popupWindow));
        // Offsetting by the bottom text's height places the popup just above that text instead of
        // covering it.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0,
                binding.activityImageProcessingBottomText.getHeight());
    }

    private void pick(String path) {
        ZQBigPictureImageActivity.getClassIntent(this, path, from, title);
    }

    private void takePhoto() {
        // Without camera permission, the answer to the request resumes in openCamera through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    /**
     * 相机应用把照片写进本应用目录下的文件，经 FileProvider 授权
     */
    private void openCamera() {
        // getExternalFilesDir returns null when shared storage is unavailable, so the photo then
        // goes to a camera folder in internal storage. mkdirs does nothing if the folder already
        // exists.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "camera");
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must equal the one this app's FileProvider is registered under, or
        // getUriForFile throws. The camera app writes through this uri using the write grant added
        // below.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
            // cameraPath is set only after the camera app has launched. With no camera app, a
            // toast appears and the previous value stays.
            cameraPath = file.getAbsolutePath();
        } catch (ActivityNotFoundException e) {
            UIUtils.showToast(getString(R.string.pick_no_camera));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The length check covers an OK result with nothing written; a file that does not exist
        // has length 0.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraPath != null
                && new File(cameraPath).length() > 0) {
            pick(cameraPath);
        }
    }

    /**
     * A generic holder that keeps the view binding of whichever item layout it was built from.
     */
    private static class Holder<B> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(View itemView, B binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 照片网格：位置 0 是拍照格，其后是 photos
     */
    private class ImageAdapter extends RecyclerView.Adapter<Holder<ItemImageProcessingBinding>> {
        @NonNull
        @Override
        public Holder<ItemImageProcessingBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemImageProcessingBinding item = ItemImageProcessingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Holder<ItemImageProcessingBinding> holder = new Holder<>(item.getRoot(), item);
            item.getRoot().setOnClickListener(v -> {
                // getAdapterPosition can return NO_POSITION (-1) during a layout change, which the
                // position > 0 test skips. Photo indexes are offset by one for the camera cell.
                int position = holder.getAdapterPosition();
                if (position == 0) {
                    takePhoto();
                } else if (position > 0) {
                    pick(photos.get(position - 1));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<ItemImageProcessingBinding> holder, int position) {
            boolean camera = position == 0;
            // Both visibilities are set on every bind because holders are reused between the
            // camera cell and photo cells.
            holder.binding.itemProcessingCameraImg.setVisibility(camera ? View.VISIBLE : View.GONE);
            holder.binding.img.setVisibility(camera ? View.GONE : View.VISIBLE);
            if (!camera) {
                Glide.with(ZQImageProcessingActivity.this).load(photos.get(position - 1)).into(holder.binding.img);
            }
        }

        @Override
        public int getItemCount() {
            // One extra item for the camera cell, so an empty album still shows it.
            return photos.size() + 1;
        }
    }

    /**
     * 相册列表：封面（最新一张）、名称、张数；点选后网格只显示该相册
     */
    private class AlbumAdapter extends RecyclerView.Adapter<Holder<ImageProcessingPopupAdapterBinding>> {
        private final PopupWindow popupWindow;
        /**
         * Album names are copied once when the popup opens, which fixes the row order.
         */
        private final List<String> names = new ArrayList<>(albums.keySet());

        AlbumAdapter(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @NonNull
        @Override
        public Holder<ImageProcessingPopupAdapterBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageProcessingPopupAdapterBinding item = ImageProcessingPopupAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Holder<ImageProcessingPopupAdapterBinding> holder = new Holder<>(item.getRoot(), item);
            item.imageProcessingPopupAdapterLayout.setOnClickListener(v -> {
                showAlbum(names.get(holder.getAdapterPosition()));
                popupWindow.dismiss();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<ImageProcessingPopupAdapterBinding> holder, int position) {
            List<String> list = albums.get(names.get(position));
            holder.binding.imageProcessingPopupAdapterName.setText(names.get(position));
            holder.binding.imageProcessingPopupAdapterCount.setText(String.valueOf(list.size()));
            // The cover is the list's first path, which is the newest photo. An empty list can
            // occur only for all photos when the library is empty, and then no cover is loaded.
            if (!list.isEmpty()) {
                Glide.with(ZQImageProcessingActivity.this).load(list.get(0)).into(holder.binding.imageProcessingPopupAdapterImg);
            }
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
