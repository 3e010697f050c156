package com.soldenex.buchouthings.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.maning.mndialoglibrary.MProgressDialog;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupCompany;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupOrganize;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.model.OrganizeBean;

import java.util.List;

/**
 * Base of the app's screens. {@link #setContentView(int)} puts the title bar (layout
 * activity_base: back, title, right-hand text, QR button) above the screen's own layout, so
 * ButterKnife.bind(this) after it finds both. The back button finishes the screen like Back.
 * The right-hand text is hidden until one of the setRight... methods is called.
 */
public class BaseActivity extends AppCompatActivity {

    /** Request code the screens use for startActivityForResult and check in onActivityResult. */
    protected static final int mRequestCode = 1001;
    protected static final int REQUEST_CAMERA_PERMISSION = 1002;

    protected Context mContext;
    protected Activity mActivity;

    protected Toolbar toolbar;
    protected ImageView img_contenttop_back;
    protected ImageView img_modify;
    protected ImageView img_qrcode;
    protected LinearLayout ll_base_organize;
    protected TextView tv_base_title;
    protected TextView tv_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
    }

    /** Shows the title bar with layoutResID below it, filling the rest of the screen. */
    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.activity_base, root, true);
        View content = inflater.inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);

        toolbar = root.findViewById(R.id.toolbar);
        img_contenttop_back = root.findViewById(R.id.img_contenttop_back);
        img_modify = root.findViewById(R.id.img_modify);
        img_qrcode = root.findViewById(R.id.img_qrcode);
        ll_base_organize = root.findViewById(R.id.ll_base_organize);
        tv_base_title = root.findViewById(R.id.tv_base_title);
        tv_right = root.findViewById(R.id.tv_right);

        img_modify.setVisibility(View.GONE);
        img_qrcode.setVisibility(View.GONE);
        ll_base_organize.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        if (img_contenttop_back.getDrawable() == null) {
            img_contenttop_back.setImageResource(android.R.drawable.ic_media_previous);
        }
        img_contenttop_back.setOnClickListener(v -> onBackPressed());
    }

    /** Sets the text of the title bar. */
    public void setTitle(String title) {
        super.setTitle(title);
        if (tv_base_title != null) {
            tv_base_title.setText(title);
        }
    }

    /** Shows text at the right of the title bar (keeps any click action set before). */
    public void setRightText(String text) {
        tv_right.setText(text);
        tv_right.setVisibility(View.VISIBLE);
    }

    /** Shows text at the right of the title bar that runs listener when tapped. */
    public void setRightText(String text, View.OnClickListener listener) {
        setRightText(text);
        tv_right.setOnClickListener(listener);
    }

    /** Shows text at the right of the title bar that opens cls (with extras, may be null). */
    public void setRighteExtra(String text, Activity activity, Class<?> cls, Bundle extras) {
        setRightText(text, v -> {
            Intent intent = new Intent(activity, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            activity.startActivity(intent);
        });
    }

    /**
     * Shows the current department's name at the right of the title bar; tapping it opens the
     * department drawer, whose choice is stored and posted as an OrganizeRefreshMessageEvent
     * (the screen updates the text with setRightText(event.getMsg())).
     */
    public void setRightOrganize(String deptName, List<OrganizeBean> deptList) {
        setRightText(deptName, v -> new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Right)
                .asCustom(new PagerDrawerPopupOrganize(mContext, deptList))
                .show());
    }

    /**
     * Shows the current company's name at the right of the title bar; tapping it opens the
     * company drawer, whose choice is stored and posted as a CompanyRefreshMessageEvent.
     */
    public void setRightCompany(String companyName, List<Company> companyList) {
        setRightText(companyName, v -> new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Right)
                .asCustom(new PagerDrawerPopupCompany(mContext, companyList))
                .show());
    }

    /**
     * Shows the QR button in the title bar; it scans a code (after the camera permission) and the
     * result comes back to onActivityResult (IntentIntegrator.parseActivityResult).
     */
    public void initQRCode() {
        img_qrcode.setVisibility(View.VISIBLE);
        if (img_qrcode.getDrawable() == null) {
            img_qrcode.setImageResource(android.R.drawable.ic_menu_camera);
        }
        img_qrcode.setOnClickListener(v -> {
            if (checkPermissionsCamera()) {
                new IntentIntegrator(mActivity).setOrientationLocked(false).initiateScan();
            }
        });
    }

    /** True when the camera may be used; otherwise asks for the permission and answers false. */
    public boolean checkPermissionsCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        return false;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        showProgress("加载中...");
    }

    public void showProgress(String msg) {
        MProgressDialog.showProgress(this, msg);
    }

    public void hideProgress() {
        MProgressDialog.dismissProgress();
    }
}
