/*
 * Shows a device's point cloud model. onCreateView fills four reading labels from the fragment
 * arguments, shows a progress dialog and downloads the file at the "dimenply" URL with OkGo. On
 * success it opens the downloaded file as an input stream, stores that stream in the static
 * MainConfig.PLY_INPUTSTREAM, then creates a GLView and adds it to fill the frame layout. The
 * static field is the only hand-off between the download and the GLView shown here, so it is
 * assigned before the view is built. Every outcome of the request dismisses the dialog.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.ui.liaota.plyreader.GLView;
import com.soldenex.buchouthings.utils.NullUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Liaota3DPlyFragment extends Fragment {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    private View view;
    private Unbinder unbinder;
    private GLView glView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_ply, container,false);
        unbinder = ButterKnife.bind(this,view);

        // The dialog stays up until one of the download callbacks below dismisses it.
        MProgressDialog.showProgress(getActivity());
        Bundle bundle = getArguments();
        String deviceName = bundle.getString("deviceName");
        String deviceUuid = bundle.getString("deviceUuid");
        String pic = bundle.getString("pic");
        String stl = bundle.getString("stl");
        String dimenply = bundle.getString("dimenply");
        String temp = bundle.getString("temp");
        String hum = bundle.getString("hum");
        String height = bundle.getString("height");
        String weight = bundle.getString("weight");
        tv1.setText("温度:"+NullUtil.nullToStrLine(temp)+"℃");
        tv2.setText("湿度:"+NullUtil.nullToStrLine(hum)+"%");
        tv3.setText("高度:"+NullUtil.nullToStrLine(height)+"m");
        tv4.setText("重量:"+NullUtil.nullToStrLine(weight)+"T");
        OkGo.<File>get(dimenply)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File body = response.body();
                        // The download can finish after the user has left the tab. In that case no
                        // GLView is built, because frameLayout would no longer belong to a live
                        // view, but the dialog is still dismissed.
                        if (getActivity() == null || getView() == null) {
                            MProgressDialog.dismissProgress();
                            return;
                        }
                        try {
                            // Opening the file can throw FileNotFoundException, which the
                            // IOException catch handles. The frame is then left empty and the
                            // dialog is still dismissed below.
                            MainConfig.PLY_INPUTSTREAM = new FileInputStream(body);
                            glView = new GLView(getActivity(), null);
                            // MATCH_PARENT in both directions makes the GL surface fill the frame
                            // layout reserved for it.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            frameLayout.addView(glView, params);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        MProgressDialog.dismissProgress();
                    }
                });
        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void Reset(View view)
    {
    }
}
