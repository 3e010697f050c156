/*
 * Fetches a device's ply history over HTTP and lets the user step through its images by time.
 * onCreateView reads the deviceUuid argument and calls getList, which posts it with the stored
 * bearer token. On success the records are split into three parallel arrays: image URL, full time
 * and short time. Every image is queued for disk caching and the last record is shown. With two or
 * more records a seek bar is built and inserted under the image area; its listener swaps the image
 * and time by reading the arrays at the bar's progress, so the three arrays must stay
 * index-aligned.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResultLeidaPlyHistorylList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PlyHistory;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Expects arguments containing deviceUuid; getArguments() is dereferenced directly, so the
 * fragment must be created with a Bundle.
 */
public class Liaota3DPlyOrderFragment extends Fragment {

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.relaLayout)
    RelativeLayout relaLayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView_empty)
    TextView textViewEmpty;

    /**
     * Image URL of each history record, in the order the server returned them; index i here is the
     * same record as index i in strings and stringsShort.
     */
    private String[] urls;
    /**
     * Full coTime of each record, shown in textView for whichever index is selected.
     */
    private String[] strings;
    /**
     * Five-character slice of each coTime, used as the seek bar's tick labels, one label per tick.
     */
    private String[] stringsShort;
    private Unbinder unbinder;
    private View view;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Device identifier taken from the fragment arguments and sent as the only field of the
     * request body.
     */
    private String deviceUuid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_3dplyorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // A missing deviceUuid key leaves this null, and null is then what gets put into the
        // request body.
        deviceUuid = getArguments().getString("deviceUuid");
        // The request starts as soon as the view is inflated. Its callback writes into the bound
        // views, so binding must happen before this call.
        getList();
        return view;
    }


    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceUuid", deviceUuid);
        // The single-entry map becomes the JSON body {"deviceUuid": value}.
        JSONObject jsonObject = new JSONObject(params);//这里可以自己拼接json
        // Posts with the token from shared preferences as a Bearer header; JSONCallBack parses the
        // reply into HttpResultLeidaPlyHistorylList before onSuccess runs.
        OkGo.<HttpResultLeidaPlyHistorylList>post("https://api.example/prod-api/app/laser/materialtower/dimenplyHistoryList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonObject)
                .execute(new JSONCallBack<HttpResultLeidaPlyHistorylList>(HttpResultLeidaPlyHistorylList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLeidaPlyHistorylList> response) {
                        HttpResultLeidaPlyHistorylList httpResult = response.body();
                        List<PlyHistory> data = httpResult.getData();
                        // The reply can arrive after the fragment is detached. When getActivity()
                        // is null, nothing is drawn and Glide is never called.
                        if (NullUtil.isNotNull(getActivity())) {
                            // Only code 200 with data builds the viewer; any other code, or null
                            // data, shows the empty-state text instead.
                            if (httpResult.getCode() == 200 && NullUtil.isNotNull(data)) {
                                //加载url数组
                                urls = new String[data.size()];
                                strings = new String[data.size()];
                                stringsShort = new String[data.size()];
                                for (int i = 0; i < data.size(); i++) {
                                    urls[i] = data.get(i).getDimenplyImg();
                                    strings[i] = data.get(i).getCoTime();
                                    // substring(11,16) keeps the characters at indices 11 through
                                    // 15, which is five characters. Each coTime must therefore be
                                    // at least 16 characters long, or String throws
                                    // StringIndexOutOfBoundsException.
                                    stringsShort[i] = data.get(i).getCoTime().substring(11,16);

                                }
                                //加载图片
                                for (int i = 0; i < urls.length; i++) {
                                    //缓存图片
                                    Glide.with(getActivity())
                                            .asBitmap()
                                            .load(urls[i])     //指定图片的URL地址
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存
                                            .preload();
                                }
                                // By this point every image has been queued for disk caching, so
                                // later seeking can load from cache. The last record is shown
                                // first, which matches the seek bar's starting position.
                                if (NullUtil.isNotNull(urls)) {
                                    //显示最后一张
                                    Glide.with(getActivity())
                                            .load(urls[urls.length - 1])
                                            .into(imageView);
                                    // The time label uses the same last index as the image, so the
                                    // two always describe one record.
                                    textView.setText(strings[strings.length - 1]);
                                }

                                //加载seekbar
                                if (urls.length>2){
                                    // For n records the bar runs from 0 to n-1 with n ticks, one
                                    // per record. For example, 5 records give max 4 and 5 ticks,
                                    // and progress values 0 to 4 are each a valid array index.
                                    IndicatorSeekBar seekbar = IndicatorSeekBar.with(getContext())
                                            .max(urls.length - 1)
                                            .min(0)
                                            .tickCount(urls.length)
                                            .showTickMarksType(0)
                                            .tickMarksColor(getResources().getColor(R.color.color_blue))
                                            .tickMarksSize(13)
                                            .showTickTexts(true)
                                            .tickTextsColor(getResources().getColor(R.color.white))
                                            .tickTextsSize(8)
                                            .tickTextsTypeFace(Typeface.MONOSPACE)
                                            .showIndicatorType(2)
                                            .indicatorColor(getResources().getColor(R.color.colorMain))
                                            .indicatorTextColor(getResources().getColor(R.color.white))
                                            .indicatorTextSize(20)
                                            .thumbColor(getResources().getColor(R.color.colorAccent))
                                            .thumbSize(20)
                                            .trackProgressColor(getResources().getColor(R.color.white))
                                            .trackProgressSize(10)
                                            .trackBackgroundColor(getResources().getColor(R.color.white))
                                            .trackBackgroundSize(10)
                                            .seekSmoothly(false)
                                            .build();
                                    // Tick labels come from stringsShort, whose length equals the
                                    // record count and so matches tickCount.
                                    seekbar.customTickTexts(stringsShort);
                                    // Starts on the last record, the one whose image and time are
                                    // already displayed.
                                    seekbar.setProgress(strings.length-1);
                                    seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
                                        @Override
                                        public void onSeeking(SeekParams seekParams) {
                                            // The picture on screen is reused as the placeholder,
                                            // so the view keeps showing it until the newly
                                            // selected image loads, instead of going blank.
                                            Drawable drawable = imageView.getDrawable();
                                            Glide.with(getActivity())
                                                    .load(urls[seekParams.progress])
                                                    .placeholder(drawable)
                                                    .into(imageView);
                                            // Progress indexes both arrays directly; the max and
                                            // min set on the bar keep it between 0 and length-1.
                                            textView.setText(strings[seekParams.progress]);
                                        }

                                        @Override
                                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                                            // While the user drags, the indicator shows the tick
                                            // text of the current position (the short time)
                                            // through the library's TICK_TEXT format placeholder.
                                            seekbar.setIndicatorTextFormat("${TICK_TEXT}");
                                        }

                                        @Override
                                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                        }
                                    });

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    // setMargins takes pixels, not dp.
                                    layoutParams.setMargins(30, 0, 30, 80);//4个参数按顺序分别是左上右下
                                    seekbar.setLayoutParams(layoutParams);
                                    //添加到指定位置
                                    int indexOfChild = mainLayout.indexOfChild(relaLayout);
                                    // Inserted at the position right after relaLayout, so the bar
                                    // sits directly below the image block inside mainLayout.
                                    mainLayout.addView(seekbar, indexOfChild + 1);
                                } else if (urls.length==2){
                                    // Builds the same bar as the branch above, this time for
                                    // exactly two records; the only difference is the value passed
                                    // to showIndicatorType. With a single record no bar is created
                                    // and only that one image is shown.
                                    IndicatorSeekBar seekbar = IndicatorSeekBar.with(getContext())
                                            .max(urls.length - 1)
                                            .min(0)
                                            .tickCount(urls.length)
                                            .showTickMarksType(0)
                                            .tickMarksColor(getResources().getColor(R.color.color_blue))
                                            .tickMarksSize(13)
                                            .showTickTexts(true)
                                            .tickTextsColor(getResources().getColor(R.color.white))
                                            .tickTextsSize(8)
                                            .tickTextsTypeFace(Typeface.MONOSPACE)
                                            .showIndicatorType(0)
                                            .indicatorColor(getResources().getColor(R.color.colorMain))
                                            .indicatorTextColor(getResources().getColor(R.color.white))
                                            .indicatorTextSize(20)
                                            .thumbColor(getResources().getColor(R.color.colorAccent))
                                            .thumbSize(20)
                                            .trackProgressColor(getResources().getColor(R.color.white))
                                            .trackProgressSize(10)
                                            .trackBackgroundColor(getResources().getColor(R.color.white))
                                            .trackBackgroundSize(10)
                                            .seekSmoothly(false)
                                            .build();
                                    seekbar.customTickTexts(stringsShort);
                                    // As in the other branch, the bar starts on the last record,
                                    // matching the image already loaded.
                                    seekbar.setProgress(strings.length-1);
                                    seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
                                        @Override
                                        public void onSeeking(SeekParams seekParams) {
                                            Drawable drawable = imageView.getDrawable();
                                            Glide.with(getActivity())
                                                    .load(urls[seekParams.progress])
                                                    .placeholder(drawable)
                                                    .into(imageView);
                                            // Here too, progress can only be 0 or 1, and both are
                                            // valid indices into the two-element arrays.
                                            textView.setText(strings[seekParams.progress]);
                                        }

                                        @Override
                                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                                            seekbar.setIndicatorTextFormat("${TICK_TEXT}");
                                        }

                                        @Override
                                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                        }
                                    });

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(30, 0, 30, 80);//4个参数按顺序分别是左上右下
                                    seekbar.setLayoutParams(layoutParams);
                                    //添加到指定位置
                                    int indexOfChild = mainLayout.indexOfChild(relaLayout);
                                    mainLayout.addView(seekbar, indexOfChild + 1);
                                }

                            } else {
                                // Reached for a non-200 code or null data; the arrays stay unset
                                // and no image is loaded.
                                textViewEmpty.setVisibility(View.VISIBLE);//表示获取的结果为空
                            }
                        }
                    }

                    @Override
                    public void onError(Response<HttpResultLeidaPlyHistorylList> response) {
                        super.onError(response);
                        // Network or parse failures only raise an error toast; the layout is left
                        // as it was inflated.
                        ToastUtil.showError(getActivity(), "连接出错");
                    }
                });
    }


}
