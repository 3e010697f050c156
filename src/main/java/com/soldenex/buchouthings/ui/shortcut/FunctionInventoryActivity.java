/*
 * Shows one day's inventory count for a department. One POST fills a summary header, and a second
 * POST loads a paged list of device records; both send the stored bearer token. The department id
 * and the chosen day in paramStartDate are the shared query state. Start-up, pull-to-refresh, a
 * department-switch event and the date picker each clear mList, hide the header rows and call
 * getSum and getList again. Load-more calls getList alone, which appends the next page. Tapping a
 * row opens FunctionInventoryInfoActivity with that row's log list.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.InventoryAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultInventoryBean;
import com.soldenex.buchouthings.model.HttpResultInventorySumBean;
import com.soldenex.buchouthings.model.InventoryBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class FunctionInventoryActivity extends BaseActivity {
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Shown together with llPdxx only after mList holds at least one record. Every reload hides
     * both before fetching, so they never show rows left over from the previous query.
     */
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Backing list shared with inventoryAdapter by reference, so each change here needs a
     * notifyDataSetChanged call. Its last element's id is the paging cursor for the next getList
     * call.
     */
    private List<InventoryBean> mList = new ArrayList<>();
    private InventoryAdapter inventoryAdapter;
    /**
     * Starts as the logged-in user's department and is replaced by the id carried in each
     * OrganizeRefreshMessageEvent.
     */
    private String deptId;//默认登陆用户的
    /**
     * Selected day as yyyy-MM-dd. Both requests build their time fields by appending " 00:00:00"
     * to it.
     */
    private String paramStartDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_inventory);
        // Binding must happen before any bound view is used, such as tvStartdata just below.
        ButterKnife.bind(this);
        // 注册使用消息总线
        EventBus.getDefault().register(this);
        setTitle("AI盘点");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        // Defaults to today; the picker later accepts only today or earlier.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");//默认当前日期
        tvStartdata.setText(paramStartDate);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        inventoryAdapter = new InventoryAdapter(mList);
        // Inflated without a parent so the adapter can attach it; BaseQuickAdapter shows it while
        // mList is empty.
        View empty_view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        inventoryAdapter.setEmptyView(empty_view);
        rv.setAdapter(inventoryAdapter);
        inventoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexing mList directly is valid because the adapter was built on this same list
                // object, so positions match.
                Intent intent = new Intent(mContext, FunctionInventoryInfoActivity.class);
                intent.putExtra("title", mList.get(position).getDeptName() + "-" + mList.get(position).getDeviceName());
                // The "title" and "data" keys must match what FunctionInventoryInfoActivity reads,
                // and the log entries must stay Parcelable to travel in the intent.
                intent.putParcelableArrayListExtra("data", mList.get(position).getSingleLogList());
                mContext.startActivity(intent);
            }
        });
        //设置炫酷的刷新Header
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        //设置炫酷的加载更多
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        //设置刷新监听
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after 1200 ms whether or not the requests have returned.
                refreshlayout.finishRefresh(1200);
                getSum();
                // Clearing first matters because getList sends an id cursor only when mList is
                // non-empty, so the cleared list makes it fetch the first page.
                mList.clear();
                inventoryAdapter.notifyDataSetChanged();
                linearItem.setVisibility(View.GONE);
                llPdxx.setVisibility(View.GONE);

                getList();

            }
        });
        //设置加载更多监听
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No clearing here: getList sends the last loaded id and appends the returned page
                // after the existing rows.
                refreshlayout.finishLoadMore(1200);
                getList();
            }
        });
        // Both requests start at once and may complete in either order; each one updates only its
        // own views.
        getSum();
        getList();
    }

    /**
     * Fetches one page of up to 30 records for deptId and paramStartDate and appends it to mList.
     * With an empty list no id is sent. Otherwise the last element's id is sent; for example,
     * after a page ending in id X, the next call sends id X.
     */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map map = new HashMap();
        map.put("deptId", deptId);
        // Start and end carry the same string, the selected day with " 00:00:00" appended.
        map.put("beginTime", paramStartDate + " 00:00:00");
        map.put("endTime", paramStartDate + " 00:00:00");
        // Page size and type are sent as strings, not numbers.
        map.put("pageSize", "30");
        map.put("type", "1");
        if (NullUtil.isNotNull(mList)) {
            map.put("id", mList.get((mList.size() - 1)).getId());//上一次分页最后一条的pkid
        }

        // The JSON body is built from the map's current entries, so the optional id key is
        // included only when it was put above.
        JSONObject jsonObject = new JSONObject(map);
        // tag(this) groups the request under this activity in OkGo. The token is read at request
        // time, so a refreshed token takes effect on the next call.
        OkGo.<HttpResultInventoryBean>post("https://aiot.example/prod-api/app/getInventoryInfo")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultInventoryBean>(HttpResultInventoryBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultInventoryBean> response) {
                        HttpResultInventoryBean bean = response.body();
                        // The body is used only when checkCode returns true; otherwise the list
                        // and adapter stay as they were.
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {

                            if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                                List<InventoryBean> data = bean.getData();
                                mList.addAll(data);
                                // Checked after addAll, so the header rows appear once any page
                                // has delivered records, even if this page added none.
                                if (NullUtil.isNotNull(mList)) {
                                    linearItem.setVisibility(View.VISIBLE);
                                    llPdxx.setVisibility(View.VISIBLE);
                                }
                            }
                            inventoryAdapter.notifyDataSetChanged();
                        }
                        // Dismissed on every success path, including when checkCode rejects the
                        // code.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultInventoryBean> response) {
                        super.onError(response);
                        // On error the list is left untouched, so a failed load-more keeps the
                        // pages already shown.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Fetches the day's summary for deptId and paramStartDate and fills the title and three
     * counters. No paging fields are sent, so one call always replaces the whole header.
     */
    private void getSum() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map map = new HashMap();
        map.put("deptId", deptId);
        map.put("beginTime", paramStartDate + " 00:00:00");
        map.put("endTime", paramStartDate + " 00:00:00");
        map.put("type", "1");
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultInventorySumBean>post("https://aiot.example/prod-api/app/getTopSumRecord")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultInventorySumBean>(HttpResultInventorySumBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultInventorySumBean> response) {
                        HttpResultInventorySumBean bean = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                            if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                                tvTitle.setText(bean.getData().getDeptName());
                                // Morning and afternoon counts, each followed by the head-count
                                // suffix.
                                tv1.setText("早:" + bean.getData().getMorningNum() + "头");
                                tv2.setText("晚:" + bean.getData().getAfternoonNum() + "头");
                                // differenceVal is a string; "-" or an empty string means no
                                // value, which is shown as "-" in black.
                                if ("-".equals(bean.getData().getDifferenceVal()) || "".equals(bean.getData().getDifferenceVal())) {
                                    tv3.setText("-");
                                    tv3.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    // Any other value is parsed as an int and coloured by sign.
                                    // For example, "3" shows red, "-2" shows green and "0" shows
                                    // black, while the text stays the server's string.
                                    int val = Integer.parseInt(bean.getData().getDifferenceVal());
                                    tv3.setText(bean.getData().getDifferenceVal());
                                    if (val == 0) {
                                        tv3.setTextColor(getResources().getColor(R.color.black));//黑色
                                    } else if (val < 0) {
                                        tv3.setTextColor(getResources().getColor(R.color.color_text_green));//绿色
                                    } else {
                                        tv3.setTextColor(getResources().getColor(R.color.red));//红色
                                    }
                                }

                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultInventorySumBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register in onCreate, so the bus stops delivering department
        // switches to a destroyed activity.
        super.onDestroy();
        // 注销消息总线
        EventBus.getDefault().unregister(this);
    }

    // 接收组织切换消息
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // @Subscribe with no thread mode runs on the posting thread. deptId is replaced first so
        // that both requests below use the new department, then the same reset sequence as
        // pull-to-refresh follows.
        deptId = event.getId();
        setRightText(event.getMsg());
        getSum();
        mList.clear();
        inventoryAdapter.notifyDataSetChanged();
        linearItem.setVisibility(View.GONE);
        llPdxx.setVisibility(View.GONE);
        getList();
    }

    @OnClick(R.id.tv_startdata)
    public void onViewClicked() {
        // Builds a new picker on each click with only the year, month and day wheels enabled, so
        // only the formatted date part of the chosen Date is used.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String paramDate = sdf.format(date);
                String todayDate = DateUtil.getTodayDate();
                // The equality check lets today itself through alongside earlier days. A later day
                // shows an error toast and keeps the previous date.
                if (DateUtil.isBeforeDate(paramDate, todayDate) || paramDate.equals(todayDate)) {
                    tvStartdata.setText(paramDate);
                    // Updated before the requests because getSum and getList both read it.
                    paramStartDate = paramDate;
                    getSum();
                    mList.clear();
                    inventoryAdapter.notifyDataSetChanged();
                    linearItem.setVisibility(View.GONE);
                    llPdxx.setVisibility(View.GONE);
                    getList();
                } else {
                    ToastUtil.showError(mContext, "盘点日期不能超过当前日期");
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(13)//滚轮文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("请选择盘点日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }


}
