/*
 * Shows vehicle capture records: a thumbnail loaded by Glide, the plate number, the device name,
 * the direction and the capture time, using a layout id passed in by the caller. Tapping the
 * thumbnail opens an XPopup full-screen viewer on the same photo URL through ImageLoader, with the
 * save button turned off.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.VisitorsRecord;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class CarsRecordAdapter extends BaseQuickAdapter<VisitorsRecord, BaseViewHolder> {
    public CarsRecordAdapter(int layoutResId, List<VisitorsRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorsRecord item) {

        LinearLayout ll_jinchuleixing = (LinearLayout) helper.getView(R.id.ll_jinchuleixing);
        // The direction row is hidden on every bind, so the direction text set further down never
        // appears in this adapter.
        ll_jinchuleixing.setVisibility(View.GONE);


        ImageView img = (ImageView) helper.getView(R.id.img);
        Glide.with(mContext).load(item.getHkPhotoUrl()).into(img);
        img.setOnClickListener(view ->
                new XPopup.Builder(mContext)
                        .asImageViewer(img,item.getHkPhotoUrl(),new ImageLoader())
                        .isShowSaveButton(false)
                        .show());

        helper.setText(R.id.tv_title,item.getLicensePlate());
        helper.setText(R.id.tv_shebeimingcheng,item.getDeviceName());
        // "in" maps to the entry label and "out" to the exit label. Other values set no text.
        if("in".equals(item.getType())){
            helper.setText(R.id.tv_jinchuleixing,"入场");
        }else if("out".equals(item.getType())){
            helper.setText(R.id.tv_jinchuleixing,"出场");
        }
        helper.setText(R.id.tv_zhuapaishijian,item.getCaptureTime());
    }
}
