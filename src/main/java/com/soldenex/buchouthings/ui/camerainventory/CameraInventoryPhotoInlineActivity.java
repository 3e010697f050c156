/*
 * Shows a just-taken photo rotated by the shared configured angle and saves it as a local
 * PhotoCache record rather than uploading it. onCreate writes the rotated image back to the
 * FILE_PATH file, fills the department from user preferences, and fills the name field from the
 * static counter MainConfig.takePhotoNumberInline. The submit button, the Enter key and the
 * right-hand title action each call savePhoto and then finish. savePhoto inserts the record
 * through PhotoCacheDBUtil and advances the counter, so the next photo saved here starts from the
 * following number.
 */
package com.soldenex.buchouthings.ui.camerainventory;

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

public class CameraInventoryPhotoInlineActivity extends BaseActivity {
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMG_URL = "IMG_URL";
    public static final String IMG_NAME = "IMG_NAME";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private Bitmap bitmap;
    private String path;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private PhotoCacheDBUtil dbUtil;
    /**
     * One record object per screen, filled in by savePhoto just before the insert.
     */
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
        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(mContext);
        dbUtil= PhotoCacheDBUtil.getInstance(mContext);
        // For display only: savePhoto reads the department id and name from the preferences again,
        // not from this view.
        etBumenmingcheng.setText(userSharedprefenceUtil.getDeptName());
        img_contenttop_back.setOnClickListener(view -> {
            onBackPressed();
        });
        mBeanPhoto=new PhotoCache();
        path = getIntent().getStringExtra(FILE_PATH);
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Matrix m = new Matrix();
        // With the counter at 3, the field shows 3, and a save stores fence name 3 unless the user
        // edits it. The counter then moves to 4.
        etLanshemingcheng.setText(String.valueOf(MainConfig.takePhotoNumberInline));
        m.setRotate(MainConfig.takePhotoRotation, bmp.getWidth() / 2f, bmp.getHeight() / 2f);
        try {
            bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
            // Overwrites the file at path, so the stored photo path points to the rotated image.
            // On OutOfMemoryError, the unrotated original is shown and left on disk.
            FileUtil.saveBitmapFile(bitmap,path);
            Glide.with(mContext).load(bitmap).into(img);
        }catch (OutOfMemoryError outOfMemoryError){
            Glide.with(mContext).load(bmp).into(img);
        }
        setRightText("完成", view -> {
           // Only this action sets RESULT_OK; the submit button and the Enter key finish without
           // setting a result.
           setResult(RESULT_OK);
           savePhoto();
           finish();
        });
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
               savePhoto();
               finish();
            }
        });
        btnSubmit.requestFocus();
    }
    private void savePhoto(){
        // A name such as android_12345_7.jpg (clock plus a digit from 0 to 9) is stored with the
        // record, though nothing is uploaded here.
        String filename="android_"+System.currentTimeMillis() + "_"+ new Random().nextInt(10)+".jpg";
        mBeanPhoto.setDeptId(userSharedprefenceUtil.getDeptId());
        mBeanPhoto.setDeptName(userSharedprefenceUtil.getDeptName());
        mBeanPhoto.setInventDate(ConvertUtil.longDateToStrDate(System.currentTimeMillis()));
        mBeanPhoto.setInventDateDay(ConvertUtil.longDateToStrDate(System.currentTimeMillis(),"yyyy-MM-dd"));
        mBeanPhoto.setUserName(userSharedprefenceUtil.getUserName());
        mBeanPhoto.setPhotoPath(path);
        mBeanPhoto.setPhotoName(filename);
        // Stores whatever text the field holds, which can differ from the counter if the user
        // edited it.
        mBeanPhoto.setFenceName(etLanshemingcheng.getText().toString());
        dbUtil.insert(mBeanPhoto);
        // The counter is static, so it carries over to later screens for the life of the process,
        // independent of the text just saved.
        MainConfig.takePhotoNumberInline++;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==mRequestCode&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_ENTER==keyCode){
            savePhoto();
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
