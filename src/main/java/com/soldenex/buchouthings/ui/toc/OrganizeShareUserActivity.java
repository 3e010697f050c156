/*
 * Lists the users an organization is shared with and lets the user edit a share's role, cancel a
 * share or open a new share popup. onCreate reads deptId and canEdit from the Intent, binds views,
 * registers with EventBus and wires the row buttons. onStart and each
 * ShareUserListRefreshMessageEvent reload the list through getList. getList and unShare both post
 * JSON with the stored token and show a progress dialog that their callbacks dismiss. A successful
 * unShare calls getList again, so the shown list is refetched after each cancellation.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.OrganizeShareUserAdapter;
import com.soldenex.buchouthings.baseview.ShareUserPopupView;
import com.soldenex.buchouthings.callback.ShareUserListRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultShareUser;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.ShareUser;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

//租户个人共享,主界面
public class OrganizeShareUserActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Department id from the "deptId" extra; sent in every list request and passed to each
     * ShareUserPopupView.
     */
    private String deptId;

    private OrganizeShareUserAdapter mAdapter;
    /**
     * Handed to the adapter in onCreate; getList clears and refills it in place, and the row click
     * handlers read entries from it by adapter position.
     */
    private List<ShareUser> mList = new ArrayList<>();//共享用户列表

    private String canEdit;//可编辑
    private UserSharedprefenceUtil userSharedprefenceUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_share_user);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setTitle("组织共享");
        userSharedprefenceUtil= UserSharedprefenceUtil.GetInstance(mContext);

        Intent intent = getIntent();
        deptId = intent.getStringExtra("deptId");
        canEdit = intent.getStringExtra("canEdit");


        // "1".equals(canEdit) is false for null, so a missing extra hides the submit button
        // instead of throwing; any value other than exactly "1" hides it too.
        if("1".equals(canEdit)){
            btnSubmit.setVisibility(View.VISIBLE);
        }else{
            btnSubmit.setVisibility(View.GONE);
        }


        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new OrganizeShareUserAdapter(mList);

        View emptyView = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);

        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_editjuese:
                        // Hands the ShareUser at the clicked position to the popup; the popup
                        // cannot be closed by tapping outside it or pressing back.
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                .asCustom(new ShareUserPopupView(mContext,deptId,mList.get(position))).show();
                        break;
                    case R.id.tv_unshare:
                        // The cast requires mContext to be an AppCompatActivity.
                        MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要取消该共享？", "确定", "取消")
                                .setCancelButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false;
                                    }
                                })
                                .setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {

                                        // position is the one captured when the row was tapped,
                                        // while mList is read only when OK is pressed, so a reload
                                        // in between decides which share is cancelled.
                                        unShare(mList.get(position).getShareId());
                                        return false;
                                    }
                                });
                        break;
                }
            }
        });
    }


    @Override
    protected void onStart() {
        // Runs on first show and on each return to the foreground, so the list is refetched every
        // time.
        super.onStart();
        //当onStart()函数被调用后，查询共享列表
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //刷新共享用户列表
    @Subscribe
    public void onEvent(ShareUserListRefreshMessageEvent event){
        // No thread mode is given, so the reload runs on the thread that posted the event.
        getList();
    }


    //查询共享列表
    private void  getList(){
        MProgressDialog.showProgress(mContext, "加载中...");
        String url = "https://iot-platform.example/prod-api/tcapp/dept/getDeptShareUserList";
        Map<String, String> paramsmap = new HashMap<>();
        // Only deptId is sent; for example, deptId "12" gives the body {"deptId":"12"}.
        paramsmap.put("deptId",deptId);
        JSONObject paramsObject = new JSONObject(paramsmap);
        PostRequest<HttpResultShareUser> request = OkGo.<HttpResultShareUser>post(url).headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(paramsObject)
                .execute(new JSONCallBack<HttpResultShareUser>(HttpResultShareUser.class) {

                    @Override
                    public void onSuccess(Response<HttpResultShareUser> response) {
                        HttpResultShareUser reslist = response.body();
                        if(CheckHttpCodeUtil.checkCode(mContext,reslist.getCode(),reslist.getMsg())){
                            if(NullUtil.isNotNull(reslist)){
                                List<ShareUser> list = reslist.getData();
                                mList.clear();
                                // Unlike the organization list, a null data field here still
                                // clears mList, so the screen shows no rows rather than the
                                // previous entries.
                                if(list != null){
                                    mList.addAll(list);
                                }
                                //数据发生了改变，通知适配器
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultShareUser> response) {
                        super.onError(response);
                        // Nothing changed; the adapter redraws the current mList.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }


    //取消共享
    private void  unShare(String shareId){
        MProgressDialog.showProgress(mContext, "加载中...");
        String url = "https://iot-platform.example/prod-api/tcapp/dept/cancelShareDept";
        Map<String, String> paramsmap = new HashMap<>();
        // The share to cancel is identified only by the shareId taken from the ShareUser row.
        paramsmap.put("shareId",shareId);
        JSONObject paramsObject = new JSONObject(paramsmap);
        PostRequest<HttpResult> request = OkGo.<HttpResult>post(url).headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this);
        request.upJson(paramsObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult res = response.body();
                        if(CheckHttpCodeUtil.checkCode(mContext,res.getCode(),res.getMsg())){
                            // The server's message is shown, then getList refetches the list from
                            // the server.
                            ToastUtil.show(mContext,res.getMsg());
                            getList();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        // No data changes on failure; this only redraws the current rows.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {

        // Only btn_submit is bound to this method, so the switch has a single case.
        switch (view.getId()){
            case R.id.btn_submit:

                // Opens the same popup as the row edit action, but with null in place of a
                // ShareUser; the button is visible only when canEdit is "1".
                new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(new ShareUserPopupView(mContext,deptId,null)).show();

                break;
        }
    }
}
