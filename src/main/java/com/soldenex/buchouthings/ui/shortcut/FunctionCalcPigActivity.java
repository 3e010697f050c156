/*
 * Shows a paged list of pig-count records for one department within a date range, fetched by a
 * POST that carries a bearer token from the saved user preferences. onCreate wires up the list,
 * the pull-to-refresh layout and the starting range, then loads page 1. Refresh, load-more, the
 * two date pickers, an organization-change event and the return from the add screen each reset or
 * advance pageNum and call getList. getList appends each page's results to mList, which the
 * adapter shows, and a sequence counter makes responses from superseded page-1 loads drop out. The
 * range is stored as full timestamps but sent as whole days.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.CalcPigAdapter;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.CalcPig;
import com.soldenex.buchouthings.model.HttpResultCalcPigBean;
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

public class FunctionCalcPigActivity extends BaseActivity {

  /**
   * Picker positions: each picker opens at its calendar, and an accepted selection moves the
   * calendar to the chosen date.
   */
  private Calendar startCalendar = Calendar.getInstance();
  private Calendar endCalendar = Calendar.getInstance();

  private Calendar limitStartCalendar = Calendar.getInstance();

  private Calendar limitEndCalendar = Calendar.getInstance();

  private UserSharedprefenceUtil userSharedprefenceUtil;

  @BindView(R.id.tv_startdata)
  TextView tvStartdata;

  @BindView(R.id.tv_enddata)
  TextView tvEnddata;

  @BindView(R.id.rv)
  RecyclerView rv;

  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;

  @BindView(R.id.btn_submit)
  TextView btnSubmit;


  /**
   * Backing list shared with the adapter; it is cleared and refilled in place, so each change
   * needs notifyDataSetChanged before the screen matches it.
   */
  private List<CalcPig> mList = new ArrayList<>();

  private CalcPigAdapter calcPigAdapter;

  /**
   * Department sent with every request; it starts from the saved preferences and is replaced by
   * organization-change events.
   */
  private String deptId;

  /**
   * Range bounds as "yyyy-MM-dd HH:mm:ss" strings; the pickers compare them against each other,
   * and getList reduces them to their day part.
   */
  private String paramStartDate;
  private String paramEndDate;

  private String limitStartDate;
  private String limitEndDate;

  /**
   * 1-based page index; load-more increments it before requesting, and a failed page above 1 is
   * stepped back.
   */
  private int pageNum = 1;
  /**
   * Generation counter for page-1 loads; a callback whose captured value no longer matches was
   * superseded and is ignored.
   */
  private int requestSeq;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_function_calc_pig);
    ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy, so onEvent only runs while the activity is
    // alive.
    EventBus.getDefault().register(this);
    setTitle("AI数猪");
    userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    setRightOrganize(userSharedprefenceUtil.getDeptName(), MyUtils.getDeptList(mContext));
    deptId = userSharedprefenceUtil.getDeptId();
    // Must run after ButterKnife.bind, because it writes to the bound date labels, and before the
    // first getList, which parses paramStartDate and paramEndDate.
    initDate();

    rv.setLayoutManager(new LinearLayoutManager(mContext));
    calcPigAdapter = new CalcPigAdapter(mList);
    View contentView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
    calcPigAdapter.setEmptyView(contentView);
    rv.setAdapter(calcPigAdapter);

    refresh.setRefreshHeader(new ClassicsHeader(mContext));
    refresh.setRefreshFooter(new ClassicsFooter(mContext));
    refresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner closes after 1200 ms whatever state the request is in; the progress dialog
        // is what tracks the request itself.
        refreshLayout.finishRefresh(1200);
        pageNum = 1;
        // Clearing and redrawing before the request keeps old rows from mixing with the new page
        // 1.
        mList.clear();
        calcPigAdapter.notifyDataSetChanged();
        getList();
      }
    });
    refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1200);
        // Advance first so getList asks for the next page; onError steps back if that page fails.
        pageNum++;
        getList();
      }
    });

    pageNum = 1;
    mList.clear();
    getList();

  }

  private void getList() {
    //第1页的请求作废先前的请求，清空的列表先重绘
    if (pageNum == 1) {
      requestSeq++;
    }
    // Captured per call; later pages reuse the same value, so they stay valid until the next
    // page-1 load bumps the counter.
    final int seq = requestSeq;
    calcPigAdapter.notifyDataSetChanged();
    MProgressDialog.showProgress(mContext, "加载中...");
    Map<String, Object> params = new HashMap<>();
    params.put("deptId", deptId);
    // Reparse the stored timestamp, keep only its day, then widen it to the whole day: a start of
    // 14:30:05 becomes that day at 00:00:00 and an end becomes 23:59:59, so both boundary days are
    // fully included.
    String paramStartDateForChange = ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
    String paramEndDateForChange = ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
    params.put("startTime", paramStartDateForChange + " 00:00:00");
    params.put("stopTime", paramEndDateForChange + " 23:59:59");
    params.put("pageNum", pageNum);
    params.put("pageSize", "30");
    JSONObject j = new JSONObject(params);
    OkGo.<HttpResultCalcPigBean>post("https://aiot.farmapp.example/prod-api/app/aibox/list")
      .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
      .tag(this)
      .upJson(j)
            .execute(new JSONCallBack<HttpResultCalcPigBean>(HttpResultCalcPigBean.class) {
          @Override
          public void onSuccess(Response<HttpResultCalcPigBean> response) {
              // A page-1 load started after this one has bumped requestSeq, so this older response
              // would mix into the new list; drop it.
              if (seq != requestSeq) {
                  return;
              }
              HttpResultCalcPigBean bean = response.body();
              // CheckHttpCodeUtil decides from the server's code and message whether the body
              // counts as success; otherwise the list is left unchanged.
              if (bean != null && CheckHttpCodeUtil.checkCode(mContext,bean.getCode(),bean.getMsg())){
                  if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                      List<CalcPig> list = bean.getData();
                      // Appended rather than replaced, so page 1 relies on its caller having
                      // cleared mList first.
                      mList.addAll(list);
                  }

                  calcPigAdapter.notifyDataSetChanged();
              }
              MProgressDialog.dismissProgress();
          }

          @Override
          public void onError(Response<HttpResultCalcPigBean> response) {
              super.onError(response);
              if (seq != requestSeq) {
                  return;
              }
              ToastUtil.showError(mContext,"连接出错");
              //失败的页下次上拉再取
              if (pageNum > 1) {
                  pageNum--;
              }
              MProgressDialog.dismissProgress();
          }
      });
  }

  private void initDate() {
    // End is now and start is now shifted by -7 through DateUtil.calcIntervalYMDHMS; both keep the
    // full timestamp format that getList and the pickers parse.
    String nowDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");
    paramEndDate = nowDate;
    paramStartDate = DateUtil.calcIntervalYMDHMS(nowDate, -7);

    String paramStartDateForChange = ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
    String paramEndDateForChange = ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");

    // The labels show only the day part of each bound.
    tvStartdata.setText(paramStartDateForChange);
    tvEnddata.setText(paramEndDateForChange);


    limitEndDate = nowDate;
    Date now = new Date();
    limitEndCalendar.setTime(now);

    limitStartDate = DateUtil.calcInterval(paramEndDate, -15);
    limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }


  @Subscribe
  public void onEvent(OrganizeRefreshMessageEvent msg) {
    // Switching department restarts from page 1 with an empty list; getList redraws the cleared
    // list before sending the request.
    deptId = msg.getId();
    setRightText(msg.getMsg());
    pageNum = 1;
    mList.clear();
    getList();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 99 reloads; the start bound stays, the end bound moves to the current time,
    // and endCalendar follows so the end picker opens there.
    if (99 == resultCode) {
      paramEndDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm:ss");
      limitEndDate = paramEndDate;
      endCalendar.setTime(new Date());
      tvEnddata.setText(ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
      pageNum = 1;
      mList.clear();
      getList();
    }
  }


  @OnClick({R.id.tv_startdata, R.id.tv_enddata, R.id.btn_submit})
  public void onViewClicked(View view) {
    // Each date tap builds a fresh day-only picker that opens at that bound's calendar; a
    // selection that keeps start at or before end updates the bound, its label and its calendar
    // and reloads page 1, while any other selection only shows an error.
    TimePickerView pvTime;
    switch (view.getId()) {
      case R.id.tv_startdata:
        //开始时间
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

          @Override

          public void onTimeSelect(Date date, View v) {//选中事件回调

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String strDate = dateFormat.format(date);

            // Start may equal end; isBeforeTime_HMS covers the earlier case and string equality
            // the equal one, which works because both strings share one format.
            if (DateUtil.isBeforeTime_HMS(strDate, paramEndDate) || strDate.equals(paramEndDate)) {

              //可以选择该日期
              startCalendar.setTime(date);

              paramStartDate = strDate;
              String paramStartDateForChange = ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
              tvStartdata.setText(paramStartDateForChange);

              pageNum = 1;
              mList.clear();
              getList();
            } else {
              ToastUtil.showError(mContext, "开始日期请早于结束日期");
            }


          }

        })
          .setType(new boolean[]{true, true, true, false, false, false})
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleSize(16)
          .setContentTextSize(13)
          .setSubCalSize(14)
          .setTitleText("请选择开始日期")
          .setOutSideCancelable(true)
          .isCyclic(false)
          .setTitleColor(Color.BLACK)//标题文字颜色
          .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
          .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
          .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
          .setBgColor(ContextCompat.getColor(mContext, R.color.white))
          .setDate(startCalendar)
          .setLabel("年", "月", "日", "时", "分", "秒")
          .isCenterLabel(true)
          .isDialog(false)
          .build();
        pvTime.show();
        break;
      case R.id.tv_enddata:
        //结束时间

        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

          @Override

          public void onTimeSelect(Date date, View v) {//选中事件回调

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String strDate = dateFormat.format(date);

            // Mirror of the start check, with the chosen date as the later bound.
            if (DateUtil.isBeforeTime_HMS(paramStartDate, strDate) || strDate.equals(paramStartDate)) {

              //可以选择该日期
              endCalendar.setTime(date);

              paramEndDate = strDate;
              String paramEndDateForChange = ConvertUtil.longDateToStrDate(ConvertUtil.strDateToLongDate(paramEndDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
              tvEnddata.setText(paramEndDateForChange);

              pageNum = 1;
              mList.clear();
              getList();
            } else {
              ToastUtil.showError(mContext, "开始日期请早于结束日期");
            }


          }

        })
          .setType(new boolean[]{true, true, true, false, false, false})
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleSize(16)
          .setContentTextSize(13)
          .setSubCalSize(14)
          .setTitleText("请选择结束日期")
          .setOutSideCancelable(true)
          .isCyclic(false)
          .setTitleColor(Color.BLACK)//标题文字颜色
          .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
          .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
          .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
          .setBgColor(ContextCompat.getColor(mContext, R.color.white))
          .setDate(endCalendar)
          .setLabel("年", "月", "日", "时", "分", "秒")
          .isCenterLabel(true)
          .isDialog(false)
          .build();
        pvTime.show();
        break;
      case R.id.btn_submit:
        // Opens the add screen with request code 99; onActivityResult reacts to the result code,
        // not to this request code.
        startActivityForResult(new Intent(mContext, FunctionCalcPigAddActivity.class), 99);
        break;
    }
  }


}
