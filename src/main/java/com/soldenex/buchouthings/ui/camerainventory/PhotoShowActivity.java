/*
 * Shows one image full screen in a zoomable photo view, loading it with Glide from the URL passed
 * under PHOTO_URL; the back arrow in the base activity's header simply goes back.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.content.Intent;
import android.os.Bundle;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.photoview.PhotoView;

/**
 * 查看图片
 */
public class PhotoShowActivity extends BaseActivity {
    public static final String PHOTO_BITMAP = "PHOTO_BITMAP";
    public static final String PHOTO_URL = "PHOTO_URL";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_show);
        setTitle("查看图片");

        PhotoView mPhotoView = findViewById(R.id.photo_view);
        img_contenttop_back.setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();

        // Only the URL extra is read, so the caller must put the image address under PHOTO_URL.
        String photoUrl = intent.getStringExtra(PHOTO_URL);

        Glide.with(mContext).load(photoUrl).into(mPhotoView);

    }
}
