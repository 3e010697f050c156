/*
 * Handles the reply to the reference-template list request that LiaoTa3DLeidaEditPopupView sends
 * from getList. On a 200 code it copies the returned LeidaData entries into a list and builds a
 * parallel array of their model names. It then makes the popup's tv_model open a centered XPopup
 * list of those names. Choosing an entry copies that template's angles and step values into the
 * popup's fields. Every success and error path closes the MProgressDialog that getList opened.
 */
package com.soldenex.buchouthings.baseview;

import com.soldenex.buchouthings.model.HttpResultLeidaModelList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LeidaData;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the popup's package-private views and context directly, so it has to stay in
 * the popup's package. It relies on onCreate having bound those views, which holds because getList
 * is called at the end of onCreate.
 */
class LeidaModelListCallBack extends JSONCallBack<HttpResultLeidaModelList> {

    final LiaoTa3DLeidaEditPopupView popupView;


    LeidaModelListCallBack(LiaoTa3DLeidaEditPopupView popupView, Class<HttpResultLeidaModelList> aClass) {
        super(aClass);
        this.popupView = popupView;
    }


    @Override
    public void onSuccess(Response<HttpResultLeidaModelList> response) {
        HttpResultLeidaModelList result = response.body();
        if (result.getCode() == 200) {
            List<LeidaData> list = new ArrayList<>();
            // A null data payload leaves the list empty, so the names array below gets length zero
            // instead of the code failing on a null list.
            if (NullUtil.isNotNull(result.getData())) {
                list.addAll(result.getData());
            }
            // strings[i] is always the name of list.get(i). onSelect depends on this alignment to
            // map the chosen position back to its bean.
            String [] strings =  new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                strings[i] = list.get(i).getModelName();
            }
            // Picking a template fills all fields of the popup with its values
            popupView.tv_model.setOnClickListener(v -> new XPopup.Builder(popupView.mContext)
                    .isDestroyOnDismiss(true)
                    .asCenterList("请选择参考模板", strings,
                            null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The list captured here is the one from this reply, so a
                                    // picked position always indexes the same data the names came
                                    // from.
                                    LeidaData bean = list.get(position);
                                    popupView.et_angle1.setText(bean.getAngle01());
                                    popupView.tv_angle1.setText(bean.getAngle01());
                                    popupView.et_angle2.setText(bean.getAngle02());
                                    popupView.tv_angle2.setText(bean.getAngle02());
                                    popupView.et_angle3.setText(bean.getAngle03());
                                    popupView.et1.setText(bean.getStep01());
                                    popupView.et2.setText(bean.getStep02());
                                    popupView.et3.setText(bean.getStep11());
                                    popupView.et4.setText(bean.getStep12());
                                    popupView.et5.setText(bean.getStep21());
                                    popupView.et6.setText(bean.getStep22());

                                }
                            })
                    .show());
        }
        // This runs whatever the response code is. A non-200 reply therefore closes the dialog but
        // installs no picker on tv_model.
        MProgressDialog.dismissProgress();
    }

    @Override
    public void onError(Response<HttpResultLeidaModelList> response) {
        // No picker is installed on a failed request, so tv_model does nothing when tapped.
        super.onError(response);
        ToastUtil.showError(popupView.mContext, "连接出错");
        MProgressDialog.dismissProgress();
    }

}
