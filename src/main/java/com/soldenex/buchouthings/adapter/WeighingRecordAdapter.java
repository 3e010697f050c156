/*
 * Binds each ScalesWeightRecord to an item_weighing_record row: device name, weigh time, head
 * count framed by 头数 and 头, weight followed by kg, and a photo loaded with Glide. Tapping the
 * photo opens an XPopup image viewer anchored on the same ImageView, loading the same URL through
 * ImageLoader, with its save button hidden.
 */
package com.soldenex.buchouthings.adapter;

import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.ScalesWeightRecord;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 过磅记录: one weighbridge record a row, with its photo (tap to enlarge).
 */
public class WeighingRecordAdapter extends BaseQuickAdapter<ScalesWeightRecord, BaseViewHolder> {

    public WeighingRecordAdapter(List<ScalesWeightRecord> data) {
        super(R.layout.item_weighing_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScalesWeightRecord item) {
        holder.setText(R.id.tv_title, NullUtil.nullToStrLine(item.getDeviceName()));
        holder.setText(R.id.tv_time, NullUtil.nullToStrLine(item.getScalesWeightTime()));
        // The label and unit are always added, so a missing count shows the NullUtil.nullToStrLine
        // result between them.
        holder.setText(R.id.tv_toushu, "头数:" + NullUtil.nullToStrLine(item.getNumber()) + "头");
        holder.setText(R.id.tv_zhongliang, "重量:" + NullUtil.nullToStrLine(item.getScalesWeight()) + "kg");
        // The uploaded photo is shown when there is one, else the camera's snapshot.
        String photo = NullUtil.isNotNull(item.getOssPhoto()) ? item.getOssPhoto() : item.getHkPhotoUrl();
        ImageView img = holder.getView(R.id.img);
        Glide.with(mContext).load(photo).into(img);
        // The listener is set again on every bind and captures this call's photo, so a recycled
        // view always opens the picture of the record it now shows.
        img.setOnClickListener(view -> new XPopup.Builder(mContext)
                .asImageViewer(img, photo, new ImageLoader())
                .isShowSaveButton(false)
                .show());
    }
}
