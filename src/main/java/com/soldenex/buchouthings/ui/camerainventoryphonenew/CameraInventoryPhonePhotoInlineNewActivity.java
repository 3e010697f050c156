/*
 * Offline step of phone inventory. It shows the photo passed in FILE_PATH, prefills the department
 * from the stored login and the pen name from the static counter takePhotoNumberInline, and on
 * either action writes a PhotoCache row through PhotoCacheDBUtil. Each save raises the counter by
 * one. Submit answers TAKE_PHOTO_RESULTCODE so the list screen can take the next photo; the
 * title-bar 完成 answers RESULT_OK.
 */
package com.soldenex.buchouthings.ui.camerainventoryphonenew;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.db.PhotoCache;
import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import java.util.Random;

/**
 * 手机盘猪（离线）：显示拍好的照片，填写栏舍后存入本地 PhotoCache，不上传
 * 提交：保存并返回 7（列表继续拍下一张）；完成：保存并返回 RESULT_OK
 */
public class CameraInventoryPhonePhotoInlineNewActivity extends BaseActivity {
    /**
     * Intent extra holding the local file path of the captured photo.
     */
    public static final String FILE_PATH = "FILE_PATH";

    private String path;
    private EditText etLanshemingcheng;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private PhotoCacheDBUtil dbUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_inline_new);
        setTitle("手机盘猪");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        path = getIntent().getStringExtra(FILE_PATH);

        TextView etBumenmingcheng = findViewById(R.id.et_bumenmingcheng);
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
        etLanshemingcheng = findViewById(R.id.et_lanshemingcheng);
        //栏舍名称默认为自增序号
        etLanshemingcheng.setText(String.valueOf(MainConfig.takePhotoNumberInline));
        ImageView img = findViewById(R.id.img);
        // Glide loads the local file path asynchronously into the preview.
        Glide.with(mContext).load(path).into(img);

        // Saves before finishing, so the last photo is stored even when the user ends the session.
        setRightText("完成", v -> {
            savePhoto();
            setResult(Activity.RESULT_OK);
            finish();
        });
        Button btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                savePhoto();
                // A result other than RESULT_OK tells the caller to keep taking photos.
                setResult(CameraInventoryListPhoneNewActivity.TAKE_PHOTO_RESULTCODE);
                finish();
            }
        });
        // Gives the submit button initial focus.
        btnSubmit.requestFocus();
    }

    /**
     * Only a local path and metadata are stored; nothing is uploaded here.
     */
    private void savePhoto() {
        PhotoCache photo = new PhotoCache();
        // One timestamp feeds both date fields and the photo name so they agree.
        long now = System.currentTimeMillis();
        photo.setDeptId(userSharedprefenceUtil.getDeptId());
        photo.setDeptName(userSharedprefenceUtil.getDeptName());
        photo.setInventDate(ConvertUtil.longDateToStrDate(now));
        // Day-only date, e.g. 2024-05-01, next to the full inventDate.
        photo.setInventDateDay(ConvertUtil.longDateToStrDate(now, "yyyy-MM-dd"));
        photo.setUserName(userSharedprefenceUtil.getUserName());
        photo.setPhotoPath(path);
        // nextInt(10) adds 0 to 9, e.g. now 1700000000000 and 3 give android_1700000000000_3.jpg.
        photo.setPhotoName("android_" + now + "_" + new Random().nextInt(10) + ".jpg");
        // Whatever the user typed, including an empty or edited value, is stored as the pen name.
        photo.setFenceName(etLanshemingcheng.getText().toString());
        // The row gets its id from autoincrement on insert.
        dbUtil.insert(photo);
        //栏舍序号自增
        MainConfig.takePhotoNumberInline++;
    }
}
