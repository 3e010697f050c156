/*
 * Lists organization entries fetched from the server in a RecyclerView, reloading each time the
 * screen starts and whenever an OrganizeSettingListRefreshMessageEvent is posted. A successful
 * load replaces the shown list, stores a processed copy as JSON in shared preferences and asks the
 * top tabs to refresh. If the stored selected id is not among the processed entries, it switches
 * the selection to the first entry and broadcasts that change. The submit button opens an
 * OrganizeAddPopupView for a blank OrganizeBean. EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.soldenex.buchouthings.ui.toc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.OrganizeSettingAdapter;
import com.soldenex.buchouthings.baseview.OrganizeAddPopupView;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeSettingListRefreshMessageEvent;
import com.soldenex.buchouthings.callback.OrganizeTopTabRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultOrganize;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class OrganizeSettingActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * This same instance is handed to the adapter. It is changed in place and never reassigned, so
     * the adapter sees each change once notifyDataSetChanged runs.
     */
    private List<OrganizeBean> mList = new ArrayList<>();
    private OrganizeSettingAdapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_setting);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitle("组织管理");
        // getList reads the token from this. onStart runs after onCreate, so it is set before the
        // first request.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrganizeSettingAdapter(mList);
        // The adapter shows this view while it has no items, for example before the first load
        // finishes or after a failed one.
        View notDataView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(notDataView);
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart, not onCreate, refreshes the list whenever the user returns to this
        // screen.
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeSettingListRefreshMessageEvent event) {
        getList();
    }
    private void getList() {
        // The dialog is dismissed at the end of both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        JSONObject jsonObject = new JSONObject();
        // Sends a POST with an empty JSON object body and the stored token as a Bearer header. The
        // tag ties the request to this activity, so it can be cancelled through OkGo by that tag.
        OkGo.<HttpResultOrganize>post("https://aiot.vendor.example/prod-api/tcapp/dept/getDeptList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultOrganize>(HttpResultOrganize.class) {
                    @Override
                    public void onSuccess(Response<HttpResultOrganize> response) {
                        HttpResultOrganize responseBean = response.body();
                        // When checkCode rejects the response, the list and stored values stay as
                        // they were and only the dialog is closed.
                        if(CheckHttpCodeUtil.checkCode(mContext,responseBean.getCode(),responseBean.getMsg())){
                            if (NullUtil.isNotNull(responseBean)) {
                                List<OrganizeBean> list = responseBean.getData();
                                // Using clear and addAll instead of assigning a new list keeps the
                                // adapter pointing at the data it displays.
                                mList.clear();
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();

                                //刷新组织tab切换
                                List<OrganizeBean> organizeList = MyUtils.disposeDeptList(mList);
                                Gson gson = new Gson();
                                // EventBus delivers to subscribers on the posting thread by
                                // default. Writing the JSON before posting the tab event means
                                // they read the new list.
                                String deptListJson = gson.toJson(organizeList);//list转成json字符串
                                userSharedprefenceUtil.setDeptListJson(deptListJson);
                                EventBus.getDefault().post(new OrganizeTopTabRefreshMessageEvent());

                                //循环处理后的集合，判断当前选中的DeptId在不在集合中，如果不在，则更改当前选中的DeptId，设置为集合的第一个DeptId
                                if(NullUtil.isNotNull(organizeList)){
                                    boolean flag = false;
                                    for (int i = 0; i < organizeList.size(); i++) {
                                        // The id is turned into its string form to compare with
                                        // the stored string, so an id of 12 becomes "12" and
                                        // matches a stored "12".
                                        String deptId = organizeList.get(i).getDeptId() + "";
                                        String deptId1 = userSharedprefenceUtil.getDeptId();
                                        if (deptId.equals(deptId1)) {
                                            flag = true;
                                        }
                                    }
                                    // Example: stored id "7", processed entries 3 and 5. No entry
                                    // matches, so the event carries "3" and entry 3's name, and
                                    // both are then stored as the new selection.
                                    if (!flag) {
                                        EventBus.getDefault().post(new OrganizeRefreshMessageEvent(organizeList.get(0).getDeptId() + "", organizeList.get(0).getDeptName()));
                                        userSharedprefenceUtil.setDeptName(organizeList.get(0).getDeptName());
                                        userSharedprefenceUtil.setDeptId(organizeList.get(0).getDeptId() + "");
                                    }
                                }
                            }
                        }

                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultOrganize> response) {
                        super.onError(response);
                        // On failure the adapter is refreshed with the unchanged list and an error
                        // toast is shown.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // A new bean with an empty tissue type is passed to the popup along with two true
                // flags.
                OrganizeBean organizeBean = new OrganizeBean();
                organizeBean.setTissueType("");
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)//点击外部不消失
                        .dismissOnBackPressed(false)
                        .asCustom(new OrganizeAddPopupView(mContext,organizeBean,true,true))
                        .show();
                break;
        }
    }
}
