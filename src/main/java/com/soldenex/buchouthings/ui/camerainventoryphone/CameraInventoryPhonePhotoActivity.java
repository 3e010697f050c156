/*
 * Shows a just-taken photo, uploads it to Alibaba Cloud OSS on submit, and then hands off to the
 * detail screen. onCreate reads the file path from FILE_PATH, rotates the bitmap by
 * MainConfig.takePhotoRotation, writes the rotated image back over the same file and displays it.
 * Submitting uploads that file under a generated name, and on success it starts
 * CameraInventoryPhoneDetailActivity for a result. When that screen returns RESULT_OK, this screen
 * also returns RESULT_OK and closes.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
import com.bumptech.glide.Glide;

import java.util.Random;

/**
 * 拍照界面
 */
public class CameraInventoryPhonePhotoActivity extends BaseActivity {

    /**
     * FILE_PATH is read from the incoming intent and passed on; IMG_URL and IMG_NAME are set only
     * for the detail screen.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo);
        ButterKnife.bind(this);
        setTitle("拍照盘点记录");
        img_contenttop_back.setOnClickListener(v -> onBackPressed());
        //接收传值
        Intent intent = getIntent();
        path = intent.getStringExtra(FILE_PATH);

        Bitmap b = BitmapFactory.decodeFile(path);
        Bitmap newb;
        Matrix m = new Matrix();
        // Rotation pivots on the bitmap centre, so a rotation of 90 on a 4000x3000 image yields a
        // 3000x4000 result.
        m.setRotate(MainConfig.takePhotoRotation, b.getWidth() / 2f, b.getHeight() / 2f);
        try {
            newb = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            bitmap = newb;
            // Because the original file is overwritten, the later upload sends the rotated image.
            FileUtil.saveBitmapFile(newb, path);
            Glide.with(mContext).load(bitmap).into(img);
        } catch (OutOfMemoryError oome) { // 防止bitmap过大内存溢出
            Glide.with(mContext).load(b).into(img);
        }

        //提交
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                buttonSubmitClick();
            }
        });
        btnSubmit.requestFocus();
    }

    private void buttonSubmitClick() {

        showProgress("图片上传中...");
        AliOSSUtil mALiOss = AliOSSUtil.instance();
        // The name is android_, the current time in milliseconds, an underscore and a digit from 0
        // to 9, so millisecond 1000 with digit 3 gives android_1000_3.jpg.
        String fileName = "android_" + System.currentTimeMillis() + "_" + new Random().nextInt(10) + ".jpg";
        mALiOss.init(mContext).uploadImg(fileName, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                hideProgress();

                Intent mIntent = new Intent(mActivity, CameraInventoryPhoneDetailActivity.class);
                mIntent.putExtra(FILE_PATH, path);
                // The public address is the OSS image base URL followed by the same generated file
                // name.
                mIntent.putExtra(IMG_URL, AliOSSUtil.OSS_IMAGE_URL + fileName);
                mIntent.putExtra(IMG_NAME, fileName);
                mIntent.putExtra("TYPE", "TYPE_ADD");
                startActivityForResult(mIntent, mRequestCode);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure only the spinner is hidden, and the user stays on this screen and can
                // submit again.
                hideProgress();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen started above closes this screen and passes the
        // success back.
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
        // Enter also submits, calling buttonSubmitClick directly without going through the
        // button's double-click guard.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            buttonSubmitClick();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
