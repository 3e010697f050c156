/*
 * Shows record pictures as thumbnails loaded with Glide. Tapping one opens a full-screen XPopup
 * viewer that pages through every image in the adapter, starting at the tapped one.
 */
package com.soldenex.buchouthings.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.PigRecordDetail;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class PadPigRecordChildPictureAdapter extends BaseQuickAdapter<PigRecordDetail, BaseViewHolder> {

    public PadPigRecordChildPictureAdapter(@Nullable List<PigRecordDetail> data) {
        super(R.layout.item_pig_record_child_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigRecordDetail item) {

        ImageView img = helper.getView(R.id.img);
        // Loads whatever getImg returns into the thumbnail.
        Glide.with(mContext).load(item.getImg()).into(img);

        img.setOnClickListener(view -> {

            // The list is built from the adapter's current data when the tap happens, so the
            // viewer reflects later changes. With three pictures, tapping the second opens the
            // viewer on index 1 of a three-image list.
            List<PigRecordDetail> list = getData();
            List<Object> imagList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                imagList.add(list.get(i).getImg());
            }
            // The tapped ImageView is the viewer's source view. The update callback is empty, so
            // paging to another image does not change that source view, and the save button is
            // turned off.
            new XPopup.Builder(mContext)
                    .asImageViewer(img, helper.getPosition(), imagList, new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                        }
                    }, new ImageLoader())
                    .isShowSaveButton(false)
                    .show();

        });



    }
}
