/*
 * Shows one day's AI head-count results for a department: a header with morning and evening totals
 * and their difference, a horizontal list of log entries, and two cards with the morning and
 * afternoon photo, time and count of the selected entry. All data is loaded through getList, which
 * posts the department id and date and then rebuilds mList and the header. onCreate, pull to
 * refresh, load more, a department change event and an accepted date pick all call it. chooseItem
 * then marks one entry and copies its morning and afternoon records into fields that the photo
 * click handlers read, so the photo viewer opens only after a record has been set.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Inventory2Adapter;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.AiInventoryLog;
import com.soldenex.buchouthings.model.AppInventoryLogVo;
import com.soldenex.buchouthings.model.HttpResultInventory2Bean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * AI盘点
 */
public class FunctionInventory2Activity extends BaseActivity {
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
    @BindView(R.id.linear_item)
    LinearLayout linearItem;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_toushu1)
    TextView tvToushu1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.cv1)
    CardView cv1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_toushu2)
    TextView tvToushu2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.cv2)
    CardView cv2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Selected inventory date in yyyy-MM-dd form. It starts as today and changes only when the
     * picker returns a day that is not later than today; getList appends a time of day to it for
     * both request bounds.
     */
    private String paramStartDate;
    private Inventory2Adapter inventoryAdapter;

    /**
     * Backing list shared with inventoryAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter always sees the same instance.
     */
    private List<AiInventoryLog> mList = new ArrayList<>();   //列表数据
    /**
     * Starts as the stored user's department and is replaced by the id carried in an
     * OrganizeRefreshMessageEvent; every request sends it as deptId.
     */
    private String deptId;  //部门id
    /**
     * Both records come from the entry last picked in chooseItem and are set to null when a
     * response has no data or no entries. The img1 and img2 click handlers check them before
     * opening the viewer.
     */
    private AiInventoryLog morningNumObj;   //早上的记录
    private AiInventoryLog afternoonNumObj; //下午的记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_inventory2);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent receives department changes
        // only while the activity exists.
        EventBus.getDefault().register(this);
        setTitle("AI盘点");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        //右上角选择部门
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        // The default date is today, in the same yyyy-MM-dd form the date picker writes back.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);

        // Entries scroll sideways, and tapping one decides which morning and afternoon records
        // fill the two cards below.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        inventoryAdapter = new Inventory2Adapter(mList);
        // Inflated without a parent; the adapter shows it in place of the list whenever mList is
        // empty.
        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        inventoryAdapter.setEmptyView(emptyView);
        rv.setAdapter(inventoryAdapter);
        inventoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseItem(position);
            }
        });

        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after a fixed 1200 ms delay rather than when the request
                // ends, while getList shows its own progress dialog.
                refreshLayout.finishRefresh(1200);
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more does not page. It re-requests the same day, and getList replaces mList
                // rather than appending to it.
                refreshLayout.finishLoadMore(1200);
                getList();
            }
        });
        getList();
    }

    //选择列表项数据
    private void chooseItem(int position) {
        // Clears the flag on every entry first, so exactly one entry ends up marked as chosen.
        // position must be a valid index into mList.
        for (AiInventoryLog o : mList) {
            o.setChoose(false);
        }
        mList.get(position).setChoose(true);
        inventoryAdapter.notifyDataSetChanged();

        // Kept in fields so that a later tap on img1 or img2 opens the photo belonging to this
        // entry.
        morningNumObj = mList.get(position).getMorningNumObj();
        afternoonNumObj = mList.get(position).getAfternoonNumObj();

        // When the entry has no morning record, the card falls back to the placeholder image and
        // dashes, so text from a previously chosen entry does not stay visible. The afternoon card
        // below follows the same rule.
        if (NullUtil.isNotNull(morningNumObj)) {
            Glide.with(mContext).load(morningNumObj.getSignImg()).placeholder(R.mipmap.ic_zanwutupian).into(img1);
            tvTime1.setText(NullUtil.nullToStrLine(morningNumObj.getCreateTime()));
            tvToushu1.setText("头数:" + NullUtil.nullToStrLine(morningNumObj.getNumber()) + "头");
        } else {
            Glide.with(mContext).load(R.mipmap.ic_zanwutupian).into(img1);
            tvTime1.setText("-");
            tvToushu1.setText("头数:-头");
        }

        if (NullUtil.isNotNull(afternoonNumObj)) {
            Glide.with(mContext).load(afternoonNumObj.getSignImg()).placeholder(R.mipmap.ic_zanwutupian).into(img2);
            tvTime2.setText(NullUtil.nullToStrLine(afternoonNumObj.getCreateTime()));
            tvToushu2.setText("头数:" + NullUtil.nullToStrLine(afternoonNumObj.getNumber()) + "头");
        } else {
            Glide.with(mContext).load(R.mipmap.ic_zanwutupian).into(img2);
            tvTime2.setText("-");
            tvToushu2.setText("头数:-头");
        }
    }

    //数据请求
    private void getList() {
        // Opens a progress dialog that is dismissed at the end of onSuccess and in onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("deptId", deptId);
        hashMap.put("beginTime", paramStartDate + " 00:00:00");
        hashMap.put("endTime", paramStartDate + " 00:00:00");
        JSONObject jsonObject = new JSONObject(hashMap);
        // The bearer token is read from stored user data on every call. The request is tagged with
        // this activity so it can be looked up or cancelled by that tag.
        PostRequest<HttpResultInventory2Bean> postRequest = OkGo.<HttpResultInventory2Bean>post("https://aiot.example/prod-api/app/getNewTopSumRecord")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        postRequest.upJson(jsonObject).execute(new JSONCallBack<HttpResultInventory2Bean>(HttpResultInventory2Bean.class) {
            @Override
            public void onSuccess(Response<HttpResultInventory2Bean> response) {
                HttpResultInventory2Bean httpResultInventory2Bean = response.body();
                // If checkCode rejects the response code, the whole content ScrollView is hidden;
                // on acceptance it is shown again further down.
                if (CheckHttpCodeUtil.checkCode(mContext, httpResultInventory2Bean.getCode(), httpResultInventory2Bean.getMsg())) {
                    if (NullUtil.isNotNull(httpResultInventory2Bean) && NullUtil.isNotNull(httpResultInventory2Bean.getData())) {
                        AppInventoryLogVo bean = httpResultInventory2Bean.getData();
                        tvTitle.setText(bean.getDeptName());
                        tv1.setText("早:" + NullUtil.nullToStrLine(bean.getMorningNum()) + "头");
                        tv2.setText("晚:" + NullUtil.nullToStrLine(bean.getAfternoonNum()) + "头");
                        // The difference arrives as a string. A dash or an empty string means no
                        // value and shows a black dash. Otherwise it is parsed as an int and
                        // coloured by sign: 0 is black, -3 is green and 5 is red.
                        if (!"-".equals(httpResultInventory2Bean.getData().getDifferenceVal()) && !"".equals(httpResultInventory2Bean.getData().getDifferenceVal())) {
                            int differenceVal = Integer.parseInt(httpResultInventory2Bean.getData().getDifferenceVal());
                            tv3.setText(httpResultInventory2Bean.getData().getDifferenceVal());
                            if (differenceVal == 0) {
                                tv3.setTextColor(getResources().getColor(R.color.black));
                            } else if (differenceVal < 0) {
                                tv3.setTextColor(getResources().getColor(R.color.color_text_green));
                            } else {
                                tv3.setTextColor(getResources().getColor(R.color.red));
                            }
                        } else {
                            tv3.setText("-");
                            tv3.setTextColor(getResources().getColor(R.color.black));
                        }
                        // The new log list fully replaces the previous entries rather than being
                        // merged with them.
                        List<AiInventoryLog> list = bean.getLogList();
                        mList.clear();
                        mList.addAll(list);
                        // When entries exist, the first one is selected so the cards show its
                        // records. Otherwise the cached records are dropped and both photos show
                        // the placeholder.
                        if (NullUtil.isNotNull(mList)) {
                            chooseItem(0);
                        } else {
                            morningNumObj = null;
                            afternoonNumObj = null;
                            Glide.with(mContext).load(R.mipmap.ic_zanwutupian).into(img1);
                            Glide.with(mContext).load(R.mipmap.ic_zanwutupian).into(img2);
                        }
                    } else {
                        // With no data object, only the cached records are cleared, so taps on
                        // either photo do nothing.
                        morningNumObj = null;
                        afternoonNumObj = null;
                    }
                    // The list is refreshed for every accepted response, including the no-data
                    // case.
                    inventoryAdapter.notifyDataSetChanged();
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    scrollView.setVisibility(View.GONE);
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultInventory2Bean> response) {
                // Runs the base callback first, then shows a connection error toast and closes the
                // progress dialog opened in getList.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts to a department change: stores the new id, shows the department name on the right,
     * empties the list at once and reloads for the currently selected date.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        setRightText(event.getMsg());
        mList.clear();
        inventoryAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * img1 and img2 open a full-screen viewer, without a save button, for the chosen entry's
     * morning or afternoon photo, but only when that record is set. tv_startdata opens a date
     * picker.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.tv_startdata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                if(NullUtil.isNotNull(morningNumObj)) {
                    new XPopup.Builder(mContext)
                            .asImageViewer(img1, morningNumObj.getSignImg(), new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            case R.id.img2:
                if(NullUtil.isNotNull(afternoonNumObj)) {
                    new XPopup.Builder(mContext)
                            .asImageViewer(img2, afternoonNumObj.getSignImg(), new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            case R.id.tv_startdata:
                // setType shows only the year, month and day columns; the hour, minute and second
                // labels are set but those columns stay hidden.
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //盘点日期不能超过当前日期
                        String chooseTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // The picked day is formatted as yyyy-MM-dd and checked against today's
                        // date from DateUtil. Today or any earlier day is accepted, while tomorrow
                        // is refused with a toast.
                        String nowTime = DateUtil.getTodayDate();
                        if (DateUtil.isBeforeDate(chooseTime, nowTime) || chooseTime.equals(nowTime)) {
                            tvStartdata.setText(chooseTime);
                            // On acceptance, the label, the request date and the list are all
                            // updated before the reload, so the old day's entries disappear at
                            // once.
                            paramStartDate = chooseTime;
                            mList.clear();
                            inventoryAdapter.notifyDataSetChanged();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "盘点日期不能超过当前日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(15)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择盘点日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build().show();
                break;
        }
    }
}
