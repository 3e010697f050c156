/*
 * Shows a device's four readings and renders its STL model. If the stl argument is present, the
 * file at that address is downloaded into the app's external cache directory, decoded with
 * ModelFactory and handed to showModelView. Otherwise a toast reports that the model data could
 * not be obtained. The downloaded path is kept in tempLocalPath so that onDestroyView can delete
 * the file. A download that finishes after the view is gone is deleted straight away. The progress
 * dialog is dismissed when the download ends, whether it succeeded or failed.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.DownloadUtil;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.dyman.easyshow3d.ModelFactory;
import com.dyman.easyshow3d.bean.ModelObject;
import com.dyman.easyshow3d.imp.ModelLoaderListener;
import com.dyman.easyshow3d.view.ShowModelView;
import com.maning.mndialoglibrary.MProgressDialog;

public class Liaota3DStlFragment extends Fragment {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.showModelView)
    ShowModelView showModelView;
    private Unbinder unbinder;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_stl, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Arguments must be present; each reading is read as a String and may be null.
        Bundle bundle = getArguments();
        String deviceName = bundle.getString("deviceName");
        String deviceUuid = bundle.getString("deviceUuid");
        String pic = bundle.getString("pic");
        String stl = bundle.getString("stl");
        String temp = bundle.getString("temp");
        String hum = bundle.getString("hum");
        String height = bundle.getString("height");
        String weight = bundle.getString("weight");
        // nullToStrLine stands in for any missing reading, and each label appends its unit.
        tv1.setText("温度:" + NullUtil.nullToStrLine(temp) + "℃");
        tv2.setText("湿度:" + NullUtil.nullToStrLine(hum) + "%");
        tv3.setText("高度:" + NullUtil.nullToStrLine(height) + "m");
        tv4.setText("重量:" + NullUtil.nullToStrLine(weight) + "T");

        //下载stl模型文件
        if (NullUtil.isNotNull(stl)) {
            // Saves into getExternalCacheDir(), which requires the fragment to be attached to an
            // activity at this point.
            DownloadUtil.getInstance().download(stl, getActivity().getExternalCacheDir().getPath(), new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(String path) {
                    // The download can finish after the view is destroyed. The path is recorded
                    // only while the view still exists, because otherwise onDestroyView has
                    // already run and would never delete this file.
                    if (NullUtil.isNotNull(getActivity()) && getView() != null){
                        tempLocalPath = path;
                        Log.d("app", " 下载成功 " + tempLocalPath);
                        //加载模型
                        ModelFactory.decodeFile(getActivity(), tempLocalPath, new ModelLoaderListener() {
                            @Override
                            public void loadBegin() {

                            }

                            @Override
                            public void loadedUpdate(float progress) {
                                Log.i("TAG", "模型解析进度： " + progress);
                            }

                            @Override
                            public void loadedFinish(ModelObject mo) {
                                // Decoding reports back through this listener, so the view is
                                // checked again before the model is set; a null model leaves the
                                // view empty.
                                if (mo != null && getView() != null) {
                                    showModelView.setModelObject(mo);
                                }
                            }

                            @Override
                            public void loaderCancel() {

                            }

                            @Override
                            public void loaderFailure() {

                            }
                        });
                    } else {
                        //界面已销毁，删除临时文件
                        FileUtil.deleteSingleFile(path);
                    }

                    // Runs on both success paths, including when the file has just been discarded.
                    MProgressDialog.dismissProgress();
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed() {
                    Log.d("app", " 下载失败  ");
                    // On failure the model view stays empty, but the dialog is still closed.
                    MProgressDialog.dismissProgress();
                }
            });
        } else {
            if (NullUtil.isNotNull(getActivity())){
                Toast.makeText(getActivity(), "料塔3D模型数据获取失败", Toast.LENGTH_SHORT).show();
            }
        }
        return view;
    }

    /**
     * Local path of the downloaded STL. It is set only when a download succeeds while the view
     * exists, and is null until then.
     */
    private String tempLocalPath;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //删除临时文件
        if (NullUtil.isNotNull(tempLocalPath)) {
            // Deletes the cached model file whenever the view is torn down, so that file does not
            // outlive the screen.
            FileUtil.deleteSingleFile(tempLocalPath);
        }
        // Unbinds only when onCreateView actually bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
