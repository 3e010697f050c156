/*
 * Turns each HttpResultWorkExecute.DataBean into an item_workexecute row of four text views: the
 * type name, then the total, finished and unfinished counts, each after its Chinese label and a
 * full-width colon.
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultWorkExecute;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 工单执行情况: one row per work-order type with its total, done and not-done counts.
 */
public class WorkExecuteAdapter extends BaseQuickAdapter<HttpResultWorkExecute.DataBean, BaseViewHolder> {

    public WorkExecuteAdapter(List<HttpResultWorkExecute.DataBean> data) {
        super(R.layout.item_workexecute, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HttpResultWorkExecute.DataBean item) {
        helper.setText(R.id.tv1, NullUtil.nullToStrLine(item.getTypeName()));
        // Each count is shown as received from the bean; the unfinished figure is read, not worked
        // out as total minus finished.
        helper.setText(R.id.tv2, "工单总数：" + NullUtil.nullToStrLine(item.getTotalNum()));
        helper.setText(R.id.tv3, "已完成：" + NullUtil.nullToStrLine(item.getFinishNum()));
        helper.setText(R.id.tv4, "未完成：" + NullUtil.nullToStrLine(item.getUnfinishNum()));
    }
}
