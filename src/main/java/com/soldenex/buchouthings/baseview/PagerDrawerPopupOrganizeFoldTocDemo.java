/*
 * Shows a department drawer whose list is drawn by OrganizeFoldTocDemoAdapter and keeps the chosen
 * department in step. A row tap makes that row the single chosen entry, stores its id, name and
 * the full list as JSON through UserSharedprefenceUtil, posts an OrganizeRefreshMessageEvent and
 * closes the drawer. While the popup is registered, that event, from here or any other sender,
 * arrives at onEvent, which sets the flags by id and redraws. The settings button leaves for
 * OrganizeSettingActivity.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.OrganizeFoldTocDemoAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.toc.OrganizeSettingActivity;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//DrawerPopupView创建
public class PagerDrawerPopupOrganizeFoldTocDemo extends DrawerPopupView {
    private RecyclerView rv;
    /**
     * The constructor swaps this initial empty list for the caller's own list object, so the
     * caller sees every flag change made here.
     */
    private List<OrganizeBean> mList = new ArrayList<>();
    private Context mContext;
    private OrganizeFoldTocDemoAdapter organizeAdapter;
    private Button btn_organizer_setting;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    public PagerDrawerPopupOrganizeFoldTocDemo(Context context, List<OrganizeBean> mList) {
        super(context);
        this.mList = mList;
        this.mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }


    //实现自己的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.organizer_toc_drawer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy; onEvent is only called between the two.
        EventBus.getDefault().register(this);
        rv = (RecyclerView) findViewById(R.id.rv_organizer);
        btn_organizer_setting = (Button) findViewById(R.id.btn_organizer_setting);

        // The adapter receives the same list object that the click handler and onEvent change.
        organizeAdapter = new OrganizeFoldTocDemoAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setAdapter(organizeAdapter);

        organizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // All flags are cleared before one is set, so exactly one entry stays chosen. For
                // example, ids 2, 5 and 9 with a tap at position 0 leave only the entry for 2
                // true.
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setChoose(false);
                }
                mList.get(i).setChoose(true);


                // The id is saved as its string form, matching what the event carries and what
                // onEvent compares.
                userSharedprefenceUtil.setDeptId(mList.get(i).getDeptId()+"");
                userSharedprefenceUtil.setDeptName(mList.get(i).getDeptName());
                // Because this popup subscribes to this event type, its own onEvent also handles
                // this post, re-marking by id and refreshing the rows.
                EventBus.getDefault().post(new OrganizeRefreshMessageEvent(mList.get(i).getDeptId()+"",mList.get(i).getDeptName()));
                Gson gson = new Gson();
                // Runs after the flags are updated, so the stored JSON reflects the new selection
                // and holds every entry.
                String deptListJson = gson.toJson(mList);
                userSharedprefenceUtil.setDeptListJson(deptListJson);

                dismiss();
            }
        });

        btn_organizer_setting.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrganizeSettingActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });

    }

    //完全显示的时候执行
    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    //完全消失的时候执行
    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus's reference to this popup so onEvent stops being called after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Compares each entry's deptId as a string with the event id. Every match becomes chosen
        // and the rest are cleared. For example, event id "5" over ids 2, 5 and 9 gives false,
        // true, false.
        for (int i = 0; i < mList.size(); i++) {
            if((mList.get(i).getDeptId()+"").equals(event.getId())){
                mList.get(i).setChoose(true);
            }else {
                mList.get(i).setChoose(false);
            }
        }
        organizeAdapter.notifyDataSetChanged();
    }
}
