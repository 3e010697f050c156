/*
 * Binds each PictureInfo to a grid cell. Glide loads the thumbnail, a play icon marks videos, and
 * the delete button stays hidden. Tapping a photo converts the adapter's whole current data list
 * into LocalMedia entries in the same order. It then opens PictureSelector's preview at the tapped
 * index, using Glide for images and IjkPlayerEngine for videos, with download disabled and delete
 * events ignored.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.utils.GlideEngine;
import com.soldenex.buchouthings.utils.IjkPlayerEngine;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

//照片列表 Adapter
public class Adapter4Photo extends BaseQuickAdapter<PictureInfo, BaseViewHolder> {

    /**
     * The given list becomes the adapter data that getData() returns later, when a click builds
     * the preview list.
     */
    public Adapter4Photo(List<PictureInfo> data) {
        // The layout must contain imageView_photo, imageView_player and imageView_delete, since
        // convert looks up all three ids in every cell.
        super(R.layout.layout_grid_photo, data);
    }

    /**
     * 将数据绑定到视图
     *
     * @param holder   视图容器
     * @param item 数据对象
     */
    @Override
    protected void convert(BaseViewHolder holder, PictureInfo item) {
        // The photo view is looked up again when the click listener is attached, so both lookups
        // refer to the same view.
        ImageView mImageView = holder.getView(R.id.imageView_photo);
        final ImageView mPlayer = holder.getView(R.id.imageView_player);
        final ImageView mDelete = holder.getView(R.id.imageView_delete);

        //隐藏删除按钮
        mDelete.setVisibility(View.GONE);

        //视频图标 视频才显示
        if (MyUtils.isVideoFile(item.getPath())) {
            // Both branches set visibility explicitly, because a recycled cell would otherwise
            // keep the previous item's play icon state.
            mPlayer.setVisibility(View.VISIBLE);    //视频图标显示
        } else {
            mPlayer.setVisibility(View.GONE);       //视频图标隐藏
        }

        //当前条目的索引
        final int currentPosition = holder.getAdapterPosition();

        // Glide loads only a path that NullUtil reports as not null. Otherwise the ImageView is
        // cleared, so a recycled cell does not keep another item's photo.
        String mUri = item.getPath();
        //判断路径是否为空
        if (NullUtil.isNotNull(mUri)) {
            //加载图片到 ImageView
            Glide.with(mContext).load(mUri).into(mImageView);
        } else {
            Glide.with(mContext).clear(mImageView);
            mImageView.setImageDrawable(null);
        }

        //点击照片，打开预览功能
        holder.getView(R.id.imageView_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs at tap time, so the preview list reflects getData() as it is then. The
                // start index is currentPosition, taken when the cell was bound.
                String localMedia = item.getPath();
                // LocalMedia 列表
                ArrayList<LocalMedia> list = new ArrayList<>();
                //封装数据
                for (int i = 0; i < getData().size(); i++) {
                    // One LocalMedia is created per data item, including videos, so the list has
                    // as many entries as getData() and each index matches the adapter position.
                    LocalMedia mLocalMedia = new LocalMedia();
                    //判断是否为图片文件
                    boolean bIsImageFile = MyUtils.isImageFile(getData().get(i).getPath());
                    // Anything isImageFile rejects is treated as a video. For example, a path it
                    // accepts as an image gets only setPath, while any other path also gets
                    // setRealPath and the fixed video/mp4 MIME type.
                    if (bIsImageFile) {
                        //图片
                        mLocalMedia.setPath(getData().get(i).getPath());
                    } else {
                        //视频
                        mLocalMedia.setPath(getData().get(i).getPath());
                        mLocalMedia.setRealPath(getData().get(i).getPath());
                        mLocalMedia.setMimeType("video/mp4");
                    }
                    //添加数据
                    list.add(mLocalMedia);
                }

                //打开视窗
                PictureSelector.create(mContext)
                        .openPreview()                                                  //打开预览功能
                        .setImageEngine(GlideEngine.createGlideEngine())                //设置图片加载引擎
                        .setVideoPlayerEngine(new IjkPlayerEngine())                    //设置视频引擎
                        .isHidePreviewDownload(true)                                    //隐藏预览下载
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            /**
                             * 长按下载图片，不处理
                             * @param media     当前需要下载的图片实体
                             */
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                // Returns false and does nothing on a long press.
                                return false;
                            }

                            /**
                             * 点击删除图片，不处理
                             * @param position  索引值
                             */
                            @Override
                            public void onPreviewDelete(int position) {
                            }
                        })
                        .startActivityPreview(currentPosition, false, list);
            }
        });
    }
}
