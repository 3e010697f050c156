/*
 * Builds the account screen: it shows the stored nickname and phone number, and sends taps on its
 * rows and button through one click handler. That handler opens the password, contact,
 * privacy-policy and user-agreement screens, or raises confirm dialogs for logging out and
 * clearing cache. ButterKnife fills the view fields in onCreateView and releases them in
 * onDestroyView, and the fragment is registered with EventBus over the same span, so the two
 * lifecycle methods must stay paired.
 */
package com.soldenex.buchouthings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.OrganizeRefreshMessageEvent;
import com.soldenex.buchouthings.ui.base.WebActivity;
import com.soldenex.buchouthings.ui.loginaccount.ContactUsActivity;
import com.soldenex.buchouthings.ui.loginaccount.UpdatePasswordActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.petterp.floatingx.FloatingX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind, so these
     * fields are usable only while the view exists.
     */
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.linear_update_pwd)
    LinearLayout linearUpdatePwd;
    @BindView(R.id.linear_contact_us)
    LinearLayout linearContactUs;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.linear_clear_app)
    LinearLayout linearClearApp;
    @BindView(R.id.ll_yinsizhengce)
    LinearLayout llYinsizhengce;
    @BindView(R.id.ll_yonghuxieyi)
    LinearLayout llYonghuxieyi;
    private View view;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls it to clear the bound fields and detach
     * the click listeners.
     */
    private Unbinder unbinder;

    public MineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering here and unregistering in onDestroyView keeps one registration per view;
        // EventBus rejects a second register of the same subscriber, which would happen on the
        // next view if the unregister were dropped.
        EventBus.getDefault().register(this);

        //设置名称、电话
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // The name and phone are read once, when the view is created, so a later change to the
        // stored values appears only when the view is rebuilt.
        tvUsername.setText(userSharedprefenceUtil.getNickName());
        tvUserphone.setText(userSharedprefenceUtil.getPhoneNumber());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent messageEvent) {

    }

    /**
     * One handler serves all six clickable views; the binding attaches a listener to each id
     * listed here and passes the tapped view, whose id picks the branch.
     */
    @OnClick({R.id.linear_update_pwd, R.id.linear_contact_us, R.id.btn_submit, R.id.linear_clear_app, R.id.ll_yinsizhengce, R.id.ll_yonghuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_update_pwd:
                startActivity(new Intent(getActivity(), UpdatePasswordActivity.class));
                break;
            case R.id.linear_contact_us:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.btn_submit:
                // In this confirm dialog the null cancel listener lets Cancel just close it, and
                // false keeps the Cancel button shown; nothing below runs until Confirm is tapped.
                new XPopup.Builder(getContext()).navigationBarColor(getResources().getColor(R.color.colorMain))
                        .hasBlurBg(true)
                        .asConfirm("退出账号", "请问您是否要退出账号？", "取消", "确定"
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Floating windows are removed before leaving, then
                                        // navigation is handed to goToLogin, and finishing the
                                        // host activity takes it off the back stack.
                                        FloatingX.uninstallAll();
                                        CheckHttpCodeUtil.goToLogin(getActivity());
                                        getActivity().finish();
                                    }
                                }, null, false)

                        .show();
                break;
            case R.id.linear_clear_app:
                new XPopup.Builder(getContext()).navigationBarColor(getResources().getColor(R.color.colorMain))
                        .hasBlurBg(true)
                        .asConfirm("清除缓存", "您确定要清除缓存吗？", "取消", "确定"
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        //页面数据为空，单纯提示
                                        ToastUtil.showSuccess(getActivity(), "清除成功！");
                                    }
                                }, null, false)

                        .show();
                break;
            // Both agreement rows open the shared WebActivity and differ only in the title and url
            // extras; the braces give each case its own local intent.
            case R.id.ll_yinsizhengce: {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.vendor.example/aiot/ysandroid.html");
                startActivity(intent);
                break;
            }
            case R.id.ll_yonghuxieyi: {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "使用协议");
                intent.putExtra("url", "http://www.vendor.example/aiot/syandroid.html");
                startActivity(intent);
                break;
            }
        }
    }
}
