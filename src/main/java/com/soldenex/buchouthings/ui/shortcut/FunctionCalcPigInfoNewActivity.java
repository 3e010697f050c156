/*
 * Opens the AI pig-count detail screen as a tabbed pager with a single "图片" page. That page is a
 * FunctionCalcPigPictureFragment, which gets the CalcPig from the "data" extra and its record id
 * as arguments.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CalcPig;
import com.soldenex.buchouthings.ui.base.BaseActivity;

/**
 * AI数猪详情：结果图片（按记录 recordId 分页）
 */
public class FunctionCalcPigInfoNewActivity extends BaseActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_calc_pig_info_new);
        ButterKnife.bind(this);
        setTitle("AI数猪详情");

        // The caller must put a CalcPig under "data"; without it data is null and getRecordId
        // throws.
        CalcPig data = getIntent().getParcelableExtra("data");
        Bundle args = new Bundle();
        args.putString("recordId", data.getRecordId());
        args.putParcelable("data", data);
        // The one args Bundle carries both the record id as a string and the whole CalcPig to the
        // fragment.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(mContext)
                .add("图片", FunctionCalcPigPictureFragment.class, args)
                .create());
        viewpager.setAdapter(adapter);
        // The tab strip reads its titles from the pager's adapter, so the adapter is set first.
        viewpagertab.setViewPager(viewpager);
    }
}
