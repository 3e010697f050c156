/*
 * Turns a list of menu label strings into item views, each showing the label, an icon and a click
 * that opens the matching screen. For each bound item, convert first uses a switch on the label to
 * pick an icon loaded through Glide, and for a few labels it also changes the text shown. A second
 * switch inside the click listener maps the same label to an Activity started from the adapter's
 * context. Both switches match the exact label text, so a new label in the data needs a case in
 * each to get an icon and a target. Some clicks set static fields of MainConfig just before
 * starting their screen. One click picks its screen from the organisation type kept in user
 * preferences.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.ui.camerainventory.CameraInventoryListActivity;
import com.soldenex.buchouthings.ui.camerainventory.CameraInventoryListInlineActivity;
import com.soldenex.buchouthings.ui.camerainventoryphonenew.CameraInventoryListPhoneNewActivity;
import com.soldenex.buchouthings.ui.environmentalcontroldata.EnvironmentalControlData3Activity;
import com.soldenex.buchouthings.ui.feed.FeedingData2Activity;
import com.soldenex.buchouthings.ui.feed.FeedingDataActivity;
import com.soldenex.buchouthings.ui.liaota.DemoYuntuActivity;
import com.soldenex.buchouthings.ui.liaota.LiaoTa3DListActivity;
import com.soldenex.buchouthings.ui.liaota.LiaoTaListActivity;
import com.soldenex.buchouthings.ui.saleinventory.SaleInventoryListActivity;
import com.soldenex.buchouthings.ui.shortcut.BathDataRecorfActivity;
import com.soldenex.buchouthings.ui.shortcut.DailyWeighingRecordActivity;
import com.soldenex.buchouthings.ui.shortcut.DeviceManagerActivity;
import com.soldenex.buchouthings.ui.shortcut.FeedTowerLiaoTaRecordActivity;
import com.soldenex.buchouthings.ui.shortcut.FeedTowerRecordActivity;
import com.soldenex.buchouthings.ui.shortcut.FunctionCalcPigActivity;
import com.soldenex.buchouthings.ui.shortcut.FunctionInventory2Activity;
import com.soldenex.buchouthings.ui.shortcut.FunctionInventoryActivity;
import com.soldenex.buchouthings.ui.shortcut.MaterialsDataActivity;
import com.soldenex.buchouthings.ui.shortcut.PigConditionInspectionListActivity;
import com.soldenex.buchouthings.ui.shortcut.PigConditionOverViewActivity;
import com.soldenex.buchouthings.ui.shortcut.WarningAnalysisActivity;
import com.soldenex.buchouthings.ui.shortcut.WashWarningActivity;
import com.soldenex.buchouthings.ui.shortcut.WeighingRecordActivity;
import com.soldenex.buchouthings.ui.visitor.CarsApplyLineUpActivity;
import com.soldenex.buchouthings.ui.visitor.CarsApplyListActivity;
import com.soldenex.buchouthings.ui.visitor.CarsApplyListTiankangActivity;
import com.soldenex.buchouthings.ui.visitor.CarsCleanListActivity;
import com.soldenex.buchouthings.ui.visitor.CarsRecordActivity;
import com.soldenex.buchouthings.ui.visitor.VisitorsApplyListActivity;
import com.soldenex.buchouthings.ui.visitor.VisitorsRecordActivity;
import com.soldenex.buchouthings.ui.visitor.VisitorsRecordDurationActivity;
import com.soldenex.buchouthings.ui.visitor.VisitorsRecordTimesActivity;
import com.soldenex.buchouthings.ui.visitor.VisitorsRecordUserActivity;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Items are plain strings, and each one is both the text shown and the key that picks the icon and
 * the target screen.
 */
