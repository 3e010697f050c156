/*
 * Shows the devices of one inspection record, along with the action buttons that fit the record's
 * status. onStart and any DeviceListRefreshMessageEvent run two POST requests keyed by the record
 * id from the arguments. getList fills mList and the device count; getData reads the record's
 * status and picks which buttons and which etCheck box are visible. Button clicks and etCheck
 * edits go out as DeviceExpectMessageEvent, and incoming etCheck events are copied back into the
 * field. A scanned code arriving as DeviceDetailsListDeviceQrcodeMessageEvent is matched against
 * mList by equipment code to open DeviceInspectionPopup.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceInspectionRecordDeviceAdapter;
import com.soldenex.buchouthings.callback.DeviceDetailsListDeviceQrcodeMessageEvent;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.callback.DeviceListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceInspectionRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceInspectionDetailsDeviceFragment extends Fragment {
    private String id;
    /**
     * Taken from the arguments and passed as-is to the adapter and the popup; getData reads the
     * record's current status from the server separately.
     */
    private String checkDstatus;
    private Unbinder unbinder;
    private View view;
    /**
     * Chooses which button group getData manages; it also goes to the adapter and the popup.
     */
    private boolean isCheck;
    /**
     * The list handed to the adapter; it is cleared and refilled in place, never reassigned, and
     * the refill in getList is followed by notifyDataSetChanged.
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();
    private DeviceInspectionRecordDeviceAdapter mAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.tv_zancunbaoyangjilu)
    TextView tvZancunbaoyangjilu;
    @BindView(R.id.tv_tijiaobaoyangjilu)
    TextView tvTijiaobaoyangjilu;
    @BindView(R.id.tv_xiugaibaoyangjilu)
    TextView tvXiugaibaoyangjilu;
    @BindView(R.id.tv_kaishibaoyang)
    TextView tvKaishibaoyang;
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;
    @BindView(R.id.tv_shebeizongshu)
    TextView tvShebeizongshu;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_inspection_device, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so the pair follows the view's
        // lifecycle; EventBus throws if a subscriber registers twice, so the two calls must stay
        // matched.
        EventBus.getDefault().register(this);

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // Requires the arguments bundle; the activity always supplies one with these three keys.
        id = getArguments().getString("id");
        checkDstatus = getArguments().getString("checkDstatus");
        isCheck = getArguments().getBoolean("isCheck");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the argument checkDstatus and isCheck once, at creation; later
        // status replies from getData are not passed to it.
        mAdapter = new DeviceInspectionRecordDeviceAdapter(mList, checkDstatus, isCheck);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);

        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1200 ms regardless of the request. The list is cleared
                // first, so stale rows are gone once the reply notifies the adapter.
                refreshLayout.finishRefresh(1200);
                mList.clear();
                getList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: load-more just closes after 100 ms without fetching
                // anything.
                refreshLayout.finishLoadMore(100);
            }
        });

        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is broadcast with key etCheck, including text set by the etCheck
                // handler below; that handler's equality check stops the echo.
                EventBus.getDefault().post(new DeviceExpectMessageEvent("etCheck", editable.toString()));
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so returning to the screen re-fetches both the device list and
        // the record status.
        mList.clear();
        getList();
        getData();
    }

    /**
     * Posts the record id and, on success, uses only the first record in data to set button
     * visibility. A status outside the listed codes leaves that branch's views as they were
     * before.
     */
    private void getData() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        OkGo.<HttpResultDeviceInspectionRecord>post("https://iot-platform.example/prod-api/app/equipment/selectInspectRecordViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {

                    @Override
                    public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                        HttpResultDeviceInspectionRecord baseResult = response.body();

                        // A null getView() means the view is destroyed and the bound fields are
                        // cleared, so the reply is ignored; the progress dialog is dismissed
                        // either way.
                        if (getView() != null && CheckHttpCodeUtil.checkCode(getActivity(), baseResult.getCode(), baseResult.getMsg()) &&
                                NullUtil.isNotNull(baseResult) &&
                                NullUtil.isNotNull(baseResult.getData())) {
                            DeviceInspectionRecord plan = baseResult.getData().get(0);
                            // isCheck mode: the four workflow buttons are always hidden. "30"
                            // shows llCheckEdit with tvBohui and tvTongyi, while "40" and "50"
                            // show only tvQuxiaoshenhe.
                            if (isCheck) {
                                tvKaishibaoyang.setVisibility(View.GONE);
                                tvZancunbaoyangjilu.setVisibility(View.GONE);
                                tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                tvXiugaibaoyangjilu.setVisibility(View.GONE);
                                if ("30".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.VISIBLE);
                                    tvQuxiaoshenhe.setVisibility(View.GONE);
                                    tvBohui.setVisibility(View.VISIBLE);
                                    tvTongyi.setVisibility(View.VISIBLE);
                                } else if ("50".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                    tvBohui.setVisibility(View.GONE);
                                    tvTongyi.setVisibility(View.GONE);
                                } else if ("40".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                    tvBohui.setVisibility(View.GONE);
                                    tvTongyi.setVisibility(View.GONE);
                                }


                            } else {
                                // Outside isCheck mode, tvQuxiaoshenhe is always hidden and the
                                // status picks the rest: "10" shows tvKaishibaoyang; "20" shows
                                // tvZancunbaoyangjilu and tvTijiaobaoyangjilu; "30" and "50" show
                                // tvXiugaibaoyangjilu; "40" shows none. tvBohui and tvTongyi are
                                // not touched in this mode.
                                tvQuxiaoshenhe.setVisibility(View.GONE);
                                if ("10".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvKaishibaoyang.setVisibility(View.VISIBLE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);
                                } else if ("20".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.VISIBLE);
                                    tvTijiaobaoyangjilu.setVisibility(View.VISIBLE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);
                                } else if ("30".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);
                                } else if ("50".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);
                                } else if ("40".equals(plan.getCheckDstatus())) {
                                    llCheckEdit.setVisibility(View.GONE);
                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);
                                }
                            }
                        }

                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceInspectionRecord> response) {
                        super.onError(response);
                        // A failure shows a toast and still dismisses the progress dialog.
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * Fetches the record's devices; the reply replaces mList's contents and updates the count
     * text, e.g. three devices give 巡检总数：3.
     */
    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        OkGo.<HttpResultDeviceStandingBookList>post("https://iot-platform.example/prod-api/app/equipment/selectInspectRecordDeviceByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {

                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList baseResult = response.body();

                        // When the code check passes but data is null, mList keeps whatever it
                        // held and the adapter is still notified; after the clears in onStart,
                        // onRefresh or the refresh event, that means an empty list.
                        if (getView() != null && CheckHttpCodeUtil.checkCode(UMSLEnvelopeBuild.mContext, baseResult.getCode(), baseResult.getMsg())) {
                            if (NullUtil.isNotNull(baseResult) &&
                                    NullUtil.isNotNull(baseResult.getData())) {
                                List<DeviceStandingBook> list = baseResult.getData();
                                mList.clear();
                                mList.addAll(list);
                                tvShebeizongshu.setText("巡检总数：" + mList.size());
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        ToastUtil.showError(UMSLEnvelopeBuild.mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is why both network callbacks check getView() before
        // touching them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Compares the scanned code with each device's equipment code. The loop does not break, so
     * with duplicate codes the last match wins: for codes A, B, A, scanning A picks the third
     * item. A match opens DeviceInspectionPopup with that device's id, the argument checkDstatus
     * and isCheck; the popup cannot be dismissed by an outside touch or by back. No match shows a
     * toast instead.
     */
    @Subscribe
    public void onEvent(DeviceDetailsListDeviceQrcodeMessageEvent messageEvent) {
        String code = messageEvent.getCode();
        DeviceStandingBook deviceStandingBook = null;
        for (DeviceStandingBook item : mList) {
            if (item.getEquipmentCode().equals(code)) {
                deviceStandingBook = item;
            }
        }
        if (NullUtil.isNotNull(deviceStandingBook)) {
            XPopup.Builder builder = new XPopup.Builder(getActivity())
                    .hasStatusBarShadow(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .moveUpToKeyboard(true);
            builder
                    .asCustom(new DeviceInspectionPopup(getActivity(), deviceStandingBook.getId(), checkDstatus, isCheck))
                    .show();
        } else {
            Toast.makeText(getActivity(), "设备不在巡检范围内！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reloads both the list and the status, the same steps as onStart.
     */
    @Subscribe
    public void onEvent(DeviceListRefreshMessageEvent messageEvent) {
        mList.clear();
        getList();
        getData();
    }

    /**
     * Only the etCheck key is handled, and this fragment also receives its own posts. The field is
     * set only when the text differs, because setText fires afterTextChanged, which posts again.
     * Example: an event carrying "ok" while etCheck shows "o" sets "ok"; the repost of "ok" then
     * matches the field and stops.
     */
    @Subscribe
    public void onEvent(DeviceExpectMessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "etCheck":
                Log.i("etCheck", "onEvent: device");
                if (!messageEvent.getData().equals(etCheck.getText().toString())) {
                    etCheck.setText(messageEvent.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each button only posts its action key (zancun, tijiao, xiugai, kaishibaoyang, quxiao,
     * tongyi, bohui) as a DeviceExpectMessageEvent; this fragment does nothing further with the
     * click itself.
     */
    @OnClick({R.id.tv_zancunbaoyangjilu, R.id.tv_xiugaibaoyangjilu, R.id.tv_quxiaoshenhe, R.id.tv_kaishibaoyang, R.id.tv_tijiaobaoyangjilu, R.id.tv_tongyi, R.id.tv_bohui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zancunbaoyangjilu:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("zancun"));
                break;
            case R.id.tv_tijiaobaoyangjilu:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("tijiao"));
                break;
            case R.id.tv_xiugaibaoyangjilu:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("xiugai"));
                break;
            case R.id.tv_kaishibaoyang:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("kaishibaoyang"));
                break;
            case R.id.tv_quxiaoshenhe:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("quxiao"));
                break;
            case R.id.tv_tongyi:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("tongyi"));
                break;
            case R.id.tv_bohui:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("bohui"));
                break;
        }
    }
}
