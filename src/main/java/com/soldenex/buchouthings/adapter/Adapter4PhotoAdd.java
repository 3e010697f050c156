/*
 * Backs a grid where the user picks photos, videos or both from the device gallery, then previews
 * or removes them. The data list is kept ending in an empty PictureInfo, which convert draws as
 * the add tile and isLast finds by position. Each pick result removes that tile, appends the
 * chosen paths and appends a fresh empty one, so the tile stays last. The file type chosen at
 * construction selects the gallery filter and which caps bound the picker. Picking, the permission
 * prompt and deletion all cast the adapter context to AppCompatActivity, so the adapter must run
 * inside one.
 */
package com.soldenex.buchouthings.adapter;

import android.Manifest;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.utils.GlideEngine;
import com.soldenex.buchouthings.utils.IjkPlayerEngine;
import com.soldenex.buchouthings.utils.ImageFileCompressEngine;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds each PictureInfo to layout_grid_photo; the item's path is the only PictureInfo field read
 * or written here.
 */
public class Adapter4PhotoAdd extends BaseQuickAdapter<PictureInfo, BaseViewHolder> {
    /**
     * Mode keys compared with equals in convert; any fileType other than the photo or video key,
     * FILE_TYPE_BOTH included, takes the mixed branch.
     */
    public static String FILE_TYPE_PHOTO = "FILE_TYPE_PHOTO";
    public static String FILE_TYPE_VIDEO = "FILE_TYPE_VIDEO";
    public static String FILE_TYPE_BOTH = "FILE_TYPE_BOTH";

