/*
 * Lists pig-count records for one department and a date range, loading them page by page from a
 * server endpoint into a RecyclerView. The department id comes from the user preferences at start
 * and is replaced whenever an OrganizeRefreshMessageEvent arrives through EventBus. The range is
 * set in initDate and changed with two date pickers. Each change of department or range, each
 * pull-to-refresh and each return with result code 99 clears mList and calls getList for a fresh
 * first page. Load-more calls getList with the list kept, so the request carries the last item's
 * creation time as a cursor and the new rows are appended. mList is shared with the adapter, so
 * every clear or addAll is followed by notifyDataSetChanged.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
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
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.CalcPigOldAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.CalcPigOld;
import com.soldenex.buchouthings.model.HttpResultCalcPigOldBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class FunctionCalcPigOldActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;

    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    private String deptId;

    /**
     * Both bounds are held as full "yyyy-MM-dd HH:mm:ss" strings; getList reduces them to whole
     * days, and the pickers compare against them.
     */
    private String paramStartDate;
    private String paramEndDate;

    private String limitStartDate;
    private String limitEndDate;

    private CalcPigOldAdapter calcPigAdapter;

    /**
     * These preselect the dates shown in the two pickers. Both start at the current time, and each
     * is moved to the chosen date only when that pick is accepted.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();

    /**
     * The same list instance is handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    private List<CalcPigOld> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_calc_pig_old);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        setTitle("AI数猪");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));

        deptId = userSharedprefenceUtil.getDeptId();
        // initDate must run before the first getList, which parses both range strings.
        initDate();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        calcPigAdapter = new CalcPigOldAdapter(mList);
        View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        calcPigAdapter.setEmptyView(view);
        rv.setAdapter(calcPigAdapter);
        refresh.setRefreshHeader(new ClassicsHeader(mContext));
        refresh.setRefreshFooter(new ClassicsFooter(mContext));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner closes after a fixed 1200 ms delay, whatever the request's
                // outcome. The list is emptied before fetching so that the request carries no
                // cursor.
                refreshLayout.finishRefresh(1200);
                mList.clear();
                calcPigAdapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1200);
                // mList is kept here, so getList adds the paramDate cursor and appends the next
                // page.
                getList();
            }
        });
        getList();
    }

    /**
     * 请求列表
     */
    private void getList() {
        // The progress dialog is dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        Map map = new HashMap();
        map.put("deptId", deptId);
        // Only the day of each bound is kept and padded to a full day: a start of D 15:20:00 is
        // sent as D 00:00:00, and an end of E 09:05:00 as E 23:59:59.
        long strDateToLongDate = ConvertUtil.strDateToLongDate(paramStartDate, "yyyy-MM-dd HH:mm:ss");
        String strStartDate = ConvertUtil.longDateToStrDate(strDateToLongDate, "yyyy-MM-dd");

        long endStrDateToLongDate = ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss");
        String strEndDate = ConvertUtil.longDateToStrDate(endStrDateToLongDate, "yyyy-MM-dd");
        map.put("countBeginTime", strStartDate + " 00:00:00");
        map.put("countEndTime", strEndDate + " 23:59:59");
        // 已有数据时以最后一条的创建时间作为分页游标
        if (NullUtil.isNotNull(mList)) {
            map.put("paramDate", mList.get(mList.size() - 1).getCreatTime());
        }
        JSONObject jsonObject = new JSONObject(map);
        // The bearer token is read from the user preferences on each call, and tag(this) ties the
        // request to this activity in OkGo.
        PostRequest<HttpResultCalcPigOldBean> tPostRequest = OkGo.<HttpResultCalcPigOldBean>post("https://aiot.app.example/prod-api/app/warnAI/selectPigList").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        tPostRequest.upJson(jsonObject).execute(new JSONCallBack<HttpResultCalcPigOldBean>(HttpResultCalcPigOldBean.class) {
            @Override
            public void onSuccess(Response<HttpResultCalcPigOldBean> response) {
                HttpResultCalcPigOldBean body = response.body();
                // If checkCode rejects the response code, the list is left unchanged, but the
                // dialog is still dismissed below.
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                        List<CalcPigOld> data = body.getData();
                        // Rows are appended rather than replacing the list, which is what lets
                        // load-more work; every caller that wants a fresh list clears mList first.
                        mList.addAll(data);
                    }
                    calcPigAdapter.notifyDataSetChanged();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultCalcPigOldBean> response) {
                super.onError(response);
                // On a network error only a toast is shown, and rows already loaded stay in place.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    private void initDate() {
        String currentStrDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");
        // The range ends at the current moment, and its start is derived from that end by
        // DateUtil.calcIntervalYMDHMS with -7.
        paramEndDate = currentStrDate;
        paramStartDate = DateUtil.calcIntervalYMDHMS(paramEndDate, -7);


        long lStartDate = ConvertUtil.strDateToLongDate(paramStartDate, "yyyy-MM-dd HH:mm:ss");
        String strStartDate = ConvertUtil.longDateToStrDate(lStartDate, "yyyy-MM-dd");
        long lEndDate = ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss");
        String strEndDate = ConvertUtil.longDateToStrDate(lEndDate, "yyyy-MM-dd");
        // The two text views show only the day part of each bound.
        tvStartdata.setText(strStartDate);
        tvEnddata.setText(strEndDate);

        limitEndDate = currentStrDate;
        Date date = new Date();
        limitEndCalendar.setTime(date);

        limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // The event supplies both the new department id and the name shown at the right of the
        // title bar; the list is reset so that the new department's first page loads.
        deptId = event.getId();
        setRightText(event.getMsg());
        mList.clear();
        calcPigAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. The end of the range moves to the
        // moment of return, and the list reloads from its first page.
        if (99 == resultCode) {
            String currentStrDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");
            paramEndDate = currentStrDate;
            limitEndDate = currentStrDate;
            long lEndDate = ConvertUtil.strDateToLongDate(currentStrDate, "yyyy-MM-dd HH:mm:ss");
            endCalendar.setTimeInMillis(lEndDate);
            tvEnddata.setText(ConvertUtil.longDateToStrDate(lEndDate, "yyyy-MM-dd"));
            mList.clear();
            calcPigAdapter.notifyDataSetChanged();
            getList();
        }
    }

    @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startdata:
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String strStartDate = simpleDateFormat.format(date);
                        // A start is accepted when it is earlier than paramEndDate or equal to it
                        // as a string; otherwise an error toast is shown and nothing changes.
                        if (!DateUtil.isBeforeTime_HMS(strStartDate, paramEndDate) && !strStartDate.equals(paramEndDate)) {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        } else {
                            startCalendar.setTime(date);
                            paramStartDate = strStartDate;
                            long strDateToLongDate = ConvertUtil.strDateToLongDate(paramStartDate, "yyyy-MM-dd HH:mm:ss");
                            String strStartDate1 = ConvertUtil.longDateToStrDate(strDateToLongDate, "yyyy-MM-dd");
                            tvStartdata.setText(strStartDate1);
                            mList.clear();
                            calcPigAdapter.notifyDataSetChanged();
                            getList();
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择开始日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(startCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build().show();
                break;
            case R.id.tv_enddata:
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String strEndDate = simpleDateFormat.format(date);
                        // This mirrors the start rule: the end is accepted when paramStartDate is
                        // earlier than it or equal to it, and the list reloads only in that case.
                        if (DateUtil.isBeforeTime_HMS(paramStartDate, strEndDate) || paramStartDate.equals(strEndDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = strEndDate;
                            long strDateToLongDate = ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss");
                            String strEndDate1 = ConvertUtil.longDateToStrDate(strDateToLongDate, "yyyy-MM-dd");
                            tvEnddata.setText(strEndDate1);
                            mList.clear();
                            calcPigAdapter.notifyDataSetChanged();
                            getList();
                        } else {
                            ToastUtil.showError(mContext, "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择结束日期")
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setDate(endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true)
                        .isDialog(false)
                        .build().show();
                break;
            case R.id.btn_submit:
                // The add screen is opened with request code 99; whatever it returns is handled in
                // onActivityResult, which reacts only to result code 99.
                startActivityForResult(new Intent(mContext, FunctionCalcPigAddActivity.class), 99);
                break;
        }
    }


}
