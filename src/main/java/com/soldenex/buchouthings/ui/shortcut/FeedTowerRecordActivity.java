/*
 * Shows a fixed-header stock table with one row per department and one column per material,
 * filtered by a material type picked from a popup. onCreate starts two independent requests:
 * getGoods fills the popup choices and getList fills the table, so the picker may be empty if it
 * is opened before getGoods returns. Each later selection stores materialType and calls getList
 * again. The first getList response creates the TableFixHeaders view and MyAdapter, and later
 * responses only swap in new rows. mList keeps the records in row order so that a tapped row can
 * open the detail screen for its department.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.FeedTowerRecord;
import com.soldenex.buchouthings.model.FeedTowerRecordItem;
import com.soldenex.buchouthings.model.HttpResultFeedTowerRecord;
import com.soldenex.buchouthings.model.HttpResultGoodsList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.soldenex.buchouthings.weight.tablefixheaders.TableFixHeaders;
import com.soldenex.buchouthings.weight.tablefixheaders.adapters.SampleTableAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedTowerRecordActivity extends BaseActivity {
    @BindView(R.id.tv_wuliaoleixing)
    TextView tvWuliaoleixing;
    @BindView(R.id.ll_wuliaoleixing)
    LinearLayout llWuliaoleixing;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private TableFixHeaders tableFixHeaders;
    private MyAdapter mAdapter;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private List<List<String>> data = new ArrayList<>();
    /**
     * Popup choices, with "全部" at index 0 once getGoods has succeeded; the popup position indexes
     * straight into this list.
     */
    List<String> deviceList = new ArrayList<>();
    /**
     * Null until the user picks an entry, so the first getList call sends a null filter, the same
     * as choosing "全部".
     */
    String materialType;
    /**
     * Records in the same order as the table's data rows, so table row r is mList.get(r); the
     * click listener reads it at click time.
     */
    private List<FeedTowerRecord> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_tower_record);
        ButterKnife.bind(this);
        setTitle("库存一览表");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        llContent = findViewById(R.id.ll_content);
        // The array is built when the popup is opened, not once, so choices loaded after onCreate
        // still appear.
        llWuliaoleixing.setOnClickListener(v -> {
            String[] deviceStrings = new String[deviceList.size()];
            for (int i = 0; i < deviceList.size(); i++) {
                deviceStrings[i] = deviceList.get(i);
            }
            new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .atView(llWuliaoleixing) // 添加依附于的View
                    .popupPosition(PopupPosition.Bottom)
                    .asAttachList(deviceStrings, null, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            tvWuliaoleixing.setText(text);
                            // Taken from deviceList by position rather than from text, so the
                            // stored value matches the list entry even if the label differs.
                            materialType = deviceList.get(position);
                            getList();
                        }
                    }, 0, 0)
                    .show();
        });
        getGoods();
        getList();
    }

    /**
     * The request body is always an empty JSON object; the user-type flag from the preferences
     * only chooses which endpoint is called.
     */
    private void getGoods() {
        Map<String, Object> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        String url = userSharedprefenceUtil.isToC()
                ? "https://iot-server.example/prod-api/app/laser/materialtower/getTcLaserGoodsList"
                : "https://iot-server.example/prod-api/app/laser/materialtower/getLaserGoodsList";
        OkGo.<HttpResultGoodsList>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultGoodsList>(HttpResultGoodsList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultGoodsList> response) {
                        HttpResultGoodsList res = response.body();
                        // Only a code accepted by checkCode leads to the list being rebuilt;
                        // otherwise the previous choices stay.
                        if (CheckHttpCodeUtil.checkCode(mContext, res.getCode(), res.getMsg())) {
                            if (NullUtil.isNotNull(res) && NullUtil.isNotNull(res.getData())) {
                                List<String> deviceListTem = res.getData();
                                // Cleared and refilled in place, so the reference already captured
                                // by the popup listener stays valid.
                                deviceList.clear();
                                deviceList.add("全部");
                                deviceList.addAll(deviceListTem);
                            }

                        }
                    }

                    @Override
                    public void onError(Response<HttpResultGoodsList> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });
    }

    /**
     * Rebuilds the whole table from the server response for the current filter and replaces the
     * adapter data; each call sends its own request, and whichever response arrives last sets the
     * table.
     */
    final void getList() {
        Map<String, Object> params = new HashMap<>();
        // "全部" is sent as a null materialType, matching the unfiltered first load.
        if ("全部".equals(materialType)) {
            params.put("materialType", null);
        } else {
            params.put("materialType", materialType);
        }
        JSONObject jsonObject = new JSONObject(params);
        String url = userSharedprefenceUtil.isToC()
                ? "https://iot-server.example/prod-api/app/laser/materialtower/getTcLaserListAll"
                : "https://iot-server.example/prod-api/app/laser/materialtower/getLaserListAll";
        OkGo.<HttpResultFeedTowerRecord>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultFeedTowerRecord>(HttpResultFeedTowerRecord.class) {
                    @Override
                    public void onSuccess(Response<HttpResultFeedTowerRecord> response) {
                        HttpResultFeedTowerRecord res = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, res.getCode(), res.getMsg())) {
                            if (NullUtil.isNotNull(res) && NullUtil.isNotNull(res.getData())) {
                                List<FeedTowerRecord> list = res.getData();
                                // Refreshed in place because the adapter's click listener reads
                                // mList when a row is tapped.
                                mList.clear();
                                mList.addAll(list);
                                // The nested list has one extra leading row and one extra leading
                                // column for the adapter. Row 0 is the header: an empty corner
                                // cell, then each item name from the first record with a unit
                                // suffix. Each later row is one record: its department name, then
                                // its values. For example, two records with three items each give
                                // three rows of four cells. The header names come only from the
                                // first record, so every record's dataList is expected to list the
                                // same items in the same order.
                                List<List<String>> data = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == 0) {
                                        List<String> column = new ArrayList<>();
                                        column.add("");
                                        for (FeedTowerRecordItem item : list.get(0).getDataList()) {
                                            column.add(item.getName() + "（吨）");
                                        }
                                        data.add(column);
                                    }
                                    List<String> item = new ArrayList<>();
                                    FeedTowerRecord record = list.get(i);
                                    item.add(record.getDeptName());
                                    for (FeedTowerRecordItem recordItem : record.getDataList()) {
                                        item.add(recordItem.getValue());
                                    }
                                    data.add(item);
                                }

                                // 首次加载时创建表格视图
                                if (tableFixHeaders == null) {
                                    tableFixHeaders = new TableFixHeaders(mContext);

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    tableFixHeaders.setLayoutParams(params);
                                    llContent.addView(tableFixHeaders);
                                    mAdapter = new MyAdapter(mContext, data, new MyAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int row) {

                                            // Row is a zero-based data-row index equal to the
                                            // mList index; the last row never opens the detail
                                            // screen.
                                            if (row != mList.size() - 1) {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, FeedTowerLiaoTaRecordActivity.class);
                                                intent.putExtra("deptName", mList.get(row).getDeptName());
                                                intent.putExtra("deptId", mList.get(row).getDeptId());
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    tableFixHeaders.setAdapter(mAdapter);
                                }

                                // 填充数据
                                mAdapter.setData(data);

                            }

                        }
                    }

                    @Override
                    public void onError(Response<HttpResultFeedTowerRecord> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });
    }

    /**
     * Adapts the nested string list to TableFixHeaders, where row -1 and column -1 are the fixed
     * header row and column. Index 0 of the list holds those headers, so every lookup shifts both
     * indices by one.
     */
    public static class MyAdapter extends SampleTableAdapter {

        private List<List<String>> mData;
        /**
         * Every cell uses the same size, read once from dimension resources in the constructor.
         */
        private final int width;
        private final int height;
        private OnItemClickListener mListener;

        // 定义点击监听器接口
        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public MyAdapter(Context context, List<List<String>> data, OnItemClickListener listener) {
            super(context);
            mData = data;
            mListener = listener;
            final Resources res = context.getResources();
            width = res.getDimensionPixelSize(R.dimen.table_width);
            height = res.getDimensionPixelSize(R.dimen.table_height);
        }

        public void setData(List<List<String>> mData) {
            this.mData = mData;
            notifyDataSetChanged();
        }

        @Override
        public int getRowCount() {
            // Excludes the header row; for example, a list of 3 rows gives 2 data rows.
            return mData == null ? 0 : mData.size() - 1;
        }

        @Override
        public int getColumnCount() {
            // Counts columns from the header row minus the corner cell; for example, a header of 4
            // cells gives 3 columns.
            return mData == null || mData.isEmpty() ? 0 : mData.get(0).size() - 1;
        }

        @Override
        public int getWidth(int column) {
            return width;
        }

        @Override
        public int getHeight(int row) {
            return height;
        }

        @Override
        public String getCellString(int row, int column) {
            // Shifts both indices by one, so (-1,-1) reads the empty corner, (0,-1) the first
            // department name and (-1,0) the first item name.
            return mData.get(row + 1).get(column + 1);
        }

        @Override
        public int getLayoutResource(int row, int column) {
            final int layoutResource;
            switch (getItemViewType(row, column)) {
                case 0:
                    layoutResource = R.layout.item_table1_header;
                    break;
                case 1:
                    layoutResource = R.layout.item_table1;
                    break;
                default:
                    throw new RuntimeException("Invalid view type");
            }
            return layoutResource;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            View view = super.getView(row, column, convertView, parent);
            // Every cell outside the header row is clickable, including the department-name column
            // at column -1, and each cell in a row reports the same row index.
            if (row != -1 && mListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(row);
                    }
                });
            }
            return view;
        }

        @Override
        public int getItemViewType(int row, int column) {
            // The type depends only on the row, so the department-name column uses the content
            // layout while the corner uses the header layout.
            if (row == -1) {
                return 0; // 表头
            } else {
                return 1; // 表格内容
            }
        }

        @Override
        public int getViewTypeCount() {
            // Must match the two values returned by getItemViewType and handled in
            // getLayoutResource.
            return 2;
        }
    }
}
