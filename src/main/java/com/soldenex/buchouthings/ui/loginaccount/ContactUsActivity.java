/*
 * Shows the contact page; its submit button opens the phone dialer with the number from the
 * contact_phone string resource.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;

/**
 * 功能:联系我们，按钮拨打客服电话
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setTitle("联系我们");
        // ACTION_DIAL only puts the number into the dialer and the user still places the call, so
        // no call permission is needed.
        findViewById(R.id.btn_submit).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone)))));
    }
}
