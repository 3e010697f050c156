/*
 * Lets the user enter one or more batch rows (name, density, weight as text) and submit them
 * together for one device. mList is the single shared list: onCreate seeds it with one row, the
 * add button appends rows, MyAdapter shows it and writes typed text back into its TowerIn objects,
 * and row deletion removes from it. Submitting checks every row, asks for confirmation, then
 * upload posts deviceUuid plus the whole list as JSON. A reply accepted by CheckHttpCodeUtil posts
 * a LiaotaListRefreshMessageEvent and closes the screen.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.LiaotaListRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.TowerIn;
import com.soldenex.buchouthings.model.TowerInParam;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.weight.ExtendedEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiaoTa3DLeidaPiciluruActivity extends BaseActivity {

    /**
     * Read from the launching Intent in onCreate; deviceUuid goes into the upload body and the
     * history screen's extras, while inName pre-fills every new row.
     */
    private String deviceUuid;
    private String inName;

    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv)
    RecyclerView rv;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private MyAdapter mAdapter;

    /**
     * Shared by reference with mAdapter, so edits made in the rows land in the same TowerIn
     * objects that upload serializes.
     */
    List<TowerIn> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liaota_piciluru);
        ButterKnife.bind(this);
        setTitle("新增入料批次信息");
        // The title bar's right text opens the history screen for the same device.
        setRightText("历史记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LiaoTa3DLeidaPiciluruHistoryActivity.class);
                intent.putExtra("deviceUuid", deviceUuid);
                startActivity(intent);
            }
        });
        Intent intent = getIntent();
        deviceUuid = intent.getStringExtra("deviceUuid");
        inName = intent.getStringExtra("inName");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        // Starts with one row so the form is not empty on open; its name is pre-filled with
        // inName, which is null if the extra was absent.
        mList.add(new TowerIn(inName));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_recyclerline_maincolor1));
        rv.addItemDecoration(mDividerItemDecoration);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter(mList);
        rv.setAdapter(mAdapter);
    }

    /**
     * 提交
     */
    private void upload() {
        // Both callbacks dismiss this progress dialog, so it closes whether the request succeeds
        // or fails.
        MProgressDialog.showProgress(mContext, "提交中...");
        TowerInParam towerInParam = new TowerInParam();
        towerInParam.setDeviceUuid(deviceUuid);
        towerInParam.setInList(mList);

        // Sends the whole batch as one JSON body built by Gson from towerInParam, with the stored
        // token as a Bearer Authorization header.
        OkGo.<HttpResult>post("https://api.vendor.example/prod-api/app/laser/materialtower/in")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(towerInParam))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // Only when checkCode accepts the reply code does the screen toast,
                        // broadcast the refresh event and finish; otherwise it stays open with the
                        // entered rows intact, so the user can retry.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.showSuccess(mContext, "上传成功");
                            // Posted on the default EventBus so any subscriber to this event type
                            // learns that new batches were stored.
                            EventBus.getDefault().post(new LiaotaListRefreshMessageEvent(true));
                            finish();
                        }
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
     * One handler serves both ll_add and btn_submit; the clicked view's id decides which branch
     * runs.
     */
    @OnClick({R.id.ll_add, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // New rows also start with inName; notifyDataSetChanged rebinds every row, which
                // keeps the alternating backgrounds in step.
                mList.add(new TowerIn(inName));
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit:
                // Stops a submit when every row has been deleted.
                if (!NullUtil.isNotNull(mList)) {
                    ToastUtil.showInfo(mContext, "请至少提交一条数据");
                    return;
                }
                // Checks rows in order and stops at the first blank field, testing name, then
                // density, then weight; with three rows where row 2 lacks a density, the density
                // prompt shows and nothing is sent.
                for (int i = 0; i < mList.size(); i++) {
                    if (NullUtil.isNull(mList.get(i).getInName())) {
                        ToastUtil.showInfo(mContext, "请输入物料名称");
                        return;
                    }
                    if (NullUtil.isNull(mList.get(i).getInDensity())) {
                        ToastUtil.showInfo(mContext, "请输入容重");
                        return;
                    }
                    if (NullUtil.isNull(mList.get(i).getInWeight())) {
                        ToastUtil.showInfo(mContext, "请输入重量");
                        return;
                    }
                }
                // Nothing is sent until the user confirms; the message includes the row count,
                // e.g. 3 for three rows, and warns that submitted data cannot be edited.
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "本次共录入" + mList.size() + "批次物料信息,新增的数据**提交后将无法修改**，请仔细核对后再提交!", "确定", "取消")
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                upload();
                                return false;
                            }
                        }).setCancelButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
        }
    }

    /**
     * Shows mList rows; each row has three text fields, a delete icon and a background that
     * alternates by position.
     */
    public class MyAdapter extends BaseQuickAdapter<TowerIn, BaseViewHolder> {

        public MyAdapter(List<TowerIn> mData) {
            super(R.layout.item_piciluru, mData);
        }

        @Override
        protected void convert(BaseViewHolder helper, TowerIn item) {
            // Read once per bind and captured by every listener below, so each listener acts on
            // the row index it was bound with.
            final int adapterPosition = helper.getAdapterPosition();
            // Values are read from mList by position rather than from item; both come from the
            // same shared list.
            helper.setText(R.id.edt_item1, mList.get(adapterPosition).getInName());
            helper.setText(R.id.edt_item2, mList.get(adapterPosition).getInDensity());
            helper.setText(R.id.edt_item3, mList.get(adapterPosition).getInWeight());
            ExtendedEditText edt_item1 = helper.itemView.findViewById(R.id.edt_item1);
            // A watcher is added each time the field gains focus, and clearTextChangedListeners is
            // called when it loses focus, so typed text is copied into the row's name while the
            // field has focus.
            edt_item1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (edt_item1.hasFocus()) {
                        edt_item1.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Stores the full current text, not just the change, so the row
                                // always holds exactly what the field shows.
                                mList.get(adapterPosition).setInName(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        edt_item1.clearTextChangedListeners();
                    }
                }
            });
            ExtendedEditText edt_item2 = helper.itemView.findViewById(R.id.edt_item2);
            // Same focus-scoped pattern as the name field, but it writes the density.
            edt_item2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (edt_item2.hasFocus()) {
                        edt_item2.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                mList.get(adapterPosition).setInDensity(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        edt_item2.clearTextChangedListeners();
                    }
                }
            });
            ExtendedEditText edt_item3 = helper.itemView.findViewById(R.id.edt_item3);
            // Same focus-scoped pattern again, writing the weight.
            edt_item3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (edt_item3.hasFocus()) {
                        edt_item3.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                mList.get(adapterPosition).setInWeight(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        edt_item3.clearTextChangedListeners();
                    }
                }
            });
            ImageView iv_delete = helper.itemView.findViewById(R.id.iv_delete);
            // Deletion asks for confirmation first, then removes the captured index from mList.
            iv_delete.setOnClickListener(v -> {
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "是否要删除该笔记录？", "删除", "取消")
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                mList.remove(adapterPosition);
                                // A full rebind refreshes the positions captured by every row's
                                // listeners and recolours the rows.
                                notifyDataSetChanged();
                                return false;
                            }
                        }).setCancelButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
            });
            LinearLayout linear_bg = helper.itemView.findViewById(R.id.linear_bg);
            // Even positions are white and odd ones light grey, so rows 0, 1 and 2 come out white,
            // grey, white.
            if (adapterPosition % 2 == 0) {
                linear_bg.setBackgroundColor(Color.WHITE);
            } else {
                linear_bg.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
        }
    }
}
