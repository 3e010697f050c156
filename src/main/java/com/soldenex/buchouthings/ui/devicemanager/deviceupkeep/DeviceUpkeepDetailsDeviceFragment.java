/*
 * Shows the devices of one maintenance record, sets which action buttons are visible from the
 * record's status, and relays user actions over EventBus. onCreateView reads the id, isCheck and
 * checkDstatus arguments, wires up the list, the refresh layout and the audit text box, and
 * registers for events; onStart then calls getList and getData, and onDestroyView cancels their
 * requests and unregisters. Button clicks and audit-text edits are posted as
 * DeviceExpectMessageEvent, while incoming events sync the audit text, open a popup for a scanned
 * device, or rerun both requests. mList is cleared before every getList call because getList only
 * appends.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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
import com.soldenex.buchouthings.adapter.DeviceUpkeepRecordDeviceAdapter;
import com.soldenex.buchouthings.callback.DeviceDetailsListDeviceQrcodeMessageEvent;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.callback.DeviceListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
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
import com.lzy.okgo.request.PostRequest;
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

public class DeviceUpkeepDetailsDeviceFragment extends Fragment {


    private View view;
    @BindView(R.id.tv_shebeizongshu)
    TextView tvShebeizongshu;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_kaishibaoyang)
    TextView tvKaishibaoyang;
    @BindView(R.id.tv_tijiaobaoyangjilu)
    TextView tvTijiaobaoyangjilu;
    @BindView(R.id.tv_xiugaibaoyangjilu)
    TextView tvXiugaibaoyangjilu;
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.tv_zancunbaoyangjilu)
    TextView tvZancunbaoyangjilu;
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * 列表
     */
    private List<DeviceStandingBook> mList = new ArrayList<>();
    /**
     * Built over mList in onCreateView; it is told to redraw only by the notifyDataSetChanged call
     * in getList after devices are appended.
     */
    private DeviceUpkeepRecordDeviceAdapter mAdapter;
    private Unbinder unbinder;
    /**
     * Record id from the arguments; it is sent as the param of both requests, so it decides which
     * devices and which status are loaded.
     */
    private String id ;
    /**
     * Status from the arguments, passed unchanged to the adapter and to DeviceUpKeepPopup; the
     * button layout in getData uses the status returned by the server instead.
     */
    private String checkDstatus ;
    /**
     * True on the audit page; it chooses between the two button layouts in getData and is passed
     * to the adapter and the popup.
     */
    private boolean isCheck;
    /**
     * 审核
     */
    @BindView(R.id.et_check)
    EditText etCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_upkeep_device, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // views bound above exist.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // The fragment needs arguments set by its creator, here the Bundle from
        // DeviceUpkeepDetailsActivity, and they must be read before the adapter below is built
        // from checkDstatus and isCheck.
        id = getArguments().getString("id");
        isCheck = getArguments().getBoolean("isCheck");
        checkDstatus = getArguments().getString("checkDstatus");

        //保养设备列表
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives mList, checkDstatus and isCheck; getList later appends to mList and
        // calls notifyDataSetChanged.
        mAdapter = new DeviceUpkeepRecordDeviceAdapter(mList,checkDstatus,isCheck);
        View emptyview = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyview);
        rv.setAdapter(mAdapter);

        //刷新列表
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1200) ends the header animation after 1200 ms whether or not the
                // request has returned; clearing first stops getList from appending duplicates.
                // Pull-to-refresh reloads only the list, not the button state set by getData.
                refreshLayout.finishRefresh(1200);
                mList.clear();
                getList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: load-more only closes its footer after 100 ms.
                refreshLayout.finishLoadMore(100);
            }
        });

        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change is posted with type "etCheck" and the full text, including changes
                // made by setText in onEvent below, because this fragment is itself a subscriber.
                EventBus.getDefault().post(new DeviceExpectMessageEvent("etCheck", editable.toString()));
            }
        });

        return view;
    }



    /******************************************接收审核消息********************************************************/

    @Subscribe
    public void onEvent(DeviceExpectMessageEvent event) {
        // Only "etCheck" is acted on; the types posted by onClick reach this method too and are
        // ignored.
        switch (event.getType()){
            case "etCheck":
                Log.i("etCheck", "onEvent: device");
                // Comparing before setText breaks the echo loop: setText fires afterTextChanged,
                // which posts the same text again, and this check then finds it equal and stops.
                // For example, typing "ok" posts "ok", the echoed event matches the box, and
                // nothing more happens.
                if (!event.getData().equals(etCheck.getText().toString())){
                    etCheck.setText(event.getData());
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, for example when the user returns from another
        // screen, so the list and status reload; the clear keeps the appended result from doubling
        // the list.
        mList.clear();
        getList();
        getData();
    }


    /**
     * Posts the record id as JSON with the token from userSharedprefenceUtil as a bearer header,
     * and appends the returned devices to mList. The request is tagged with this fragment so that
     * onDestroyView can cancel it.
     */
    private void getList() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        PostRequest<HttpResultDeviceStandingBookList> request = OkGo.<HttpResultDeviceStandingBookList>post("https://backend.example/prod-api/app/equipment/selectKeepRecordDeviceByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam));
        request.execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                HttpResultDeviceStandingBookList resultMsg = response.body();
                // Nothing is added unless CheckHttpCodeUtil.checkCode accepts the response code;
                // the progress dialog is dismissed on every path, including onError.
                if (CheckHttpCodeUtil.checkCode(UMSLEnvelopeBuild.mContext, resultMsg.getCode(), resultMsg.getMsg())) {
                    if (NullUtil.isNotNull(resultMsg) && NullUtil.isNotNull(resultMsg.getData())) {
                        List<DeviceStandingBook> data = resultMsg.getData();
                        mList.addAll(data);
                        // The total shows mList.size(), so it matches the server's count only if
                        // mList was cleared first; without the clear, a reload of 5 devices would
                        // show 10.
                        tvShebeizongshu.setText("保养总数：" + mList.size());
                    }
                    // Runs even when data is null, so a list cleared just before redraws as empty.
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

    /**
     * Fetches the record itself for the same id and uses its status to choose which action buttons
     * are visible.
     */
    private void getData() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        PostRequest<HttpResultDeviceUpkeepRecord> request = OkGo.<HttpResultDeviceUpkeepRecord>post("https://backend.example/prod-api/app/equipment/selectKeepRecordViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam));
        request.execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                HttpResultDeviceUpkeepRecord resultMsg = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), resultMsg.getCode(), resultMsg.getMsg())) {
                    if (NullUtil.isNotNull(resultMsg) && NullUtil.isNotNull(resultMsg.getData())) {
                        // Only the first record in the returned list is used.
                        DeviceUpkeepRecord deviceUpkeepRecord = resultMsg.getData().get(0);
                        // Audit page: the four editing buttons are hidden. Status "30" shows the
                        // audit text box with tvBohui and tvTongyi, while "50" and "40" show only
                        // tvQuxiaoshenhe; any other status leaves these views as the layout
                        // defines them.
                        if (isCheck){
                            //审核页面
                            tvKaishibaoyang.setVisibility(View.GONE);
                            tvZancunbaoyangjilu.setVisibility(View.GONE);
                            tvTijiaobaoyangjilu.setVisibility(View.GONE);
                            tvXiugaibaoyangjilu.setVisibility(View.GONE);
                            if ("30".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.VISIBLE);
                                tvQuxiaoshenhe.setVisibility(View.GONE);
                                tvBohui.setVisibility(View.VISIBLE);
                                tvTongyi.setVisibility(View.VISIBLE);
                            }else if ("50".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                tvBohui.setVisibility(View.GONE);
                                tvTongyi.setVisibility(View.GONE);
                            }else if ("40".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                tvBohui.setVisibility(View.GONE);
                                tvTongyi.setVisibility(View.GONE);
                            }
                        }else {
                            //非审核页面
                            tvQuxiaoshenhe.setVisibility(View.GONE);
                            // Non-audit page: tvQuxiaoshenhe is always hidden, and llCheckEdit is
                            // hidden for every listed status. "10" shows tvKaishibaoyang, "20"
                            // shows tvZancunbaoyangjilu and tvTijiaobaoyangjilu, "30" and "50"
                            // show tvXiugaibaoyangjilu, and "40" shows none of them.
                            if ("10".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvKaishibaoyang.setVisibility(View.VISIBLE);
                                tvZancunbaoyangjilu.setVisibility(View.GONE);
                                tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                tvXiugaibaoyangjilu.setVisibility(View.GONE);
                            }else if ("20".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvKaishibaoyang.setVisibility(View.GONE);
                                tvZancunbaoyangjilu.setVisibility(View.VISIBLE);
                                tvTijiaobaoyangjilu.setVisibility(View.VISIBLE);
                                tvXiugaibaoyangjilu.setVisibility(View.GONE);
                            }else if ("30".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvKaishibaoyang.setVisibility(View.GONE);
                                tvZancunbaoyangjilu.setVisibility(View.GONE);
                                tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);
                            }else if ("50".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvKaishibaoyang.setVisibility(View.GONE);
                                tvZancunbaoyangjilu.setVisibility(View.GONE);
                                tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);
                            }else if ("40".equals(deviceUpkeepRecord.getCheckDstatus())){
                                llCheckEdit.setVisibility(View.GONE);
                                tvKaishibaoyang.setVisibility(View.GONE);
                                tvZancunbaoyangjilu.setVisibility(View.GONE);
                                tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                tvXiugaibaoyangjilu.setVisibility(View.GONE);
                            }
                        }
                    }

                    MProgressDialog.dismissProgress();
                }else {
                    MProgressDialog.dismissProgress();
                }
            }

            @Override
            public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the tagged requests before unbinding keeps a late response from writing to
        // views that unbind has just set to null.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeviceDetailsListDeviceQrcodeMessageEvent event){
        // The loop checks the whole list without breaking, so if several devices share the scanned
        // code the last one is used; if none matches, a toast is shown instead.
        String code = event.getCode();
        DeviceStandingBook tempStandingBook = null;
        for (DeviceStandingBook device : mList) {
            if (device.getEquipmentCode().equals(code)){
                tempStandingBook = device;
            }
        }
        if (NullUtil.isNotNull(tempStandingBook)){
            // The popup cannot be dismissed by touching outside or pressing back; it receives the
            // matched device's id along with this fragment's checkDstatus and isCheck.
            new XPopup.Builder(getActivity())
                    .hasStatusBarShadow(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .moveUpToKeyboard(true)
                    .asCustom(new DeviceUpKeepPopup(getActivity(), tempStandingBook.getId(),checkDstatus,isCheck))
                    .show();
        }else {
            Toast.makeText(getActivity(),"设备不在保养范围内！",Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEvent(DeviceListRefreshMessageEvent event) {
        mList.clear();
        getList();
        getData();
    }

    @OnClick({R.id.tv_kaishibaoyang, R.id.tv_zancunbaoyangjilu, R.id.tv_tijiaobaoyangjilu, R.id.tv_xiugaibaoyangjilu, R.id.tv_tongyi, R.id.tv_bohui,R.id.tv_quxiaoshenhe})
    public void onClick(View view) {
        // Each button only posts a type string; this fragment's own onEvent ignores all of these
        // types.
        switch (view.getId()) {
            case R.id.tv_kaishibaoyang:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("kaishibaoyang"));
                break;
            case R.id.tv_zancunbaoyangjilu:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("zancun"));
                break;
            case R.id.tv_tijiaobaoyangjilu:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("tijiao"));
                break;
            case R.id.tv_xiugaibaoyangjilu:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("xiugai"));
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
