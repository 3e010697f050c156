/*
 * Shows the people recorded by door face recognition for one department within a minute-precision
 * time window, filtered to everyone, visitors only or internal staff only. The date fields, the
 * three filter tabs, pull-to-refresh and organisation events posted on EventBus each change one
 * piece of shared state (paramStartDate, paramEndDate, listType or deptId), clear mList and call
 * getList. getList posts those values and appends the response to mList, which the adapter
 * displays directly. Each request takes a new listRequestId, and a successful response changes the
 * list only if its id is still the latest. The dates must be set by initDate before the first
 * load, which initRadio starts from onCreate.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DoorPersonFaceStatisticsBean;
import com.soldenex.buchouthings.model.HttpDoorPersonFaceStatisticsList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitorsRecordUserActivity extends BaseActivity {

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_fangke)
    TextView tvFangke;
    @BindView(R.id.tv_yuangong)
    TextView tvYuangong;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private Adapter mAdapter;

    private String deptId;
    /**
     * These three strings are sent as personType and are also the literal case labels in
     * initRadio, so a change to one of them must be made in both places.
     */
    private final String LIST_TYPE_ALL= "";
    private final String LIST_TYPE_FANGKE= "访客";
    private final String LIST_TYPE_YUANGONG= "内部员工";
    private String listType=LIST_TYPE_ALL;
    /**
     * Reset to 1 each time the list is rebuilt from scratch.
     */
    private Integer paramPageNum=1;
    /**
     * Both dates use the "yyyy-MM-dd HH:mm" format, with no seconds; getList adds the seconds when
     * building the request.
     */
    private String paramStartDate="";//提交时选择已选的，开始日期
    private String paramEndDate="";//提交时选择已选的，结束日期
    /**
     * The adapter is built over this exact instance, so it is only ever changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<DoorPersonFaceStatisticsBean> mList=new ArrayList<>();
    /**
     * Each getList call increments this and captures the value, so a response is applied only if
     * no newer request has started since.
     */
    private int listRequestId=0;//最近一次列表请求的序号

    /**
     * Starting positions for the two pickers, updated only when a picked date is accepted, so a
     * picker reopens at the last accepted value.
     */
    private Calendar startCalendar=Calendar.getInstance();//选择对话框中默认显示
    private Calendar endCalendar=Calendar.getInstance();
    /**
     * The limit fields describe a window that ends now and starts maxD days earlier.
     */
    private String limitStartDate;
    private String limitEndDate;
    private Calendar limitStartCalendar=Calendar.getInstance();
    private Calendar limitEndCalendar=Calendar.getInstance();

    private UserSharedprefenceUtil userSharedprefenceUtil;//用户信息存储

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_record_user);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitle("在场人员统计");
        // deptId and the department name shown on the right start from the stored user and are
        // later replaced by onEvent.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
        deptId = userSharedprefenceUtil.getDeptId();
        mAdapter = new Adapter(mList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed 1200 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1200);
                paramPageNum = 1;
                mList.clear();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only closes the footer after 1200 ms and adds no rows.
                refreshLayout.finishLoadMore(1200);
            }
        });
        // initDate must run before initRadio, because initRadio calls getList, which reads both
        // dates; with listType set to all, this starts the first load.
        initDate();
        listType=LIST_TYPE_ALL;
        initRadio();
    }

    /**
     * Sets the default window to run from nowDate shifted by -1 through calcIntervalYMDHM up to
     * now, shows it in both fields and sets the pickers to match.
     */
    private void initDate() {
        // 当前日期
        String nowDate =  DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        // 前1日
        String oneDateStr = DateUtil.calcIntervalYMDHM(nowDate, -1);
        //对应
        paramStartDate = oneDateStr;
        paramEndDate = nowDate;
        //页面显示
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);
        limitEndDate=nowDate;
        Date date = new Date();
        limitEndCalendar.setTime(date);//最大结束日期为当前时间；
        int maxD=15;//最大设定为结束日期的前15天
        // 计算结束日期的前maxD天
        limitStartDate = DateUtil.calcInterval(limitEndDate, -maxD);
        // limitStartDate comes from calcInterval, not the YMDHM variant, and is parsed with
        // str2Calendar rather than str2CalendarYMDHM.
        limitStartCalendar =  DateUtil.str2Calendar(limitStartDate);
        //选择框中默认的开始结束日期
        startCalendar= DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar= DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata,R.id.tv_all, R.id.tv_fangke, R.id.tv_yuangong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata://开始日期
                //使用默认控件：时间选择器
                TimePickerView pvTimeStart = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same pattern as paramEndDate, so the equality check and isBeforeTime
                        // compare strings in one format; the picker hides seconds, so they are
                        // dropped here.
                        SimpleDateFormat time=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String selectStartDate=time.format(date);
                        // Start may equal end; for example, start and end both at 08:15 still
                        // query 08:15:00 to 08:15:59, a full minute.
                        if (DateUtil.isBeforeTime(selectStartDate,paramEndDate)||selectStartDate.equals(paramEndDate))
                        {
                            startCalendar.setTime(date);
                            paramStartDate=selectStartDate;
                            //显示日期
                            tvStartdata.setText(paramStartDate);
                            paramPageNum = 1;//当前可显示页码
                            mList.clear();//清空数据
                            getList();
                        }else{
                            ToastUtil.showError(mContext,"开始日期请早于结束日期");
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))//滚轮背景颜色
                        .setDate(startCalendar)//默认日期
                        .setLabel("年","月","日","时","分","秒")
                        .isCenterLabel(true)//false，则每个item平等分配；
                        .isDialog(false)
                        .build();
                pvTimeStart.show();
                break;
            case R.id.tv_enddata://结束日期
                //使用默认控件：时间选择器
                TimePickerView pvTimeEnd = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat time=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String selectEndDate=time.format(date);
                        // The same rule as for the start date, with the new end date as the later
                        // operand.
                        if (DateUtil.isBeforeTime(paramStartDate,selectEndDate)||selectEndDate.equals(paramStartDate))
                        {
                            endCalendar.setTime(date);
                            paramEndDate=selectEndDate;
                            //显示日期
                            tvEnddata.setText(paramEndDate);
                            paramPageNum = 1;//当前可显示页码
                            mList.clear();//清空数据
                            getList();
                        }else{
                            ToastUtil.showError(mContext,"开始日期请早于结束日期");
                        }                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(13)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleText("请选择结束日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext,R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext,R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))//滚轮背景颜色
                        .setDate(endCalendar)//默认日期
                        .setLabel("年","月","日","时","分","秒")
                        .isCenterLabel(true)//false，则每个item平等分配；
                        .isDialog(false)
                        .build();
                pvTimeEnd.show();
                break;
            // Each tab only sets listType here; initRadio both restyles the tabs and reloads the
            // list.
            case R.id.tv_all:
                listType=LIST_TYPE_ALL;
                initRadio();
                break;
            case R.id.tv_fangke:
                listType=LIST_TYPE_FANGKE;//"访客";
                initRadio();
                break;
            case R.id.tv_yuangong://内部员工
                listType=LIST_TYPE_YUANGONG;//"内部员工";
                initRadio();
                break;
        }
    }

    /**
     * Highlights the tab that matches listType, greys the other two, then clears and reloads the
     * list. A listType that matches none of the three labels does nothing. paramPageNum is left as
     * it is.
     */
    void initRadio() {
        switch (listType) {
            case "":
                //背景
                tvAll.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                //字体
                tvAll.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                //背景
                tvFangke.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                //字体
                tvFangke.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                //背景
                tvYuangong.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                //字体
                tvYuangong.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                // Cleared first because getList appends to mList.
                mList.clear();
                getList();
                break;
            case "访客":
                //背景
                tvFangke.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                //字体
                tvFangke.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                //背景
                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                //字体
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                //背景
                tvYuangong.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                //字体
                tvYuangong.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
            mList.clear();
            getList();
                break;
            case "内部员工":
                //背景
                tvYuangong.setBackgroundResource(R.drawable.shape_cricle_orage2_bg);
                //字体
                tvYuangong.setTextColor(mContext.getResources().getColor(R.color.colorMain));
                //背景
                tvFangke.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                //字体
                tvFangke.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                //背景
                tvAll.setBackgroundResource(R.drawable.shape_cricle_ddd_bg);
                //字体
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_text_title_black));
                mList.clear();
                getList();
                break;
        }
    }

    /**
     * Posts deptId, listType and the picked dates as JSON with the stored bearer token. Results
     * are appended to mList, so callers clear it first when they want a fresh result. Both
     * callbacks dismiss the progress dialog shown here.
     */
    private void getList() {
        // Shown once per request; both callbacks dismiss it.
        MProgressDialog.showProgress(mContext, "加载中...");
        // The id is captured in a final local variable so the callback can compare it with the
        // latest id when the response arrives.
        final int requestId = ++listRequestId;
        // Redraws at once, so after the callers' clear the old rows disappear while the request is
        // still loading.
        mAdapter.notifyDataSetChanged();
        BaseParam mBaseParam = new BaseParam();
        mBaseParam.setDeptId(deptId);
        mBaseParam.setPersonType(listType);
        // 补上秒，两端的分钟都计入
        mBaseParam.setBeginTime(paramStartDate + ":00");
        mBaseParam.setEndTime(paramEndDate + ":59");
        // The same Bearer token read from user storage is sent on each request, and BaseParam is
        // serialised with Gson as the JSON body.
        OkGo.<HttpDoorPersonFaceStatisticsList>post("https://iot-server.example/prod-api/app/door/countEntrancePerson")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(mBaseParam))
                .execute(new JSONCallBack<HttpDoorPersonFaceStatisticsList>(HttpDoorPersonFaceStatisticsList.class) {
                    @Override
                    public void onSuccess(Response<HttpDoorPersonFaceStatisticsList> response) {
                        HttpDoorPersonFaceStatisticsList body = response.body();
                        // The list changes only for the latest request and when checkCode accepts
                        // the code. The dialog is dismissed either way.
                        if (requestId == listRequestId && CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // When data is absent, the list stays as the caller cleared it, and
                            // the redraw below shows it empty.
                            if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                List<DoorPersonFaceStatisticsBean> httpList = body.getData();
                                mList.addAll(httpList);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpDoorPersonFaceStatisticsList> response) {
                        // There is no requestId check here, so any failed request, even an older
                        // one, shows the error toast and closes the dialog.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Binds each DoorPersonFaceStatisticsBean in mList to one row of
     * item_visitors_apply_statistics3.
     */
    private class Adapter extends BaseQuickAdapter<DoorPersonFaceStatisticsBean, BaseViewHolder> {

        public Adapter(List<DoorPersonFaceStatisticsBean> data) {
            super(R.layout.item_visitors_apply_statistics3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoorPersonFaceStatisticsBean item) {

            // Row numbers start at 1 and come from the adapter position, so they follow the
            // current order of mList.
            helper.setText(R.id.tv_1, (helper.getAdapterPosition() + 1)+"");
            helper.setText(R.id.tv_2, item.getName());
            // Only an exact match with "访客" shows the type as stored; any other value, including
            // null, is shown as "员工".
            if ("访客".equals(item.getPersonType())){
                helper.setText(R.id.tv_3, item.getPersonType());
            }else{
                helper.setText(R.id.tv_3,"员工");
            }
            helper.setText(R.id.tv_4, item.getInDateTime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //组织架构点击事件
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent mOrganizeRefreshMessageEvent) {
        deptId = mOrganizeRefreshMessageEvent.getId();
        setRightText(mOrganizeRefreshMessageEvent.getMsg());
        paramPageNum = 1;//当前可显示页码
        mList.clear();
        getList();
    }
}
