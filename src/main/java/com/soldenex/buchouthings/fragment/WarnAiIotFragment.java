/*
 * Shows a paged list of warning records for one device type, with summary counts, filters, a date
 * window and batch disposal. onCreateView binds the views, registers with EventBus, sets the
 * default window with initDate, then calls getAmount and getList(true). Search, date picks,
 * pull-to-refresh and the four EventBus subscribers all change the filter fields first, then clear
 * mList and reload list and counts, so both requests read the same field values. getList appends
 * server rows into mList, which the adapter shares, and load-more sends the last row's
 * warnRuleSendId as a cursor. listGeneration lets only the newest refresh's reply write into the
 * list.
 */
package com.soldenex.buchouthings.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.WarnAIIotAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.baseview.PagerDrawerPopupDisposeWarn;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnAiListChangeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnFilterRefreshMessageEvent;
import com.soldenex.buchouthings.callback.WarnPageListRefreshMessageEvent;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.FilterBean;
import com.soldenex.buchouthings.model.FilterItemsBean;
import com.soldenex.buchouthings.model.HttpAmountBean;
import com.soldenex.buchouthings.model.HttpResulDict;
import com.soldenex.buchouthings.model.HttpResultWarnBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.ui.iotdata.DeviceIsOnLineActivity;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsAIActivity;
import com.soldenex.buchouthings.ui.iotdata.WarnDetailsPigConditionAIActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.KvUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

/**
 * 预警列表页面
 */
