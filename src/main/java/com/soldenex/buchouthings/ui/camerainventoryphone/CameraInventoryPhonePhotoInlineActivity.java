/*
 * Shows a just-taken photo and stores it as a local PhotoCache row instead of uploading it.
 * onCreate rotates the photo by MainConfig.takePhotoRotation and writes it back over FILE_PATH. It
 * also shows the user's dept name and pre-fills etLanshemingcheng from the shared counter
 * MainConfig.takePhotoNumberInline. The header action, the submit button and the Enter key each
 * call savePhoto, which inserts the record and bumps that counter, and then close the screen; they
 * differ only in the result they report.
 */
package com.soldenex.buchouthings.ui.camerainventoryphone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.db.PhotoCache;
import com.soldenex.buchouthings.model.db.PhotoCacheDBUtil;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;

import java.util.Random;

/**
 * 拍照界面
 */
public class CameraInventoryPhonePhotoInlineActivity extends BaseActivity {

    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMG_URL = "IMG_URL";
    public static final String IMG_NAME = "IMG_NAME";

    //文件的保存路径
    private String path;
    @BindView(R.id.img)
    ImageView img;
    private Bitmap bitmap;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private PhotoCacheDBUtil dbUtil;
    private PhotoCache mBeanPhoto;
    @BindView(R.id.et_bumenmingcheng)
    TextView etBumenmingcheng;
    @BindView(R.id.img_search_deptname)
    ImageView imgSearchDeptname;
    @BindView(R.id.ll_suoshuzuzhi)
    LinearLayout llSuoshuzuzhi;
    @BindView(R.id.et_lanshemingcheng)
    EditText etLanshemingcheng;
    @BindView(R.id.ll_lanshemingcheng)
    LinearLayout llLanshemingcheng;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.tv_querenshuliang)
    EditText tvQuerenshuliang;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.ll_querenshuliang)
    LinearLayout llQuerenshuliang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo_inline);
        ButterKnife.bind(this);
        setTitle("拍照盘点记录");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        dbUtil = PhotoCacheDBUtil.getInstance(mContext);
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
        img_contenttop_back.setOnClickListener(v -> onBackPressed());
        //接收传值
        Intent intent = getIntent();

        mBeanPhoto = new PhotoCache();
        path = intent.getStringExtra(FILE_PATH);
        Bitmap b = BitmapFactory.decodeFile(path);
        Bitmap newb;
        Matrix m = new Matrix();
        // The counter becomes the default fence name shown: a counter of 5 shows "5", and after
        // one save the next screen shows "6".
        etLanshemingcheng.setText(String.valueOf(MainConfig.takePhotoNumberInline));
        m.setRotate(MainConfig.takePhotoRotation, b.getWidth() / 2f, b.getHeight() / 2f);
        try {
            newb = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            bitmap = newb;
            // Overwriting the file at path means savePhoto stores the location of the rotated
            // image.
            FileUtil.saveBitmapFile(newb, path);
            Glide.with(mContext).load(bitmap).into(img);
        } catch (OutOfMemoryError oome) { // 防止bitmap过大内存溢出
            // If the rotation runs out of memory, the unrotated bitmap is shown and the file keeps
            // its original orientation.
            bitmap = b;
            Glide.with(mContext).load(bitmap).into(img);
        }

        // The header action reports RESULT_OK, while the submit button below reports
        // TAKE_PHOTO_RESULTCODE, so the caller receives a different result code for each.
        setRightText("完成", v -> {
            setResult(Activity.RESULT_OK);
            savePhoto();
            finish();
        });
        //提交
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                savePhoto();
                setResult(CameraInventoryListPhoneInlineActivity.TAKE_PHOTO_RESULTCODE);
                finish();
            }
        });
        btnSubmit.requestFocus();
    }

    private void savePhoto() {
        // The generated name is stored only as the photo name, while the file itself stays at
        // path; for example, millisecond 1000 with digit 3 gives android_1000_3.jpg.
        String fileName = "android_" + System.currentTimeMillis() + "_" + new Random().nextInt(10) + ".jpg";
        mBeanPhoto.setDeptId(userSharedprefenceUtil.getDeptId());
        mBeanPhoto.setDeptName(userSharedprefenceUtil.getDeptName());
        // Two formats of the same moment are stored: the full converted date and a yyyy-MM-dd day
        // string.
        mBeanPhoto.setInventDate(ConvertUtil.longDateToStrDate(System.currentTimeMillis()));
        mBeanPhoto.setInventDateDay(ConvertUtil.longDateToStrDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        mBeanPhoto.setUserName(userSharedprefenceUtil.getUserName());
        mBeanPhoto.setPhotoPath(path);
        mBeanPhoto.setPhotoName(fileName);
        // The fence name is whatever the field holds at save time, but the counter below is bumped
        // after every insert, even if the user edited the pre-filled value.
        mBeanPhoto.setFenceName(etLanshemingcheng.getText().toString());
        dbUtil.insert(mBeanPhoto);
        //栏桩名称自增
        MainConfig.takePhotoNumberInline++;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child screen started with mRequestCode is passed on and closes this
        // screen.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter saves and closes without calling setResult, so the caller gets whatever result was
        // set earlier, which by default is RESULT_CANCELED.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            savePhoto();
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
