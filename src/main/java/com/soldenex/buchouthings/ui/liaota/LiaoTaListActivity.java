/*
 * Shows a paged two-column grid of storage-tower records fetched by an authorized JSON POST, with
 * pull-to-refresh reloading from page 1 and load-more asking for the next page. mListLiaota is the
 * adapter's own backing list, so every response is appended to it and then announced with
 * notifyDataSetChanged. paramList carries the page number shared by refresh, load-more and the
 * error rollback. Each card shows the record's limits, remaining space and weight, and places a
 * marker by its percentage. A card can open a chart screen, or an edit popup that checks a density
 * value, posts the whole record back and then reloads the grid.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.LiaoTaEditPopupView;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LiaoTaBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.video.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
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

import org.json.JSONObject;

public class LiaoTaListActivity extends BaseActivity {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private LiaotaAdapter mAdapter;
    /**
     * Holds the rows of every page loaded since the last refresh; the adapter reads this same
     * list, so changes here appear in the grid after a notify call.
     */
    private List<LiaoTaBean.DataDTO> mListLiaota;
    /**
     * Page cursor for the list request; the size stays 30 while the page number moves with
     * refresh, load-more and failed requests.
     */
    private BaseParam paramList;
    /**
     * Holds the most recently opened edit popup, so its confirm callback and putEdit's success
     * handler can dismiss it.
     */
    LiaoTaEditPopupView settingPopupView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_liaota_list);
        ButterKnife.bind(this);
        setTitle("料塔数据");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);


        paramList = new BaseParam();
        paramList.setPageSize(30);
        paramList.setPageNum(1);

        mListLiaota = new ArrayList<>();
        mAdapter = new LiaotaAdapter(mListLiaota);
        recy.setLayoutManager(new GridLayoutManager(mContext,2));
        recy.setAdapter(mAdapter);

        mRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared before page 1 is requested, so the response replaces
                // the grid instead of being appended after stale rows.
                mListLiaota.clear();
                mAdapter.notifyDataSetChanged();
                paramList.setPageNum(1);
                getFeed();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError steps it back, so
                // a failed page 3 leaves the cursor at 2 and the next load-more asks for page 3
                // again.
                paramList.setPageNum(paramList.getPageNum() + 1);
                getFeed();
            }
        });
        // autoRefresh fires the refresh listener above, which performs the first load.
        mRefresh.autoRefresh();

    }

    /**
     * Posts pageNum and pageSize as a JSON body with the stored token as a bearer header, then
     * appends the returned rows and closes both the refresh and the load-more indicators.
     */
    private void getFeed() {
        MProgressDialog.showProgress(mContext, "加载中...");

        Map<String, Object> parm_map = new HashMap<>();
        parm_map.put("pageNum",paramList.getPageNum());
        parm_map.put("pageSize",paramList.getPageSize());

        JSONObject jsonObject = new JSONObject(parm_map);

        PostRequest<LiaoTaBean> request = OkGo.<LiaoTaBean>post("https://api.example/prod-api/system/MeterLevel/list")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        request.execute(new JSONCallBack<LiaoTaBean>(LiaoTaBean.class) {
            @Override
            public void onSuccess(Response<LiaoTaBean> response) {

                LiaoTaBean bean = response.body();
                // Rows are appended rather than replaced, which is what lets load-more grow the
                // list; a page without data adds nothing.
                if (NullUtil.isNotNull(bean.getData())) {
                    mListLiaota.addAll(bean.getData());
                }
                // The empty-data toast looks at the whole accumulated list, so it appears only
                // when nothing at all has loaded, not when a later page comes back empty.
                if (NullUtil.isNull(mListLiaota)) {
                    ToastUtil.show(mContext, "暂无相关数据");
                }
                // The same callback serves both refresh and load-more, so both indicators are
                // finished whichever one started the request.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                mAdapter.notifyDataSetChanged();
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<LiaoTaBean> response) {
                super.onError(response);
                // Steps back the page that load-more advanced, but never goes below page 1.
                if (paramList.getPageNum() > 1) {
                    paramList.setPageNum(paramList.getPageNum() - 1);
                }
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Binds one record to an item_liaota_info card; the click handlers capture this item, so the
     * edit popup changes the very object held in mListLiaota.
     */
    class LiaotaAdapter extends BaseQuickAdapter<LiaoTaBean.DataDTO, BaseViewHolder> {
        public LiaotaAdapter(List<LiaoTaBean.DataDTO> data) {
            super(R.layout.item_liaota_info, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, LiaoTaBean.DataDTO item) {
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_moshi = holder.getView(R.id.tv_moshi);
            TextView tv_shangxian = holder.getView(R.id.tv_shangxian);
            TextView tv_shiji = holder.getView(R.id.tv_shiji);
            ImageView img_bg = holder.getView(R.id.img_bg);
            TextView tv_xiaxian = holder.getView(R.id.tv_xiaxian);
            TextView tv_weight = holder.getView(R.id.tv_weight);//实时重量
            ImageView imgDing = holder.getView(R.id.img_ding);
            ImageView imgEdit = holder.getView(R.id.img_edit);
            LinearLayout llChartIntent = holder.getView(R.id.ll_chart_intent);
            ImageView img_yuanzhu = holder.getView(R.id.img_yuanzhu);

            tv_name.setText(item.getDeviceName());
            tv_moshi.setText(item.getPattern());

            // When no weight is present, a dash placeholder is shown with the unit.
            if (NullUtil.isNotNull(item.getWeight())){
                tv_weight.setText(item.getWeight()+"T");
            }else{
                tv_weight.setText("- T");
            }

            tv_shangxian.setText(item.getUpperLimit() + "m");
            tv_xiaxian.setText(item.getLowerLimit() + "m");
            // The allowance text is parsed as a number; above zero shows the filled background
            // with the marker and column, otherwise the empty variant is shown and both are
            // hidden.
            if (ConvertUtil.strToDouble(item.getAllowance())> 0) {
                img_bg.setImageResource(R.drawable.ic_liaota_bg);
                imgDing.setVisibility(View.VISIBLE);
                img_yuanzhu.setVisibility(View.VISIBLE);
            } else {
                img_bg.setImageResource(R.drawable.ic_liaota_bg_kongzhu);
                imgDing.setVisibility(View.GONE);
                img_yuanzhu.setVisibility(View.GONE);
            }

            //剩余空间
            tv_shiji.setText(item.getAllowance() + "m");

            //设置imgDing的位置
            RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) imgDing.getLayoutParams();
            // The percentage is capped at 1 so the marker stops at the top; the top margin is 79dp
            // scaled by (1 - percentage), so 0.25 puts the marker three quarters of 79dp down.
            double suankong = ConvertUtil.strToDouble(item.getPercentage());
            if (suankong >= 1) {
                suankong = 1;
            }
            // The margin is converted to pixels first and then scaled, and the cast to int drops
            // any fraction of a pixel.
            mLayoutParams.setMargins(0, (int) (DisplayUtils.dp2px(mContext, 79) * (1 - suankong)), 0, 0);
            imgDing.setLayoutParams(mLayoutParams);

            // Opens the chart screen with a title built from the device name and the gateway
            // number that identifies which history to show.
            llChartIntent.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, LiaotaChartActivity.class);
                intent.putExtra("title", item.getDeviceName()+"历史数据");
                intent.putExtra("gatewayNumber", item.getGatewayNumber());
                startActivity(intent);

            });
            // A new popup is built on every tap and kept in settingPopupView, so the two callbacks
            // below refer to this instance.
            imgEdit.setOnClickListener(v -> {
                settingPopupView= new LiaoTaEditPopupView(mContext,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingPopupView.dismiss();
                    }
                }, item,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The density is checked in order for empty, non-numeric and negative
                        // input, and each check stops with a toast; zero passes.
                        if (NullUtil.isNull(settingPopupView.getRongliang())){
                            ToastUtil.show(mContext,"请输入容重");
                            return;
                        }
                        if (!ConvertUtil.isDouble(settingPopupView.getRongliang())){
                            ToastUtil.show(mContext,"容重只能为数字");
                            return;
                        }
                        if (ConvertUtil.strToDouble(settingPopupView.getRongliang())<0){
                            ToastUtil.show(mContext,"容重不能为负数");
                            return;
                        }

                        // The parsed density is written into the shared item before posting, so
                        // the record sent carries the new value.
                        item.setBulkDensity(ConvertUtil.strToDouble(settingPopupView.getRongliang()));
                        putEdit(item);
                    }
                });
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .asCustom(settingPopupView)
                        .show();
            });
        }
    }

    /**
     * Serializes the whole record with Gson and posts it with the bearer token; only a response
     * code of 200 closes the popup and reloads the grid from page 1.
     */
    final void putEdit(LiaoTaBean.DataDTO dataDTO) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> parm_map = new HashMap<>();
        String jsonObject =  new Gson().toJson(dataDTO);
        PostRequest<LiaoTaBean> request = OkGo.<LiaoTaBean>post("https://api.example/prod-api/system/MeterLevel/edit")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject);
        request.execute(new JSONCallBack<LiaoTaBean>(LiaoTaBean.class) {
            @Override
            public void onSuccess(Response<LiaoTaBean> response) {
                LiaoTaBean bean = response.body();
                // With any other code the popup stays open and only the progress dialog is hidden.
                if (bean.getCode()==200){
                    ToastUtil.show(mContext,"设置成功");
                    settingPopupView.dismiss();
                    mRefresh.autoRefresh();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<LiaoTaBean> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });

    }


}
