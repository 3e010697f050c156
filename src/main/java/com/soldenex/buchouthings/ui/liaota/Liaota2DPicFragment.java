/*
 * Lists cover images for a device in a vertical RecyclerView, taking the coverImg argument,
 * splitting it on semicolons and showing each part as one image row. Glide loads each image with
 * both memory and disk caching turned off. onDestroyView releases the view bindings and the
 * adapter once the fragment's view is gone.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Liaota2DPicFragment extends Fragment {
    private View view;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Unbinder unbinder;
    private ImgAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_2dpic, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        String deviceName = bundle.getString("deviceName");
        String deviceUuid = bundle.getString("deviceUuid");
        String coverImg = bundle.getString("coverImg");
        // With a null or empty coverImg, no layout manager or adapter is set and the list stays
        // blank; "a.jpg;b.jpg" gives two rows.
        if (NullUtil.isNotNull(coverImg)){
            String imgs[] = coverImg.split(";");
            List<String> lists = new ArrayList<>();
            for(String s:imgs){
                lists.add(s);
            }
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new ImgAdapter(lists);
            rv.setAdapter(mAdapter);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and dropping the adapter and view keep the fragment from holding on to the
        // destroyed view hierarchy.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        mAdapter = null;
        view = null;
    }


    public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImgAdapter(List<String> data) {
            super(R.layout.item_img, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView img = holder.getView(R.id.img);
            // With both caches off, each bind downloads the image again instead of reusing a
            // cached copy.
            Glide.with(getActivity()).load(item).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img);
        }
    }

}
