/*
 * Shows a device's four readings next to an embedded web page with its 3D ply view. onCreateView
 * fills the readings from the fragment arguments. It then builds an AgentWeb inside the ll
 * container with caching turned off, and loads a page whose query carries deviceUuid. A Java
 * object named android is injected so the page's script can ask for that address. The web view's
 * pause, resume and destroy are forwarded from the fragment's lifecycle, which requires that
 * onCreateView has already created mAgentWeb.
 */
package com.soldenex.buchouthings.ui.liaota;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class Liaota3DPlyWebFragment extends Fragment {


    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.ll)
    LinearLayout ll;
    private Unbinder unbinder;
    private View view;
    private AgentWeb mAgentWeb;
    /**
     * Address of the loaded page; getPlyUrl also returns it to the page's JavaScript.
     */
    private String url;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liaota_ply_web, container, false);
        unbinder = ButterKnife.bind(this, view);
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // Arguments must be present. Every value is read with getString, so anything stored under
        // another type comes back null.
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
        // nullToStrLine stands in for readings missing from the arguments; each label then appends
        // its unit.
        tv1.setText("温度:"+ NullUtil.nullToStrLine(temp)+"℃");
        tv2.setText("湿度:"+NullUtil.nullToStrLine(hum)+"%");
        tv3.setText("高度:"+NullUtil.nullToStrLine(height)+"m");
        tv4.setText("重量:"+NullUtil.nullToStrLine(weight)+"T");


        url = "https://threejs.org/examples/?q=poin#webgl_interactive_raycasting_points";
        url = "https://threejs.org/examples/?q=poin#webgl_interactive_points";
        // The device is passed to the page through the deviceUuid query parameter.
        url = "http://api.example/test3d/index.html?deviceUuid=" + deviceUuid;
        Log.i("TAG", "onCreateView: " + url);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {//定制Setting
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Starts from AgentWeb's default settings and changes only the cache mode.
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        //实现定制化设置
                        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return iAgentWebSettings;
                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }
                })
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);

        //注入名为android的js对象，供H5页面调用
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
        return view;
    }

    public class AndroidInterface {

        /**
         * The annotation is what exposes this method to the page's JavaScript. Its parameter is
         * not used; the method returns the fragment's url field.
         */
        @JavascriptInterface
        public String getPlyUrl(String url) {
            return Liaota3DPlyWebFragment.this.url;
        }
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the bindings are cleared, while ll still refers to its
        // parent layout.
        mAgentWeb.getWebLifeCycle().onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }
}
