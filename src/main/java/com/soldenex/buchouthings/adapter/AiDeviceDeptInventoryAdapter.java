/*
 * Lists departments with the same breeding-state label as AiDeviceDeptAdapter, each row holding a
 * four-column grid of its devices rendered by AiDeviceInventoryAdapter. The isSelect flag goes
 * unchanged to every child adapter, where it decides whether tapping an online device only posts a
 * selection event or also opens the inventory screen.
 */
package com.soldenex.buchouthings.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AiDeviceDeptInventoryAdapter extends BaseQuickAdapter<AiDeviceDeptBean, BaseViewHolder> {
    private boolean isSelect;

    public AiDeviceDeptInventoryAdapter(List<AiDeviceDeptBean> data, boolean isSelect) {
        super(R.layout.item_new_webofthing_layout, data);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, AiDeviceDeptBean bean) {
        helper.setText(R.id.tv_p_name, NullUtil.isNotNull(bean.getBreadState()) ? bean.getDeptName() + ("0".equals(bean.getBreadState()) ? "(在养)" : "(空栏)") : bean.getDeptName());
        RecyclerView gv_item = helper.getView(R.id.gv_item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gv_item.setLayoutManager(gridLayoutManager);
        // A new child adapter is built on each bind from the bean's current device list.
        AiDeviceInventoryAdapter gvAdapter = new AiDeviceInventoryAdapter(bean.getDeviceList(), isSelect);
        gv_item.setAdapter(gvAdapter);
    }
}
