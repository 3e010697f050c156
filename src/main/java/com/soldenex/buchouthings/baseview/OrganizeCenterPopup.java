/*
 * Shows a full-screen list of Company entries so the user can switch between organizations. The
 * list given to the constructor is stored as a reference, so choose flags set here stay visible to
 * the caller after the popup closes. A tap marks only the tapped company as chosen and posts a
 * CompanyRefreshTempMessageEvent with its id and name. The popup then closes, and the choice is
 * not written to storage here.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.CompanyAdapter;
import com.soldenex.buchouthings.callback.CompanyRefreshTempMessageEvent;
import com.soldenex.buchouthings.model.Company;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：     组织间切换
 */
public class OrganizeCenterPopup extends FullScreenPopupView {
    private RecyclerView rv;
    /**
     * The constructor replaces this initial empty list, so the adapter is built over the caller's
     * list.
     */
    private List<Company> mList = new ArrayList<>();
    private Context mContext;
    private ImageView img_close;

    public OrganizeCenterPopup(Context context, List<Company> list) {
        super(context);
        this.mList = list;
        this.mContext = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {
            dismiss();
        });

        rv = findViewById(R.id.rv_organizer);
        CompanyAdapter adapter = new CompanyAdapter(mList);
        // Rows are split by a vertical divider drawn with the shared line drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_recyclerline_maincolor2));
        rv.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps a single chosen company; with four entries,
                // tapping position 3 leaves only index 3 set.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(false);
                }
                mList.get(position).setChoose(true);
                // The id is converted with "" so the event carries a string.
                EventBus.getDefault().post(new CompanyRefreshTempMessageEvent("" + mList.get(position).getDeptId(), mList.get(position).getDeptName()));
                dismiss();
            }
        });


    }

    @Override
    protected void onShow() {
        super.onShow();
        // Logs only, to trace when the popup is shown and dismissed.
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.organizer_center_drawer;
    }


}