public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read only when the stock list label is clicked, to choose between its two screens.
     */
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Every item is inflated from R.layout.item_report, and the given list is handed to the base
     * adapter as its data.
     */
    public ReportAdapter(List<String> data) {
        super(R.layout.item_report, data);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Fetched once per bind and shared by every icon case below.
        ImageView img = helper.getView(R.id.img);
        // The raw label is written first so that the few cases below that change the text override
        // it. For example, "饲喂数据2" is set here and then replaced by "饲喂数据".
        helper.setText(R.id.tv_name, item);
        // Several labels share one icon. The inventory variants and "手机盘猪" all load
        // ic_shouchipaizhao, and the four feed-tower labels all load the same drawable.
        switch (item) {
            case "环控数据":
                Glide.with(mContext).load(R.mipmap.ic_huankongshuju).into(img);
                break;
            case "人员进出记录":
                Glide.with(mContext).load(R.mipmap.ic_jinchujilu).into(img);
                break;
            case "访客申请":
                Glide.with(mContext).load(R.mipmap.ic_fangkeshenqing).into(img);
                break;
            case "猪群盘点":
                Glide.with(mContext).load(R.mipmap.ic_shouchipaizhao).into(img);
                break;
            case "猪群盘点(离线)":
                Glide.with(mContext).load(R.mipmap.ic_shouchipaizhao).into(img);
                break;
            case "猪群盘点(影石离线)":
                Glide.with(mContext).load(R.mipmap.ic_shouchipaizhao).into(img);
                break;
            case "猪群盘点(连拍)":
                Glide.with(mContext).load(R.mipmap.ic_shouchipaizhao).into(img);
                break;
            case "饲喂数据":
                Glide.with(mContext).load(R.mipmap.ic_siweiqi).into(img);
                break;
            case "饲喂数据2":
                // The suffixed label stays the routing key, because the click switch still sees
                // "饲喂数据2". Only the text shown drops the suffix, so two items can look the same
                // while opening different screens.
                helper.setText(R.id.tv_name, "饲喂数据");
                Glide.with(mContext).load(R.mipmap.ic_siweiqi).into(img);
                break;
            case "猪群盘点(蓝牙)":
                Glide.with(mContext).load(R.mipmap.ic_shouchipaizhao).into(img);
                break;
            case "AI盘点":
                Glide.with(mContext).load(R.mipmap.ic_aipandian).into(img);
                break;
            case "AI盘点2":
                // Same pattern as the feeding entry: "AI盘点" is shown, but a click still routes on
                // "AI盘点2" to FunctionInventory2Activity.
                helper.setText(R.id.tv_name, "AI盘点");
                Glide.with(mContext).load(R.mipmap.ic_aipandian).into(img);
                break;
            case "AI数猪":
                Glide.with(mContext).load(R.mipmap.ic_aishuzhu).into(img);
                break;
            case "单只估重":
                Glide.with(mContext).load(R.mipmap.ic_paizhaoguzhong).into(img);
                break;
            case "料塔数据":
                // The feed-tower labels load an R.drawable resource, while most other cases load
                // from R.mipmap.
                Glide.with(mContext).load(R.drawable.ic_liaota_logo).into(img);
                break;
            case "库存一览表":
                Glide.with(mContext).load(R.drawable.ic_liaota_logo).into(img);
                break;

            case "历史云图DEMO":
                Glide.with(mContext).load(R.drawable.ic_liaota_logo).into(img);
                break;
            case "3D料塔数据":
                Glide.with(mContext).load(R.drawable.ic_liaota_logo).into(img);
                break;

            case "入场时长统计":
                Glide.with(mContext).load(R.mipmap.ic_ruchangshichang).into(img);
                break;
            case "在场人员统计":
                Glide.with(mContext).load(R.mipmap.ic_zaichangrenyuan).into(img);
                break;
            case "进出次数统计":
                Glide.with(mContext).load(R.mipmap.ic_jinchucishutongji).into(img);
                break;
            case "每日称重记录":
                Glide.with(mContext).load(R.mipmap.ic_meirichengzhongjilu).into(img);
                break;
            case "过磅记录":
                Glide.with(mContext).load(R.mipmap.ic_guzhongjilu).into(img);
                break;
            case "烘干/浸泡记录":
                Glide.with(mContext).load(R.mipmap.ic_wuzijinpao).into(img);
                break;
            case "智能淋浴记录":
                Glide.with(mContext).load(R.mipmap.ic_xizaojian).into(img);
                break;
            case "猪况总览":
                Glide.with(mContext).load(R.mipmap.ic_zhukuangzonglian).into(img);
                break;
            case "猪况巡检记录":
                Glide.with(mContext).load(R.mipmap.ic_zhukuangxunjianjilu).into(img);
                break;
            case "预警分析表":
                Glide.with(mContext).load(R.mipmap.ic_yujingfenxi).into(img);
                break;
            case "洗消预警":
                // Shares the AI inventory icon, so the two items differ on screen only by their
                // text.
                Glide.with(mContext).load(R.mipmap.ic_aipandian).into(img);
                break;
            case "车辆洗消记录":
                Glide.with(mContext).load(R.mipmap.ic_visitor_car_apply).into(img);
                break;
            case "车辆预约入场":
                Glide.with(mContext).load(R.mipmap.ic_visitor_car_apply).into(img);
                break;
            case "车辆进出记录":
                Glide.with(mContext).load(R.mipmap.ic_visitor_car_list).into(img);
                break;
            case "车辆预约入场天康":
                // Shown as the plain vehicle appointment label, but a click routes to
                // CarsApplyListTiankangActivity, not CarsApplyListActivity.
                helper.setText(R.id.tv_name, "车辆预约入场");
                Glide.with(mContext).load(R.mipmap.ic_visitor_car_apply).into(img);
                break;
            case "排队叫号":
                Glide.with(mContext).load(R.mipmap.img_paiduijiaohao).into(img);
                break;
            case "手机盘猪":
                Glide.with(mContext).load(R.mipmap.ic_shouchipaizhao).into(img);
                break;
            case "设备管理":
                Glide.with(mContext).load(R.mipmap.ic_devicemanage).into(img);
                break;
            case "销售抓拍盘点":
                Glide.with(mContext).load(R.drawable.ic_video_inventory).into(img);
                break;
        }

        // A new listener is set on every bind and replaces the old one. A recycled view therefore
        // opens the screen for the label bound now, which the lambda captures as item.
        helper.itemView.setOnClickListener((view) -> {
            // Each click builds a new explicit intent with no extras. Only setClass decides the
            // target, and any data the target needs goes through MainConfig statics.
            Intent intent = new Intent();
            // Matches the original item string, not any replaced display text. A label with no
            // case here falls through, and the click starts nothing.
            switch (item) {
                case "环控数据":
                    intent.setClass(mContext, EnvironmentalControlData3Activity.class);
                    mContext.startActivity(intent);
                    break;
                case "饲喂数据":
                    intent.setClass(mContext, FeedingDataActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "饲喂数据2":
                    intent.setClass(mContext, FeedingData2Activity.class);
                    mContext.startActivity(intent);
                    break;
                case "猪群盘点":
                    // The plain inventory entry and the burst entry open the same list screen.
                    // They differ only in isTakePhotoNext: false here and true in the burst case.
                    intent.setClass(mContext, CameraInventoryListActivity.class);
                    // Written before startActivity, so the static already holds the value when the
                    // new screen starts.
                    MainConfig.isTakePhotoNext = false;
                    mContext.startActivity(intent);
                    break;
                case "猪群盘点(离线)":
                    intent.setClass(mContext, CameraInventoryListInlineActivity.class);
                    // The offline entry sets the flag and resets takePhotoNumber to 1 on each
                    // launch, whatever value was left from earlier.
                    MainConfig.isTakePhotoNext = true;
                    MainConfig.takePhotoNumber = 1;
                    mContext.startActivity(intent);
                    break;
                case "猪群盘点(连拍)":
                    intent.setClass(mContext, CameraInventoryListActivity.class);
                    // Same settings as the offline entry (true and 1), but it targets
                    // CameraInventoryListActivity.
                    MainConfig.isTakePhotoNext = true;
                    MainConfig.takePhotoNumber = 1;
                    mContext.startActivity(intent);
                    break;
                case "AI盘点":
                    intent.setClass(mContext, FunctionInventoryActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "AI盘点2":
                    intent.setClass(mContext, FunctionInventory2Activity.class);
                    mContext.startActivity(intent);
                    break;
                case "AI数猪":
                    intent.setClass(mContext, FunctionCalcPigActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "单只估重":
                    // No screen is started for this label. The click only shows a toast.
                    ToastUtil.show(mContext, "双目摄像头sdk与影石360sdk的库有冲突");
                    break;
                case "料塔数据":
                    intent.setClass(mContext, LiaoTaListActivity.class);
                    mContext.startActivity(intent);
                    break;
                // The organisation type is read when the item is clicked, so a stored change
                // applies on the next click. Because equals is called on the literal, a null type
                // takes the else branch. Only the exact "sys_tissue_0" value opens
                // FeedTowerRecordActivity.
                case "库存一览表":
                    // Organisation type decides which stock record screen is shown
                    if ("sys_tissue_0".equals(userSharedprefenceUtil.getTissueType())) {
                        intent.setClass(mContext, FeedTowerRecordActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        intent.setClass(mContext, FeedTowerLiaoTaRecordActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case "历史云图DEMO":
                    intent.setClass(mContext, DemoYuntuActivity.class);
                    mContext.startActivity(intent);
                    break;

                // Shown with the same icon as the plain feed-tower entry, but it opens the 3D list
                // screen.
                case "3D料塔数据":
                    intent.setClass(mContext, LiaoTa3DListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "入场时长统计":
                    intent.setClass(mContext, VisitorsRecordDurationActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "在场人员统计":
                    intent.setClass(mContext, VisitorsRecordUserActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "进出次数统计":
                    intent.setClass(mContext, VisitorsRecordTimesActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "每日称重记录":
                    intent.setClass(mContext, DailyWeighingRecordActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "过磅记录":
                    intent.setClass(mContext, WeighingRecordActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "烘干/浸泡记录":
                    intent.setClass(mContext, MaterialsDataActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "智能淋浴记录":
                    intent.setClass(mContext, BathDataRecorfActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "猪况总览":
                    intent.setClass(mContext, PigConditionOverViewActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "猪况巡检记录":
                    intent.setClass(mContext, PigConditionInspectionListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "预警分析表":
                    intent.setClass(mContext, WarningAnalysisActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "洗消预警":
                    intent.setClass(mContext, WashWarningActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "车辆洗消记录":
                    intent.setClass(mContext, CarsCleanListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "车辆预约入场":
                    intent.setClass(mContext, CarsApplyListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "车辆进出记录":
                    intent.setClass(mContext, CarsRecordActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "车辆预约入场天康":
                    intent.setClass(mContext, CarsApplyListTiankangActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "排队叫号":
                    intent.setClass(mContext, CarsApplyLineUpActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "手机盘猪":
                    intent.setClass(mContext, CameraInventoryListPhoneNewActivity.class);
                    // The phone count entry uses the same MainConfig settings as the offline and
                    // burst entries but opens CameraInventoryListPhoneNewActivity.
                    MainConfig.isTakePhotoNext = true;
                    MainConfig.takePhotoNumber = 1;
                    mContext.startActivity(intent);
                    break;
                case "人员进出记录":
                    intent.setClass(mContext, VisitorsRecordActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "访客申请":
                    intent.setClass(mContext, VisitorsApplyListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "设备管理":
                    intent.setClass(mContext, DeviceManagerActivity.class);
                    mContext.startActivity(intent);
                    break;
                // Opens SaleInventoryListActivity with no MainConfig changes, like most entries
                // that are not inventory screens.
                case "销售抓拍盘点":
                    intent.setClass(mContext, SaleInventoryListActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        });
    }
}
