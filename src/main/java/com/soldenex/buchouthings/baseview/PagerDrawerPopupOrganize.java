/*
 * Shows a side drawer listing departments for single selection, with a divider between rows.
 * Tapping a row marks it as the only chosen one. It then stores that department's id and name in
 * user preferences, posts an OrganizeRefreshMessageEvent and closes. The drawer is also an
 * EventBus subscriber from onCreate until onDestroy. Any such event, including the one it posts
 * itself, re-marks the row whose id matches and refreshes the list.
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
import com.soldenex.buchouthings.adapter.OrganizeAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description：组织架构弹窗
 */
public class PagerDrawerPopupOrganize extends DrawerPopupView {
    /**
     * Replaced by the caller's list in the constructor, so choose flags set here are visible to
     * the caller.
     */
    private List<OrganizeBean> mList=new ArrayList<>();
    private RecyclerView rv;
    private OrganizeAdapter organizeAdapter;
    private Context mContext;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    public PagerDrawerPopupOrganize(Context context,List<OrganizeBean> organizeList) {
        super(context);
        this.mList=organizeList;
        this.mContext=context;

        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(context);

    }

    //重写onCreate()方法，处理业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be paired with the unregister in onDestroy. Otherwise EventBus keeps a reference to
        // this view and keeps delivering events to it.
        EventBus.getDefault().register(this);//订阅消息

        rv=findViewById(R.id.rv_organizer);
        //层级
        organizeAdapter =new OrganizeAdapter(mList);

        //划线
        DividerItemDecoration decoration=new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_recyclerline_maincolor10));
        rv.addItemDecoration(decoration);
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

                // The numeric id is turned into text by appending ""; for example, 105 becomes
                // "105". This is the same form that onEvent compares against.
                userSharedprefenceUtil.setDeptId(mList.get(i).getDeptId()+"");
                userSharedprefenceUtil.setDeptName(mList.get(i).getDeptName());

                //发消息
                EventBus.getDefault().post(new OrganizeRefreshMessageEvent(mList.get(i).getDeptId()+"",mList.get(i).getDeptName()));

                // No notifyDataSetChanged is needed here. The posted event reaches onEvent, which
                // refreshes the adapter.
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
        // The event id is a String, so each deptId is converted the same way before comparing.
        // Rows whose id does not match are cleared, and if no id matches, no row stays chosen.
        for (int i = 0; i < mList.size(); i++) {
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
