/*
 * Shows a read-only list of the log entries that FunctionInventoryActivity passes in, under the
 * title it supplies. It makes no network calls; all data comes from the launching intent.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.InventoryInfoAdapter;
import com.soldenex.buchouthings.model.InventorySingleLogListBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;

import java.util.ArrayList;

public class FunctionInventoryInfoActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    private ArrayList<InventorySingleLogListBean> mList = new ArrayList<>();
    private InventoryInfoAdapter inventoryInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_inventory_info);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Replaces the initial empty list with the "data" extra, so the adapter sees exactly the
        // entries of the tapped row.
        mList = intent.getParcelableArrayListExtra("data");
        String title = intent.getStringExtra("title");
        setTitle(title);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        inventoryInfoAdapter = new InventoryInfoAdapter(mList);
        View empty_view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
        // Shown by the adapter when the passed list has no entries.
        inventoryInfoAdapter.setEmptyView(empty_view);
        rv.setAdapter(inventoryInfoAdapter);
    }


}
