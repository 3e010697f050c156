/*
 * A full-screen popup that loads people from the server, filtered by the search box text, and lets
 * the user pick from the list. Each pick is broadcast on EventBus as a
 * DeviceChoosePeopleMessageEvent for any subscriber. onCreate binds the views and an adapter over
 * the shared mList, then starts the first load. getList appends the server result to mList and
 * refreshes the adapter. In single-choice mode one pick closes the popup; otherwise picked rows
 * are removed locally, so several different people can be sent in one session.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceChoosePeopleAdapter;
import com.soldenex.buchouthings.baseview.ClearEditText;
import com.soldenex.buchouthings.callback.DeviceChoosePeopleMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResultPeople;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.People;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceChoosePeoplePopup extends FullScreenPopupView {
    private final Context mContext;
    private ImageView img_close;
    private ClearEditText edittext_search;
    private TextView tv_search;
    private RecyclerView rv;
    private Button btn_back;
    private DeviceChoosePeopleAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<People> mList = new ArrayList<>();
    private int pageNum = 1;
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Defaults to multi-choice; only the two-argument constructor changes it.
     */
    private Boolean isSingleChoice = false;

    public DeviceChoosePeoplePopup(Context context) {
        super(context);
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }
    public DeviceChoosePeoplePopup(Context context,Boolean isSingle) {
        super(context);
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Must be non-null, because the item click handler unboxes it.
        this.isSingleChoice = isSingle;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_device_choose_people;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        img_close = findViewById(R.id.img_close);
        edittext_search = findViewById(R.id.edittext_search);
        tv_search = findViewById(R.id.tv_search);
        rv = findViewById(R.id.rv);
        btn_back = findViewById(R.id.btn_back);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceChoosePeopleAdapter(mList);
        rv.setAdapter(mAdapter);

        tv_search.setOnClickListener(v -> {
            // getList only appends, so clearing first makes a search replace the rows instead of
            // adding to them.
            pageNum = 1;
            mList.clear();
            getList();
        });

        img_close.setOnClickListener(v -> {
            dismiss();
        });
        btn_back.setOnClickListener(v -> {
            dismiss();
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_add) {
                    if(isSingleChoice){
                        // Sends the People at the tapped position, then closes the popup.
                        EventBus.getDefault().post(new DeviceChoosePeopleMessageEvent(mList.get(position)));
                        dismiss();
                    }else{
                        EventBus.getDefault().post(new DeviceChoosePeopleMessageEvent(mList.get(position)));
                        //本地删除
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The first load uses whatever the search box holds when the popup is created.
        getList();
    }

    /**
     * 获取人员列表
     */
    private void getList(){
        // The progress dialog is closed again in both onSuccess and onError.
        MProgressDialog.showProgress(mContext,"加载中...");


        BaseParam param = new BaseParam();
        // The search text travels as paramStr in the JSON request body.
        param.setParamStr(edittext_search.getText().toString());
        // The request carries the stored user token as a bearer Authorization header and is tagged
        // with this popup.
        OkGo.<HttpResultPeople>post("https://api.example/prod-api/app/equipment/getUserListByDept")
                .headers("Authorization","Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultPeople>(HttpResultPeople.class) {
                    @Override
                    public void onSuccess(Response<HttpResultPeople> response) {
                        HttpResultPeople httpResult = response.body();
                        // checkCode decides whether the result is usable; when it returns false,
                        // mList is left as it was and the list is not refreshed.
                        boolean flag = CheckHttpCodeUtil.checkCode(mContext,httpResult.getCode(),httpResult.getMsg());
                        if(flag){
                            if(NullUtil.isNotNull(httpResult) && NullUtil.isNotNull(httpResult.getData())){
                                List<People> list = httpResult.getData();
                                mList.addAll(list);
                            }
                            mAdapter.notifyDataSetChanged();
                        }


                        MProgressDialog.dismissProgress();

                    }

                    @Override
                    public void onError(Response<HttpResultPeople> response) {
                        super.onError(response);
                        // On failure mList keeps its contents, so a failed search leaves the list
                        // empty, because it was cleared before the request.
                        ToastUtil.showError(mContext,"连接出错");

                        MProgressDialog.dismissProgress();

                    }
                });
    }

}
