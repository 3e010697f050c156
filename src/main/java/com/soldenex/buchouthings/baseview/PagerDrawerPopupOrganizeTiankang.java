/*
 * Shows a department drawer with divider lines and no settings button or stored selection. A row
 * tap makes that row the only chosen entry, posts an OrganizeTiankangRefreshMessageEvent with its
 * id and name, and closes the drawer. Separately, while registered, onEvent listens for
 * OrganizeRefreshMessageEvent and marks entries whose id matches, then redraws the list.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.OrganizeAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeTiankangRefreshMessageEvent;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//DrawerPopupView创建
public class PagerDrawerPopupOrganizeTiankang extends DrawerPopupView {
    private RecyclerView rv;
    /**
     * The constructor replaces this empty list with the caller's list object, so flag changes here
     * are shared with the caller.
     */
    private List<OrganizeBean> mList = new ArrayList<>();
    private Context mContext;
    private OrganizeAdapter organizeAdapter;

    private final UserSharedprefenceUtil userSharedprefenceUtil;

    public PagerDrawerPopupOrganizeTiankang(Context context, List<OrganizeBean> mList) {
        super(context);
        this.mList = mList;
        this.mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }


    //实现自己的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.organizer_drawer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; onEvent is only delivered between the two.
        EventBus.getDefault().register(this);
        rv = (RecyclerView) findViewById(R.id.rv_organizer);


        // The adapter works on the same list object that the click handler and onEvent edit.
        organizeAdapter = new OrganizeAdapter(mList);


        // The divider uses the app's bg_recyclerline_maincolor10 drawable instead of the theme's
        // default list divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable mDivider = ContextCompat.getDrawable(mContext, R.drawable.bg_recyclerline_maincolor10);
        dividerItemDecoration.setDrawable(mDivider);
        rv.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setAdapter(organizeAdapter);

        organizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clearing every flag before setting one leaves exactly one chosen entry. For
                // example, ids 4 and 8 with a tap at position 0 leave only 4 true.
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setChoose(false);
                }
                mList.get(i).setChoose(true);

                // Posts the Tiankang event type, while onEvent here is subscribed to
                // OrganizeRefreshMessageEvent. The id is sent as its string form, and nothing is
                // written to preferences.
                EventBus.getDefault().post(new OrganizeTiankangRefreshMessageEvent(mList.get(i).getDeptId()+"",mList.get(i).getDeptName()));
                dismiss();
            }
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
        // Drops the bus's reference to this popup so onEvent is no longer called once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // Matches on the string form of deptId against the event id, marking every equal entry and
        // clearing the rest. For example, event id "8" over ids 4 and 8 gives false, true; an id
        // matching nothing leaves every flag false.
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
