/*
 * Shows a paged list of feed-tower devices fetched from a server. Each row is drawn either as a
 * loaded image or as a 2D tower whose fill marker is placed by the fill percentage. The refresh
 * layout drives paging: pull-to-refresh clears the shared list and requests page 1, load-more
 * requests the next page, and getFeed appends every result to the same list the adapter renders.
 * An EventBus event can force the same reload from page 1. Rows can also start a radar scan after
 * a confirmation, open a detail screen, or open edit popups, and the last edit popup is kept in a
 * field so putEdit can close it after a save.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.LiaoTa3DEditPopupView;
import com.soldenex.buchouthings.baseview.LiaoTa3DLeidaEditPopupView;
import com.soldenex.buchouthings.callback.LiaotaListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.shortcut.FeedTowerLiaoTaRecordActivity;
import com.soldenex.buchouthings.ui.shortcut.FeedTowerRecordActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.video.DisplayUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class LiaoTa3DListStandardActivity extends BaseActivity {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * This is the one list instance handed to the adapter. Every load clears or appends to it in
     * place and then notifies the adapter, so it must not be replaced by a new list.
     */
    private List<LiaoTa3DBean.DataDTO> mListLiaota;

    /**
     * Holds the page number and size sent with each list request; the size stays at 30 and the
     * number starts at 1.
     */
    private BaseParam paramList;

    LiaotaAdapter mAdapter;

    UserSharedprefenceUtil userSharedprefenceUtil;


    /**
     * Set each time a row's edit icon is tapped, and putEdit dismisses whichever popup was opened
     * last.
     */
    private LiaoTa3DEditPopupView settingPopupView;
    private LiaoTa3DLeidaEditPopupView settingLeidaPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        setTitle("3D料塔数据");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // The right-hand toolbar text opens one of two record screens, chosen by whether the
        // stored tissue type equals "sys_tissue_0".
        setRightText("库存一览表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                if("sys_tissue_0".equals(userSharedprefenceUtil.getTissueType())){
                    mIntent.setClass(mContext, FeedTowerRecordActivity.class);
                    mContext.startActivity(mIntent);
                }else {
                    mIntent.setClass(mContext, FeedTowerLiaoTaRecordActivity.class);
                    mContext.startActivity(mIntent);
                }
            }
        });

        paramList = new BaseParam();
        paramList.setPageSize(30);
        paramList.setPageNum(1);

        mListLiaota = new ArrayList<LiaoTa3DBean.DataDTO>();

        // The adapter renders mListLiaota directly, so the list must be created before this line.
        mAdapter = new LiaotaAdapter(this.mListLiaota);
        recy.setLayoutManager(new LinearLayoutManager(this.mContext));
        recy.setAdapter(mAdapter);

        mRefresh.setRefreshHeader(new ClassicsHeader(this.mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(this.mActivity));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once; getFeed
                // then fills the list starting from page 1.
                mListLiaota.clear();
                mAdapter.notifyDataSetChanged();
                paramList.setPageNum(1);
                getFeed();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request fails, getFeed's
                // error path lowers it again so the next load-more asks for the same page. For
                // example, after page 2 is loaded, load-more asks for 3, and a failure returns the
                // counter to 2.
                paramList.setPageNum(paramList.getPageNum() + 1);
                getFeed();
            }
        });


        // This triggers the refresh listener above, so the first page loads through the same path
        // as a manual pull.
        mRefresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the current page number and size as JSON, with the stored token as a bearer header,
     * and tags the request with this activity. Results are appended rather than replacing the
     * list, which is why every reload path clears the list first.
     */
    private void getFeed() {
        // The progress dialog shown here is hidden in both the success and the error callback.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", paramList.getPageNum());
        params.put("pageSize", paramList.getPageSize());

        JSONObject jsonObject = new JSONObject(params);


        PostRequest<LiaoTa3DBean> request = OkGo.<LiaoTa3DBean>post("https://iot-service.example/prod-api/app/laser/materialtower/list ")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);

        request.execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
            @Override
            public void onSuccess(Response<LiaoTa3DBean> response) {
                LiaoTa3DBean liaoTa3DBean = response.body();
                // A page with no data adds nothing. The toast below appears only when the whole
                // accumulated list is still empty, so an empty later page shows no message.
                if (NullUtil.isNotNull(liaoTa3DBean.getData()))
                    mListLiaota.addAll(liaoTa3DBean.getData());

                if (NullUtil.isNull(mListLiaota)) {
                    ToastUtil.show(mContext, "暂无相关数据");
                }
                // Both finish calls run on every response, because this one callback serves
                // refresh and load-more alike.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                mAdapter.notifyDataSetChanged();
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<LiaoTa3DBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                // Page 1 is never lowered, so a failed refresh stays on page 1.
                if (paramList.getPageNum() > 1) {
                    paramList.setPageNum(paramList.getPageNum() - 1);
                }
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Subscribe
    public void onEvent(LiaotaListRefreshMessageEvent event) {
        // A refresh-flagged event repeats the pull-to-refresh steps without the animation: clear,
        // notify, page 1, fetch.
        if (event.isRefresh()) {
            mListLiaota.clear();
            mAdapter.notifyDataSetChanged();
            paramList.setPageNum(1);
            getFeed();
        }
    }

    /**
     * Sends the whole item, serialised by Gson, as the request body. On code 200 it closes the
     * last edit popup and reloads from page 1 through autoRefresh. Any other code only hides the
     * progress dialog, leaving the popup open.
     */
    private void putEdit(LiaoTa3DBean.DataDTO dataDTO) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        Gson gson = new Gson();
        String jsonObject = gson.toJson(dataDTO);
        PostRequest<LiaoTa3DBean> request = OkGo.<LiaoTa3DBean>post("https://iot-service.example/prod-api/system/MeterLevel/edit")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        request.execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
            @Override
            public void onSuccess(Response<LiaoTa3DBean> response) {
                LiaoTa3DBean liaoTa3DBean = response.body();
                if (liaoTa3DBean.getCode() == 200) {
                    ToastUtil.show(mContext, "设置成功");
                    settingPopupView.dismiss();
                    mRefresh.autoRefresh();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<LiaoTa3DBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    /**
     * Binds each DataDTO row. It reads the activity's mAdapter, token helper and popup fields
     * directly, so it works only as an inner class of this activity.
     */
    class LiaotaAdapter extends BaseQuickAdapter<LiaoTa3DBean.DataDTO, BaseViewHolder> {
        public LiaotaAdapter(List<LiaoTa3DBean.DataDTO> data) {
            super(R.layout.item_liaota_infostandard, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiaoTa3DBean.DataDTO item) {
            RelativeLayout rl_2d = helper.getView(R.id.rl_2d);
            ImageView img_ply = helper.getView(R.id.img_ply);
            TextView tv_kaishisaomiao = helper.getView(R.id.tv_kaishisaomiao);



            // When NullUtil reports an index image, that image is shown and loaded with Glide in
            // place of the drawn 2D tower, and none of the marker layout below runs.
            if (NullUtil.isNotNull(item.getIndexImg())) {
                rl_2d.setVisibility(View.GONE);
                img_ply.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getIndexImg()).into(img_ply);
            } else {
                rl_2d.setVisibility(View.VISIBLE);
                img_ply.setVisibility(View.GONE);

                // These views belong only to the 2D branch and are looked up only when no index
                // image is given.
                ImageView img_bg = helper.getView(R.id.img_bg);
                ImageView img_yuanzhu = helper.getView(R.id.img_yuanzhu);
                ImageView img_ding = helper.getView(R.id.img_ding);
                ImageView img_ding_bg = helper.getView(R.id.img_ding_bg);
                TextView tv_wuliaogaodu = helper.getView(R.id.tv_wuliaogaodu);

                // A height above zero shows the standard background with the marker, cap and
                // height label. Zero or less switches to the empty-tower background and hides
                // them.
                if (ConvertUtil.strToDouble(item.getHeight()) > 0) {
                    img_bg.setImageResource(R.drawable.ic_liaota_standard_bg);
                    img_ding.setVisibility(View.VISIBLE);
                    img_ding_bg.setVisibility(View.VISIBLE);
                    img_yuanzhu.setVisibility(View.VISIBLE);
                    tv_wuliaogaodu.setVisibility(View.VISIBLE);
                } else {
                    img_bg.setImageResource(R.drawable.ic_liaota_empty_bg);
                    img_ding.setVisibility(View.GONE);
                    img_ding_bg.setVisibility(View.GONE);
                    img_yuanzhu.setVisibility(View.GONE);
                    tv_wuliaogaodu.setVisibility(View.GONE);
                }


                RelativeLayout.LayoutParams img_ding_layoutParams = (RelativeLayout.LayoutParams) img_ding.getLayoutParams();
                // Percentages of 1 or more are capped at 1, so the marker's offset never goes
                // below 0.
                double percentage = ConvertUtil.strToDouble(item.getPercentage());
                if (percentage >= 1) {
                    percentage = 1;
                }
                // top offset of the fill marker inside the 182dp tower image
                double amargin = (DisplayUtils.dp2px(mContext, 182) * (1.0 - percentage));
                // Worked example: if dp2px gives 546 px for 182 dp, a percentage of 0.25 gives 546
                // × 0.75 = 409.5. The cast drops the fraction to 409 px, so the fuller the tower,
                // the higher the marker sits, and 1 puts it at the top.
                img_ding_layoutParams.setMargins(0, DisplayUtils.dp2px(mContext, 0) + (int) amargin, 0, 0);
                img_ding.setLayoutParams(img_ding_layoutParams);
            }

            // Tapping scan does nothing unless the row's scanStatus is exactly "0". After
            // confirmation it posts the device UUID to start a radar scan.
            tv_kaishisaomiao.setOnClickListener(v -> {
                if("0".equals(item.getScanStatus())){
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定立即进行雷达扫描料仓吗？", "确定","取消")
                            .setCancelButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            }).setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // A progress dialog covers the scan request and is hidden in
                                    // both callbacks; any code other than 200 shows a failure
                                    // toast.
                                    MProgressDialog.showProgress(mContext, "启动中...");
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("deviceUuid", item.getDeviceUuid());
                                    JSONObject jsonObject = new JSONObject(params);
                                    PostRequest<HttpResult> request = OkGo.<HttpResult>post("https://iot-service.example/prod-api/app/laser/materialtower/scanLaserMaterialTower")
                                            .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                            .tag(this)
                                            .upJson(jsonObject);
                                    request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                        @Override
                                        public void onSuccess(Response<HttpResult> response) {
                                            HttpResult httpResult = response.body();
                                            if (httpResult.getCode() == 200) {
                                                ToastUtil.show(mContext, "扫描中...");
                                                // On success the status becomes "1" locally and only
                                                // this row is redrawn, so further taps are ignored
                                                // until a reload brings the status from the server
                                                // again. The position is read from this holder when
                                                // the response arrives.
                                                item.setScanStatus("1");
                                                mAdapter.notifyItemChanged(helper.getAdapterPosition());
                                            } else {
                                                ToastUtil.showError(mContext, "启动失败");
                                            }
                                            MProgressDialog.dismissProgress();
                                        }

                                        @Override
                                        public void onError(Response<HttpResult> response) {
                                            super.onError(response);
                                            ToastUtil.showError(mContext, "连接出错");
                                            MProgressDialog.dismissProgress();
                                        }
                                    });
                                    return false;
                                }
                            });
                }
            });

            helper.setText(R.id.tv_name, item.getDeptName() + "-" + item.getDeviceName());
            helper.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(item.getAddress()));
            helper.setText(R.id.tv_wuliaozhonglei, item.getMaterialType());
            // Weight, volume, temperature and humidity get their unit only when a value is
            // present; otherwise the label shows a dash.
            if (NullUtil.isNotNull(item.getWeight())) {
                helper.setText(R.id.tv_wuliaozhongliang, "重量：" + NullUtil.nullToStrLine(item.getWeight()) + "吨");
            } else {
                helper.setText(R.id.tv_wuliaozhongliang, "重量：-");
            }

            helper.setText(R.id.tv_rongzhong, "容重：" + NullUtil.nullToStrLine(item.getBulkDensity()));
            if (NullUtil.isNotNull(item.getVolume())) {
                helper.setText(R.id.tv_tiji, "体积：" + NullUtil.nullToStrLine(item.getVolume()) + "m³");
            } else {
                helper.setText(R.id.tv_tiji, "体积：-");
            }

            if (NullUtil.isNotNull(item.getTemp())) {
                helper.setText(R.id.tv_taneiwendu, "温度：" + NullUtil.nullToStrLine(item.getTemp()) + "℃");
            } else {
                helper.setText(R.id.tv_taneiwendu, "温度：-");
            }

            if (NullUtil.isNotNull(item.getHum())) {
                helper.setText(R.id.tv_taneishidu, "湿度：" + NullUtil.nullToStrLine(item.getHum()) + "%");
            } else {
                helper.setText(R.id.tv_taneishidu, "湿度：-");
            }
            // This text is set even when the 2D branch has hidden the label or the image branch is
            // shown.
            helper.setText(R.id.tv_wuliaogaodu, NullUtil.nullToStrLine(item.getHeight()) + "米");

            LinearLayout ll_chart_intent = helper.getView(R.id.ll_chart_intent);
            // Opens the detail screen with the row's names, images, model files and latest
            // readings passed as intent extras.
            ll_chart_intent.setOnClickListener(v -> {
                Intent mIntent = new Intent();
                mIntent.setClass(mContext, Liaota3DInfoActivity.class);
                mIntent.putExtra("deviceName", item.getDeviceName());
                mIntent.putExtra("deviceUuid", item.getDeviceUuid());
                mIntent.putExtra("pic", item.getPic());
                mIntent.putExtra("coverImg", item.getCoverImg());
                mIntent.putExtra("stl", item.getDimenStl());
                mIntent.putExtra("dimenply", item.getDimenply());
                mIntent.putExtra("deviceUuid", item.getDeviceUuid());
                mIntent.putExtra("temp", item.getTemp());
                mIntent.putExtra("hum", item.getHum());
                mIntent.putExtra("height", item.getHeight());
                mIntent.putExtra("weight", item.getWeight());
                startActivity(mIntent);
            });

            ImageView img_edit = helper.getView(R.id.img_edit);
            img_edit.setOnClickListener(v -> {
                // The new popup replaces any earlier one in settingPopupView, so a later
                // successful putEdit dismisses this instance.
                settingPopupView = new LiaoTa3DEditPopupView(mContext, item);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingPopupView)
                        .show();
            });

            ImageView img_leida = helper.getView(R.id.img_leida);
            img_leida.setOnClickListener(v -> {
                // The radar popup opens without auto-focus or the soft keyboard. Taps outside it
                // are ignored, so it closes only with back or from inside.
                settingLeidaPopupView = new LiaoTa3DLeidaEditPopupView(mContext, item);
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingLeidaPopupView)
                        .show();
            });
        }
    }
}
