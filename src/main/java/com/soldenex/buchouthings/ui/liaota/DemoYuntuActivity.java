/*
 * Fetches a list of scan records and lets the seek bar choose which record's image and time are
 * shown. getList fills mList and sets the seek bar's range. After that, each progress change calls
 * show with the new index, so mList and the seek bar must stay the same size.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultLeidaPlyHistorylList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PlyHistory;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 历史云图DEMO: the point-cloud images of the towers' scans in time order; the seek bar picks the
 * scan whose image is shown (the last one at first), its time in the title.
 * Optional extra "deviceUuid" limits it to one tower.
 */
public class DemoYuntuActivity extends BaseActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;

    /**
     * Shared by getList and show, and replaced on every successful response; the seek bar's
     * progress indexes into it.
     */
    private final List<PlyHistory> mList = new ArrayList<>();
    /**
     * Supplies the token for the request header.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_yuntu);
        ButterKnife.bind(this);
        setTitle("历史云图DEMO");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for progress set from code, so setProgress in getList already updates
                // the view when the value changes.
                show(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // A missing extra leaves deviceUuid null, and that null is still put into the request map.
        getList(getIntent().getStringExtra("deviceUuid"));
    }

    private void getList(String deviceUuid) {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("deviceUuid", deviceUuid);
        OkGo.<HttpResultLeidaPlyHistorylList>post("https://api.example/prod-api/app/laser/materialtower/dimenplyHistoryList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new JSONObject(params))
                .execute(new JSONCallBack<HttpResultLeidaPlyHistorylList>(HttpResultLeidaPlyHistorylList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLeidaPlyHistorylList> response) {
                        HttpResultLeidaPlyHistorylList result = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                            // Cleared only after checkCode accepts the response, so a rejected
                            // response keeps the old list.
                            mList.clear();
                            if (NullUtil.isNotNull(result.getData())) {
                                mList.addAll(result.getData());
                            }
                            if (mList.isEmpty()) {
                                ToastUtil.show(mContext, "暂无相关数据");
                            } else {
                                // The maximum is set before the progress, because SeekBar clamps
                                // the progress to its maximum. With 5 records, the maximum is 4
                                // and the progress is 4.
                                seekBar.setMax(mList.size() - 1);
                                seekBar.setProgress(mList.size() - 1);
                                // The explicit call covers the case where the progress value did
                                // not change, for example a single record where the progress is
                                // already 0, so no listener callback fires.
                                show(mList.size() - 1);
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLeidaPlyHistorylList> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    private void show(int position) {
        // Guards against any index outside the list, including every index while the list is
        // empty.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        PlyHistory history = mList.get(position);
        // The title shows the record's time; nullToStrLine supplies the text used for a null time.
        setTitle(NullUtil.nullToStrLine(history.getCoTime()));
        Glide.with(mContext).load(history.getDimenplyImg()).into(imageView);
    }
}
