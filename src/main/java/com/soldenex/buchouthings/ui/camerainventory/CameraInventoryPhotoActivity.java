/*
 * Shows a just-taken photo rotated by a shared configured angle and uploads it when the user
 * confirms. onCreate decodes the FILE_PATH file, rotates it, writes it back to the same path and
 * displays it with Glide. The submit button or the Enter key runs buttonSubmitClick, which uploads
 * the file under a new name through AliOSSUtil. On success it opens CameraInventoryDetailActivity
 * for a result, and an OK reply closes this screen with OK as well.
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

public class CameraInventoryPhotoActivity extends BaseActivity {
    public static final String FILE_PATH = "FILE_PATH";
    public static final String IMG_URL = "IMG_URL";
    public static final String IMG_NAME = "IMG_NAME";
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private Bitmap bitmap;
    private String path;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_photo);
        ButterKnife.bind(this);
        setTitle("拍照盘点记录");
        img_contenttop_back.setOnClickListener(view -> {
            onBackPressed();
        });
        path = getIntent().getStringExtra(FILE_PATH);
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Matrix m = new Matrix();
        // Rotates about the centre. With a 90-degree setting, a 4000x3000 photo becomes 3000x4000
        // once createBitmap fits the rotated bounds.
        m.setRotate(MainConfig.takePhotoRotation, bmp.getWidth() / 2f, bmp.getHeight() / 2f);
        try {
            bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
            // Writing the rotated bitmap back to path makes the later upload send the rotated
            // image. If createBitmap throws OutOfMemoryError, this write is skipped and the
            // unrotated file is what gets uploaded.
            FileUtil.saveBitmapFile(bitmap,path);
            Glide.with(mContext).load(bitmap).into(img);
        }catch (OutOfMemoryError outOfMemoryError){
            Glide.with(mContext).load(bmp).into(img);
        }
        btnSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                buttonSubmitClick();
            }
        });
        btnSubmit.requestFocus();
    }
    private void buttonSubmitClick(){
        showProgress("图片上传中...");
        // A clock of 12345 ms and a draw of 7 give android_12345_7.jpg. The draw ranges from 0 to
        // 9, so the name's uniqueness rests on the millisecond clock plus one digit.
        String filename="android_"+System.currentTimeMillis() + "_"+ new Random().nextInt(10)+".jpg";
        AliOSSUtil.instance().init(mContext).uploadImg(filename,path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                hideProgress();
                Intent intent=new Intent(mActivity,CameraInventoryDetailActivity.class);
                intent.putExtra(FILE_PATH,path);
                // The detail screen gets both the local path and a URL built from OSS_IMAGE_URL
                // plus the uploaded name.
                intent.putExtra(IMG_URL, AliOSSUtil.OSS_IMAGE_URL+filename);
                intent.putExtra(IMG_NAME,filename);
                intent.putExtra("TYPE", "TYPE_ADD");
                startActivityForResult(intent,mRequestCode);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Failure only hides the progress indicator, so the screen stays open for another
                // submit.
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply from the detail screen started above passes OK on to this screen's
        // caller and closes it.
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
        // Enter calls buttonSubmitClick directly rather than through the NoDoubleClickListener.
        // Returning true keeps the base class from also handling the key.
        if(KeyEvent.KEYCODE_ENTER==keyCode){
            buttonSubmitClick();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
