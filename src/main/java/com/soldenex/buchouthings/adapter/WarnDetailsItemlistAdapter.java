/*
 * Shows each Dict as one item_warndetailsitem row, its label as the key and its value as the
 * value, each passed through NullUtil.nullToStrLine first.
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Label / value rows of a warning's details (viewList).
 */
public class WarnDetailsItemlistAdapter extends BaseQuickAdapter<Dict, BaseViewHolder> {

    public WarnDetailsItemlistAdapter(List<Dict> data) {
        super(R.layout.item_warndetailsitem, data);
    }

    /**
     * Called for each row as it is bound; no state is kept from one row to the next.
     */
    @Override
    protected void convert(BaseViewHolder helper, Dict item) {
        helper.setText(R.id.tv_key, NullUtil.nullToStrLine(item.getDictLabel()));
        helper.setText(R.id.tv_value, NullUtil.nullToStrLine(item.getDictValue()));
    }
}
