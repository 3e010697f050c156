/*
 * Shows one environmental-control record delivered through EventBus: three level texts, three
 * on/off icons and two four-column grids of FengjiBean items. onCreateView inflates the layout,
 * binds the views with ButterKnife, registers for events and attaches two adapters built over the
 * fragment's own lists. Each EnvironmentalControlChildIdMessageEvent either fills those views and
 * refills both lists in place, or switches to the empty text when NullUtil.isNotNull rejects the
 * record. onDestroyView unbinds and unregisters, so onEvent is called only while the view exists.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.EnvironmentalControlChildIdMessageEvent;
import com.soldenex.buchouthings.model.EnvironmentalControlIot;
import com.soldenex.buchouthings.model.FengjiBean;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnvironmentalControlChild2Fragment extends Fragment {


    /**
     * Filled by ButterKnife.bind in onCreateView and nulled by unbind, so these fields are usable
     * only between onCreateView and onDestroyView.
     */
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sv_data)
    ScrollView svData;
    @BindView(R.id.tv_zuixiaojibie)
    TextView tvZuixiaojibie;
    @BindView(R.id.tv_dangqianjibie)
    TextView tvDangqianjibie;
    @BindView(R.id.tv_zuidajibie)
    TextView tvZuidajibie;
    @BindView(R.id.img_shilian)
    ImageView imgShilian;
    @BindView(R.id.img_jiare)
    ImageView imgJiare;
    @BindView(R.id.img_zhaoming)
    ImageView imgZhaoming;
    private Unbinder unbinder;
    private View view;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private Adapter mAdapter, mAdapter2;
    /**
     * Owned by the fragment and handed to mAdapter and mAdapter2. onEvent refills them in place
     * rather than replacing them, so the adapters keep working on the same lists.
     */
    private List<FengjiBean> mList = new ArrayList<>();
    private List<FengjiBean> mList2 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_environmental_control_child2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered only after binding, because onEvent writes to the bound views.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // Both grids have four columns. mAdapter is built with isTiaoshu false and mAdapter2 with
        // true, which changes what each cell shows.
        rv1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter = new Adapter(mList,false);
        rv1.setAdapter(mAdapter);

        rv2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter2 = new Adapter(mList2,true);
        rv2.setAdapter(mAdapter2);
        return view;
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread, and both branches
     * touch views directly.
     */
    @Subscribe
    public void onEvent(EnvironmentalControlChildIdMessageEvent event) {
        EnvironmentalControlIot data = event.getData();
        if (NullUtil.isNotNull(data)) {
            svData.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            tvZuixiaojibie.setText(NullUtil.nullToStrLine(data.getMinLevel()));
            tvDangqianjibie.setText(NullUtil.nullToStrLine(data.getNowLevel()));
            tvZuidajibie.setText(NullUtil.nullToStrLine(data.getMaxLevel()));

            // The literal is the receiver of equals, so a null flag takes the else branch. For
            // example, getSl() returning "1" loads ic_shilian, while "0" or null loads
            // ic_shilian_n. The same rule holds for the two flags below.
            if ("1".equals(data.getSl())) {
                Glide.with(getActivity()).load(R.mipmap.ic_shilian).into(imgShilian);
            } else {
                Glide.with(getActivity()).load(R.mipmap.ic_shilian_n).into(imgShilian);
            }
            if ("1".equals(data.getJrq())) {
                Glide.with(getActivity()).load(R.mipmap.ic_jiare).into(imgJiare);
            } else {
                Glide.with(getActivity()).load(R.mipmap.ic_jiare_n).into(imgJiare);
            }

            if ("1".equals(data.getZm())) {
                Glide.with(getActivity()).load(R.mipmap.ic_zhaoming).into(imgZhaoming);
            } else {
                Glide.with(getActivity()).load(R.mipmap.ic_zhaoming_n).into(imgZhaoming);
            }

            // Clearing before addAll replaces the items instead of appending them. An event with 3
            // fans after one with 5 leaves 3 cells, not 8, and notifyDataSetChanged then redraws
            // each grid.
            mList.clear();
            mList2.clear();
            mList.addAll(data.getDgfj());
            mList2.addAll(data.getTsfj());
            mAdapter.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();


        } else {
            // Only visibility changes here; the previous texts, icons and list items stay in place
            // and show again with the next accepted record.
            svData.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the view fields, and unregistering stops the onEvent calls that would use
        // them.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    //风机列表适配器，isTiaoshu 为 true 时额外显示编号和百分比
    private class Adapter extends BaseQuickAdapter<FengjiBean, BaseViewHolder> {

        private boolean isTiaoshu = false;

        public Adapter(List<FengjiBean> data,boolean isTiaoshu) {
            super(R.layout.item_draughtfan, data);
            this.isTiaoshu = isTiaoshu;
        }

        /**
         * Runs for each cell. When isTiaoshu is true, tv_1 shows getRecordClass and tv_2 shows the
         * value with a percent sign, so "40" becomes "40%". Otherwise tv_1 is hidden and tv_2
         * shows getRecordClass instead.
         */
        @Override
        protected void convert(BaseViewHolder helper, FengjiBean item) {
            ImageView imgFengji = helper.getView(R.id.img);
            TextView tv1 = helper.getView(R.id.tv_1);
            if(isTiaoshu){
                tv1.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_1,NullUtil.nullToStrLine(item.getRecordClass()));
                helper.setText(R.id.tv_2, NullUtil.nullToStrLine(item.getRecordValue())+"%");
            }else {
                tv1.setVisibility(View.GONE);
                helper.setText(R.id.tv_2,NullUtil.nullToStrLine(item.getRecordClass()));
            }

            // Only the exact string "0" gives the off icon; any other value, including null or
            // "40", gives ic_fengji_s.
            if ("0".equals(item.getRecordValue())) {
                Glide.with(mContext).load(R.mipmap.ic_fengji_n).into(imgFengji);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_fengji_s).into(imgFengji);
            }
        }
    }


}
