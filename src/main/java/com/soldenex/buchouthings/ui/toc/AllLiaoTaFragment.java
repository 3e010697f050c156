/*
 * Shows one department's material towers as a paged list that refreshes on pull-down, loaded by
 * POST requests to a server. onCreateView sets up page state and the adapter, then starts an
 * automatic refresh. Pull-to-refresh, load-more and four EventBus events all lead to getFeed,
 * which appends each page to the one list the adapter reads; a sequence counter lets only the
 * newest request's reply touch that list. The inner adapter draws each row as a cover image or a
 * 2D fill gauge, and wires clicks that open a detail screen, open edit or radar popups, or start a
 * scan. onDestroyView unregisters events, cancels requests tagged with the fragment and unbinds
 * views.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.LiaoTa3DLeidaTocEditPopupView;
import com.soldenex.buchouthings.baseview.LiaoTa3DTocEditPopupView;
import com.soldenex.buchouthings.callback.DeviceBindChangeMessageEvent;
import com.soldenex.buchouthings.callback.LiaotaListRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeTopTabRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.liaota.Liaota3DInfoActivity;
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

/**
 * 全部料塔Fragment
 */
public class AllLiaoTaFragment extends Fragment  {


    /**
     * Holds the paging state: pageSize stays 30, and pageNum starts at 1, is reset to 1 on every
     * full reload and rises by one per load-more.
     */
    private BaseParam paramList;
    UserSharedprefenceUtil userSharedprefenceUtil;
    private Unbinder unbinder;
   @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    LiaotaAdapter mAdapter;
    private List<LiaoTa3DBean.DataDTO> mListLiaota;
    private View view;
    /**
     * Department whose towers are requested; starts as the user's saved department and is replaced
     * when an OrganizeRefreshMessageEvent arrives.
     */
    private String deptId="";
    /**
     * Counts getFeed calls; each request captures its own value so replies from superseded
     * requests can be recognised and dropped.
     */
    private int feedSeq;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_liaota, container, false);
         // Binding must happen before recy and mRefresh are used below, since the binder is what
         // assigns both fields.
         unbinder= ButterKnife.bind(this,view);

        // Registered here and unregistered in onDestroyView, so the subscriber methods only run
        // while this view exists.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        paramList = new BaseParam();
        paramList.setPageSize(30);
        paramList.setPageNum(1);
        mListLiaota = new ArrayList<>();
        deptId = userSharedprefenceUtil.getDeptId();
        // Only the first entry of the department list is used here: when the list is non-empty its
        // name is set to "全部".
        List<OrganizeBean> thisDeptList = MyUtils.getThisDeptList(getActivity(), deptId);
       if (NullUtil.isNotNull(thisDeptList)){
           thisDeptList.get(0).setDeptName("全部");
       }

        // The adapter is built on mListLiaota itself, so the clear and addAll calls elsewhere
        // change what it shows once it is notified.
        mAdapter = new LiaotaAdapter(mListLiaota);
        View emptyView= getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy.setAdapter(mAdapter);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // A full reload empties the list and goes back to page 1 before fetching, so the first
        // page replaces the old rows instead of being added after them.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mListLiaota.clear();
                paramList.setPageNum(1);
                getFeed();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before fetching; onError moves it back if the request
                // fails.
                paramList.setPageNum(paramList.getPageNum()+1);
                getFeed();
            }
        });
        // Starts the refresh animation and so fires the refresh listener above, which performs the
        // first load.
        mRefresh.autoRefresh();

        return view;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancels requests started with tag(this), so their callbacks do not reach views that
        // unbind() is about to clear.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }




    /**
     * Fetches the page named by paramList for deptId and appends it to mListLiaota; callers that
     * want a full reload must clear the list and set pageNum to 1 first.
     */
    private void getFeed() {
        // Callers clear the list just before a full reload, so this shows the empty list at once
        // while the request runs; for load-more nothing changes.
        mAdapter.notifyDataSetChanged();
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // Example: a load-more for page 2 takes seq 3, then a refresh clears the list and takes
        // seq 4; when the late page-2 reply arrives, 3 != 4, so it is dropped and not appended to
        // the new list.
        final int seq = ++feedSeq;
        Map map = new HashMap<String, Object>();
            map.put("pageNum", paramList.getPageNum());
            map.put("pageSize", paramList.getPageSize());
            map.put("deptId", deptId);



        JSONObject jsonObject = new JSONObject(map);

        OkGo.
                <LiaoTa3DBean>post("https://aiot.platform.example/prod-api/tcapp/home/getDeviceInfoList ")
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
            @Override
            public void onSuccess(Response<LiaoTa3DBean> response) {
                if (seq != feedSeq) return;
                LiaoTa3DBean liaoTa3DBean = response.body();


                // A reply with no data appends nothing, but the refresh and load-more states are
                // still ended below.
                if (NullUtil.isNotNull(liaoTa3DBean.getData())){
                    mListLiaota.addAll(liaoTa3DBean.getData());
                }
                // Both are finished because the same callback serves refresh and load-more, and it
                // does not track which one started the request.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();


                mAdapter.notifyDataSetChanged();
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<LiaoTa3DBean> response) {
                super.onError(response);
                // A stale reply returns before the page rollback below, so it does not undo the
                // page number of the newer request.
                if (seq != feedSeq) return;
                ToastUtil.showError(getActivity(), "连接出错");
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                // Steps the page back so the next load-more asks for the failed page again; page 1
                // is never lowered below 1.
                if (paramList.getPageNum() > 1) {
                    paramList.setPageNum(paramList.getPageNum() - 1);
                }
                MProgressDialog.dismissProgress();
            }
        });
    }



    /**
     * Reloads from page 1 only when the event asks for a refresh; otherwise it is ignored.
     */
    @Subscribe
    public void onEvent(LiaotaListRefreshMessageEvent messageEvent) {
        //刷新页面
        if (messageEvent.isRefresh()) {
            mListLiaota.clear();
            paramList.setPageNum(1);
            getFeed();
        }


    }

    /**
     * Switches to the department carried by the event and reloads its towers from page 1.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {

        deptId = messageEvent.getId();
        mListLiaota.clear();
        paramList.setPageNum(1);
        getFeed();
    }


    /**
     * Reloads from page 1 for the current deptId, which stays unchanged.
     */
    @Subscribe
    public void onEvent(OrganizeTopTabRefreshMessageEvent messageEvent) {

        mListLiaota.clear();
        paramList.setPageNum(1);
        getFeed();
    }

    /**
     * Reloads from page 1 whenever a device binding changes, whatever the event holds.
     */
    @Subscribe
    public void onEvent(DeviceBindChangeMessageEvent messageEvent) {
        //刷新页面

        mListLiaota.clear();
        paramList.setPageNum(1);
        getFeed();


    }

    /**
     * Set each time a row's edit icon is clicked; putEdit dismisses it after a successful save.
     */
    private LiaoTa3DTocEditPopupView settingPopupView;



    /**
     * Sends the whole tower record, serialised with Gson, as the JSON body of the edit request.
     */
    private void putEdit(LiaoTa3DBean.DataDTO dataDTO) {

        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        String json = gson.toJson(dataDTO);


        OkGo.<LiaoTa3DBean>post("https://aiot.platform.example/prod-api/system/MeterLevel/edit")
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
                    @Override
                    public void onSuccess(Response<LiaoTa3DBean> response) {
                        // Only code 200 closes the popup and reloads; any other code leaves the
                        // popup open with no message, and only the progress dialog is closed.
                        if (response.body().getCode() == 200) {
                            ToastUtil.show(getActivity(),"设置成功");
                            settingPopupView.dismiss();

                            // autoRefresh goes through the refresh listener, so the list is
                            // cleared and page 1 is fetched again.
                            mRefresh.autoRefresh();


                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<LiaoTa3DBean> response) {
                        super.onError(response);
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Set each time a row's radar icon is clicked.
     */
    private LiaoTa3DLeidaTocEditPopupView settingLeidaPopupView;

    /**
     * Binds each tower record to the item_liaota_info3 row layout.
     */
    class LiaotaAdapter extends BaseQuickAdapter<LiaoTa3DBean.DataDTO, BaseViewHolder> {
        public LiaotaAdapter(List<LiaoTa3DBean.DataDTO> statusDTOList) {
            super(R.layout.item_liaota_info3, statusDTOList);
        }



        @Override
        protected void convert(BaseViewHolder helper, LiaoTa3DBean.DataDTO item) {



            RelativeLayout rl2d = helper.getView(R.id.rl_2d);
            ImageView imgPlay = helper.getView(R.id.img_ply);
            TextView tv_kaishisaomiao  = helper.getView(R.id.tv_kaishisaomiao);
            // If the record has an index image, that image is shown and the 2D gauge is hidden;
            // otherwise the gauge below is drawn.
            if (NullUtil.isNotNull(item.getIndexImg())){
                rl2d.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getIndexImg()).into(imgPlay);


            }else {
                rl2d.setVisibility(View.VISIBLE);
                imgPlay.setVisibility(View.GONE);
                ImageView imgBg  = helper.getView(R.id.img_bg);
                ImageView imgYuanzhu  = helper.getView(R.id.img_yuanzhu);
                ImageView imgDing  = helper.getView(R.id.img_ding);

                ImageView imgDingBg  = helper.getView(R.id.img_ding_bg);

                TextView tv_wuliaogaodu  = helper.getView(R.id.tv_wuliaogaodu);


                Double aDouble = ConvertUtil.strToDouble(item.getHeight());

                // A height that converts to zero or less draws the empty-tower background and
                // hides the fill marker, column and height label.
                if (aDouble > 0) {
                    imgBg.setImageResource(R.drawable.ic_liaota_bg);

                    imgDing.setVisibility(View.VISIBLE);
                    imgDingBg.setVisibility(View.VISIBLE);
                    imgYuanzhu.setVisibility(View.VISIBLE);
                    tv_wuliaogaodu.setVisibility(View.VISIBLE);
                } else {
                    imgBg.setImageResource(R.drawable.ic_liaota_bg_kongzhu2);
                    imgDing.setVisibility(View.GONE);
                    imgDingBg.setVisibility(View.GONE);
                    imgYuanzhu.setVisibility(View.GONE);
                    tv_wuliaogaodu.setVisibility(View.GONE);

                }
                //设置位置
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgDing.getLayoutParams();

                // Fill fraction; values of 1 or more are capped at 1 so the marker stays inside
                // the drawing.
                double percentage= ConvertUtil.strToDouble(item.getPercentage());
                if (percentage>=1)
                    percentage=1;
                int widthPx = DisplayUtils.dp2px(mContext, 133);
                // The marker's top margin is the unfilled share of a 133dp height. Example: if
                // dp2px returns 399 for 133dp and percentage is 0.25, topPx = (int)(399 * 0.75) =
                // 299, and the 6dp offset is then added on top of that.
                int topPx =(int) (widthPx*(1-percentage));
                params.setMargins(0, topPx+DisplayUtils.dp2px(mContext, 6), 0, 0);
                imgDing.setLayoutParams(params);








            }


            tv_kaishisaomiao.setOnClickListener(v -> {
                // The dialog only appears for scanStatus "0"; for any other status the click does
                // nothing.
                if ( "0".equals(item.getScanStatus())){//说明没有扫描过
                    MessageDialog.show(((AppCompatActivity) mContext), "温馨提示", "您确定立即进行雷达扫描料仓吗？", "确定", "取消").setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {

                            return false;
                        }
                    }).setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {

                            MProgressDialog.showProgress(mContext,"启动中...");
                            Map<String, Object> map = new HashMap<>();
                            map.put("deviceUuid", item.getDeviceUuid());

                            JSONObject jsonObject = new JSONObject(map);


                            OkGo.<HttpResult>post(("https://aiot.platform.example/prod-api/app/laser/materialtower/scanLaserMaterialTower"))
                                    .headers("Authorization","Bearer "+ userSharedprefenceUtil.getToken())
                                    .tag(this)
                                    .upJson(jsonObject)
                                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                        @Override
                                        public void onSuccess(Response<HttpResult> response) {
                                            if (response.body().getCode()==200){
                                                ToastUtil.show(mContext,"扫描中...");

                                                // Marks the record as scanning in place, so further
                                                // taps on this row do nothing until the list is
                                                // reloaded.
                                                item.setScanStatus("1");
                                                mAdapter.notifyItemChanged(helper.getAdapterPosition());

                                            }else {
                                                ToastUtil.showError(mContext,"启动失败");
                                            }
                                            MProgressDialog.dismissProgress();

                                        }

                                        @Override
                                        public void onError(Response<HttpResult> response) {
                                            super.onError(response);
                                            ToastUtil.showError(mContext,"连接出错");
                                            MProgressDialog.dismissProgress();

                                        }
                                    });




                            return false;
                        }
                    });
                }


            });



            // The title joins department name and device name with a dash.
            helper.setText(R.id.tv_name, item.getDeptName()+"-"+item.getDeviceName());
            helper.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(item.getAddress()));
            helper.setText(R.id.tv_wuliaozhonglei, item.getMaterialType());
            // Weight, volume, temperature and humidity below each show the value with its unit
            // when present, and a plain "-" otherwise.
            if (NullUtil.isNotNull(item.getWeight())) {
                helper.setText(R.id.tv_wuliaozhongliang, NullUtil.nullToStrLine(item.getWeight()) + "吨");
            }else {
                helper.setText(R.id.tv_wuliaozhongliang, "-" );
            }

            // Bulk density is shown without a unit.
            helper.setText(R.id.tv_rongzhong, "" + NullUtil.nullToStrLine(item.getBulkDensity()));

            if (NullUtil.isNotNull(item.getVolume())) {
                helper.setText(R.id.tv_tiji, NullUtil.nullToStrLine(item.getVolume()) + "m³");
            }else {
                helper.setText(R.id.tv_tiji, "-" );
            }



            if (NullUtil.isNotNull(item.getTemp())) {
                helper.setText(R.id.tv_taneiwendu, NullUtil.nullToStrLine(item.getTemp()) + "℃");
            }else {
                helper.setText(R.id.tv_taneiwendu, "-" );
            }


            if (NullUtil.isNotNull(item.getHum())) {
                helper.setText(R.id.tv_taneishidu, NullUtil.nullToStrLine(item.getHum()) + "%");
            }else {
                helper.setText(R.id.tv_taneishidu, "-" );
            }


            // Set in both branches, even when the height label is hidden or the image branch was
            // taken.
            helper.setText(R.id.tv_wuliaogaodu, NullUtil.nullToStrLine(item.getHeight() ) + "米");



            LinearLayout ll_chart_intent = helper.getView(R.id.ll_chart_intent);
            // Opens the detail screen, passing this row's device identity, media fields and latest
            // readings as extras.
            ll_chart_intent.setOnClickListener(v -> {



                Intent intent = new Intent();
                intent.setClass(mContext, Liaota3DInfoActivity.class);
                intent.putExtra("deviceName", item.getDeviceName());
                intent.putExtra("deviceUuid", item.getDeviceUuid());
                intent.putExtra("pic", item.getPic());
                intent.putExtra("coverImg", item.getCoverImg());
                intent.putExtra("stl", item.getDimenStl());
                intent.putExtra("dimenply", item.getDimenply());
                intent.putExtra("deviceUuid", item.getDeviceUuid());
                intent.putExtra("temp", item.getTemp());
                intent.putExtra("hum", item.getHum());
                intent.putExtra("height", item.getHeight());
                intent.putExtra("weight", item.getWeight());
                startActivity(intent);
            });

           // Passed to both popups below; true only when roleType is exactly "1".
           Boolean roleTypeFlag = "1".equals(item.getRoleType()); //如果是可编辑页面
            ImageView img_edit  = helper.getView(R.id.img_edit);
            img_edit.setOnClickListener(v -> {
                settingPopupView = new LiaoTa3DTocEditPopupView(mContext, item,roleTypeFlag);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingPopupView)
                        .show();
            });


            ImageView img_leida  = helper.getView(R.id.img_leida);
            // Takes the first two characters of the device UUID; a UUID shorter than two
            // characters gives "" and so keeps the radar icon visible.
            String deviceUuidq =  item.getDeviceUuid().length()>=2?item.getDeviceUuid().substring(0, 2):"";
            if (deviceUuidq.equals("1d")||deviceUuidq.equals("1d")){
              img_leida.setVisibility(View.GONE);

            }else {
                img_leida.setVisibility(View.VISIBLE);
            }

            img_leida.setOnClickListener(v -> {
                //雷达

                settingLeidaPopupView = new LiaoTa3DLeidaTocEditPopupView(mContext, item,roleTypeFlag);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingLeidaPopupView)
                        .show();

            });


        }
    }


}
