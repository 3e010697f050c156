/*
 * Fills a photo tab from its fragment arguments. It loads the image at the "pic" URL into an
 * ImageView and writes temperature, humidity, height and weight into four labels with their units.
 * Each reading goes through NullUtil.nullToStrLine before the unit is appended.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class Liaota3DPicFragment extends Fragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    private View view;
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_pic, container,false);
        unbinder = ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        String deviceName = bundle.getString("deviceName");
        String deviceUuid = bundle.getString("deviceUuid");
        String pic = bundle.getString("pic");
        String stl = bundle.getString("stl");
        // Skipping both the memory cache and the disk cache makes Glide fetch pic again every time
        // this view is created, so a newer photo stored at the same URL is shown rather than a
        // cached copy.
        Glide.with(getActivity())
                .load(pic)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
        String temp = bundle.getString("temp");
        String hum = bundle.getString("hum");
        String height = bundle.getString("height");
        String weight = bundle.getString("weight");
        // Each label joins a Chinese caption, the converted value and a unit. For example, a temp
        // of "25" gives "温度:25℃".
        tv1.setText("温度:"+NullUtil.nullToStrLine(temp)+"℃");
        tv2.setText("湿度:"+NullUtil.nullToStrLine(hum)+"%");
        tv3.setText("高度:"+NullUtil.nullToStrLine(height)+"m");
        tv4.setText("重量:"+NullUtil.nullToStrLine(weight)+"T");
        return view;
    }
}
