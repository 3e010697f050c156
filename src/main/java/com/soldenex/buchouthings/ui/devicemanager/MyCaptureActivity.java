/*
 * Hosts the journeyapps CaptureManager on a DecoratedBarcodeView inside the app's BaseActivity.
 * onCreate configures the manager from the launching intent and starts one decode. Each lifecycle,
 * state-saving and permission callback is forwarded, so the manager can open and close the camera
 * and deliver the result.
 */
package com.soldenex.buchouthings.ui.devicemanager;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫一扫: the scan screen that IntentIntegrator starts (setCaptureActivity). It decodes one code and
 * finishes with the result that IntentIntegrator.parseActivityResult reads.
 */
public class MyCaptureActivity extends BaseActivity {

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_zxing_capture);
        setTitle("扫一扫");
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        // initializeFromIntent must run before decode, so that the options the caller put in the
        // intent, and any saved state, are applied first.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager resumes the camera preview here, and the matching onPause stops it.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go to the scanner view first; only keys it does not consume reach the
        // activity's default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
