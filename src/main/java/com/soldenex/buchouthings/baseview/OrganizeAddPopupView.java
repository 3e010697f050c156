/*
 * Shows a centered form with a name field and an organization-type selector, and submits it either
 * to create a new organization entry or to update the one passed in as bean, depending on isAdd.
 * onCreate finds the views, presets or prefills the type, and wires the close, confirm and
 * type-picker clicks. The picker writes the chosen dictionary value into paramTissueType, and the
 * confirm handler checks that field before calling addDept. addDept sends the form as a JSON POST
 * with the stored token. When the server accepts it, addDept broadcasts a list-refresh event over
 * EventBus and closes the popup.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeSettingListRefreshMessageEvent;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 功能：    新增部门
 */
public class OrganizeAddPopupView extends CenterPopupView {
    /**
     * Context kept for toasts, dialogs, the preferences helper and the nested type picker.
     */
    private final Context mContext;
    /**
     * Entry being edited when isAdd is false; when adding, its id becomes the parent of a
     * non-"sys_tissue_0" entry, so it must be non-null in those cases.
     */
    private final OrganizeBean bean;
    private final boolean isAdd;
    private EditText edt_bumenmingcheng;
    TextView tv_zuzhileixing;
    private LinearLayout ll_zuzhibumen;
    private OptionsPickerView<Object> mOptionsPicker;
    /**
     * When true, the type is fixed to "sys_tissue_0" and the type row is hidden, so the user
     * cannot change it.
     */
    private final boolean isCreateDept;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Current type value shared by the picker, the confirm check and addDept; it stays null until
     * it is preset, prefilled or picked.
     */
    String paramTissueType;

    public OrganizeAddPopupView(Context context, OrganizeBean bean, boolean isAdd, boolean isCreateDept) {
        super(context);
        this.mContext = context;
        this.bean = bean;
        this.isAdd = isAdd;
        this.isCreateDept = isCreateDept;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_ok = findViewById(R.id.tv_ok);
        edt_bumenmingcheng = findViewById(R.id.edt_bumenmingcheng);
        tv_zuzhileixing = findViewById(R.id.tv_zuzhileixing);
        ll_zuzhibumen = findViewById(R.id.ll_zuzhibumen);
        // Runs before the edit branch, so in edit mode the bean's own type replaces this preset.
        if (isCreateDept) {
            paramTissueType = "sys_tissue_0";
            ll_zuzhibumen.setVisibility(View.GONE);
        }

        if (!isAdd) {
            edt_bumenmingcheng.setText(bean.getDeptName());
            // The stored dictionary value is kept for the request, while the text view shows its
            // label looked up from the "tissue_type" dictionary.
            paramTissueType = bean.getTissueType();
            tv_zuzhileixing.setText(MyUtils.getSystemDictLabel("tissue_type", paramTissueType));

            // An entry whose type is "sys_tissue_0" or empty gets no type row, so editing cannot
            // change it into another type.
            if ("sys_tissue_0".equals(paramTissueType) || NullUtil.isNull(paramTissueType)) {
                ll_zuzhibumen.setVisibility(View.GONE);
            }
        }

        iv_close.setOnClickListener(v -> dismiss());

        tv_ok.setOnClickListener(v -> {
            // A blank name or an unset type stops here with a toast, so addDept always gets a
            // non-empty type.
            if (NullUtil.isNull(edt_bumenmingcheng.getText().toString())) {
                ToastUtil.show(mContext, "请输入组织名称");
                return;
            }
            if (NullUtil.isNull(paramTissueType)) {
                ToastUtil.show(mContext, "请选择组织类型");
                return;
            }
            addDept();

        });

        tv_zuzhileixing.setOnClickListener(v -> {
            // Labels are copied into a String array in dictionary order, so the index the list
            // returns maps straight back to the same Dict.
            List<Dict> systemDicts = MyUtils.getSystemDicts("tissue_type");
            if (NullUtil.isNotNull(systemDicts)) {

                String[] types = new String[systemDicts.size()];

                for (int i = 0; i < systemDicts.size(); i++) {
                    types[i] = systemDicts.get(i).getDictLabel();
                }

                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCenterList("组织类型", types, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int i, String s) {
                                        // Only the value goes into the request; the label is just
                                        // shown.
                                        paramTissueType = systemDicts.get(i).getDictValue();
                                        tv_zuzhileixing.setText(systemDicts.get(i).getDictLabel());
                                    }
                                })
                        .show();
            } else {
                // With no dictionary entries no list opens, so paramTissueType keeps its earlier
                // value.
                ToastUtil.showError(mContext, "组织类型为空");
            }


        });


    }


    /**
     * Shows a blocking progress dialog, then builds the body. Add mode sends name, type and
     * parentId. Edit mode sends name, type and deptId. The result is posted asynchronously, and
     * every callback path closes the dialog.
     */
    private void addDept() {
        MProgressDialog.showProgress(mContext, "加载中...");

        Map<String, String> map = new HashMap<>();
        if (isAdd) {
            map.put("deptName", edt_bumenmingcheng.getText().toString());
            map.put("tissueType", paramTissueType);
            // A "sys_tissue_0" entry is sent with an empty parentId; any other type hangs under
            // bean, e.g. a bean with deptId 12 gives parentId "12".
            if ("sys_tissue_0".equals(paramTissueType) || NullUtil.isNull(paramTissueType)) {
                map.put("parentId", "");
            } else {
                map.put("parentId", "" + bean.getDeptId());

            }
        } else {
            map.put("deptName", edt_bumenmingcheng.getText().toString());
            map.put("tissueType", paramTissueType);
            map.put("deptId", "" + bean.getDeptId());
        }


        // The map becomes a flat JSON object whose values are all strings, because ids are joined
        // with "" before being put in.
        JSONObject object = new JSONObject(map);

        // The request is tagged with this popup so OkGo can find or cancel it by that tag.
        PostRequest<HttpResult> request = OkGo.<HttpResult>post("https://api.example/prod-api/tcapp/dept/addDept")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);
        request.upJson(object);
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {

            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult result = response.body();

                // EventBus subscribers reload their organization list before the popup closes; a
                // rejected code leaves the form open for correction.
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {

                    EventBus.getDefault().post(new OrganizeSettingListRefreshMessageEvent());
                    if (isAdd) {
                        ToastUtil.show(mContext, "新增成功");
                    } else {
                        ToastUtil.show(mContext, "修改成功");
                    }
                    OrganizeAddPopupView.this.dismiss();
                }

                // Runs whether or not the code was accepted, so the progress dialog never stays up
                // after a reply.
                MProgressDialog.dismissProgress();

            }

            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                // Network or parse failures keep the form open with its input, so the user can
                // retry.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_organize_add;
    }


}
