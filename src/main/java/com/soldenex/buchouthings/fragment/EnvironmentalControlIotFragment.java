/*
 * Shows a department's environmental-control devices as two side-by-side lists, with names on the
 * left and status, readings and equipment icons on the right, in rows that line up and scroll
 * together. Both adapters are built on the shared mList, and getList posts a JSON query, refills
 * mList and notifies both adapters. Loads start from onStart, from pull-down and pull-up on the
 * refresh layout, and from an EventBus event that swaps the department id. Tapping a row in either
 * list opens the detail activity with the whole list and that row's position. onDestroyView
 * cancels requests tagged with this fragment, clears the bound views and unregisters from
 * EventBus.
 */
package com.soldenex.buchouthings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.EnvironmentalControlIot;
import com.soldenex.buchouthings.model.HttpResultEnvironmentalControlIotList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.iotdata.EnvironmentalControlIotActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

public class EnvironmentalControlIotFragment extends Fragment {

    /**
     * Row i in this list and row i in the right-hand list show the same device, because both
     * adapters read the same mList.
     */
    @BindView(R.id.foot_info_water_left_recycler)
    RecyclerView footInfoWaterLeftRecycler;
    @BindView(R.id.foot_info_water_right_recycler)
    RecyclerView footInfoWaterRightRecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.hscrollview)
    HorizontalScrollView hscrollview;


    private Unbinder unbinder;
    private View view;
    private String onlineStatus;
    private String breadState;
    /**
     * Sent as the string "1000", and the request always asks for page 1, so one load can show at
     * most this many devices.
     */
    private String pageSize = "1000";
    private int pageNum = 1;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    /**
     * Both adapters are built on this one list, and every load changes it in place and then
     * notifies both adapters.
     */
    private ArrayList<EnvironmentalControlIot> mList = new ArrayList<>();
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Starts as the saved department id and is replaced by onEvent; it is the filter sent with
     * every request.
     */
    private String deptId = "";

    public EnvironmentalControlIotFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_environmental_control_iot, container, false);
        // Must run before any @BindView field is touched below; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so onEvent only runs while this view exists.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();

        // The right list does not hand nested-scroll events to its parents, so its vertical motion
        // stays with the left-list pairing below.
        footInfoWaterRightRecycler.setNestedScrollingEnabled(false);
        // One divider is shared by both lists so rows keep equal spacing and stay level across the
        // two columns.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_recyclerline_gray));
        footInfoWaterLeftRecycler.addItemDecoration(divider);
        footInfoWaterLeftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLeftAdapter = new LeftAdapter(mList);
        footInfoWaterLeftRecycler.setAdapter(mLeftAdapter);
        footInfoWaterRightRecycler.addItemDecoration(divider);
        footInfoWaterRightRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRightAdapter = new RightAdapter(mList);
        footInfoWaterRightRecycler.setAdapter(mRightAdapter);

        //解决两个recyclerView联动
        footInfoWaterLeftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a scroll the user drives on this list is mirrored. The scrollBy call fires
                // the other list's onScrolled while that list is idle, so it does not echo back.
                // For example, dragging the left list by dy=30 scrolls the right list by 30, and
                // the right listener then sees state IDLE and stops.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    footInfoWaterRightRecycler.scrollBy(dx, dy);
                }
            }
        });
        footInfoWaterRightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    footInfoWaterLeftRecycler.scrollBy(dx, dy);
                }
            }
        });


        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reloads from scratch, and the callback below ends the header
                // animation.
                pageNum = 1;
                mList.clear();
                getList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up runs the same full reload as pull-down instead of appending, and the
                // callback ends the footer animation.
                pageNum = 1;
                mList.clear();
                getList();
            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs whenever the fragment becomes visible again, for example on return from the detail
        // activity, so the rows are reloaded each time.
        pageNum = 1;
        mList.clear();
        getList();
    }

    /**
     * Each answer replaces mList, so overlapping reloads do not duplicate rows. The request
     * always asks for page 1 with pageSize rows.
     */
    private void getList() {
        // Every caller clears mList just before this call, so notifying here keeps the adapters'
        // item count in step with the emptied list while the request is in flight.
        mLeftAdapter.notifyDataSetChanged();
        mRightAdapter.notifyDataSetChanged();
        // Dismissed in both onSuccess and onError, so the dialog closes whichever way the request
        // ends.
        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("pageSize", pageSize);
        map.put("pageNum", 1);
        // The body looks like {"deptId":"…","pageSize":"1000","pageNum":1}.
        JSONObject jsonObject = new JSONObject(map);
        // The saved token goes in a Bearer Authorization header, and tag(this) lets onDestroyView
        // cancel this request through cancelTag(this).
        PostRequest<HttpResultEnvironmentalControlIotList> request = OkGo.<HttpResultEnvironmentalControlIotList>post("https://aiot.example/prod-api/dmrhk8600/getAppDmrDeviceList").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(jsonObject).execute(new JSONCallBack<HttpResultEnvironmentalControlIotList>(HttpResultEnvironmentalControlIotList.class) {
            @Override
            public void onSuccess(Response<HttpResultEnvironmentalControlIotList> response) {
                HttpResultEnvironmentalControlIotList result = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                    // The list is replaced only when CheckHttpCodeUtil accepts the code. Otherwise
                    // mList stays as the caller left it, which is empty.
                    mList.clear();
                    if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                        List<EnvironmentalControlIot> list = result.getData();
                        if (NullUtil.isNotNull(list)) {
                            mList.addAll(list);
                        }
                    }
                    mLeftAdapter.notifyDataSetChanged();
                    mRightAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
                // refresh is null once the binding has been cleared, so this guard covers a
                // response that arrives after the view is gone. Both finish calls run because
                // either gesture may have started the load.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<HttpResultEnvironmentalControlIotList> response) {
                super.onError(response);
                // On failure no rows are restored, so the lists stay empty after the caller's
                // clear.
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged in getList before the bound views are cleared and EventBus
        // is unregistered.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another screen picks an organization, and its id becomes deptId for this and every later
     * load until onCreateView reads the saved id again.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        mList.clear();
        pageNum = 1;
        getList();
    }


    public class LeftAdapter extends BaseQuickAdapter<EnvironmentalControlIot, BaseViewHolder> {
        public LeftAdapter(List<EnvironmentalControlIot> data) {
            super(R.layout.item_environmental_controliot_item_left, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, EnvironmentalControlIot entity) {

            // The left column shows only the device name, and all other fields go to the
            // right-hand list.
            holder.setText(R.id.tv_item1, entity.getDeviceName());

            // The position is captured at bind time and sent with the full list, so the detail
            // screen can start at the tapped device.
            final int position = holder.getAdapterPosition();
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(getActivity(), EnvironmentalControlIotActivity.class);
                // The ArrayList travels through putExtra's Serializable overload.
                intent.putExtra("list", mList);
                intent.putExtra("position", position);
                startActivity(intent);
            });

        }
    }

    public class RightAdapter extends BaseQuickAdapter<EnvironmentalControlIot, BaseViewHolder> {
        public RightAdapter(List<EnvironmentalControlIot> data) {
            super(R.layout.item_environmental_controliot_item_right, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, EnvironmentalControlIot entity) {

            final int position = holder.getAdapterPosition();

            View v_item2 = (View) holder.getView(R.id.v_item2);
            // "online_status_1" shows online with a green dot, and "online_status_2" shows offline
            // with a gray dot. Any other value, null included, shows not activated with a red dot.
            if ("online_status_1".equals(entity.getOnlineStatus())) {
                holder.setText(R.id.tv_item2, "在线");
                v_item2.setBackground(getResources().getDrawable(R.drawable.shape_oval_green));
            } else if ("online_status_2".equals(entity.getOnlineStatus())) {
                holder.setText(R.id.tv_item2, "离线");
                v_item2.setBackground(getResources().getDrawable(R.drawable.shape_oval_gray));
            } else {
                holder.setText(R.id.tv_item2, "未激活");
                v_item2.setBackground(getResources().getDrawable(R.drawable.shape_oval_red));
            }
            holder.setText(R.id.tv_item3, NullUtil.nullToStrLine(entity.getMbwd()));
            holder.setText(R.id.tv_item4, NullUtil.nullToStrLine(entity.getDqwd()));
            holder.setText(R.id.tv_item5, NullUtil.nullToStrLine(entity.getSd()));
            holder.setText(R.id.tv_item6, NullUtil.nullToStrLine(entity.getDqtfl()));
            holder.setText(R.id.tv_item7, NullUtil.nullToStrLine(entity.getZxtfl()));
            holder.setText(R.id.tv_item9, NullUtil.nullToStrLine(entity.getXckd()));
            holder.setText(R.id.tv_item10, NullUtil.nullToStrLine(entity.getMlkd()));

            ImageView img_item11 = (ImageView) holder.getView(R.id.img_item11);
            ImageView img_item12 = (ImageView) holder.getView(R.id.img_item12);
            ImageView img_item13 = (ImageView) holder.getView(R.id.img_item13);
            //0：关闭，1：打开
            if ("1".equals(entity.getJrq())) {
                Glide.with(mContext).load(R.mipmap.ic_jiareqi_s).into(img_item11);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_jiareqi_n).into(img_item11);
            }
            if ("1".equals(entity.getShuibeng())) {
                Glide.with(mContext).load(R.mipmap.ic_shuibeng_s).into(img_item12);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_shuibeng_n).into(img_item12);
            }
            // The alarm icon lights whenever bj passes NullUtil.isNotNull, whatever its value.
            if (NullUtil.isNotNull(entity.getBj())) {
                Glide.with(mContext).load(R.mipmap.ic_baojingqi_s).into(img_item13);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_baojingqi_n).into(img_item13);
            }


            TextView tv_item14 = (TextView) holder.getView(R.id.tv_item14);
            // "0" shows empty-house mode in white on blue, "1" shows normal in black on white, and
            // any other value shows "-". Every branch sets the text colour and background because
            // rows are recycled, so a reused row would otherwise keep the previous device's style.
            if ("0".equals(entity.getMoshi())) {
                holder.setText(R.id.tv_item14, "空舍");
                tv_item14.setTextColor(getResources().getColor(R.color.white));
                tv_item14.setBackground(getResources().getDrawable(R.drawable.shape_radius8_blue3_bg));
            } else if ("1".equals(entity.getMoshi())) {
                holder.setText(R.id.tv_item14, "正常");
                tv_item14.setTextColor(getResources().getColor(R.color.black));
                tv_item14.setBackground(getResources().getDrawable(R.color.white));
            } else {
                holder.setText(R.id.tv_item14, "-");
                tv_item14.setTextColor(getResources().getColor(R.color.black));
                tv_item14.setBackground(getResources().getDrawable(R.color.white));
            }

            // Same action as the left row, so tapping either half of a row opens the same device.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(getActivity(), EnvironmentalControlIotActivity.class);
                intent.putExtra("list", mList);
                intent.putExtra("position", position);
                startActivity(intent);
            });

        }
    }

}
