/*
 * Shows one tab's vehicle appointments, loaded page by page with a create-time cursor, and acts on
 * the rows the user checks. getList posts the type, status, day, department and cursor and appends
 * each answer to mList, which the Adapter shows. A pull-to-refresh, a status tab change, a new day
 * or department, or a finished review or cancel each restart from the first page. Day and
 * department changes arrive through EventBus, so the fragment stays registered while its view
 * exists. listGeneration drops answers to requests sent before the latest first-page load, so
 * stale pages are not appended to the new list.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.CarsApplyInfoEditTiankangPopupView;
import com.soldenex.buchouthings.baseview.CarsApplyListTiankangPopupView;
import com.soldenex.buchouthings.baseview.DoorCannelPopupView;
import com.soldenex.buchouthings.callback.CarApplyInfoRefreshMessageEvent;
import com.soldenex.buchouthings.callback.CarsApplyListDateRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.model.CarsApplyTiankangBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 车辆预约入场(天康): one tab of CarsApplyListTiankangActivity, the appointments of one type
 * (argument "carSubType", null = all types) for one day and department, filtered by status.
 * 申请 shares the H5 apply page of the type; 同意/拒绝 open the review popup of the one checked
 * pending appointment; 取消 takes back the decision on the checked decided ones. The day is the
 * same on every tab.
 */
