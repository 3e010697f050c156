/*
 * Shows a web page whose title and url come from the Intent extras "title" and "url".
 */
package com.soldenex.buchouthings.ui.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MyApplication;

/**
 * 功能:网页（隐私政策、使用协议），由调用方传入 "title" 和 "url"
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The url extra is passed through MyApplication.backendUrl before loading.
        webView.loadUrl(MyApplication.backendUrl(getIntent().getStringExtra("url")));
    }
}
