/*
 * Reads the "code" extra, encodes it as an 800 by 800 QR bitmap with BarcodeEncoderColor and shows
 * it in img_qrcode_big. When there is no code, the image keeps whatever the layout gives it.
 */
package com.soldenex.buchouthings.ui.devicemanager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.BarcodeEncoderColor;
import com.soldenex.buchouthings.utils.NullUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

/**
 * 设备二维码: the QR code of the device code passed as "code", shown big.
 */
public class BigQrcodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_qrcode);
        setTitle("设备二维码");
        String code = getIntent().getStringExtra("code");
        ImageView imgQrcodeBig = findViewById(R.id.img_qrcode_big);
        if (NullUtil.isNotNull(code)) {
            try {
                // If encoding throws WriterException, the stack trace is printed and no bitmap is
                // set, so the screen stays open without a code.
                Bitmap bitmap = new BarcodeEncoderColor().encodeBitmap(code, BarcodeFormat.QR_CODE, 800, 800);
                imgQrcodeBig.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }
}
