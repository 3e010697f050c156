/*
 * Shows one department's feed-tower stock as a table that can be filtered by material type.
 * onCreate sets the title from the intent's deptName and keeps its deptId. It then makes the
 * filter row open a popup built from deviceList, and starts getGoods and getList together.
 * getGoods fills deviceList with "全部" followed by the server's categories. getList posts the
 * department and chosen type, builds a header-plus-rows table, and feeds it to a TableFixHeaders
 * that is created once and driven by MyAdapter. Both requests send the stored token as a Bearer
 * header and pick their URL by isToC. Tapping a row opens Liaota3DInfoActivity with the matching
 * entry of mList, so mList must stay in the same order as the table's rows.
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
import com.soldenex.buchouthings.model.HttpResultGoodsList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.liaota.Liaota3DInfoActivity;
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
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 料塔库存一览表
 */
public class FeedTowerLiaoTaRecordActivity extends BaseActivity {

    @BindView(R.id.tv_wuliaoleixing)
    TextView tvWuliaoleixing;
    @BindView(R.id.ll_wuliaoleixing)
    LinearLayout llWuliaoleixing;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Stays null until the user picks from the popup. Both null and "全部" make getList send
     * materialType as null.
     */
    String materialType;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Built on the first successful getList; once it exists, mAdapter exists too and later lists
     * only swap the data.
     */
    private TableFixHeaders tableFixHeaders;
    private String deptId;