    private String fileType = FILE_TYPE_PHOTO;
    /**
     * Caps on chosen items, 9 and 1 unless the four-argument constructor replaces them; the photo
     * cap also bounds the mixed picker, and the video cap serves both video mode and the mixed
     * video sub-limit.
     */
    private Integer MaxPhotoNum=9;
    private  Integer MaxVideoNum=1;
    /**
     * All four are checked together; lacking any one of them shows the explanation dialog instead
     * of opening the picker.
     */
    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Photo mode with default caps. The caller's list should already hold the trailing empty
     * PictureInfo, since nothing here adds it before the first pick and an empty list renders no
     * add tile.
     */
    public Adapter4PhotoAdd(List<PictureInfo> data) {
        super(R.layout.layout_grid_photo, data);
    }
    public Adapter4PhotoAdd(List<PictureInfo> data, String fileType) {
        super(R.layout.layout_grid_photo, data);
        this.fileType = fileType;
    }
    /**
     * Only this constructor changes the caps; the picker limits below are computed from them on
     * every tap, not at construction.
     */
    public Adapter4PhotoAdd(List<PictureInfo> data, String fileType, int MaxPhotoNumNew, int MaxVideoNumNew) {
        super(R.layout.layout_grid_photo, data);
        this.fileType = fileType;
        this.MaxPhotoNum = MaxPhotoNumNew;
        this.MaxVideoNum = MaxVideoNumNew;
    }
    @Override
    protected void convert(BaseViewHolder helper, PictureInfo item) {
        ImageView imageView_photo = helper.getView(R.id.imageView_photo);
        ImageView imageView_delete = helper.getView(R.id.imageView_delete);
        ImageView imageView_player = helper.getView(R.id.imageView_player);
        // Rows are recycled, so both overlays are hidden first and turned back on only for real
        // items.
        imageView_delete.setVisibility(View.GONE);
        imageView_player.setVisibility(View.GONE);
        // Read once at bind time; the preview click below reuses this captured value as its start
        // index.
        int adapterPosition = helper.getAdapterPosition();
        if (isLast(adapterPosition)) {//最后一项为添加按钮
            if (this.fileType.equals(FILE_TYPE_PHOTO)) {
                Glide.with(mContext).load(R.drawable.ic_static_photo).into(imageView_photo);
                imageView_photo.setOnClickListener(v -> {
                    if (EasyPermissions.hasPermissions(mContext, permissions)) {
                        // getData().size() counts the add tile, hence the + 1: with 3 photos the
                        // list holds 4 entries and 9 - 4 + 1 = 6 more may be picked.
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(MaxPhotoNum- getData().size() + 1)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Drops the trailing add tile so new paths land before it;
                                        // a fresh empty PictureInfo is appended after the loop to
                                        // restore it as the last entry.
                                        if (NullUtil.isNotNull(getData())) {
                                            getData().remove(getData().size() - 1);
                                        }
                                        for (LocalMedia media : result) {
                                            // Prefers the compressed file produced by
                                            // ImageFileCompressEngine and falls back to the
                                            // original path when NullUtil reports no compressed
                                            // path.
                                            String strTemp = media.getCompressPath();
                                            if (NullUtil.isNull(strTemp)) {
                                                strTemp = media.getRealPath();
                                            }
                                            PictureInfo info = new PictureInfo();
                                            info.setPath(strTemp);
                                            getData().add(info);
                                        }
                                        getData().add(new PictureInfo());
                                        // A full rebind is needed because the add tile moved to a
                                        // new position and every row's isLast result may change.
                                        notifyDataSetChanged();
                                    }
                                    @Override
                                    public void onCancel() { }
                                });
                    } else {
                        // Title and message ask for camera, microphone and storage access. OK
                        // forwards to EasyPermissions with request code 100, whose result goes to
                        // the activity; nothing here reopens the gallery after a grant, so the
                        // user taps the add tile again.
                        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "为了进行拍照录像及读写本地相册，需要申请拍摄、麦克风、读写存储权限", "确定", "取消")
                                .setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        EasyPermissions.requestPermissions((AppCompatActivity) mContext,
                                                "为了进行拍照录像及读写本地相册，需要申请拍摄、麦克风、读写存储权限",
                                                100,
                                                permissions);
                                        return false;
                                    }
                                }).setCancelButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false;
                                    }
                                });
                    }
                });
            } else if (this.fileType.equals(FILE_TYPE_VIDEO)) {
                Glide.with(mContext).load(R.drawable.ic_static_photo).into(imageView_photo);
                imageView_photo.setOnClickListener(v -> {
                    if (EasyPermissions.hasPermissions(mContext, permissions)) {
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofVideo())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(MaxVideoNum- getData().size() + 1)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Same tile handling as photo mode: remove the tile,
                                        // append the picked paths, re-append an empty tile, then
                                        // rebind.
                                        if (NullUtil.isNotNull(getData())) {
                                            getData().remove(getData().size() - 1);
                                        }
                                        for (LocalMedia media : result) {
                                            String strTemp = media.getCompressPath();
                                            if (NullUtil.isNull(strTemp)) {
                                                strTemp = media.getRealPath();
                                            }
                                            PictureInfo info = new PictureInfo();
                                            info.setPath(strTemp);
                                            getData().add(info);
                                        }
                                        getData().add(new PictureInfo());
                                        notifyDataSetChanged();
                                    }
                                    @Override
                                    public void onCancel() { }
                                });
                    } else {
                        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "为了进行拍照录像及读写本地相册，需要申请拍摄、麦克风、读写存储权限", "确定", "取消")
                                .setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        EasyPermissions.requestPermissions((AppCompatActivity) mContext,
                                                "为了进行拍照录像及读写本地相册，需要申请拍摄、麦克风、读写存储权限",
                                                100,
                                                permissions);
                                        return false;
                                    }
                                }).setCancelButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false;
                                    }
                                });
                    }
                });
            } else {
                Glide.with(mContext).load(R.drawable.ic_static_photo).into(imageView_photo);
                imageView_photo.setOnClickListener(v -> {
                    if (EasyPermissions.hasPermissions(mContext, permissions)) {
                        // Both counts are taken from the item paths through MyUtils; the list
                        // passed in still includes the add tile.
                        int PhotoCount = MyUtils.countPhotoFiles(getData());
                        int VideoCount = MyUtils.countVideoFiles(getData());
                        // Photo limit in mixed mode: MaxPhotoNum + MaxVideoNum when nothing is
                        // chosen yet. With photos only it is MaxPhotoNum - PhotoCount + 1 (9 and 3
                        // photos gives 7). Once any video is present it is MaxPhotoNum - PhotoCount
                        // (9, 3 photos, 1 video gives 6).
                        int isWithSelectVideoImageNum = 10;
                        if (PhotoCount == 0 && VideoCount == 0) {
                            isWithSelectVideoImageNum = MaxPhotoNum + MaxVideoNum;
                        } else if (PhotoCount > 0 && VideoCount == 0) {
                            isWithSelectVideoImageNum = MaxPhotoNum - PhotoCount + 1;
                        } else {
                            isWithSelectVideoImageNum = MaxPhotoNum - PhotoCount;
                        }
                        // isWithSelectVideoImage lets one session mix images and videos. The video
                        // sub-limit is what remains of the video cap, for example 1 - 0 = 1 before
                        // any video is chosen and 1 - 1 = 0 after one is present.
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofAll())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .isWithSelectVideoImage(true)
                                .setMaxSelectNum(isWithSelectVideoImageNum)
                                .setMaxVideoSelectNum(MaxVideoNum - VideoCount)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Mixed results go through the same remove-tile, append,
                                        // re-append sequence, so photos and videos share one list
                                        // in the order they were picked.
                                        if (NullUtil.isNotNull(getData())) {
                                            getData().remove(getData().size() - 1);
                                        }
                                        for (LocalMedia media : result) {
                                            String strTemp = media.getCompressPath();
                                            if (NullUtil.isNull(strTemp)) {
                                                strTemp = media.getRealPath();
                                            }
                                            PictureInfo info = new PictureInfo();
                                            info.setPath(strTemp);
                                            getData().add(info);
                                        }
                                        getData().add(new PictureInfo());
                                        notifyDataSetChanged();
                                    }
                                    @Override
                                    public void onCancel() { }
                                });
                    } else {
                        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "为了进行拍照录像及读写本地相册，需要申请拍摄、麦克风、读写存储权限", "确定", "取消")
                                .setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        EasyPermissions.requestPermissions((AppCompatActivity) mContext,
                                                "为了进行拍照录像及读写本地相册，需要申请拍摄、麦克风、读写存储权限",
                                                100,
                                                permissions);
                                        return false;
                                    }
                                }).setCancelButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false;
                                    }
                                });
                    }
                });
            }
        } else {//不是最后添加按钮
            // Only real items get the delete overlay; the add tile keeps it hidden from the reset
            // at the top of convert.
            imageView_delete.setVisibility(View.VISIBLE);
            //视频文件显示播放图标
            if (MyUtils.isVideoFile(item.getPath())) {
                imageView_player.setVisibility(View.VISIBLE);
            }
            String strTemp = item.getPath();
            Log.d("cc", "Adapter4PhotoAdd strTemp=" + strTemp);
            // Glide is asked to load only when the item has a path.
            if (NullUtil.isNotNull(strTemp)) {
                Glide.with(mContext).load(strTemp).into(imageView_photo);
            }
            imageView_photo.setOnClickListener((v)->{ //点击查看
                ArrayList<LocalMedia> selectListTemp = new ArrayList<>();
                // Stops one short of the end to leave out the add tile, so list index i equals
                // adapter position i and the captured adapterPosition can serve as the preview
                // start index.
                for (int i = 0; i < getData().size() - 1; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Anything not recognised as an image is handed over as a video: the real path
                    // is set and the mime type is forced to video/mp4, so the preview plays it
                    // with the Ijk player engine configured below.
                    if (MyUtils.isImageFile(getData().get(i).getPath())) {
                        localMedia.setPath(getData().get(i).getPath());
                    } else {
                        localMedia.setPath(getData().get(i).getPath());
                        localMedia.setRealPath(getData().get(i).getPath());
                        localMedia.setMimeType("video/mp4");
                    }
                    selectListTemp.add(localMedia);
                }
                // The preview gets a fresh LocalMedia list built on each tap, so its order always
                // matches the adapter's current data.
                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setVideoPlayerEngine(new IjkPlayerEngine())
                        .isHidePreviewDownload(true)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {

                                return false;
                            }
                        })
                        .startActivityPreview(adapterPosition, false, selectListTemp);
            });
            // The confirm dialog's wording picks video or picture from the same path test used for
            // the play overlay.
            imageView_delete.setOnClickListener((v)->{ //删除
                if (MyUtils.isVideoFile(item.getPath())) {
                    imageView_player.setVisibility(View.VISIBLE);
                }
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "是否删除该" + (MyUtils.isVideoFile(item.getPath()) ? "视频？" : "图片？"), "删除", "取消").setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Removes the first element equal to the bound item object rather than
                        // going by position, so a stale adapterPosition cannot delete the wrong
                        // row; the add tile is untouched and stays last.
                        mData.remove(item);
                        // A full rebind renumbers all rows so isLast and the captured preview
                        // positions match the shortened list.
                        notifyDataSetChanged();
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
            });
        }
    }
    /**
     * 是否是最后一个
     */
    public boolean isLast(int position) {
        // True only for the final index: with 3 photos plus the add tile the size is 4, so only
        // position 3 is the add tile. Any exception raised while reading the list leaves the
        // result false.
        boolean isLast = false;
        try {
            if (position == getData().size() - 1) {
                isLast = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLast;
    }
}
