/*
 * Shows a side drawer listing environmental-control entries in a three-column grid, with cancel
 * and confirm buttons. The adapter is bound to the caller's own list. Confirm then reads each
 * entry's choose flag from that same list and posts one EventBus event per chosen entry's index
 * before closing. Cancel just closes without posting anything.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.EnvironmentalControlAdapter;
import com.soldenex.buchouthings.callback.EnvironmentalControlRefreshMessageEvent;
import com.soldenex.buchouthings.model.EnvironmentalControl;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：抽屉弹窗 - 环控超标处置
 */
public class PagerDrawerPopupEnvironmentalControl extends DrawerPopupView {
    private final Context mContext;
    private final List<EnvironmentalControl> mList;
    private RecyclerView rv;
    private TextView tv_cannel;
    private TextView tv_confirm;

    public PagerDrawerPopupEnvironmentalControl(Context context, List<EnvironmentalControl> typeList) {
        super(context);
        this.mContext=context;
        this.mList=typeList;


    }

    //重写onCreate()方法，处理业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        rv=findViewById(R.id.rv);
        tv_cannel=findViewById(R.id.tv_cannel);
        tv_confirm=findViewById(R.id.tv_confirm);

        // Three items per row.
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        EnvironmentalControlAdapter adapter=new EnvironmentalControlAdapter(mList);
        rv.setAdapter(adapter);


        tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One event is posted per chosen entry, carrying its index in mList. For example,
                // with entries 0 and 2 chosen, two events are posted, first with 0 and then with
                // 2. If nothing is chosen, nothing is posted, yet the drawer still closes.
                for (int i = 0; i < mList.size(); i++) {
                    if(mList.get(i).getChoose()){
                        EventBus.getDefault().post(new EnvironmentalControlRefreshMessageEvent(i));
                    }
                }
                dismiss();
            }
        });
    }

    //return 自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.environmental_control_drawer;
    }
}
