/*
 * Screen for approving a visitor application. onCreate inflates its layout and binds thirteen view
 * fields through ButterKnife, and taps on three views are routed to onClick. The binding step must
 * follow setContentView so the IDs can be found.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;

/**
 * 访客申请审批
 */
public class VisitorsApplyApproveActivity extends BaseActivity {


    /**
     * Display fields for the application's details; they are filled by the generated binder when
     * ButterKnife.bind runs.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_use_date)
    TextView tvUseDate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jinruquyu)
    TextView tvJinruquyu;
    @BindView(R.id.tv_neibuyuangong)
    TextView tvNeibuyuangong;
    @BindView(R.id.img_visitor_photo)
    ImageView imgVisitorPhoto;
    @BindView(R.id.tv_shenpijieguo)
    TextView tvShenpijieguo;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_neibuyuangong)
    LinearLayout llNeibuyuangong;
    /**
     * Editable text box for a remark, held next to the read-only fields above.
     */
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.ll_shenpijieguo)
    LinearLayout llShenpijieguo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_apply_approve);
        // Must come after setContentView; before it the layout has no views, and the required
        // lookups would throw.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both row layouts and the approve button; view.getId() tells them apart.
     */
    @OnClick({R.id.ll_neibuyuangong, R.id.ll_shenpijieguo, R.id.tv_approve})
    public void onClick(View v) {
        v.getId();
    }
}
