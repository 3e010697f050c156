/*
 * Binds a list of devices to grid tiles and reorders that list in place while a tile is dragged.
 * Each tile shows the device name and an online or offline camera icon. onItemMove is driven by
 * the drag callback and ends with notifyItemMoved, so the RecyclerView animates the same change
 * that was made to the list.
 */
package com.soldenex.buchouthings.ui.dragdevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiDevice;

import java.util.Collections;
import java.util.List;

/**
 * Camera tiles of the drag-sort popup. Moving a tile reorders the list it was given, so the
 * caller reads the new order from that same list.
 */
public class DrugDeviceRecyclerAdapter extends RecyclerView.Adapter<DrugDeviceRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's list object itself, so every swap made here is visible to whoever passed it in.
     */
    private final List<AiDevice> mList;

    public DrugDeviceRecyclerAdapter(Context context, List<AiDevice> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.drag_device_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AiDevice device = mList.get(position);
        holder.title.setText(device.getDeviceName());
        // Only the exact string "online_status_1" picks the online icon; any other value, null
        // included, shows offline.
        holder.ivCamera.setImageResource("online_status_1".equals(device.getOnlineStatus()) ? R.mipmap.camera_online : R.mipmap.camera_offline);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no tiles.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Moves the tile at from to to, one step at a time.
     */
    public void onItemMove(int from, int to) {
        // Adjacent swaps shift every item in between by one place, matching notifyItemMoved. For
        // example, moving from 1 to 4 in [A,B,C,D,E] swaps (1,2), (2,3) and (3,4), giving
        // [A,C,D,E,B], whereas a single swap would give [A,E,C,D,B]. When from equals to, no swap
        // runs.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    /**
     * Looks up the icon and the title once per inflated tile so binding only sets their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCamera;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            ivCamera = itemView.findViewById(R.id.iv_camera);
            title = itemView.findViewById(R.id.title);
        }
    }
}
