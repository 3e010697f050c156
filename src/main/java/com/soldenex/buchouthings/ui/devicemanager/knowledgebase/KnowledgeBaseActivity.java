/*
 * Builds a tabbed knowledge-base screen. The first tab is "全部" with an empty classify, followed by
 * one tab per "device_knowledge_classify" dictionary entry. Each tab is a KnowledgeBaseFragment
 * that gets its classify value through the fragment arguments. The search button posts a
 * KnowledgeSearchMessageEvent with the edit text, and each fragment that is registered on EventBus
 * at that moment reloads with it.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.KnowledgeSearchMessageEvent;
import com.soldenex.buchouthings.model.DeviceMsg;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KnowledgeBaseActivity extends BaseActivity {
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.textView_feeder_name)
    TextView textViewFeederName;
    @BindView(R.id.edittext_feeder_name)
    ClearEditText edittextFeederName;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_feeder_name)
    LinearLayout layoutFeederName;

    private List<DeviceMsg> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge);
        // Must come after setContentView so the bound ids exist; this fills the @BindView fields
        // through KnowledgeBaseActivity_ViewBinding.
        ButterKnife.bind(this);
        setTitle("知识库");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mContext);
        //2、获取分类
        List<Dict> mDictList = MyUtils.getSystemDicts("device_knowledge_classify");
        //3、设置第一个全部
        Bundle bundle = new Bundle();
        // The first tab passes an empty classify, which the fragment sends unchanged in its list
        // request.
        bundle.putString("classify", "");
        creator.add("全部", KnowledgeBaseFragment.class, bundle);
        //4、添加其他分类
        for (Dict t : mDictList
        ) {
            Bundle bundle1 = new Bundle();
            // The dictionary value is what the fragment sends as classify, while the label becomes
            // the tab title; tab order follows the list order.
            bundle1.putString("classify", t.getDictValue());
            creator.add(t.getDictLabel(), KnowledgeBaseFragment.class, bundle1);
        }
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one. Fragments outside that range
        // lose their views, and with them their EventBus registration, so they miss searches until
        // they are recreated.
        viewpager.setOffscreenPageLimit(3);
        viewpagertab.setViewPager(viewpager);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the text at click time; an empty box posts "" and so clears
                // the filter.
                EventBus.getDefault().post(
                        new KnowledgeSearchMessageEvent(edittextFeederName.getText().toString())
                );
            }
        });
    }


}