public class WarnAiIotFragment extends Fragment {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.tv_weichuli)
    TextView tvWeichuli;
    @BindView(R.id.tv_yichuli)
    TextView tvYichuli;
    @BindView(R.id.tv_zaixian)
    TextView tvZaixian;
    @BindView(R.id.tv_lixian)
    TextView tvLixian;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.ll_warn)
    LinearLayout llWarn;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.img_online)
    ImageView imgOnline;
    private Unbinder unbinder;
    private View view;
    private WarnAIIotAdapter warnAIIotAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Overwritten from the fragment arguments in onCreateView. "ai" shows the camera icon and a
     * progress dialog during list loads, and "iot" adds collectParam to both requests.
     */
    private String deviceType = "ai";
    /**
     * Sent as pageSize with every list request, for first pages and load-more alike.
     */
    private int pageSize = 30;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.edittext_search)
    ClearEditText edittextSearch;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    /**
     * The filter fields below hold comma-joined dictionary values built in the filter event, or an
     * empty string when nothing in that group is chosen. They are sent unchanged to both
     * endpoints.
     */
    private String ruleBaseType = "";
    private String ruleGradeKey = "";
    private String collectParam = "";
    private String warningDisposeStatus = "";
    /**
     * Passed by reference into the adapter, so it is only mutated in place (clear, addAll, remove)
     * and then notified. Reassigning it would leave the adapter showing a stale list.
     */
    private List<Warn> mList = new ArrayList<>();
    /**
     * Bumped by each refreshing getList. A reply carrying an older number is dropped, so a slow
     * answer for old filters cannot append into a list cleared for new ones. Example: refresh A
     * takes 1 and refresh B takes 2, so A's reply later sees 1 != 2 and returns. Load-more does
     * not bump it, so its reply is also dropped if a refresh starts meanwhile.
     */
    private int listGeneration = 0;
    private String deptId = "";
    /**
     * Starting positions for the two date pickers, kept in step with paramStartDate and
     * paramEndDate.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * limitEndCalendar is set to the current time, and limitStartCalendar is parsed from the date
     * offset by -15 in initDate.
     */
    private Calendar limitStartCalendar = Calendar.getInstance();
    private Calendar limitEndCalendar = Calendar.getInstance();
    /**
     * Strings in "yyyy-MM-dd HH:mm" form, shown in the two date views and sent as startTime and
     * endTime.
     */
    private String paramStartDate;
    private String paramEndDate;
    private String limitStartDate;
    private String limitEndDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_warnaiiot, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, because the subscribers touch bound
        // views and must only run while the view exists.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        //权限
        Boolean butAdd = MyUtils.checkPermission(getActivity(), "mobile:warn:disposeAll");
        if (butAdd) {
            tvDispose.setVisibility(View.VISIBLE);
        }
        // Requires arguments carrying "deviceType"; the value picks the online icon and is passed
        // to the adapter and detail screens.
        deviceType = getArguments().getString("deviceType");
        if ("ai".equals(deviceType)) {
            imgOnline.setImageResource(R.mipmap.camera_online);
        } else {
            imgOnline.setImageResource(R.mipmap.device_online);
        }
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the same mList instance this class fills.
        warnAIIotAdapter = new WarnAIIotAdapter(mList, butAdd, deviceType);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        warnAIIotAdapter.setEmptyView(emptyView);
        rv.setAdapter(warnAIIotAdapter);
        warnAIIotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose ruleBaseType is "PigConditionError" open a separate detail screen.
                // Both screens get the row's warningCheckId, the deviceType and isMsg "2".
                if ("PigConditionError".equals(mList.get(position).getRuleBaseType())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WarnDetailsPigConditionAIActivity.class);
                    intent.putExtra("warningCheckId", mList.get(position).getWarningCheckId());
                    intent.putExtra("deviceType", deviceType);
                    intent.putExtra("isMsg", "2");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), WarnDetailsAIActivity.class);
                    intent.putExtra("warningCheckId", mList.get(position).getWarningCheckId());
                    intent.putExtra("deviceType", deviceType);
                    intent.putExtra("isMsg", "2");
                    startActivity(intent);
                }
            }
        });
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation closes after a fixed 1200 ms rather than when the reply
                // arrives.
                refreshLayout.finishRefresh(1200);
                // Pull-to-refresh resets the date window to the initDate defaults, discarding
                // picked dates. The list is cleared before getList(true) so the first page is not
                // appended to old rows.
                initDate();
                mList.clear();
                getList(true);
                getAmount();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not clear, so getList(false) appends the next page after the
                // existing rows.
                refreshLayout.finishLoadMore(1200);
                getList(false);
            }
        });
        // initDate must run before the first requests, since both read paramStartDate and
        // paramEndDate.
        initDate();
        getAmount();
        getList(true);
        return view;
    }

    //预警分页相关数量接口
    private void getAmount() {
        // Uses the same filter values as getList, minus paging, so the counts describe the listed
        // set.
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("deviceType", deviceType);
        map.put("deviceName", edittextSearch.getText().toString());
        map.put("startTime", paramStartDate);
        map.put("endTime", paramEndDate);
        map.put("warningDisposeStatus", warningDisposeStatus);
        map.put("ruleBaseType", ruleBaseType);
        map.put("ruleGradeKey", ruleGradeKey);
        if ("iot".equals(deviceType)) {
            map.put("collectParam", collectParam);
        }
        JSONObject jsonObject = new JSONObject(map);
        // tag(this) lets onDestroyView cancel this request through cancelTag.
        OkGo.<HttpAmountBean>post("https://warn-service.example/prod-api/app/warnAI/selectWarnAIAmount").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this).upJson(jsonObject).execute(new JSONCallBack<HttpAmountBean>(HttpAmountBean.class) {
            @Override
            public void onSuccess(Response<HttpAmountBean> response) {
                HttpAmountBean body = response.body();
                // Labels change only when checkCode accepts the reply. The four texts show the
                // unhandled, handled, online and offline counts from the data bean.
                if (CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                    HttpAmountBean.DataBean data = body.getData();
                    tvWeichuli.setText("未处理" + "   " + data.getNoHandleAmount());
                    tvYichuli.setText("已处理" + "   " + data.getHandleAmount());
                    tvZaixian.setText("在线数" + "   " + data.getOnlineAmount());
                    tvLixian.setText("离线数" + "   " + data.getOutlineAmount());
                }
            }

            @Override
            public void onError(Response<HttpAmountBean> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
            }
        });
    }

    //预警分页列表接口
    private void getList(Boolean isRefresh) {
        // The dialog is only shown for "ai", and both callbacks dismiss it under the same
        // condition.
        if ("ai".equals(deviceType)) {
            MProgressDialog.showProgress(getActivity(), "加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("deviceType", deviceType);
        map.put("pageSize", pageSize);
        map.put("deviceName", edittextSearch.getText().toString());
        // Only a refresh starts a new generation. The captured value travels into the callback
        // below.
        if (isRefresh) {
            listGeneration++;
        }
        final int generation = listGeneration;
        // Load-more cursor: the last row's warnRuleSendId, so with 30 rows loaded, row 30's id is
        // sent. With an empty list no cursor is sent, and the request is built like a first page.
        if (!isRefresh) {
            if (NullUtil.isNotNull(mList)) {
                map.put("warnRuleSendId", mList.get(mList.size() - 1).getWarnRuleSendId());
            }
        }
        map.put("warningDisposeStatus", warningDisposeStatus);
        map.put("ruleBaseType", ruleBaseType);
        map.put("ruleGradeKey", ruleGradeKey);
        if ("iot".equals(deviceType)) {
            map.put("collectParam", collectParam);
        }
        map.put("startTime", paramStartDate);
        map.put("endTime", paramEndDate);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultWarnBean>post("https://warn-service.example/prod-api/app/warnAI/selectWarnMsgList").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this).upJson(jsonObject).execute(new JSONCallBack<HttpResultWarnBean>(HttpResultWarnBean.class) {
            @Override
            public void onSuccess(Response<HttpResultWarnBean> response) {
                // Drops replies that belong to an earlier refresh.
                if (generation != listGeneration) {
                    return;
                }
                HttpResultWarnBean body = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                    List<Warn> data = body.getData();
                    if (NullUtil.isNotNull(data)) {
                        // Appends rather than replaces, relying on callers to clear mList before a
                        // refresh. Null or empty data leaves the list as is, but the adapter is
                        // still notified.
                        mList.addAll(data);
                    }
                    warnAIIotAdapter.notifyDataSetChanged();
                }
                if ("ai".equals(deviceType)) {
                    MProgressDialog.dismissProgress();
                }
            }

            @Override
            public void onError(Response<HttpResultWarnBean> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                if ("ai".equals(deviceType)) {
                    MProgressDialog.dismissProgress();
                }
            }
        });

    }

    /**
     * A department change replaces deptId and reloads from the first page with the other filters
     * kept.
     */
    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        deptId = event.getId();
        mList.clear();
        getList(true);
        getAmount();
    }

    /**
     * Receives the warningCheckIds handled elsewhere. For each id a linear scan finds its row,
     * taking the last match if ids repeat. When the status filter is exactly "0", the row is
     * removed, and removing the final row triggers a first-page reload. Otherwise the row is set
     * to status "1" and unchecked in place. Counts are reloaded at the end even when the id list
     * is null.
     */
    @Subscribe
    public void onEvent(WarnAiListChangeRefreshMessageEvent event) {
        List<Long> warningCheckIdList = event.getWarningCheckIdList();
        if (NullUtil.isNotNull(warningCheckIdList)) {
            for (int i = 0; i < warningCheckIdList.size(); i++) {
                long warningCheckId = warningCheckIdList.get(i);
                int index = -1;
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).getWarningCheckId() == warningCheckId) {
                        index = j;
                    }
                }
                if (index != -1) {
                    if (warningDisposeStatus.equals("0")) {
                        mList.remove(index);
                        if (mList.size() > 0) {
                            warnAIIotAdapter.notifyDataSetChanged();
                        } else {
                            getList(true);
                        }
                    } else {
                        mList.get(index).setWarningDisposeStatus("1");
                        mList.get(index).setChecked(false);
                        warnAIIotAdapter.notifyItemChanged(index);
                    }
                }
            }
        }
        getAmount();
    }

    @Subscribe
    public void onEvent(WarnFilterRefreshMessageEvent event) {
        // Only events of type 1 change the filters here.
        if (1 == event.getType()) {
            List<FilterBean> data = event.getData();
            if (NullUtil.isNotNull(data)) {
                // All four groups are reset first, so a group missing from the event or with
                // nothing chosen ends up as an empty string.
                warningDisposeStatus = "";
                ruleBaseType = "";
                ruleGradeKey = "";
                collectParam = "";

                // Each group's chosen values are joined with commas, and the trailing comma is
                // cut. Example: chosen "0" and "1" build "0,1," and are trimmed to "0,1"; no
                // choices leave "".
                for (int i = 0; i < data.size(); i++) {
                    if ("warningDisposeStatus".equals(data.get(i).getType())) {
                        List<FilterItemsBean> list = data.get(i).getList();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getChoose()) {
                                warningDisposeStatus = warningDisposeStatus + list.get(j).getDictValue() + ",";
                            }
                        }
                        if (warningDisposeStatus.length() > 0) {
                            warningDisposeStatus = warningDisposeStatus.substring(0, warningDisposeStatus.length() - 1);
                        }
                    }
                    if ("ruleBaseType".equals(data.get(i).getType())) {
                        List<FilterItemsBean> list = data.get(i).getList();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getChoose()) {
                                ruleBaseType = ruleBaseType + list.get(j).getDictValue() + ",";
                            }
                        }
                        if (ruleBaseType.length() > 0) {
                            ruleBaseType = ruleBaseType.substring(0, ruleBaseType.length() - 1);
                        }
                    }
                    if ("ruleGradeKey".equals(data.get(i).getType())) {
                        List<FilterItemsBean> list = data.get(i).getList();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getChoose()) {
                                ruleGradeKey = ruleGradeKey + list.get(j).getDictValue() + ",";
                            }
                        }
                        if (ruleGradeKey.length() > 0) {
                            ruleGradeKey = ruleGradeKey.substring(0, ruleGradeKey.length() - 1);
                        }
                    }
                    if ("collectParam".equals(data.get(i).getType())) {
                        List<FilterItemsBean> list = data.get(i).getList();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getChoose()) {
                                collectParam = collectParam + list.get(j).getDictValue() + ",";
                            }
                        }
                        if (collectParam.length() > 0) {
                            collectParam = collectParam.substring(0, collectParam.length() - 1);
                        }
                    }
                }
                // The reload only happens when the event carried data; null data leaves filters
                // and list untouched.
                mList.clear();
                getList(true);
                getAmount();
            }
        }
    }

    @Subscribe
    public void onEvent(WarnPageListRefreshMessageEvent event) {
        // Moves the end of the window to the current time and keeps the chosen start, then
        // reloads. endCalendar is re-parsed so the end picker opens at the new value.
        Log.i("TAG", "onEvent: WarnPageListRefreshMessageEvent");
        String curDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        paramEndDate = curDate;
        tvEnddata.setText(paramEndDate);
        limitEndDate = curDate;
        Date curDateDate = new Date();
        limitEndCalendar.setTime(curDateDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
        mList.clear();
        getList(true);
        getAmount();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the views are unbound, so their callbacks do not
        // reach unbound views.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * End is the current time to the minute. Start is derived by DateUtil.calcIntervalYMDHM with
     * offset -7. Both views and both picker calendars are updated to match.
     */
    private void initDate() {
        String curDate = DateUtil.getStrDate("yyyy-MM-dd HH:mm");
        paramStartDate = DateUtil.calcIntervalYMDHM(curDate, -7);
        paramEndDate = curDate;
        tvStartdata.setText(paramStartDate);
        tvEnddata.setText(paramEndDate);

        limitEndDate = curDate;
        Date curDateDate = new Date();
        limitEndCalendar.setTime(curDateDate);
        limitStartDate = DateUtil.calcInterval(limitEndDate, -15);
        limitStartCalendar = DateUtil.str2Calendar(limitStartDate);
        startCalendar = DateUtil.str2CalendarYMDHM(paramStartDate);
        endCalendar = DateUtil.str2CalendarYMDHM(paramEndDate);
    }

    /**
     * ButterKnife routes every listed view's click here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.ll_warn, R.id.tv_dispose, R.id.tv_search, R.id.ll_device, R.id.tv_startdata, R.id.tv_enddata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search text is read inside getAmount and getList, so a reload is all that is
            // needed to apply it.
            case R.id.tv_search:
                mList.clear();
                getList(true);
                getAmount();
                break;
            case R.id.ll_device:
                Intent intent = new Intent(getActivity(), DeviceIsOnLineActivity.class);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                break;
            case R.id.tv_dispose:
                // Collects the rows whose checked flag is true; a null flag counts as unchecked.
                List<Warn> disposeBeanList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (NullUtil.isNotNull(mList.get(i).getChecked())) {
                        if (mList.get(i).getChecked()) {
                            disposeBeanList.add(mList.get(i));
                        }
                    }
                }
                Log.i("tv_dispose", "onViewClicked: " + new Gson().toJson(disposeBeanList));
                if (NullUtil.isNotNull(disposeBeanList)) {
                    // All selected rows must share the first row's disposeTypeDict. Example: types
                    // A, A, B set flag false, so a toast shows and no popup opens.
                    String disposeTypeDict = disposeBeanList.get(0).getDisposeTypeDict();
                    Boolean flag = true;
                    for (int i = 0; i < disposeBeanList.size(); i++) {
                        if (!disposeTypeDict.equals(disposeBeanList.get(i).getDisposeTypeDict())) {
                            flag = false;
                        }
                    }
                    if (!flag) {
                        ToastUtil.showError(getActivity(), "请选择相同类型的预警");
                        return;
                    }
                    // Joins the selected warningCheckIds with commas, for example 12,15,20, to
                    // pass to the disposal popup.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < disposeBeanList.size(); i++) {
                        sb.append(disposeBeanList.get(i).getWarningCheckId());
                        if (i < disposeBeanList.size() - 1) {
                            sb.append(",");
                        }
                    }
                    // The dictionary JSON stored under "WarnDictJson" is filtered to entries whose
                    // dictType equals the shared disposeTypeDict. These become the popup's
                    // choices. Without a stored value no popup opens.
                    String warnDictJson = KvUtil.getString("WarnDictJson");
                    HttpResulDict httpResulDict = new Gson().fromJson(warnDictJson, HttpResulDict.class);
                    if (NullUtil.isNotNull(warnDictJson)) {
                        List<Dict> dictList = new ArrayList<>();
                        List<Dict> data = httpResulDict.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (disposeTypeDict.equals(data.get(i).getDictType())) {
                                dictList.add(data.get(i));
                            }
                        }
                        new XPopup.Builder(getContext())
                                .autoOpenSoftInput(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new PagerDrawerPopupDisposeWarn(getActivity(), dictList, sb.toString(), deviceType))
                                .show();
                    }
                } else {
                    ToastUtil.showError(getActivity(), "请至少选择一条预警");
                }
                break;
            case R.id.tv_startdata:
                // Picks year through minute, since the seconds column is off in setType, and
                // formats the date in the same pattern as the params so the string compare and
                // equals line up. A start at or before the current end updates the calendar, param
                // and label, then reloads counts and list; a later start is rejected with a toast.
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateStr = sdf.format(date);
                        if (DateUtil.isBeforeTime(dateStr, paramEndDate) || dateStr.equals(paramEndDate)) {
                            startCalendar.setTime(date);
                            paramStartDate = dateStr;
                            tvStartdata.setText(dateStr);
                            getAmount();
                            mList.clear();
                            getList(true);
                        } else {
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消").setSubmitText("确定").setTitleSize(15).setContentTextSize(13).setSubCalSize(14).setTitleText("请选择开始日期").setOutSideCancelable(true).isCyclic(false).setTitleColor(Color.BLACK).setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain)).setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain)).setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white)).setBgColor(ContextCompat.getColor(getActivity(), R.color.white)).setDate(startCalendar).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(true).isDialog(false).build().show();
                break;
            case R.id.tv_enddata:
                // Mirrors the start picker. The end must be at or after paramStartDate, and is
                // applied the same way or refused with a toast.
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateStr = sdf.format(date);
                        if (DateUtil.isBeforeTime(paramStartDate, dateStr) || dateStr.equals(paramStartDate)) {
                            endCalendar.setTime(date);
                            paramEndDate = dateStr;
                            tvEnddata.setText(dateStr);
                            getAmount();
                            mList.clear();
                            getList(true);
                        } else {
                            ToastUtil.showError(getActivity(), "开始日期请早于结束日期");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText("取消").setSubmitText("确定").setTitleSize(15).setContentTextSize(13).setSubCalSize(14).setTitleText("请选择结束日期").setOutSideCancelable(true).isCyclic(false).setTitleColor(Color.BLACK).setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain)).setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain)).setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white)).setBgColor(ContextCompat.getColor(getActivity(), R.color.white)).setDate(endCalendar).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(true).isDialog(false).build().show();
                break;
        }
    }

}