    private List<List<String>> data = new ArrayList<>();
    /**
     * Holds the popup options. Before getGoods succeeds it is empty, so the popup has nothing to
     * offer.
     */
    List<String> deviceList = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Holds the last getList result in response order, which is also the order of the table body
     * rows.
     */
    private List<LiaoTa3DBean.DataDTO> mList = new ArrayList<>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_tower_liaota_record);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String deptName = intent.getStringExtra("deptName");
        if (NullUtil.isNotNull(deptName)) {
            setTitle(deptName + "库存表");
        } else {
            setTitle("库存一览表");
        }
        deptId = intent.getStringExtra("deptId");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        llContent = findViewById(R.id.ll_content);

        // The array is copied from deviceList on each tap, so the popup shows whatever getGoods
        // loaded last.
        llWuliaoleixing.setOnClickListener((View v) -> {
            String[] devidceStrings = new String[deviceList.size()];
            for (int i = 0; i < deviceList.size(); i++) {
                devidceStrings[i] = deviceList.get(i);
            }
            new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .atView(llWuliaoleixing)
                    .popupPosition(PopupPosition.Bottom)
                    .asAttachList(devidceStrings,
                            null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    tvWuliaoleixing.setText(text);
                                    // position indexes deviceList directly because the array was
                                    // filled in the same order, so this equals the tapped text.
                                    materialType = deviceList.get(position);
                                    getList();
                                }
                            }, 0, 0)
                    .show();
        });
        // The two requests are not ordered against each other. The first getList runs with
        // materialType null, so it returns the unfiltered list whatever getGoods returns.
        getGoods();
        getList();

    }

    private void getGoods() {
        String url;
        if (userSharedprefenceUtil.isToC()) {
            url = "https://aiot.feedtower.example/prod-api/app/laser/materialtower/getTcLaserGoodsList";
        } else {
            url = "https://aiot.feedtower.example/prod-api/app/laser/materialtower/getLaserGoodsList";
        }
        Map<String, String> map = new HashMap<>();
        // deptId comes from the intent and is sent as-is, null included.
        map.put("deptId", deptId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<HttpResultGoodsList>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultGoodsList>(HttpResultGoodsList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultGoodsList> response) {
                        HttpResultGoodsList repBody = response.body();
                        // The options change only when the code check passes and data is present;
                        // otherwise deviceList keeps its previous contents.
                        if (CheckHttpCodeUtil.checkCode(mContext, repBody.getCode(), repBody.getMsg())
                                && NullUtil.isNotNull(repBody) && NullUtil.isNotNull(repBody.getData())) {
                            List<String> categoryList = repBody.getData();
                            deviceList.clear();
                            // "全部" is placed first, so popup position 0 selects it and the
                            // server's categories start at position 1.
                            deviceList.add("全部");
                            deviceList.addAll(categoryList);
                        }
                    }
                    @Override
                    public void onError(Response<HttpResultGoodsList> response) {
                        super.onError(response);
                        // On a network error only a toast appears; the popup keeps its old
                        // options.
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });
    }

    /**
     * 获取库存一览表
     */
    final void getList() {
        String url;
        if (userSharedprefenceUtil.isToC()) {
            url = "https://aiot.feedtower.example/prod-api/app/laser/materialtower/getTcLaserListByDept";
        } else {
            url = "https://aiot.feedtower.example/prod-api/app/laser/materialtower/getLaserListByDept";
        }
        Map<String, String> map = new HashMap<>();
        // "全部" is compared first, so selecting it sends materialType as null, the same as before
        // any choice was made.
        if ("全部".equals(materialType)) {
            map.put("materialType", null);
        } else {
            map.put("materialType", materialType);
        }
        map.put("deptId", deptId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<LiaoTa3DBean>post(url)
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<LiaoTa3DBean>(LiaoTa3DBean.class) {
                    @Override
                    public void onSuccess(Response<LiaoTa3DBean> response) {
                        LiaoTa3DBean repBody = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, repBody.getCode(), repBody.getMsg())
                                && NullUtil.isNotNull(repBody) && repBody.getData() != null) {
                            List<LiaoTa3DBean.DataDTO> dataList = repBody.getData();
                            // The whole list is replaced so that adapter row indexes match the new
                            // response.
                            mList.clear();
                            mList.addAll(dataList);
                            // This local list is what the adapter receives; each response builds a
                            // fresh one.
                            List<List<String>> data = new ArrayList<>();
                            // 空结果也有表头，表格显示为空而不是留着上一次的行
                            List<String> topList = new ArrayList<>();
                            // The header is row 0 and each row's first entry is the tower name.
                            // The adapter shows both as the fixed header row and fixed left
                            // column.
                            topList.add("料仓");
                            topList.add("类型");
                            topList.add("剩余重量(吨)");
                            data.add(topList);
                            // One row per entry, in the same order as mList. For example, two
                            // towers give three lists: the header plus two body rows.
                            for (int i = 0; i < dataList.size(); i ++) {
                                List<String> list = new ArrayList<>();
                                LiaoTa3DBean.DataDTO dataDTO = dataList.get(i);
                                list.add(dataDTO.getDeviceName());
                                list.add(dataDTO.getMaterialType());
                                list.add(dataDTO.getWeight());
                                data.add(list);
                            }
                            // Only the first successful response creates the table and adapter;
                            // later ones fall through to setData below.
                            if (tableFixHeaders == null) {
                                tableFixHeaders = new TableFixHeaders(mContext);
                                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                tableFixHeaders.setLayoutParams(llp);
                                llContent.addView(tableFixHeaders);
                                // The listener is created once but reads mList at click time, so
                                // it always uses the current list.
                                mAdapter = new MyAdapter(mContext, data, new MyAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int posWithOutTop) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, Liaota3DInfoActivity.class);
                                        intent.putExtra("deviceName", mList.get(posWithOutTop).getDeviceName());
                                        intent.putExtra("deviceUuid", mList.get(posWithOutTop).getDeviceUuid());
                                        intent.putExtra("pic", mList.get(posWithOutTop).getPic());
                                        intent.putExtra("coverImg", mList.get(posWithOutTop).getCoverImg());
                                        intent.putExtra("stl", mList.get(posWithOutTop).getDimenStl());
                                        intent.putExtra("dimenply", mList.get(posWithOutTop).getDimenply());
                                        intent.putExtra("deviceUuid", mList.get(posWithOutTop).getDeviceUuid());
                                        intent.putExtra("temp", mList.get(posWithOutTop).getTemp());
                                        intent.putExtra("hum", mList.get(posWithOutTop).getHum());
                                        intent.putExtra("height", mList.get(posWithOutTop).getHeight());
                                        intent.putExtra("weight", mList.get(posWithOutTop).getWeight());
                                        startActivity(intent);
                                    }
                                });
                                tableFixHeaders.setAdapter(mAdapter);
                            }
                            // On the first response the adapter already holds this list; setData
                            // still runs, so the later-response path is the same code.
                            mAdapter.setData(data);
                        }
                    }

                    @Override
                    public void onError(Response<LiaoTa3DBean> response) {
                        super.onError(response);
                        // On a network error the table keeps its last rows.
                        ToastUtil.showError(mContext, "连接出错");
                    }
                });
    }


    /**
     * Shows the nested lists in TableFixHeaders. List row 0 becomes the fixed header row, and
     * element 0 of each row becomes the fixed left column. The table addresses both as index -1.
     */
    public static class MyAdapter extends SampleTableAdapter {
        private OnItemClickListener mListener;

        private List<List<String>> mData;

        /**
         * Every cell uses these sizes, read once from dimension resources.
         */
        private final int width;
        private final int height;

        public MyAdapter(Context context, List<List<String>> data, OnItemClickListener listener) {
            super(context);
            this.mData = data;
            this.mListener = listener;
            final Resources res = context.getResources();
            width = res.getDimensionPixelSize(R.dimen.table_width);
            height = res.getDimensionPixelSize(R.dimen.table_height);
        }

        /**
         * Keeps the caller's list reference and notifies the table to redraw.
         */
        public void setData(List<List<String>> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        public int getRowCount() {
            // The header row is subtracted. An empty response still holds the header, so it gives
            // 0 body rows.
            return mData == null ? 0 : mData.size() - 1;
        }

        @Override
        public int getColumnCount() {
            // The header row's length minus the fixed left column. Three headers give 2 scrollable
            // columns.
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
            // Both indexes are shifted by one, so -1 reaches element 0. With two towers, (-1,-1)
            // gives "料仓" and (0,0) gives the first tower's type.
            return mData.get(row + 1).get(column + 1);
        }

        @Override
        public int getLayoutResource(int row, int column) {
            final int layoutResource;
            // Type 0 is only the header row and gets the header layout. getItemViewType returns
            // only 0 or 1, so the default branch is never reached.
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
        public View getView(final int row, final int column, View convertView, ViewGroup parent) {
            final View view = super.getView(row, column, convertView, parent);
            // Header cells get no listener. Every body cell, including its left-column cell,
            // reports its own row. Header and body cells have separate view types, so a recycled
            // body view only has its listener replaced here.
            if (row != -1 && mListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onItemClick(row);
                    }
                });
            }
            return view;
        }

        @Override
        public int getItemViewType(int row, int column) {
            // Only row -1 counts as a header; left-column cells of body rows use the body layout.
            return row == -1 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            // This must match the two values getItemViewType can return.
            return 2;
        }

        /**
         * pos is a body-row index starting at 0, with the header row already excluded.
         */
        public interface OnItemClickListener {
            void onItemClick(int pos);
        }
    }
}
