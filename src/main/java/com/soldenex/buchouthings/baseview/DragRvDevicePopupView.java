/*
 * A centred popup that shows the bean's device list in a four-column grid whose items can be
 * reordered by long-press dragging. The submit button runs the caller's listener. uploadSort posts
 * a list of ids to the device sort endpoint with the stored bearer token, shows a progress dialog
 * while waiting, and closes the popup after a successful response code.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiDeviceDeptBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.dragdevice.CallbackWrap;
import com.soldenex.buchouthings.ui.dragdevice.DrugDeviceRecyclerAdapter;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

public class DragRvDevicePopupView extends CenterPopupView {
    private final Context mContext;
    private RecyclerView recyclerView;
    private Button btn_submit;
    private final View.OnClickListener mOnClickListener;
    private AiDeviceDeptBean data;
    public DragRvDevicePopupView(@NonNull Context context, AiDeviceDeptBean data, View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.data = data;
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerview);
        btn_submit = findViewById(R.id.btn_submit);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is built on the bean's list, and CallbackWrap hands the touch helper's moves
        // to this adapter.
        DrugDeviceRecyclerAdapter adapter = new DrugDeviceRecyclerAdapter(mContext, data.getDeviceList());
        recyclerView.setAdapter(adapter);
        final ItemTouchHelper helper = new ItemTouchHelper(new CallbackWrap(adapter));
        helper.attachToRecyclerView(recyclerView);

        // 长按条目开始拖动排序
        recyclerView.addOnItemTouchListener(new com.soldenex.buchouthings.ui.dragdevice.OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                helper.startDrag(vh);
            }
        });

        // Submit only calls the caller's listener; this class does not read the new order here.
        btn_submit.setOnClickListener(mOnClickListener);
    }

    private void uploadSort(Long[] ids){
        data.getDeviceList();
        UserSharedprefenceUtil sUtil = UserSharedprefenceUtil.GetInstance(mContext);
        MProgressDialog.showProgress(mContext, "加载中...");
        // tag(this) marks the request with this popup so OkGo can cancel it by tag.
        PostRequest<HttpResult> stringPostRequest = OkGo.<HttpResult>post("https://api.example/prod-api/app/total/deviceSort")
                .headers("Authorization", "Bearer " + sUtil.getToken())
                .tag(this);
        // Gson writes the ids as a JSON array, e.g. [3,1,2], which is sent as the request body.
        String toJson = new Gson().toJson(ids);
        stringPostRequest.upJson(toJson).execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult httpResult = response.body();
                // The popup is dismissed only when checkCode accepts the response code, but the
                // progress dialog is closed either way.
                if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                    ToastUtil.show(mContext, "修改成功");
                    dismiss();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                // On a network or parse error the popup stays open after the error toast.
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_drag_rv_device;
    }
}
