/*
 * Shows a side drawer of grouped filter options for a warning list. The adapter edits a deep copy
 * of the caller's groups, so dismissing without pressing filter leaves the caller's list
 * unchanged. Reset clears every group back to its first option. Filter copies the edited groups
 * into the caller's list and broadcasts them with the type number given at construction.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.FilterAdapter;
import com.soldenex.buchouthings.callback.WarnFilterRefreshMessageEvent;
import com.soldenex.buchouthings.model.FilterBean;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.soldenex.buchouthings.utils.MyUtils;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：抽屉弹窗 - 筛选
 */
public class PagerDrawerPopupFilter extends DrawerPopupView {
    private final Context mContext;
    private final List<FilterBean> mList;
    /**
     * Passed through unchanged in the broadcast event, so receivers can tell which filter produced
     * it.
     */
    private final Integer mType;
    private RecyclerView rv;
    private TextView tv_reset;
    private TextView tv_filter;

    public PagerDrawerPopupFilter(Context context, List<FilterBean> typeList, Integer type) {
        super(context);
        this.mContext=context;
        this.mList=typeList;
        this.mType=type;


    }

    //重写onCreate()方法，处理业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        rv=findViewById(R.id.rv);
        tv_reset=findViewById(R.id.tv_reset);
        tv_filter=findViewById(R.id.tv_filter);

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        //在副本上编辑，点击筛选时才写回
        List<FilterBean> s= MyUtils.deepCopy(mList);
        FilterAdapter filterAdapter=new FilterAdapter(s);
        rv.setAdapter(filterAdapter);


        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                for (int i = 0; i < s.size(); i++) {
                    // Each group's options are cleared, and then option 0 is chosen as the
                    // default. A group with no options would throw IndexOutOfBoundsException at
                    // get(0).
                    List<FilterItemsBean> list=s.get(i).getList();
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setChoose(false);
                    }
                    list.get(0).setChoose(true);
                }

                // Only the copy was changed, so the adapter must be told to redraw.
                filterAdapter.notifyDataSetChanged();
            }
        });

        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选

                mList.clear();
                // The caller's list object is kept, but its contents are replaced by the copy's
                // objects. Any holder of that list sees the new choices even before the event
                // arrives.
                mList.addAll(s);

                EventBus.getDefault().post(new WarnFilterRefreshMessageEvent(mType,mList));
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Log-only lifecycle hooks; they change no state.
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

    //return 自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.filter_drawer;
    }
}
