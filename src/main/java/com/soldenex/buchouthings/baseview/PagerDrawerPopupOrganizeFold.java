/*
 * Shows a side drawer listing departments with a folding adapter, for single selection. Tapping a
 * row makes it the only chosen one and stores its id and name in user preferences. It also posts
 * an OrganizeRefreshMessageEvent, saves the whole list with its choose flags as JSON in
 * preferences, and then closes. From onCreate to onDestroy the drawer listens for the same event.
 * On each event it re-marks the row whose id matches and refreshes the list.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.OrganizeFoldAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description：组织架构弹窗 - 可折叠
 */
public class PagerDrawerPopupOrganizeFold extends DrawerPopupView {
    /**
     * Replaced by the caller's list in the constructor. The adapter, the click handler and onEvent
     * all work on this one list.
     */
    private List<OrganizeBean> mList=new ArrayList<>();
    private RecyclerView rv;
    private OrganizeFoldAdapter organizeAdapter;
    private Context mContext;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    public PagerDrawerPopupOrganizeFold(Context context,List<OrganizeBean> organizeList) {
        super(context);
        this.mList=organizeList;
        this.mContext=context;

        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(context);

    }

    //重写onCreate()方法，处理业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be paired with the unregister in onDestroy, or EventBus would keep delivering
        // events to a destroyed view.
        EventBus.getDefault().register(this);//订阅消息

        rv=findViewById(R.id.rv_organizer);
        //层级
        organizeAdapter =new OrganizeFoldAdapter(mList);

        LinearLayoutManager manager =new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        rv.setAdapter(organizeAdapter);

        organizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //重置
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setChoose(false);
                }
                mList.get(i).setChoose(true);

                // deptId plus "" gives its text form, for example 105 becomes "105". onEvent
                // matches rows against this form.
                userSharedprefenceUtil.setDeptId(mList.get(i).getDeptId()+"");
                userSharedprefenceUtil.setDeptName(mList.get(i).getDeptName());

                //发消息
                EventBus.getDefault().post(new OrganizeRefreshMessageEvent(mList.get(i).getDeptId()+"",mList.get(i).getDeptName()));

                // Serialized after the choose flags are updated, so the saved JSON records the
                // current selection. The onEvent call triggered by the post above has already run
                // with the same result.
                String json = new Gson().toJson(mList);
                userSharedprefenceUtil.setDeptListJson(json);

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
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到组织切换消息后同步选中状态
     * @param messageEvent
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent){
        for (int i = 0; i < mList.size(); i++) {
            // Rows are compared by their deptId text against the event id. Every non-matching row
            // is cleared, so an unknown id leaves no row chosen.
            if((mList.get(i).getDeptId()+"").equals(messageEvent.getId())){
                mList.get(i).setChoose(true);
            }else{
                mList.get(i).setChoose(false);
            }
        }

        organizeAdapter.notifyDataSetChanged();
    }


    //return 自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.organizer_drawer;
    }
}
