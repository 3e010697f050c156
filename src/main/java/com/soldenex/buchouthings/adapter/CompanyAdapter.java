/*
 * Renders Company entries as organisation list rows, with a check image shown only for chosen
 * entries. The title prefers the short name and falls back to the department name, and it is
 * always drawn in the colorWarning2 colour.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {
    public CompanyAdapter(List<Company>  dataset) {
        super(R.layout.list_item_organize_list, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Company data) {

        TextView tv_title = (TextView) holder.getView(R.id.textView_title);
        ImageView img = (ImageView) holder.getView(R.id.img);
        // Visibility is set in both branches so a recycled row does not keep the check mark of a
        // previous entry.
        if(data.getChoose()){
            img.setVisibility(View.VISIBLE);
        }else {
            img.setVisibility(View.GONE);
        }
        tv_title.setPadding(10,0,0,0);
        if(NullUtil.isNotNull(data.getShortName())){
            // The three leading spaces add to the 10 px left padding to indent the title.
            tv_title.setText("   "+data.getShortName());
        }else{
            tv_title.setText("   "+data.getDeptName());
        }

        tv_title.setTextColor(mContext.getResources().getColor(R.color.colorWarning2));

    }
}
