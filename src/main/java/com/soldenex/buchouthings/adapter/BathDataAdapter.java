/*
 * Binds bath records into rows whose layout is chosen by the caller. Each row has a picture loaded
 * with Glide that opens a full-screen XPopup image viewer on tap, followed by user, seat, start
 * and finish time, duration, consumption and warning text. The layout passed in must contain every
 * view id used here.
 */
package com.soldenex.buchouthings.adapter;

import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.BathData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class BathDataAdapter extends BaseQuickAdapter<BathData, BaseViewHolder> {

    public BathDataAdapter(int layoutResId, List<BathData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BathData item) {
        ImageView gvImg = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getPictureUrl()).into(gvImg);
        // The viewer uses gvImg as its source view and loads the same URL, with the save button
        // hidden.
        gvImg.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .asImageViewer(gvImg, item.getPictureUrl(), new ImageLoader()).
                    isShowSaveButton(false).
                    show();
        });

        helper.setText(R.id.tv_title, item.getUserName());
        helper.setText(R.id.tv_xizaojianmingcheng, item.getDeviceSeat());
        helper.setText(R.id.tv_kaishishijian, item.getStartTime());
        helper.setText(R.id.tv_jieshushijian, item.getFinishTime());
        helper.setText(R.id.tv_xizaoshichang, item.getWashTime());
        helper.setText(R.id.tv_benciyongshuiliang, item.getConsumption());
        helper.setText(R.id.tv_shifouyichang, item.getIsWarn());
    }
}
