/*
 * Shows the upkeep records of one device as a paged, pull-to-refresh list. The device id comes
 * from the fragment arguments under "id". Each onStart and each pull-to-refresh clears the shared
 * list and loads page 1 again, and each load-more asks for the next page. Every page's records are
 * appended to mList, which the adapter displays directly. Requests are tagged with the fragment so
 * they can be cancelled on refresh and when the view is destroyed.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceStandingBookUpkeepAdapter;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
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
import java.util.List;

public class DeviceStandingBookUpkeepRecordFragment extends Fragment {

	private View view;
	private Unbinder unbinder;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.refresh)
	SmartRefreshLayout refresh;
	/**
	 * 1-based page number sent with the next request; reset to 1 whenever the list is cleared.
	 */
	private int pageNum = 1;

	/**
	 * Backing list handed to the adapter by reference, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private List<DeviceUpkeepRecord> mList = new ArrayList<>();
	private DeviceStandingBookUpkeepAdapter mAdapter;
	private UserSharedprefenceUtil userSharedprefenceUtil;
	private String equipmentId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_device_standingbook_maintain, container, false);
		unbinder = ButterKnife.bind(this, view);
		userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
		// Requires arguments holding the "id" key; this id is sent with every page request.
		equipmentId = getArguments().getString("id");
		rv.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new DeviceStandingBookUpkeepAdapter(mList);
		// Shown by the adapter while mList is empty, for example before the first page arrives or
		// when the device has no records.
		View emptyView = getActivity().getLayoutInflater().inflate(R.layout.board_emptyview, null);
		mAdapter.setEmptyView(emptyView);
		rv.setAdapter(mAdapter);
		refresh.setRefreshHeader(new ClassicsHeader(getActivity()));//设置Header
		refresh.setRefreshFooter(new ClassicsFooter(getActivity()));//设置Footer
		refresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// The spinner is closed on a fixed 1200 ms delay rather than when the request
				// returns.
				refreshlayout.finishRefresh(1200);
				// Drops any page still in flight so its late result cannot be appended to the
				// freshly cleared list.
				OkGo.getInstance().cancelTag(DeviceStandingBookUpkeepRecordFragment.this);
				pageNum = 1;
				mList.clear();
				mAdapter.notifyDataSetChanged();
				getList();
			}
		});

		refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				refreshlayout.finishLoadMore(1200);
				// Moves to the next page before requesting it; with a page size of 30, pageNum 3
				// asks for the third block of 30 records.
				pageNum++;
				getList();
			}
		});

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads from page 1 every time the fragment starts, so returning to it shows current
		// data instead of adding to the old list.
		pageNum = 1;
		mList.clear();
		mAdapter.notifyDataSetChanged();
		getList();
	}

	private void getList() {
		MProgressDialog.showProgress(getActivity(), "加载中...");
		BaseParam baseParam = new BaseParam();
		baseParam.setEquipmentId(equipmentId);
		// Page size is fixed at 30 and must match the step that load-more assumes.
		baseParam.setPageSize(30);
		baseParam.setPageNum(pageNum);

		PostRequest req = OkGo.<HttpResultDeviceUpkeepRecord>post("https://iot-service.example/prod-api/app/equipment/selectKeepRecordList")
				.headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
				.tag(this)
				.upJson(new Gson().toJson(baseParam));
		req.execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
			@Override
			public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
				HttpResultDeviceUpkeepRecord httpResult = response.body();
				// A null body short-circuits to false; checkCode then decides from the server code
				// and message whether the call succeeded.
				boolean isOk = NullUtil.isNotNull(httpResult) && CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg());
				if (isOk) {
					if (NullUtil.isNotNull(httpResult) && NullUtil.isNotNull(httpResult.getData())) {
						List<DeviceUpkeepRecord> temp = httpResult.getData();
						// Appends rather than replaces, so successive pages build one continuous
						// list.
						mList.addAll(temp);
					}
					mAdapter.notifyDataSetChanged();
				}
				// The progress dialog is closed whether or not the result was accepted.
				MProgressDialog.dismissProgress();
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
		// Cancels tagged requests so no callback touches the views after they are unbound just
		// below.
		OkGo.getInstance().cancelTag(this);
		MProgressDialog.dismissProgress();
		unbinder.unbind();
	}

}
