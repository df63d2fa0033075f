/*
 * Screen of nine sample images under a title. Tapping image N opens ZQBigPictureImageActivity with
 * the number N, from 1 to 9, and the return image closes the screen.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;

public class FreeExperienceActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Starts this screen from the given context without passing any extras.
     */
    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, FreeExperienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_experience;
    }

    @Override
    protected void initView() {
        // The title reuses the be_careful_free_btn string resource.
        titleTv.setText(getString(R.string.be_careful_free_btn));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @OnClick({R.id.activity_free_experience_img1, R.id.activity_free_experience_img2, R.id.activity_free_experience_img3,
            R.id.activity_free_experience_img4, R.id.activity_free_experience_img5, R.id.activity_free_experience_img6,
            R.id.activity_free_experience_img7, R.id.activity_free_experience_img8, R.id.activity_free_experience_img9,
            R.id.return_img})
    public void OnClick(View view) {
        // Each image maps to its own index, so adding a tile means adding its ID both to the
        // annotation list and to a case here; unlisted IDs are ignored.
        switch (view.getId()) {
            case R.id.activity_free_experience_img1:
                ZQBigPictureImageActivity.getClassIntent(this, 1);
                break;
            case R.id.activity_free_experience_img2:
                ZQBigPictureImageActivity.getClassIntent(this, 2);
                break;
            case R.id.activity_free_experience_img3:
                ZQBigPictureImageActivity.getClassIntent(this, 3);
                break;
            case R.id.activity_free_experience_img4:
                ZQBigPictureImageActivity.getClassIntent(this, 4);
                break;
            case R.id.activity_free_experience_img5:
                ZQBigPictureImageActivity.getClassIntent(this, 5);
                break;
            case R.id.activity_free_experience_img6:
                ZQBigPictureImageActivity.getClassIntent(this, 6);
                break;
            case R.id.activity_free_experience_img7:
                ZQBigPictureImageActivity.getClassIntent(this, 7);
                break;
            case R.id.activity_free_experience_img8:
                ZQBigPictureImageActivity.getClassIntent(this, 8);
                break;
            case R.id.activity_free_experience_img9:
                ZQBigPictureImageActivity.getClassIntent(this, 9);
                break;
            case R.id.return_img:
                // finish closes this screen and returns to the one below it in the back stack.
                finish();
                break;
        }

    }
}
