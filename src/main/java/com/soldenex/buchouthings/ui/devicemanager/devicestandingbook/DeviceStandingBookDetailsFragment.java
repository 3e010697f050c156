/*
 * Shows the details of one piece of equipment and the list of its child equipment, for the
 * equipment id passed in the fragment's "id" argument. onCreateView binds the views through
 * ButterKnife and attaches an adapter to the RecyclerView. The adapter wraps the shared mList and
 * has an empty view. onCreateView then calls getData, which posts the id as parentEquipmentId with
 * the stored bearer token. On an accepted answer the callback fills the text views, draws a QR
 * code of the equipment code that opens BigQrcodeActivity when tapped, and replaces the contents
 * of mList. onDestroyView cancels requests tagged with this fragment before unbinding the views.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceStandingBookChildAdapter;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.devicemanager.BigQrcodeActivity;
import com.soldenex.buchouthings.utils.BarcodeEncoderColor;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceStandingBookDetailsFragment extends Fragment {

    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    private View view;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound view fields; calling
     * unbind a second time throws.
     */
    private Unbinder unbinder;
    /**
     * Source of the token for the Authorization header, so it must be set before getData runs.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;


    /**
     * Shows the QR code bitmap once getData succeeds; its click listener is set there too, not by
     * the binding.
     */
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shebeibianma)
    TextView tvShebeibianma;
    @BindView(R.id.tv_gongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.tv_shengchanshang)
    TextView tvShengchanshang;
    @BindView(R.id.tv_shangjishebei)
    TextView tvShangjishebei;
    @BindView(R.id.tv_suoshuzuzhi)
    TextView tvSuoshuzuzhi;
    @BindView(R.id.tv_caigoujiage)
    TextView tvCaigoujiage;
    @BindView(R.id.tv_caigouriqi)
    TextView tvCaigouriqi;
    @BindView(R.id.tv_zibaoriqi)
    TextView tvZibaoriqi;
    @BindView(R.id.tv_anzhuangweizhi)
    TextView tvAnzhuangweizhi;
    @BindView(R.id.tv_anzhuangriqi)
    TextView tvAnzhuangriqi;
    @BindView(R.id.tv_shiyongfuzeren)
    TextView tvShiyongfuzeren;
    @BindView(R.id.tv_guanlifuzeren)
    TextView tvGuanlifuzeren;
    @BindView(R.id.tv_shebeizhuangtai)
    TextView tvShebeizhuangtai;

    /**
     * Built over the same mList instance, so getData changes that list in place and notifies the
     * adapter rather than handing it a new list.
     */
    private DeviceStandingBookChildAdapter mAdapter;
    private List<DeviceStandingBook> mList = new ArrayList<>();

    private String pageSize = "30";
    private int pageNum = 1;
    /**
     * Equipment id from the arguments; getData sends it as parentEquipmentId.
     */
    private String id;
    @BindView(R.id.rv_xiajishebei)
    RecyclerView rvXiajishebei;
    /**
     * Its clicks reach onClick through the debouncing listener set by the binding.
     */
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.tv_shebeileixingmingcheng)
    TextView tvShebeileixingmingcheng;
    @BindView(R.id.tv_jiliangdanwei)
    TextView tvJiliangdanwei;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    @BindView(R.id.tv_zichanguishu)
    TextView tvZichanguishu;
    @BindView(R.id.tv_zichanshuxing)
    TextView tvZichanshuxing;
    @BindView(R.id.tv_zichanbianma)
    TextView tvZichanbianma;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_device_standingbook_details, container, false);
        // Must run before any bound field is used, such as rvXiajishebei a few lines below.
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        id = getArguments().getString("id");
        rvXiajishebei.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceStandingBookChildAdapter(mList);
        LayoutInflater inflaterEmpty = getActivity().getLayoutInflater();
        // The empty view is shown by the adapter whenever mList is empty: before the first answer
        // arrives and when the equipment has no children.
        View emptyView = inflaterEmpty.inflate(R.layout.board_emptyview, null);
        mAdapter.setEmptyView(emptyView);
        rvXiajishebei.setAdapter(mAdapter);


        // Called last so the adapter and every view exist before the callback writes into them.
        getData();
        return view;
    }

    private void getData() {
        // The dialog is dismissed on both the success and the error path, so it never stays up
        // after a finished request.
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        // Only the parent id is set; Gson leaves the other null fields of BaseParam out of the
        // JSON body by default.
        baseParam.setParentEquipmentId(id);
        // tag(this) is what lets onDestroyView cancel this request with cancelTag(this).
        OkGo.<HttpResultDeviceStandingBook>post("https://aiot.things-api.example/prod-api/app/equipment/selectEquipmentByParentId").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                        HttpResultDeviceStandingBook result = response.body();
                        // Views are filled only while they exist (an answer already on its way
                        // outlives cancelTag) and when CheckHttpCodeUtil accepts the code and data
                        // is present. Otherwise the previous contents stay as they are.
                        if (getView() != null && NullUtil.isNotNull(result) && CheckHttpCodeUtil.checkCode(getActivity(), result.getCode(), result.getMsg())) {
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                DeviceStandingBook data = result.getData();
                                // Plain fields pass through NullUtil.nullToStrLine. Status,
                                // property attribute, unit and asset ownership are instead mapped
                                // to labels by MyUtils, using the dictionary type named in each
                                // call.
                                tvName.setText(NullUtil.nullToStrLine(data.getEquipmentName()));
                                tvShebeibianma.setText(NullUtil.nullToStrLine(data.getEquipmentCode()));
                                tvGongyingshang.setText(NullUtil.nullToStrLine(data.getSuplierName()));
                                tvShengchanshang.setText(NullUtil.nullToStrLine(data.getProduceName()));
                                tvZichanbianma.setText(NullUtil.nullToStrLine(data.getPropertyCode()));
                                // The + "" turns the value into a String before the null helper
                                // sees it.
                                tvShangjishebei.setText(NullUtil.nullToStrLine(data.getParentEquipmentName() + ""));
                                tvSuoshuzuzhi.setText(NullUtil.nullToStrLine(data.getDeptName() + ""));
                                tvCaigoujiage.setText(NullUtil.nullToStrLine(data.getPurchasePrice()));
                                tvCaigouriqi.setText(NullUtil.nullToStrLine(data.getPurchaseDate()));
                                tvZibaoriqi.setText(NullUtil.nullToStrLine(data.getQualityDate()));
                                tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(data.getInstallLocation()));
                                tvAnzhuangriqi.setText(NullUtil.nullToStrLine(data.getInstallDate()));
                                tvShiyongfuzeren.setText(NullUtil.nullToStrLine(data.getUseUserName()));
                                tvGuanlifuzeren.setText(NullUtil.nullToStrLine(data.getManageUserName()));
                                // The raw status value is not shown; it is looked up under the
                                // "sys_normal_disable" dictionary type.
                                tvShebeizhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", data.getStatus()));
                                tvShebeileixingmingcheng.setText(NullUtil.nullToStrLine(data.getTypeName()));
                                tvZichanshuxing.setText(MyUtils.getSystemDictLabelPer("Aset_attributes", data.getPropertyAttribute()));
                                tvJiliangdanwei.setText(MyUtils.getSystemDictLabel("unitof_measurement", data.getUnit()));
                                tvGuige.setText(NullUtil.nullToStrLine(data.getSpecifications()));
                                tvYongtu.setText(NullUtil.nullToStrLine(data.getUseTo()));
                                tvZichanguishu.setText(MyUtils.getSystemDictLabel("asset_ownership", data.getAssetBelong()));


                                BarcodeEncoderColor barcodeEncoder = new BarcodeEncoderColor();
                                try {
                                    // Encodes the equipment code as a 400 by 400 pixel QR code. If
                                    // encoding throws, the image and its click listener stay
                                    // unset, but the remark and the child list below are still
                                    // filled.
                                    Bitmap bitmap = barcodeEncoder.encodeBitmap(data.getEquipmentCode(), BarcodeFormat.QR_CODE, 400, 400);

                                    // Glide.with(getActivity()) ties the image load to the hosting
                                    // activity's lifecycle.
                                    Glide.with(getActivity()).load(bitmap).into(imgErweima);
                                    // The lambda captures this response's data, so the larger QR
                                    // screen gets the code that is currently shown, passed in the
                                    // "code" extra.
                                    imgErweima.setOnClickListener(v -> {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), BigQrcodeActivity.class);
                                        intent.putExtra("code", data.getEquipmentCode());
                                        startActivity(intent);
                                    });
                                } catch (WriterException e) {
                                    e.printStackTrace();
                                }

                                tvBeizhu.setText(NullUtil.nullToStrLine(data.getRemark()));

                                List<DeviceStandingBook> nextEqList = data.getNextEqList();

                                // Clearing before addAll replaces the children of any earlier
                                // answer instead of adding to them; notifyDataSetChanged then
                                // redraws the list, or the empty view if nothing came back.
                                mList.clear();
                                mList.addAll(nextEqList);
                                mAdapter.notifyDataSetChanged();

                            }
                        }
                        // Outside both checks, so the dialog also closes when the view is gone or
                        // the code is rejected.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBook> response) {
                        super.onError(response);
                        // Runs after the base class handling, then closes the dialog opened in
                        // getData.
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged in getData before unbind nulls the view fields their callbacks
        // would touch.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * The switch on getId lets one method serve several bound views.
     */
    @OnClick(R.id.img_modify)
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
