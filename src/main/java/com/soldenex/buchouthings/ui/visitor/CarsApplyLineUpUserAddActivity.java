/*
 * Collects a queue entry (name, phone and one choice from a dictionary picker) for the record
 * whose id arrives as the "mainId" intent extra, and posts it as JSON. onCreate binds the views
 * and reads that id. onClick either opens the picker, which stores the chosen dictionary value in
 * paramXingbie and shows its label, or validates the form and calls uploadData. uploadData sends
 * the request with the stored bearer token; on an accepted reply it broadcasts a refresh event
 * over EventBus and closes the screen. The progress dialog opened before the request is dismissed
 * on both the success and the error path.
 */
package com.soldenex.buchouthings.ui.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.QueueBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.SoftKeyboardUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarsApplyLineUpUserAddActivity extends BaseActivity {
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.et_xingming)
    EditText etXingming;
    @BindView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;


    /**
     * Supplies the login token read in uploadData; it is set in onCreate, so no request can be
     * built before that.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Id of the parent record, taken unchanged from the intent. If the extra is missing it stays
     * null, and Gson by default skips null fields, so the key is then absent from the JSON.
     */
    private String mainId;
    /**
     * Holds the dictionary value of the row last picked, not its label. It stays null until the
     * picker is confirmed once, and onClick refuses to submit while it is null.
     */
    private String paramXingbie;
    private String paramCheliangyongtuleixing;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_apply_line_up_user_add);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle("新增排队叫号");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        mainId = getIntent().getStringExtra("mainId");
    }
    /**
     * Builds the request body from the current fields and the form text, so it should run only
     * after onClick's checks pass. The text is sent as typed, without trimming.
     */
    private void uploadData() {
        MProgressDialog.showProgress(mContext, "上传中...");
        QueueBean queueBean=new QueueBean();
        queueBean.setCarSize(paramXingbie);
        queueBean.setMainId(mainId);
        queueBean.setName(etXingming.getText().toString());
        queueBean.setPhone(etLianxidianhua.getText().toString());
        queueBean.setCarRole(paramCheliangyongtuleixing);
        // Tagged with this activity so OkGo requests can be cancelled by that tag.
        OkGo.<HttpResult>post("https://aiot.example/prod-api/app/ranksCall/addCarToRanks")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(queueBean))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult result = response.body();
                        // checkCode decides whether the server code means success and reports it
                        // otherwise. On failure the screen stays open with the entered data, so
                        // the user can retry.
                        if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                            // Posted before finish so listeners can refresh their lists while this
                            // screen closes.
                            EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                            ToastUtil.show(mContext, "新增成功");
                            finish();
                        }
                        // Runs after either branch, so the dialog does not outlive the reply.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
    /**
     * Handles both bound clicks; the picker's list is read fresh each time it opens.
     */
    @OnClick({R.id.tv_xingbie, R.id.btn_add})
    public void onClick(View view) {
        List<Dict> systemDicts;
        switch (view.getId()) {
            case R.id.tv_xingbie:
                SoftKeyboardUtil.hideSoftKeyboard(mActivity);//隐藏键盘
                systemDicts = MyUtils.getSystemDicts("sys_user_sex");
                // options1 is used as an index into systemDicts, so the rows given to setPicker
                // must be in the same order as this list. For example, picking the second row sets
                // paramXingbie to the value of systemDicts.get(1) and puts its label into
                // tvXingbie. Closing the picker by tapping outside leaves the earlier choice as it
                // was.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        paramXingbie=systemDicts.get(options1).getDictValue();
                        tvXingbie.setText(systemDicts.get(options1).getDictLabel());
                    }
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("请选择性别")
                        .setSubCalSize(18)
                        .setTitleSize(14)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setContentTextSize(18)
                        .setCyclic(false, false, false)
                        .setSelectOptions(0, 0, 0)
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .build();
                // The rows are built from the same list that the callback indexes.
                pvOptions.setPicker(MyUtils.dicts2Pickers(systemDicts));
                pvOptions.show();
                break;
            case R.id.btn_add:
                // Checks run in screen order and stop at the first gap: name, then the picked
                // value, then phone. An empty name with nothing picked shows only the name
                // message.
                if (NullUtil.isNull(etXingming.getText().toString())) {
                    Toast.makeText(mContext, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NullUtil.isNull(paramXingbie)) {
                    Toast.makeText(mContext, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NullUtil.isNull(etLianxidianhua.getText().toString())) {
                    Toast.makeText(mContext, "请填写联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadData();
                break;

        }
    }

}
