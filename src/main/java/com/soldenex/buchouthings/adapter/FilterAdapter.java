/*
 * Binds filter groups, each row holding a title and a nested three-column grid of that group's
 * options. A new FilterItemAdapter is built on every bind, so option state lives in the option
 * objects and not in the nested adapter. The group's getChoose value is passed to that adapter as
 * its selection mode.
 */
package com.soldenex.buchouthings.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.FilterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {


    public FilterAdapter(List<FilterBean> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterBean item) {

        holder.setText(R.id.tv_title, item.getName());
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        FilterItemAdapter filterItemAdapter = new FilterItemAdapter(item.getList(), item.getChoose());
        rv.setAdapter(filterItemAdapter);

    }

}
