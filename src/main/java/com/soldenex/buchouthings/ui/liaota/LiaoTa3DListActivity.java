/*
 * Shows a paged, searchable list of towers fetched from the server and draws each row as either a
 * loaded image or a 2D fill-level picture, with row actions to start a scan, open a detail screen,
 * open edit popups or open batch entry. Pull-to-refresh, the search button, load-more and EventBus
 * refresh events all lead to getFeed. getFeed posts the search text and paramList's page to the
 * server and appends the returned rows to mListLiaota, which the adapter renders directly. Paging
 * state lives only in paramList: resets clear the list and set page 1 before the request,
 * load-more bumps the page first, and a failed load steps it back. putEdit posts one edited row
 * and, on success, dismisses the open edit popup and triggers an auto refresh that reloads from
 * page 1.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.soldenex.buchouthings.baseview.ClearEditText;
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
import com.soldenex.buchouthings.utils.MyUtils;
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

public class LiaoTa3DListActivity extends BaseActivity {
    /**
     * Renders mListLiaota directly, so every change to that list must be followed by a notify call
     * for the rows to match.
     */
    LiaotaAdapter mAdapter;
    /**
     * Rows gathered across all pages loaded since the last reset; getFeed only ever appends to it.
     */
    private List<LiaoTa3DBean.DataDTO> mListLiaota;

    /**
     * Paging state shared by refresh, load-more, search, the EventBus handler and getFeed's error
     * rollback; the page size is fixed at 30 in onCreate.
     */
    private BaseParam paramList;

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.edittext_search)
    ClearEditText edittextSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Holds the most recently opened edit popup; putEdit dismisses it on success, so it is only
     * set once the edit icon of some row has been tapped.
     */
    private LiaoTa3DEditPopupView settingPopupView;
    private LiaoTa3DLeidaEditPopupView settingLeidaPopupView;

    UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Permission result read once in onCreate; the adapter checks it for null before unboxing and
     * shows the entry button only when it is true.
     */
    private Boolean isInputDensity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_list);//设置内容
        ButterKnife.bind(this);//用于初始化xml文件中的控件
        // Registration here is paired with unregister in onDestroy; without that pair the bus
        // would keep delivering refresh events to a destroyed screen.
        EventBus.getDefault().register(this);//注册EventBus，接收列表刷新事件

        setTitle("3D料塔数据");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Evaluated once, so a permission change only takes effect when the screen is recreated.
        isInputDensity = MyUtils.checkPermission(mContext, "mobile:report:feedTower3D:InputDensity");

        setRightText("库存一览表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The tissue type saved in shared preferences picks which record screen opens; any
                // value other than sys_tissue_0 goes to the second screen.
                if ("sys_tissue_0".equals(userSharedprefenceUtil.getTissueType())) {
                    intent.setClass(mContext, FeedTowerRecordActivity.class);
                    mContext.startActivity(intent);
                } else {
                    intent.setClass(mContext, FeedTowerLiaoTaRecordActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        paramList = new BaseParam();
        // Page size and page number are sent with each getFeed request, so page n covers rows
        // (n-1)*30+1 to n*30 on the server.
        paramList.setPageSize(30);
        paramList.setPageNum(1);

        mListLiaota = new ArrayList<>();
        mAdapter = new LiaotaAdapter(mListLiaota);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(mAdapter);

        //设置刷新样式
        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));

        //刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request, and notifying at once, keeps the adapter from
                // showing stale rows while page 1 reloads, since getFeed appends rather than
                // replaces.
                mListLiaota.clear();
                mAdapter.notifyDataSetChanged();
                paramList.setPageNum(1);
                getFeed();
            }
        });

        //加载更多
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, getFeed's onError steps it
                // back so the next load-more asks for the same page again.
                paramList.setPageNum(paramList.getPageNum() + 1);
                getFeed();
            }
        });

        // A search restarts paging from page 1, and getFeed reads the search box text at request
        // time, so the new text applies to every later page too.
        tvSearch.setOnClickListener(v -> {
            mListLiaota.clear();
            mAdapter.notifyDataSetChanged();
            paramList.setPageNum(1);
            getFeed();
        });

        // Initial load: the list is still empty here, so this is the same reset the refresh and
        // search paths perform.
        mListLiaota.clear();
        paramList.setPageNum(1);
        getFeed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除EventBus注册
    }

    /**
     * Loads one page for the current search text and page number and appends it; callers decide
     * beforehand whether the list was reset.
     */
    private void getFeed() {
        // A progress dialog is shown for each call and dismissed in both callbacks, so overlapping
        // calls share one dialog.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("searchName", edittextSearch.getText().toString());
        params.put("pageNum", paramList.getPageNum());
        params.put("pageSize", paramList.getPageSize());

        // The map becomes the JSON body, for example {"searchName":"","pageNum":1,"pageSize":30}
        // on the first load with an empty search box.
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LiaoTa3DBean>post("https://iot-server.example/prod-api/app/laser/materialtower/list ")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
                    @Override
                    public void onSuccess(Response<LiaoTa3DBean> response) {
                        LiaoTa3DBean bean = response.body();
                        if (NullUtil.isNotNull(bean.getData())) {
                            mListLiaota.addAll(bean.getData());
                        }
                        // The no-data toast checks the accumulated list, not the page just
                        // received, so an empty later page after earlier results shows no toast.
                        if (NullUtil.isNull(mListLiaota)) {
                            ToastUtil.show(mContext, "暂无相关数据");
                        }
                        // Both finish calls run on every success because the same callback serves
                        // refresh and load-more, and only the one that started will be in
                        // progress.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        mAdapter.notifyDataSetChanged();
                        MProgressDialog.dismissProgress();

                    }

                    @Override
                    public void onError(Response<LiaoTa3DBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        // Rollback only above page 1. For example, a failed load-more of page 3
                        // sets the page back to 2, so the next load-more requests page 3 again,
                        // while a failed first page stays at 1.
                        if (paramList.getPageNum() > 1) {
                            paramList.setPageNum(paramList.getPageNum() - 1);
                        }
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    //刷新订阅
    @Subscribe
    public void onEvent(LiaotaListRefreshMessageEvent event) {
        if (event.isRefresh()) {
            mListLiaota.clear();
            mAdapter.notifyDataSetChanged();
            paramList.setPageNum(1);
            getFeed();
        }
    }

    /**
     * Posts the whole row, serialized by Gson, as the JSON body; the result is read only for its
     * code.
     */
    private void putEdit(LiaoTa3DBean.DataDTO dataDTO) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> params = new HashMap<>();

        Gson gson = new Gson();
        String json = gson.toJson(dataDTO);

        OkGo.<LiaoTa3DBean>post("https://iot-server.example/prod-api/system/MeterLevel/edit")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
                    @Override
                    public void onSuccess(Response<LiaoTa3DBean> response) {
                        LiaoTa3DBean bean = response.body();
                        // Only code 200 counts as success; any other code leaves the popup open
                        // and only the progress dialog is dismissed.
                        if (bean.getCode() == 200) {
                            ToastUtil.show(mContext, "设置成功");
                            settingPopupView.dismiss();
                            // autoRefresh fires the refresh listener, which clears the list and
                            // reloads page 1 so the edited values come back from the server.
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
     * Binds each tower row from item_liaota_info2; rows are recycled, so every branch below sets
     * visibility both ways instead of only hiding or only showing.
     */
    class LiaotaAdapter extends BaseQuickAdapter<LiaoTa3DBean.DataDTO, BaseViewHolder> {

        public LiaotaAdapter(List<LiaoTa3DBean.DataDTO> data) {
            super(R.layout.item_liaota_info2, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, LiaoTa3DBean.DataDTO dataDTO) {
            TextView tvZaixianlixian = holder.getView(R.id.tv_zaixianlixian);

            // Made visible first because a recycled row may have had it hidden by the fallback
            // branch below.
            tvZaixianlixian.setVisibility(View.VISIBLE);

            //雷达在线离线
            if ("online_status_2".equals(dataDTO.getOnlineStatus())) {
                tvZaixianlixian.setText("雷达离线");
                tvZaixianlixian.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if ("online_status_1".equals(dataDTO.getOnlineStatus())) {
                tvZaixianlixian.setText("雷达在线");
                tvZaixianlixian.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("online_status_0".equals(dataDTO.getOnlineStatus())) {
                tvZaixianlixian.setText("雷达未激活");
                tvZaixianlixian.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            } else {
                // Any status other than the three known codes, including null, hides the status
                // label.
                tvZaixianlixian.setVisibility(View.GONE);
            }

            RelativeLayout rl2d = holder.getView(R.id.rl_2d);
            ImageView imgPly = holder.getView(R.id.img_ply);
            TextView tvKaishisaomiao = holder.getView(R.id.tv_kaishisaomiao);
            Button btnLuru = holder.getView(R.id.btn_luru);

            if (isInputDensity != null && isInputDensity) {
                btnLuru.setVisibility(View.VISIBLE);
            } else {
                btnLuru.setVisibility(View.GONE);
            }
            // Opens batch entry for this device, passing its uuid and material type.
            btnLuru.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, LiaoTa3DLeidaPiciluruActivity.class);
                intent.putExtra("deviceUuid", dataDTO.getDeviceUuid());
                intent.putExtra("inName", dataDTO.getMaterialType());
                mContext.startActivity(intent);
            });

            // A non-empty index image URL means the image is shown through Glide and the 2D
            // drawing is hidden; otherwise the drawing is built from height and percentage.
            if (NullUtil.isNotNull(dataDTO.getIndexImg())) {
                //3D图片
                rl2d.setVisibility(View.GONE);
                imgPly.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(dataDTO.getIndexImg()).into(imgPly);
            } else {
                //2D
                rl2d.setVisibility(View.VISIBLE);
                imgPly.setVisibility(View.GONE);
                ImageView img2dBg = holder.getView(R.id.img_bg);
                ImageView img2dYuanzhu = holder.getView(R.id.img_yuanzhu);
                ImageView img2dDing = holder.getView(R.id.img_ding);
                ImageView img2dDingBg = holder.getView(R.id.img_ding_bg);
                TextView tvWuliaogaodu = holder.getView(R.id.tv_wuliaogaodu);

                // A height above 0 shows the fill parts of the drawing; otherwise the empty
                // background is used and those parts and the height label are hidden.
                if (ConvertUtil.strToDouble(dataDTO.getHeight()) > 0) {
                    img2dBg.setImageResource(R.drawable.ic_liaota_bg);
                    img2dDing.setVisibility(View.VISIBLE);
                    img2dDingBg.setVisibility(View.VISIBLE);
                    img2dYuanzhu.setVisibility(View.VISIBLE);
                    tvWuliaogaodu.setVisibility(View.VISIBLE);
                } else {
                    img2dBg.setImageResource(R.drawable.ic_liaota_bg_kongzhu2);
                    img2dDing.setVisibility(View.GONE);
                    img2dDingBg.setVisibility(View.GONE);
                    img2dYuanzhu.setVisibility(View.GONE);
                    tvWuliaogaodu.setVisibility(View.GONE);
                }

                //按料位百分比设置料面顶部位置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img2dDing.getLayoutParams();
                double percentage = ConvertUtil.strToDouble(dataDTO.getPercentage());
                // Clamping keeps the margin from going below zero for readings at or above full.
                // For example, 1.2 is treated as 1, giving margin 0, so the fill top sits 6dp from
                // the top of the drawing.
                if (percentage >= 1) percentage = 1;
                // The drawing spans 133dp of fill height. For example, percentage 0.25 gives 133dp
                // times 0.75, about 99.75dp, truncated to whole pixels after the dp conversion, so
                // the fill top sits that far below the 6dp offset.
                int margin = (int) (DisplayUtils.dp2px(mContext, 133) * (1 - percentage));
                layoutParams.setMargins(0, DisplayUtils.dp2px(mContext, 6) + margin, 0, 0);
                img2dDing.setLayoutParams(layoutParams);
            }


            //点击开始扫描
            tvKaishisaomiao.setOnClickListener(v -> {
                // A scan can only be started when the row reports status 0; taps in any other
                // status do nothing.
                if ("0".equals(dataDTO.getScanStatus())) {
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定立即进行雷达扫描料仓吗？", "确定", "取消").setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    }).setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            MProgressDialog.showProgress(mContext, "启动中...");

                            Map<String, Object> params = new HashMap<>();
                            params.put("deviceUuid", dataDTO.getDeviceUuid());

                            JSONObject jsonObject = new JSONObject(params);
                            OkGo.<HttpResult>post("https://iot-server.example/prod-api/app/laser/materialtower/scanLaserMaterialTower")
                                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                    .tag(this)
                                    .upJson(jsonObject)
                                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                        @Override
                                        public void onSuccess(Response<HttpResult> response) {
                                            HttpResult bean = response.body();
                                            // On success the row is marked as scanning locally
                                            // instead of reloading the page, so repeat taps stop
                                            // matching status 0 without a server round trip.
                                            if (bean.getCode() == 200) {
                                                ToastUtil.show(mContext, "扫描中...");
                                                dataDTO.setScanStatus("1");
                                                // The position is looked up again because the list
                                                // may have been refreshed while the request was
                                                // running; if the row is no longer in the list,
                                                // nothing is redrawn.
                                                int pos = mListLiaota.indexOf(dataDTO);
                                                if (pos >= 0) {
                                                    mAdapter.notifyItemChanged(pos);
                                                }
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

            // Name is shown as department and device joined by a hyphen; null parts appear as the
            // text null since they are concatenated directly.
            holder.setText(R.id.tv_name, dataDTO.getDeptName() + "-" + dataDTO.getDeviceName());
            holder.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(dataDTO.getAddress()));
            holder.setText(R.id.tv_wuliaozhonglei, dataDTO.getMaterialType());

            // Each measurement adds its unit only when a value is present and falls back to a dash
            // otherwise, so a missing value never shows a bare unit.
            if (NullUtil.isNotNull(dataDTO.getWeight())) {
                holder.setText(R.id.tv_wuliaozhongliang, "重量：" + NullUtil.nullToStrLine(dataDTO.getWeight()) + "吨");
            } else {
                holder.setText(R.id.tv_wuliaozhongliang, "重量：-");
            }
            holder.setText(R.id.tv_rongzhong, "容重：" + NullUtil.nullToStrLine(dataDTO.getBulkDensity()));

            if (NullUtil.isNotNull(dataDTO.getVolume())) {
                holder.setText(R.id.tv_tiji, "体积：" + NullUtil.nullToStrLine(dataDTO.getVolume()) + "m³");
            } else {
                holder.setText(R.id.tv_tiji, "体积：-");
            }

            if (NullUtil.isNotNull(dataDTO.getTemp())) {
                holder.setText(R.id.tv_taneiwendu, "温度：" + NullUtil.nullToStrLine(dataDTO.getTemp()) + "℃");
            } else {
                holder.setText(R.id.tv_taneiwendu, "温度：-");
            }

            if (NullUtil.isNotNull(dataDTO.getHum())) {
                holder.setText(R.id.tv_taneishidu, "湿度：" + NullUtil.nullToStrLine(dataDTO.getHum()) + "%");
            } else {
                holder.setText(R.id.tv_taneishidu, "湿度：-");
            }
            holder.setText(R.id.tv_wuliaogaodu, NullUtil.nullToStrLine(dataDTO.getHeight()) + "米");

            LinearLayout llChartIntent = holder.getView(R.id.ll_chart_intent);
            // Passes the row's device data and image fields to the detail screen as extras.
            llChartIntent.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, Liaota3DInfoActivity.class);
                intent.putExtra("deviceName", dataDTO.getDeviceName());
                intent.putExtra("deviceUuid", dataDTO.getDeviceUuid());
                intent.putExtra("pic", dataDTO.getPic());
                intent.putExtra("coverImg", dataDTO.getCoverImg());
                intent.putExtra("stl", dataDTO.getDimenStl());
                intent.putExtra("dimenply", dataDTO.getDimenply());
                intent.putExtra("deviceUuid", dataDTO.getDeviceUuid());
                intent.putExtra("temp", dataDTO.getTemp());
                intent.putExtra("hum", dataDTO.getHum());
                intent.putExtra("height", dataDTO.getHeight());
                intent.putExtra("weight", dataDTO.getWeight());
                startActivity(intent);
            });

            ImageView imageEdit = holder.getView(R.id.img_edit);
            imageEdit.setOnClickListener(v -> {
                // A new popup is created for each tap and stored in the field, so putEdit always
                // dismisses the popup opened most recently.
                settingPopupView = new LiaoTa3DEditPopupView(mContext, dataDTO);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingPopupView)
                        .show();
            });

            ImageView imgLeidaEdit = holder.getView(R.id.img_leida);
            // Uuids shorter than two characters leave this empty, so the icon stays visible for
            // them.
            String substring = "";
            if (dataDTO.getDeviceUuid().length() >= 2) {
                substring = dataDTO.getDeviceUuid().substring(0, 2);
            }
            // The second icon is hidden for devices whose uuid starts with 1d and shown for all
            // others.
            if (substring.equals("1d") || substring.equals("1d")) {
                imgLeidaEdit.setVisibility(View.GONE);
            } else {
                imgLeidaEdit.setVisibility(View.VISIBLE);
            }

            imgLeidaEdit.setOnClickListener(v -> {
                settingLeidaPopupView = new LiaoTa3DLeidaEditPopupView(mContext, dataDTO);
                // This popup opens without focusing a field or raising the keyboard, and like the
                // edit popup it closes only with back, not by tapping outside.
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingLeidaPopupView)
                        .show();
            });
        }
    }

}
