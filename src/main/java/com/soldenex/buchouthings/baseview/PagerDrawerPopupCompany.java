/*
 * Shows a side drawer listing the user's companies so the user can switch the active one. On a tap
 * it marks that company chosen and writes its id, short name and the whole updated list as JSON
 * into user preferences. It then broadcasts a CompanyRefreshMessageEvent and closes. The drawer
 * also subscribes to that event from onCreate until onDestroy, so a switch made here or anywhere
 * else re-syncs the choose flags by id and redraws the list.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.CompanyAdapter;
import com.soldenex.buchouthings.callback.CompanyRefreshMessageEvent;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：    企业间切换
 */
public class PagerDrawerPopupCompany extends DrawerPopupView {
    private RecyclerView rv;
    /**
     * Held by reference to the caller's list; the click handler and onEvent both change its choose
     * flags in place.
     */
    private List<Company> mList;
    private Context mContext;
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    private CompanyAdapter mAdapter;

    public PagerDrawerPopupCompany(Context context, List<Company> list) {
        super(context);
        this.mList = list;
        this.mContext = context;
        // The preferences helper is taken in the constructor, so it exists before any click can
        // arrive.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Registration here is paired with unregistration in onDestroy, so the bus stops holding
        // this drawer once it is destroyed.
        EventBus.getDefault().register(this);

        rv = findViewById(R.id.rv_organizer);
        mAdapter = new CompanyAdapter(mList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_recyclerline_maincolor10));
        rv.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flags are reset before the tapped one is set, so the JSON saved below records
                // exactly one chosen company.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(false);
                }
                mList.get(position).setChoose(true);

                userSharedprefenceUtil.setCompanyId("" + mList.get(position).getDeptId());
                userSharedprefenceUtil.setCompanyName("" + mList.get(position).getShortName());
                // Serializing after the flags are updated means the stored list already reflects
                // the new choice when it is read back.
                String newCpmpanyListJson = new Gson().toJson(mList);
                userSharedprefenceUtil.setCompanyListJson(newCpmpanyListJson);

                // This drawer is also a subscriber, so with EventBus's default posting mode its
                // onEvent runs on this thread before dismiss.
                EventBus.getDefault().post(new CompanyRefreshMessageEvent("" + mList.get(position).getDeptId(), mList.get(position).getShortName()));

                dismiss();
            }
        });


    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.company_drawer;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without this the bus would keep delivering events to a destroyed drawer.
        EventBus.getDefault().unregister(this);

    }

    /**
     * 切换其他企业以后 ->通知本页同步刷新列表
     */
    @Subscribe
    public void onEvent(CompanyRefreshMessageEvent event) {
        // Each entry is chosen only when its id equals the event's id; an id not in the list
        // clears every flag.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getDeptId().equals(event.getId())) {
                mList.get(i).setChoose(true);
            } else {
                mList.get(i).setChoose(false);
            }
        }
        // A full refresh is used because any number of rows may have changed their chosen state.
        mAdapter.notifyDataSetChanged();
    }

}
