/*
 * Shows one set of environmental-control readings, taken entirely from
 * EnvironmentalControlChildIdMessageEvent posts; this fragment sends no request of its own. The
 * readings are target, average and outdoor temperature, humidity, CO2 and NH3, plus four
 * temperature bars and two ring charts. Each event either fills the data scroll view or, when it
 * carries no data, swaps that view for the empty text. The subscription lives from onCreateView to
 * onDestroyView, so events posted outside that span are not shown.
 */
package com.soldenex.buchouthings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.AnnularChartView;
import com.soldenex.buchouthings.callback.EnvironmentalControlChildIdMessageEvent;
import com.soldenex.buchouthings.model.EnvironmentalControlIot;
import com.soldenex.buchouthings.utils.Arith;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 环控-子1
 */
public class EnvironmentalControlChild1Fragment extends Fragment {
    private View view;
    private Unbinder unbinder;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    @BindView(R.id.tv_mubiaowendu)
    TextView tvMubiaowendu;
    @BindView(R.id.tv_pingjunwendu)
    TextView tvPingjunwendu;
    @BindView(R.id.tv_shiwaiwendu)
    TextView tvShiwaiwendu;
    @BindView(R.id.tv_shidu)
    TextView tvShidu;
    @BindView(R.id.tv_co2)
    TextView tvCo2;
    @BindView(R.id.tv_nh3)
    TextView tvNh3;
    @BindView(R.id.tv_wendu1)
    TextView tvWendu1;
    @BindView(R.id.pb_wendu1)
    ProgressBar pbWendu1;
    @BindView(R.id.ll_wendu1)
    LinearLayout llWendu1;
    @BindView(R.id.tv_wendu2)
    TextView tvWendu2;
    @BindView(R.id.pb_wendu2)
    ProgressBar pbWendu2;
    @BindView(R.id.ll_wendu2)
    LinearLayout llWendu2;
    @BindView(R.id.tv_wendu3)
    TextView tvWendu3;
    @BindView(R.id.pb_wendu3)
    ProgressBar pbWendu3;
    @BindView(R.id.ll_wendu3)
    LinearLayout llWendu3;
    @BindView(R.id.tv_wendu4)
    TextView tvWendu4;
    @BindView(R.id.pb_wendu4)
    ProgressBar pbWendu4;
    @BindView(R.id.ll_wendu4)
    LinearLayout llWendu4;
    @BindView(R.id.chartView1)
    AnnularChartView chartView1;
    @BindView(R.id.tv_xckd)
    TextView tvXckd;
    @BindView(R.id.chartView2)
    AnnularChartView chartView2;
    @BindView(R.id.tv_mlkd)
    TextView tvMlkd;
    @BindView(R.id.sv_data)
    ScrollView svData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_environmental_control_child1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration comes after binding, so any delivered event finds the views already bound.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        return view;
    }

    @Subscribe
    @SuppressWarnings("EventBus")
    public void onEvent(EnvironmentalControlChildIdMessageEvent event) {
        EnvironmentalControlIot data = event.getData();
        if (NullUtil.isNotNull(data)) {
            svData.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            tvMubiaowendu.setText(NullUtil.nullToStrLine(data.getMbwd()));
            tvPingjunwendu.setText(NullUtil.nullToStrLine(data.getDqwd()));
            tvShiwaiwendu.setText(NullUtil.nullToStrLine(data.getSwwd()));
            tvShidu.setText(NullUtil.nullToStrLine(data.getSd()));
            tvCo2.setText(NullUtil.nullToStrLine(data.getCO2()));
            tvNh3.setText(NullUtil.nullToStrLine(data.getNH3()));

            tvWendu1.setText(NullUtil.nullToStrLine(data.getWd1()));
            // Bar progress is Arith.mul(10, reading) truncated by the int cast: a reading of 23.57
            // gives 235.7, so the progress is 235 and one decimal place of the reading shows in
            // the bar.
            pbWendu1.setProgress((int) Arith.mul(10,ConvertUtil.strToDouble(data.getWd1())));
            tvWendu2.setText(NullUtil.nullToStrLine(data.getWd2()));
            pbWendu2.setProgress((int) Arith.mul(10,ConvertUtil.strToDouble(data.getWd2())));
            tvWendu3.setText(NullUtil.nullToStrLine(data.getWd3()));
            pbWendu3.setProgress((int) Arith.mul(10,ConvertUtil.strToDouble(data.getWd3())));
            tvWendu4.setText(NullUtil.nullToStrLine(data.getWd4()));
            pbWendu4.setProgress((int) Arith.mul(10,ConvertUtil.strToDouble(data.getWd4())));

            // The label shows the raw text plus a percent sign, while the chart gets the parsed
            // number.
            tvXckd.setText(NullUtil.nullToStrLine(data.getXckd()) + "%");
            chartView1.setColors(new int[]{0xfffda71c, 0xffd9d9d9, 0xff00cc6a, 0xff74d1b1, 0xffc38afc});
            // The ring gets two values, the parsed xckd and its remainder to 100 from Arith.sub,
            // so an xckd of 35 yields 35 and 65.
            chartView1.setData(new float[]{(float) ConvertUtil.strToDouble(data.getXckd()), (float) Arith.sub(100,ConvertUtil.strToDouble(data.getXckd()))});

            tvMlkd.setText(NullUtil.nullToStrLine(data.getMlkd()) + "%");
            chartView2.setColors(new int[]{0xff6e8faf, 0xffd9d9d9, 0xff00cc6a, 0xff74d1b1, 0xffc38afc});
            // Same two-value split for mlkd; for example, 80 yields 80 and 20.
            chartView2.setData(new float[]{(float) ConvertUtil.strToDouble(data.getMlkd()), (float) Arith.sub(100,ConvertUtil.strToDouble(data.getMlkd()))});
        } else {
            // A null payload hides the previous readings rather than leaving them on screen.
            svData.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering here pair with onCreateView, so a recreated view binds and
        // subscribes afresh.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
