package com.soldenex.buchouthings.video;

import android.os.Bundle;

import com.soldenex.buchouthings.ui.base.BaseActivity;

/**
 * Base of the camera screens: sets the layout of getLayoutRes under the title bar (made the support
 * action bar), then runs initViews, initData and initListeners in that order.
 */
public abstract class BaseVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // The camera screens size their popups by the action bar: the title bar is that bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        initViews();
        initData();
        initListeners();
    }

    protected abstract int getLayoutRes();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }
}
