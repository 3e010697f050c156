/*
 * Extends ZXingLite's CaptureActivity with its own layout and an album button. Camera scanning is
 * left to the base class. A picked image is read through the content resolver, decoded to a bitmap
 * and parsed with CodeUtils. A picked image that yields a code ends the activity with RESULT_OK
 * and the text under CameraScan.SCAN_RESULT.
 */
package com.soldenex.buchouthings.ui.devicemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;

import java.io.InputStream;

/**
 * 扫一扫 (ZXingLite): scans a device's code with the camera, or decodes one from a picture of the
 * album (ll_xiangce), and finishes with the text under CameraScan.SCAN_RESULT, which the caller
 * reads with CameraScan.parseScanResult.
 */
public class CustomCaptureActivity extends CaptureActivity {

    /**
     * Request code of the album pick; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ll_xiangce).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PHOTO);
        });
    }

    /**
     * The base class builds its screen from this layout and finds the preview, viewfinder and
     * flashlight views by the ids returned below, so all four must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.custom_capture_activity;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public int getFlashlightId() {
        return R.id.ivFlashlight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a uri are ignored, and the
        // scanner keeps running.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String result = null;
            // try-with-resources closes the stream. An unreadable uri, an undecodable image or a
            // parse failure is caught and leaves result null.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    result = CodeUtils.parseCode(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When no code is found, the user gets a toast and stays on the scanner to try again.
            if (NullUtil.isNull(result)) {
                ToastUtil.show(this, "未识别到二维码");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(CameraScan.SCAN_RESULT, result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
