/*
 * Shows a department drawer drawn by OrganizeFoldAdapter and keeps the chosen department
 * consistent. Tapping a row makes it the single chosen entry, saves its id, name and the whole
 * list as JSON through UserSharedprefenceUtil, broadcasts an OrganizeRefreshMessageEvent and
 * closes the drawer. While registered, onEvent takes that event from any sender, including this
 * popup, sets the flags by id and refreshes the rows. A settings button opens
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
import com.soldenex.buchouthings.adapter.OrganizeFoldAdapter;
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
public class PagerDrawerPopupOrganizeToc extends DrawerPopupView {
    private RecyclerView rv;
    /**
     * Overwritten in the constructor by the caller's own list object, so the caller sees the flag
     * changes made here.
     */
    private List<OrganizeBean> mList = new ArrayList<>();
    private Context mContext;
    private OrganizeFoldAdapter organizeAdapter;
    private Button btn_organizer_setting;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    public PagerDrawerPopupOrganizeToc(Context context, List<OrganizeBean> mList) {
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
        // Matched by the unregister in onDestroy; onEvent receives events only while registered.
        EventBus.getDefault().register(this);
        rv = (RecyclerView) findViewById(R.id.rv_organizer);
        btn_organizer_setting = (Button) findViewById(R.id.btn_organizer_setting);

        // The adapter shares the list object that the click handler and onEvent modify.
        organizeAdapter = new OrganizeFoldAdapter(mList);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setAdapter(organizeAdapter);

        organizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Every flag is cleared first so exactly one entry remains chosen. For example,
                // ids 1, 6 and 11 with a tap at position 2 leave only the entry for 11 true.
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setChoose(false);
                }
                mList.get(i).setChoose(true);


                // The id is kept in its string form, the same form carried by the event and
                // compared in onEvent.
                userSharedprefenceUtil.setDeptId(mList.get(i).getDeptId()+"");
                userSharedprefenceUtil.setDeptName(mList.get(i).getDeptName());
                // This popup subscribes to this event type too, so its onEvent also handles this
                // post and redraws the list with flags set by id.
                EventBus.getDefault().post(new OrganizeRefreshMessageEvent(mList.get(i).getDeptId()+"",mList.get(i).getDeptName()));
                Gson gson = new Gson();
                // Serialized after the flag update, so the stored JSON includes the new choice and
                // every entry.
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
        // Removes the bus's reference to this popup so onEvent is not called after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Compares each deptId's string form with the event id, choosing every match and clearing
        // the others. For example, event id "6" over ids 1, 6 and 11 gives false, true, false.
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
