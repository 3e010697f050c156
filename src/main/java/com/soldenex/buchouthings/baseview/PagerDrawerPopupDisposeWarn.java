/*
 * Shows a bottom sheet for handling an AI warning: the user picks a handling method from a
 * centered list, may type a remark, and submits. onCreate wires the views and the picker, and
 * onShow attaches the submit handler. The handler refuses to send until a method has been chosen.
 * disposeWarns then posts the warning id, remark, chosen label and device type as JSON with the
 * stored bearer token. On an accepted response it broadcasts the handled ids over EventBus and
 * closes the sheet.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.WarnAiListChangeRefreshMessageEvent;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description：抽屉弹窗 - 预警处置
 */
public class PagerDrawerPopupDisposeWarn extends BottomPopupView {
    private final Context mContext;
    /**
     * Handling options supplied by the caller. Their order must match disposeStrings, because a
     * picker position indexes both.
     */
    final List<Dict> mDisposeList;
    private final String mStrWarningCheckId;
    private final String mDeviceType;
    private LinearLayout ll_dispose;
    TextView tv_dispose;
    private EditText edt_remark;
    private TextView tv_dispose_submit;
    /**
     * Filled only by the picker. dictLabel stays null until a choice is made, and that is what
     * blocks submission.
     */
    String dictValue,dictLabel;
    private String[] disposeStrings;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     *
     * @param context
     * @param disposeList 处理方式
     * @param strWarningCheckId 设备预警id
     * @param deviceType 设备类型
     */
    public PagerDrawerPopupDisposeWarn(Context context, List<Dict> disposeList, String strWarningCheckId,String deviceType) {
        super(context);
        this.mContext=context;
        this.mDisposeList=disposeList;
        this.mStrWarningCheckId=strWarningCheckId;
        this.mDeviceType=deviceType;

        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(context);

    }

    //重写onCreate()方法，处理业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        ll_dispose=findViewById(R.id.ll_dispose);
        tv_dispose=findViewById(R.id.tv_dispose);
        edt_remark=findViewById(R.id.edt_remark);
        tv_dispose_submit=findViewById(R.id.tv_dispose_submit);

        // The labels are copied into an array because the center list takes a String array. If
        // mDisposeList is reordered after this, picker positions would point to other entries.
        disposeStrings =new String[mDisposeList.size()];
        for (int i = 0; i < mDisposeList.size(); i++) {
            disposeStrings[i]=mDisposeList.get(i).getDictLabel();
        }

        ll_dispose.setOnClickListener(v -> {
            //处理方式
            new XPopup.Builder(mContext).
                    isDestroyOnDismiss(true).
                    asCenterList("处理方式", disposeStrings,
                            null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The position indexes mDisposeList directly, which relies on
                                    // disposeStrings having been built from it in the same order.
                                    dictValue=mDisposeList.get(position).getDictValue();
                                    dictLabel=mDisposeList.get(position).getDictLabel();
                                    tv_dispose.setText(mDisposeList.get(position).getDictLabel());
                                }
                            })
                    .show();
        });

    }

    //弹窗显示时设置提交按钮点击事件
    @Override
    protected void onShow() {
        super.onShow();

        // The listener is set again on every show. setOnClickListener replaces the previous one,
        // so repeated shows do not stack handlers.
        tv_dispose_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A handling method is required, but the remark may be empty.
                if(NullUtil.isNotNull(dictLabel)){

                    disposeWarns();

                }else{
                    ToastUtil.showError(mContext,"请选择处理方式");
                }
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 获取备注
     * @return 内容
     */
    public String getComment() {
        // Returns the current remark text, read from the same view that edt_remark holds.
        EditText et_input = findViewById(R.id.edt_remark);
        return et_input.getText().toString();
    }

    /**
     * 提交预警处理
     */
    private void disposeWarns() {
        // The progress dialog opened here is closed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext,"预警处理中...");

        //组装数据
        Map<String, String> params = new HashMap<>();
        params.put("warningCheckId",mStrWarningCheckId);
        params.put("remark", edt_remark.getText().toString());
        // The server receives the label here, not dictValue.
        params.put("warningDisposeType", dictLabel);//处理方式
        params.put("deviceType",mDeviceType);//设备类型

        JSONObject jsonObject=new JSONObject(params);

        // Tagging the request with this popup lets OkGo cancel it by that tag.
        OkGo.<HttpResult>post("https://aiot.platform.example/prod-api/app/warnAI/handleWarn")
                .headers("Authorization", "Bearer "+ userSharedprefenceUtil.getToken())//添加头
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult okuResponse = response.body();

                        if (CheckHttpCodeUtil.checkCode(mContext, okuResponse.getCode(), okuResponse.getMsg())) {

                            List<Long> idlist=new ArrayList<>();
                            // The check id may hold several ids separated by commas; for example,
                            // "12,15" becomes [12, 15]. Each part goes through Long.valueOf, so a
                            // non-numeric part throws NumberFormatException here. A null or blank
                            // id posts an empty list.
                            if(mStrWarningCheckId!=null&&!mStrWarningCheckId.trim().equals("")){
                                String s[] = mStrWarningCheckId.split(",");
                                if(s!=null && s.length > 0) {
                                    for(int i = 0; i < s.length; i++)
                                        idlist.add(Long.valueOf(s[i]));
                                }
                            }
                            // Subscribers receive the handled ids together with the status text to
                            // apply to them.
                            EventBus.getDefault().post(new WarnAiListChangeRefreshMessageEvent(idlist,"已处理"));

                            ToastUtil.showSuccess(mContext,"处理成功");
                            dismiss();
                        }else{
                            // When checkCode rejects the response, the sheet still closes, but
                            // without the success toast.
                            dismiss();
                        }

                        // The progress dialog is closed after the sheet dismisses, on both
                        // branches.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        // Only a transport or parse failure reaches here, and the sheet stays open
                        // so the user can retry.
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }

                });
    }
    //return 自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.disposewarn_drawer;
    }
}