public class CarsApplyListTiankangFragment extends Fragment {
    /**
     * Status filters of the tabs: getList maps NO, YES and NONO to status "0", "1" and "2", and
     * ALL to an empty status.
     */
    private static final String LIST_TYPE_ALL = "LIST_TYPE_ALL";
    private static final String LIST_TYPE_NO = "LIST_TYPE_NO";
    private static final String LIST_TYPE_YES = "LIST_TYPE_YES";
    private static final String LIST_TYPE_NONO = "LIST_TYPE_NONO";

    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no_no)
    TextView tvNoNo;
    @BindView(R.id.ll_pdxx)
    LinearLayout llPdxx;
    @BindView(R.id.recy_apply)
    RecyclerView recyApply;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;
    @BindView(R.id.tv_refused)
    TextView tvRefused;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.img_calandar)
    ImageView imgCalandar;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Set in onCreateView; the unbind in onDestroyView nulls the bound views, and the request
     * callbacks test for that through mRefresh.
     */
    private Unbinder unbinder;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Starts as the saved department and is replaced by OrganizeRefreshMessageEvent; sent with
     * every list and cancel request.
     */
    private String deptId;
    /**
     * Read from the "carSubType" argument; null means all types, and it is sent through
     * NullUtil.nullToStr.
     */
    private String carSubType;
    /**
     * The active status tab, changed only by changeListType.
     */
    private String ListType = LIST_TYPE_ALL;
    /**
     * The chosen day as yyyy-MM-dd; it starts as today and every tab takes new values through the
     * date event.
     */
    private String paramStartDate;
    /** Cursor: the create time of the last row loaded ("" = first page). */
    private String paramId = "";
    /** Counts first-page loads; answers to the requests of an earlier one are dropped. */
    private int listGeneration;
    /**
     * Rows of every page loaded so far; each bean holds its own check state, so the checked rows
     * are those with isCheck true.
     */
    private List<CarsApplyTiankangBean> mList = new ArrayList<>();
    private Adapter mAdapter;
    /**
     * The popup shown last; its confirm and cancel callbacks dismiss through this field.
     */
    private BasePopupView basePopupView;

    /** The list answer; its rows are the Tiankang appointments. */
    private static class HttpResultTiankangList {
        int code;
        String msg;
        List<CarsApplyTiankangBean> data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cars_apply_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        deptId = userSharedprefenceUtil.getDeptId();
        // getArguments() must be non-null: the fragment has to be created with a Bundle even when
        // carSubType is absent.
        carSubType = getArguments().getString("carSubType");

        // Today's date in the same yyyy-MM-dd pattern the picker uses for later days.
        paramStartDate = DateUtil.getStrDate("yyyy-MM-dd");
        tvStartdata.setText(paramStartDate);
        tvStartdata.setOnClickListener(v -> showDatePicker());
        imgCalandar.setOnClickListener(v -> showDatePicker());

        mAdapter = new Adapter(mList);
        recyApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyApply.setAdapter(mAdapter);

        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // A refresh resets the cursor and clears the rows and the select-all box before it loads
        // the first page.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            paramId = "";
            mList.clear();
            cbAll.setChecked(false);
            getList();
        });
        // Load more keeps the cursor, and getList sends it as paramDate.
        mRefresh.setOnLoadMoreListener(refreshLayout -> getList());

        tvAll.setOnClickListener(v -> changeListType(LIST_TYPE_ALL));
        tvNo.setOnClickListener(v -> changeListType(LIST_TYPE_NO));
        tvYes.setOnClickListener(v -> changeListType(LIST_TYPE_YES));
        tvNoNo.setOnClickListener(v -> changeListType(LIST_TYPE_NONO));
        initRadio();

        // Select-all writes its state into the bean of every loaded row, then redraws.
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (CarsApplyTiankangBean bean : mList) {
                bean.setCheck(isChecked);
            }
            mAdapter.notifyDataSetChanged();
        });

        // 申请 needs no selection; the popup gets carSubType so it shares the apply page of this
        // tab's type.
        tvApply.setOnClickListener(v -> new XPopup.Builder(getActivity())
                .asCustom(new CarsApplyListTiankangPopupView(getActivity(), carSubType)).show());

        tvCannel.setOnClickListener(v -> {
            List<CarsApplyTiankangBean> checked = getChecked();
            // Cancel needs at least one checked row, and any pending row among them stops it with
            // a toast, so only decided appointments are taken back.
            if (checked.isEmpty()) {
                ToastUtil.show(getActivity(), "请选择申请记录");
                return;
            }
            for (CarsApplyTiankangBean bean : checked) {
                if ("0".equals(bean.getStatus())) {
                    ToastUtil.show(getActivity(), "请选择已同意或已拒绝状态的申请");
                    return;
                }
            }
            // On confirm, the list captured when 取消 was tapped is sent.
            basePopupView = new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new DoorCannelPopupView(getActivity(), v1 -> {
                        putCannel(checked);
                        basePopupView.dismiss();
                    }, v2 -> basePopupView.dismiss())).show();
        });
        tvRefused.setOnClickListener(v -> showCheckPopup("1"));
        tvAgree.setOnClickListener(v -> showCheckPopup("2"));

        // autoRefresh runs the refresh listener, so the first page loads the same way as after a
        // pull.
        mRefresh.autoRefresh();
        return view;
    }

    private List<CarsApplyTiankangBean> getChecked() {
        List<CarsApplyTiankangBean> checked = new ArrayList<>();
        for (CarsApplyTiankangBean bean : mList) {
            if (bean.isCheck()) {
                checked.add(bean);
            }
        }
        return checked;
    }

    /**
     * Opens the review popup (pageType 1 拒绝, 2 同意) for the one checked appointment, which must
     * still wait for review.
     */
    private void showCheckPopup(String pageType) {
        // Only exactly one checked row that is still pending ("0") gets through; no row, two or
        // more rows, or a decided row ends with a toast.
        List<CarsApplyTiankangBean> checked = getChecked();
        if (checked.isEmpty()) {
            ToastUtil.show(getActivity(), "请选择申请记录");
            return;
        }
        if (checked.size() > 1) {
            ToastUtil.show(getActivity(), "请选择一条申请记录");
            return;
        }
        if (!"0".equals(checked.get(0).getStatus())) {
            ToastUtil.show(getActivity(), "请选择待审核状态的申请记录");
            return;
        }
        // The popup gets the pageType and the row, and its close callback dismisses it; a review
        // that goes through comes back as CarApplyInfoRefreshMessageEvent.
        basePopupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CarsApplyInfoEditTiankangPopupView(getActivity(), pageType, checked.get(0),
                        v -> basePopupView.dismiss())).show();
    }

    private void changeListType(String listType) {
        // Does the same reset as a pull-to-refresh, but requests the first page directly through
        // getList and then redraws the tab highlight.
        ListType = listType;
        paramId = "";
        // mList is cleared before cbAll is unchecked, so the select-all listener then loops over
        // an empty list and changes no row.
        mList.clear();
        cbAll.setChecked(false);
        getList();
        initRadio();
    }

    private void showDatePicker() {
        // The setType flags show only year, month and day, and the picked date is formatted as
        // yyyy-MM-dd, like paramStartDate.
        new TimePickerBuilder(getActivity(), (date, v) -> {
            // Every tab takes the new day (onEvent below), this one included.
            EventBus.getDefault().post(new CarsApplyListDateRefreshMessageEvent(new SimpleDateFormat("yyyy-MM-dd").format(date)));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(15)
                .setContentTextSize(13)
                .setSubCalSize(14)
                .setTitleText("请选择车辆预约入场日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.colorMain))
                .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                .setBgColor(ContextCompat.getColor(getActivity(), R.color.white))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build().show();
    }

    @Subscribe
    public void onEvent(CarsApplyListDateRefreshMessageEvent event) {
        // The day from the event replaces the shown day, and the list reloads from the first page.
        paramStartDate = event.getMsg();
        tvStartdata.setText(paramStartDate);
        mRefresh.autoRefresh();
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {
        // The department chosen elsewhere replaces deptId for this tab's later list and cancel
        // requests.
        deptId = event.getId();
        mRefresh.autoRefresh();
    }

    /** A review in the popup went through. */
    @Subscribe
    public void onEvent(CarApplyInfoRefreshMessageEvent event) {
        mRefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so later request callbacks see mRefresh as null and
        // only close the spinner.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    void initRadio() {
        // Tabs and types are paired by index: the active tab gets shape_cricle_orage2_bg and
        // colorMain text, and the others get shape_cricle_ddd_bg and color_text_title_black.
        TextView[] tabs = {tvAll, tvNo, tvYes, tvNoNo};
        String[] types = {LIST_TYPE_ALL, LIST_TYPE_NO, LIST_TYPE_YES, LIST_TYPE_NONO};
        for (int i = 0; i < tabs.length; i++) {
            boolean on = types[i].equals(ListType);
            tabs[i].setBackgroundResource(on ? R.drawable.shape_cricle_orage2_bg : R.drawable.shape_cricle_ddd_bg);
            tabs[i].setTextColor(getResources().getColor(on ? R.color.colorMain : R.color.color_text_title_black));
        }
    }

    /** One page of the current type, status, day and department, appended to mList. */
    private void getList() {
        // An empty cursor marks a first-page load: the generation goes up so that answers to older
        // requests are dropped, and the already cleared list is drawn empty at once.
        if ("".equals(paramId)) {
            listGeneration++;
            mAdapter.notifyDataSetChanged();
        }
        MProgressDialog.showProgress(getActivity(), "加载中...");
        Map<String, Object> params = new HashMap<>();
        if (LIST_TYPE_NO.equals(ListType)) {
            params.put("status", "0");
        } else if (LIST_TYPE_YES.equals(ListType)) {
            params.put("status", "1");
        } else if (LIST_TYPE_NONO.equals(ListType)) {
            params.put("status", "2");
        } else {
            params.put("status", "");
        }
        params.put("carSubType", NullUtil.nullToStr(carSubType));
        // The day is sent as a whole-day window, from paramStartDate + " 00:00:00" to
        // paramStartDate + " 23:59:59".
        params.put("startDate", paramStartDate + " 00:00:00");
        params.put("endDate", paramStartDate + " 23:59:59");
        params.put("deptId", deptId);
        // The cursor goes out as "paramDate": empty for the first page, otherwise the create time
        // of the last row loaded.
        params.put("paramDate", paramId);
        // Captured for each request. For example, a load-more sent at generation 3 whose answer
        // arrives after a refresh has raised the count to 4 is ignored.
        final int generation = listGeneration;
        OkGo.<HttpResultTiankangList>post("https://service.example/prod-api/app/doorCar/getDoorCarAppointmentList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResultTiankangList>(HttpResultTiankangList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultTiankangList> response) {
                        // After onDestroyView the bound views are null, so the answer is ignored
                        // except for closing the spinner.
                        if (mRefresh == null) {
                            MProgressDialog.dismissProgress();
                            return;
                        }
                        if (generation != listGeneration) {
                            return;
                        }
                        HttpResultTiankangList body = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), body.code, body.msg)) {
                            // A null or empty page adds nothing, but the cursor is still taken
                            // from the last row already loaded.
                            if (NullUtil.isNotNull(body.data)) {
                                mList.addAll(body.data);
                            }
                            if (NullUtil.isNotNull(mList)) {
                                // The next cursor is the create time of the last row; e.g. after
                                // 20 rows it is the createTime of row 20, which the next load-more
                                // sends as paramDate.
                                paramId = mList.get(mList.size() - 1).getCreateTime();
                            } else {
                                // With no rows at all the cursor goes back to empty and the
                                // "暂无相关记录" toast shows.
                                paramId = "";
                                ToastUtil.show(getActivity(), "暂无相关记录");
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        MProgressDialog.dismissProgress();
                        // Both are finished whichever gesture started the load, so the header or
                        // footer stops.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<HttpResultTiankangList> response) {
                        super.onError(response);
                        if (mRefresh == null) {
                            MProgressDialog.dismissProgress();
                            return;
                        }
                        if (generation != listGeneration) {
                            return;
                        }
                        // On an error the rows already loaded stay and are redrawn.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                    }
                });
    }

    /** Takes back the decision on the given appointments; the list then reloads. */
    private void putCannel(List<CarsApplyTiankangBean> checked) {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        // The ids of all checked rows go in one request, together with the current department.
        List<String> ids = new ArrayList<>();
        for (CarsApplyTiankangBean bean : checked) {
            ids.add(bean.getId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("deptId", deptId);
        OkGo.<HttpResult>post("https://service.example/prod-api/app/doorCar/cancelCar")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        if (mRefresh == null) {
                            MProgressDialog.dismissProgress();
                            return;
                        }
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), body.getCode(), body.getMsg())) {
                            ToastUtil.show(getActivity(), "取消成功");
                            // On success the list reloads from the first page through the refresh
                            // listener, which also clears select-all.
                            mRefresh.autoRefresh();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        if (mRefresh == null) {
                            MProgressDialog.dismissProgress();
                            return;
                        }
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Plate, status, type, and what the type adds: its place, its date (range) and its detail,
     * labelled as the review popup labels them.
     */
    private class Adapter extends BaseQuickAdapter<CarsApplyTiankangBean, BaseViewHolder> {
        Adapter(List<CarsApplyTiankangBean> data) {
            super(R.layout.item_visitor_car_tiankang_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarsApplyTiankangBean item) {
            helper.setText(R.id.tv_name, item.getCarNumber());
            TextView tvDstatu = helper.getView(R.id.tv_dstatu);
            // Status "0", "1" and "2" show as pending, approved and refused, with the same texts
            // and colours as the detail screen; any other value keeps what the reused view showed.
            if ("0".equals(item.getStatus())) {
                tvDstatu.setText("待审核");
                tvDstatu.setTextColor(getResources().getColor(R.color.colorTextTitle));
            } else if ("1".equals(item.getStatus())) {
                tvDstatu.setText("已同意");
                tvDstatu.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if ("2".equals(item.getStatus())) {
                tvDstatu.setText("已拒绝");
                tvDstatu.setTextColor(getResources().getColor(R.color.colorRed));
            }
            // The type label comes from the vehicle_appointment_type dictionary.
            helper.setText(R.id.tv_shijianleixing, MyUtils.getSystemDictLabel("vehicle_appointment_type", item.getCarSubType()));
            helper.setText(R.id.tv_shijianmingcheng_value, item.getPlaceName());
            // Types "1", "2" and "3" each relabel the place, date and detail rows: a wash station
            // with arrival time and usage type, a weighing station with date and goods, and a farm
            // with a date range and entry reason.
            if ("1".equals(item.getCarSubType())) {
                helper.setText(R.id.tv_shijianmingcheng_key, "洗消站名称：");
                helper.setText(R.id.tv_date_key, "预计到场时间：");
                helper.setText(R.id.tv_date_value, DateUtil.subyyyyMMddhhmm(item.getValidBeginTime()));
                helper.setText(R.id.tv_info_key, "车辆用途类型：");
                helper.setText(R.id.tv_info_value, MyUtils.getSystemDictLabelPer("vehicle_usage_type", item.getCarRole()));
            } else if ("2".equals(item.getCarSubType())) {
                helper.setText(R.id.tv_shijianmingcheng_key, "称重站名称：");
                helper.setText(R.id.tv_date_key, "预约称重日期：");
                helper.setText(R.id.tv_date_value, DateUtil.subyyyyMMdd(item.getValidBeginTime()));
                helper.setText(R.id.tv_info_key, "货物名称：");
                helper.setText(R.id.tv_info_value, MyUtils.getSystemDictLabelPer("name_weighed_goods", item.getGoodsName()));
            } else if ("3".equals(item.getCarSubType())) {
                helper.setText(R.id.tv_shijianmingcheng_key, "养殖场名称：");
                helper.setText(R.id.tv_date_key, "进场时间段：");
                // Type 3 shows the begin and end dates joined by "-".
                helper.setText(R.id.tv_date_value, DateUtil.subyyyyMMdd(item.getValidBeginTime()) + "-" + DateUtil.subyyyyMMdd(item.getValidEndTime()));
                helper.setText(R.id.tv_info_key, "入场原因：");
                helper.setText(R.id.tv_info_value, MyUtils.getSystemDictLabelPer("vehicle_entry_reason", item.getIntoType()));
            }
            CheckBox checkBox = helper.getView(R.id.cb);
            // The listener is removed before setChecked, so binding a reused row does not write
            // this row's state into the bean of the item it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCheck());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setCheck(isChecked));
        }
    }
}
