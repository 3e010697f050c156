/*
 * Shows the organization share list in a RecyclerView and reloads it from the server. onCreate
 * binds views, registers with EventBus and hands mList to the adapter; onStart and each
 * OrganizeSettingListRefreshMessageEvent call getList. getList posts an OkGo request carrying the
 * stored token. On success it refills mList in place and notifies the adapter; on error it leaves
 * the list as it was and shows an error toast. Both callbacks dismiss the progress dialog that
 * getList opened.
 */
package com.soldenex.buchouthings.ui.toc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.OrganizeShareAdapter;
import com.soldenex.buchouthings.callback.OrganizeSettingListRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResultOrganize;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class OrganizeShareActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    private OrganizeShareAdapter mAdapter;
    /**
     * getList changes this list in place with clear and addAll and never reassigns the field,
     * which was passed to the adapter in onCreate.
     */
    private List<OrganizeBean> mList = new ArrayList<>();//租户组织列表

    private UserSharedprefenceUtil userSharedprefenceUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_share);
        ButterKnife.bind(this);
        // Registration stays until onDestroy, so refresh events delivered while the activity is
        // stopped still trigger getList.
        EventBus.getDefault().register(this);
        setTitle("组织共享");
        userSharedprefenceUtil= UserSharedprefenceUtil.GetInstance(mContext);


        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new OrganizeShareAdapter(mList);

        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rv.setAdapter(mAdapter);
    }


    @Override
    protected void onStart() {
        // onStart runs on first show and on every return to the foreground, so the list is
        // refetched each time, each time with its own progress dialog.
        super.onStart();
        //当onStart()函数被调用后，查询共享列表
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷 新 组织列表
    @Subscribe
    public void onEvent(OrganizeSettingListRefreshMessageEvent event){
        // No thread mode is given, so this runs on whichever thread posts the event.
        getList();
    }


    //查询共享列表
    private void  getList(){
        MProgressDialog.showProgress(mContext, "加载中...");
        String url = "https://iot-platform.example/prod-api/tcapp/dept/getDeptList";
        // The body is an empty JSON object; the only caller-specific value sent is the stored
        // token in the Authorization header.
        JSONObject paramsObject = new JSONObject();
        PostRequest<HttpResultOrganize> request = OkGo.<HttpResultOrganize>post(url).headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(paramsObject)
                .execute(new JSONCallBack<HttpResultOrganize>(HttpResultOrganize.class) {


                    @Override
                    public void onSuccess(Response<HttpResultOrganize> response) {
                        HttpResultOrganize reslist = response.body();

                        // checkCode decides whether the result is used; when it returns false the
                        // list and adapter are left untouched, but the dialog is still dismissed
                        // below.
                        if(CheckHttpCodeUtil.checkCode(mContext,reslist.getCode(),reslist.getMsg())){

                            // A null data field keeps the previous entries: mList is cleared only
                            // when a new list arrives, so an earlier list of, say, 3 organizations
                            // stays on screen.
                            if(NullUtil.isNotNull(reslist)&&NullUtil.isNotNull(reslist.getData())){
                                List<OrganizeBean> list = reslist.getData();
                                mList.clear();
                                mList.addAll(list);
                                //数据发生了改变，通知适配器
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultOrganize> response) {
                        super.onError(response);
                        // No data changed here; the adapter is refreshed with whatever mList
                        // already held.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
