/*
 * Shows one environmental-control unit's snapshot, which newInstance stores as a Parcelable
 * argument under "data". onCreateView inflates the layout, binds the view fields through
 * ButterKnife, reads that argument and then calls iniView. iniView fills in the title and status
 * icon, the day count, the run-mode label, the level and the alarm line, and sets up two
 * three-column grids. Adapter1 fills the first grid with sensor readings, and tapping a cell opens
 * a chart screen with a unit chosen from the sensor name. Adapter2 fills the second grid with
 * controllers, each with an icon colored by its state value.
 */
package com.soldenex.buchouthings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.EnvironmentalControl;
import com.soldenex.buchouthings.ui.environmentalcontroldata.EnvironmentalControlChartActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnvironmentalControlFragment2 extends Fragment {
    private View view;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_online)
    ImageView imgOnline;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tv_riling)
    TextView tvRiling;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_alarm)
    TextView tvAlarm;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    private Unbinder unbinder;
    private EnvironmentalControl environmentalControl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id the binding class looks up, because
        // findRequiredViewAsType throws when one is missing.
        view = inflater.inflate(R.layout.fragment_environmental_control, container, false);
        // 初始化ButterKnife，为当前界面绑定相应的资源
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // The argument is only present when the fragment was created through newInstance, which
        // stores it under this same "data" key.
        environmentalControl = getArguments().getParcelable("data");
        //初始化界面
        iniView();
        return view;
    }

    private void iniView() {
        tvTitle.setText(environmentalControl.getName());
        // Alarm text takes precedence: when it is present, the warning icon and a red title are
        // shown whatever the online flag says.
        if (NullUtil.isNotNull(environmentalControl.getAlarm())) {
            Glide.with(getActivity()).load(R.mipmap.ic_yujingxinxi).into(imgOnline);
            tvTitle.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            // An onLine value other than "Y" or "N" leaves imgOnline showing whatever it already
            // had.
            if ("Y".equals(environmentalControl.getOnLine())) {
                Glide.with(getActivity()).load(R.mipmap.img_online).into(imgOnline);
            } else if ("N".equals(environmentalControl.getOnLine())) {
                Glide.with(getActivity()).load(R.mipmap.img_offline).into(imgOnline);
            }
        }
        tvRiling.setText("日龄：" + environmentalControl.getDays());

        // Maps the run-mode code to a label, so "13" gives 隧道通风; a code not listed here leaves
        // tvZhuangtai with its layout text.
        if ("1".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("智能模式");
        } else if ("2".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("受控模式");
        } else if ("10".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("最小通风");
        } else if ("11".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("横向通风");
        } else if ("12".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("过渡通风");
        } else if ("13".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("隧道通风");
        } else if ("99".equals(environmentalControl.getRunmMode())) {
            tvZhuangtai.setText("空舍模式");
        }

        tvDengji.setText("等级："+environmentalControl.getVLevel());

        // This is the same check that colors the title, so the alarm line is visible exactly when
        // the title is red.
        if (NullUtil.isNotNull(environmentalControl.getAlarm())) {
            tvAlarm.setVisibility(View.VISIBLE);
            tvAlarm.setText(environmentalControl.getAlarm());
        } else {
            tvAlarm.setVisibility(View.GONE);
        }


        // The three columns here match the (position + 1) % 3 divider rule in both adapters.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv1.setLayoutManager(manager);

        Adapter1 adapter = new Adapter1(environmentalControl.getSensorDatas());
        rv1.setAdapter(adapter);

        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 3);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        rv2.setLayoutManager(manager2);

        Adapter2 adapter2 = new Adapter2(environmentalControl.getControllerDatas());
        rv2.setAdapter(adapter2);


    }

    /**
     * Binds each sensor reading to a grid cell and makes the cell open
     * EnvironmentalControlChartActivity for that sensor.
     */
    public class Adapter1 extends BaseQuickAdapter<EnvironmentalControl.SensorDatasDTO, BaseViewHolder> {
        public Adapter1(List<EnvironmentalControl.SensorDatasDTO> data) {
            super(R.layout.item_environmental_control_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, EnvironmentalControl.SensorDatasDTO data) {
            holder.setText(R.id.tv_sensor_key, data.getName());
            holder.setText(R.id.tv_sensor_value, data.getVal());
            // This is the adapter position at bind time, which is used only for the divider rule
            // below.
            int position = holder.getPosition();
            View view = holder.getView(R.id.view);
            // The listener captures this row's data, so each cell passes its own sensor id and
            // name along with the unit's name.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), EnvironmentalControlChartActivity.class);
                intent.putExtra("name",  environmentalControl.getName());
                intent.putExtra("ydataName",  data.getName());
                intent.putExtra("id", data.getId());
                // The unit comes from the first keyword the sensor name contains, in this order; a
                // name matching none gets an empty unit.
                if(data.getName().contains("温度")){
                    intent.putExtra("unitTitle", "℃");
                }else if(data.getName().contains("湿度")){
                    intent.putExtra("unitTitle", "%");
                }else if(data.getName().contains("氨")){
                    intent.putExtra("unitTitle", "ppm");
                }else if(data.getName().contains("存栏")){
                    intent.putExtra("unitTitle", "头");
                }else if(data.getName().contains("光照")){
                    intent.putExtra("unitTitle", "lx");
                }else if(data.getName().contains("饮水")){
                    intent.putExtra("unitTitle", "kg");
                }else if(data.getName().contains("料")){
                    intent.putExtra("unitTitle", "kg");
                }else if(data.getName().contains("电")){
                    intent.putExtra("unitTitle", "kw.h");
                }else if(data.getName().contains("氧")){
                    intent.putExtra("unitTitle", "ppm");
                }else if(data.getName().contains("风速")){
                    intent.putExtra("unitTitle", "m/s");
                }else if(data.getName().contains("静压")){
                    intent.putExtra("unitTitle", "pa");
                }else{
                    intent.putExtra("unitTitle", "");
                }
                startActivity(intent);
            });
            // Hides the divider in the rightmost column; for example, position 2 gives (2 + 1) % 3
            // == 0, the last cell of the first row.
            if ((position + 1) % 3 == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds each controller to a grid cell, with an icon colored by its state and its name as the
     * label.
     */
    public class Adapter2 extends BaseQuickAdapter<EnvironmentalControl.ControllerDatasDTO, BaseViewHolder> {
        public Adapter2(List<EnvironmentalControl.ControllerDatasDTO> data) {
            super(R.layout.item_environmental_control_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, EnvironmentalControl.ControllerDatasDTO data) {
            ImageView imgControll = (ImageView) holder.getView(R.id.img_controller);
            // "0" and any value not listed both give the gray icon, "1" and "2" give blue, and "3"
            // gives red.
            if ("0".equals(data.getVal())){
                Glide.with(EnvironmentalControlFragment2.this.getActivity()).load(R.mipmap.ic_control_gray).into(imgControll);
            } else if ("1".equals(data.getVal()) || "2".equals(data.getVal())) {
                Glide.with(EnvironmentalControlFragment2.this.getActivity()).load(R.mipmap.ic_control_blue).into(imgControll);
            } else if ("3".equals(data.getVal())) {
                Glide.with(EnvironmentalControlFragment2.this.getActivity()).load(R.mipmap.ic_control_red).into(imgControll);
            } else {
                Glide.with(EnvironmentalControlFragment2.this.getActivity()).load(R.mipmap.ic_control_gray).into(imgControll);
            }
            holder.setText(R.id.tv_controller, data.getName());

            // This is the same rightmost-column divider rule as in Adapter1; for example, position
            // 5 has its divider hidden.
            int position = holder.getPosition();
            View view = holder.getView(R.id.view);
            if ((position + 1) % 3 == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    //创建Fragment实例，设置传递值
    public static EnvironmentalControlFragment2 newInstance(EnvironmentalControl environmentalControl) {
        // Use this factory so the Bundle carries the unit under "data", where onCreateView reads
        // it back.
        EnvironmentalControlFragment2 fragment = new EnvironmentalControlFragment2();
        Bundle args = new Bundle();
        args.putParcelable("data", environmentalControl);
        fragment.setArguments(args);
        return fragment;
    }
}
