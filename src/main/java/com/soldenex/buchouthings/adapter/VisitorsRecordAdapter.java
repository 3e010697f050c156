/*
 * Binds each VisitorsRecord to a row showing its photo, name, device, entry or exit direction,
 * capture time and person type, coloured by whether the person is a visitor. Tapping the photo
 * opens it in a full-screen viewer.
 */
package com.soldenex.buchouthings.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.VisitorsRecord;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * The layout comes from the caller and must contain img, tv_title, tv_shebeimingcheng,
 * tv_jinchuleixing, tv_zhuapaishijian and tv_usertype.
 */
public class VisitorsRecordAdapter extends BaseQuickAdapter<VisitorsRecord, BaseViewHolder> {

    public VisitorsRecordAdapter(int layoutResId, List<VisitorsRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorsRecord item) {
        ImageView img = helper.getView(R.id.img);
        // The same getOssUrl value feeds both this thumbnail and the viewer below, so both show
        // one image.
        Glide.with(mContext).load(item.getOssUrl()).into(img);
        // The listener is replaced on each bind so a recycled row opens the current record's
        // photo. The viewer has its save button hidden.
        img.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asImageViewer(img, item.getOssUrl(), new ImageLoader())
                    .isShowSaveButton(false)
                    .show();
        });

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_shebeimingcheng, item.getDeviceName());

        // Only "in" and "out" set this text. Any other type clears what the reused view last
        // showed.
        if ("in".equals(item.getType())) {
            helper.setText(R.id.tv_jinchuleixing, "入场");
        } else if ("out".equals(item.getType())) {
            helper.setText(R.id.tv_jinchuleixing, "出场");
        } else {
            helper.setText(R.id.tv_jinchuleixing, "");
        }
        helper.setText(R.id.tv_zhuapaishijian, item.getDateTime());

        TextView tv_usertype = helper.getView(R.id.tv_usertype);
        tv_usertype.setText(item.getPersonType());
        // Both branches set a colour, so a recycled row never keeps the orange from a visitor. Any
        // other type, null included, is shown in blue.
        if ("访客".equals(item.getPersonType())) {
            tv_usertype.setTextColor(mContext.getResources().getColor(R.color.color_orange));
        } else {
            tv_usertype.setTextColor(mContext.getResources().getColor(R.color.color_blue));
        }
    }
}
