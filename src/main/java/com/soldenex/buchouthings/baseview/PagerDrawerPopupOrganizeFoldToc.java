/*
 * Shows a side drawer listing departments and keeps the user's pick in sync. Tapping a row makes
 * it the only chosen entry, saves its id, name and the whole list as JSON through
 * UserSharedprefenceUtil, posts an OrganizeRefreshMessageEvent and closes the drawer. While the
 * popup is registered, any OrganizeRefreshMessageEvent, including its own, reaches onEvent, which
 * marks entries by id and refreshes the list. A settings button opens OrganizeSettingActivity
 * instead.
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
import com.soldenex.buchouthings.adapter.OrganizeFoldTocAdapter;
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
public class PagerDrawerPopupOrganizeFoldToc extends DrawerPopupView {
    private RecyclerView rv;
    /**
     * The constructor replaces this empty list with the caller's list object itself, not a copy,
     * so flag changes made here are visible to the caller.
     */
    private List<OrganizeBean> mList = new ArrayList<>();
    private Context mContext;
    private OrganizeFoldTocAdapter organizeAdapter;
    private Button btn_organizer_setting;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    public PagerDrawerPopupOrganizeFoldToc(Context context, List<OrganizeBean> mList) {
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
        // Paired with the unregister in onDestroy; between the two calls, onEvent receives every
        // posted OrganizeRefreshMessageEvent.
        EventBus.getDefault().register(this);
        rv = (RecyclerView) findViewById(R.id.rv_organizer);
        btn_organizer_setting = (Button) findViewById(R.id.btn_organizer_setting);

        // The adapter gets the same list object that the click handler and onEvent edit.
        organizeAdapter = new OrganizeFoldTocAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setAdapter(organizeAdapter);

        organizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clearing every flag first leaves exactly one chosen entry. For example, with
                // deptIds 3 and 7 and a tap at position 1, only the entry for 7 ends up true.
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setChoose(false);
                }
                mList.get(i).setChoose(true);

                // The id is stored in its string form, the same form posted in the event and
                // compared in onEvent.
                userSharedprefenceUtil.setDeptId(mList.get(i).getDeptId()+"");
                userSharedprefenceUtil.setDeptName(mList.get(i).getDeptName());
                // This popup is itself a subscriber, so its onEvent also gets this event and
                // re-applies the flags by id before redrawing.
                EventBus.getDefault().post(new OrganizeRefreshMessageEvent(mList.get(i).getDeptId()+"",mList.get(i).getDeptName()));
                Gson gson = new Gson();
                // Serialized after the flags change, so the saved JSON records the new choice
                // along with every entry.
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
        // Without this, the event bus would keep a reference to the destroyed popup and go on
        // calling onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Matches on the string form of deptId, so every entry whose id equals the event id is
        // marked and all others are cleared. For example, event id "7" over ids 3 and 7 gives
        // false, true; an id matching nothing leaves every flag false.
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
