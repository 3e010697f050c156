/*
 * Shows the account tab: the nickname and phone number stored in shared preferences, plus rows
 * that open the password, organization-sharing, contact, device and web screens, a cache confirm
 * dialog and a logout confirm dialog. onCreateView inflates the layout, binds views and click
 * handling through ButterKnife, and registers with EventBus. onDestroyView undoes both, so the two
 * calls must stay paired for each view the fragment creates. Every bound clickable view reaches
 * the single onViewClicked switch, which picks the action by view id.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MineTocFragment extends Fragment {

    /**
     * These fields are assigned directly by the binding class, so they cannot be private. They are
     * set when onCreateView binds and set back to null by unbind in onDestroyView, so they are
     * usable only between those two calls.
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
    @BindView(R.id.linear_zuzhigongxiang)
    LinearLayout linearZuzhigongxiang;
    @BindView(R.id.linear_shebeiguanli)
    LinearLayout linearShebeiguanli;
    /**
     * Kept so onDestroyView can release the bound views; a second unbind on the same instance
     * throws IllegalStateException.
     */
    private Unbinder unbinder;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine_toc, container, false);
        // Binding has to follow inflation and come before the setText calls below, because
        // tvUsername and tvUserphone stay null until it runs.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so a fragment whose view is recreated
        // registers and unregisters once per view instead of registering twice.
        EventBus.getDefault().register(this);
        // The name and phone are read once per view creation; a change stored elsewhere appears
        // only after the view is rebuilt.
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        tvUsername.setText(userSharedprefenceUtil.getNickName());
        tvUserphone.setText(userSharedprefenceUtil.getPhoneNumber());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and click listeners before the fragment drops its view,
        // because the fragment itself can outlive it.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OrganizeRefreshMessageEvent event) {

    }

    @OnClick({R.id.btn_submit, R.id.linear_update_pwd, R.id.linear_contact_us, R.id.linear_clear_app, R.id.ll_yinsizhengce, R.id.ll_yonghuxieyi, R.id.linear_zuzhigongxiang, R.id.linear_shebeiguanli})
    public void onViewClicked(View view) {
        // The ids handled here match the @OnClick list above; an id added to that list without a
        // case here would do nothing when clicked.
        switch (view.getId()) {
            case R.id.linear_update_pwd:
                this.startActivity(new Intent(MineTocFragment.this.getActivity(), UpdatePasswordActivity.class));
                break;
            case R.id.linear_zuzhigongxiang:
                this.startActivity(new Intent(MineTocFragment.this.getActivity(), OrganizeShareActivity.class));
                break;
            case R.id.linear_contact_us:
                this.startActivity(new Intent(MineTocFragment.this.getActivity(), ContactUsActivity.class));
                break;
            case R.id.linear_shebeiguanli:
                this.startActivity(new Intent(MineTocFragment.this.getActivity(), DeviceManagerTocActivity.class));
                break;
            case R.id.linear_clear_app:
                // Passing null as the cancel listener means cancelling only closes the dialog.
                new XPopup.Builder(getContext())
                        .navigationBarColor(getResources().getColor(R.color.colorMain))
                        .hasBlurBg(true) // 开启背景模糊
                        .asConfirm("清除缓存","您确定要清除缓存吗？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming shows a success toast.
                                        ToastUtil.showSuccess(getActivity(),"清除成功！");
                                    }
                                }, null, false)
                        .show();
                break;
            case R.id.btn_submit:
                new XPopup.Builder(getContext())
                        .navigationBarColor(getResources().getColor(R.color.colorMain))
                        .hasBlurBg(true) // 开启背景模糊
                        .asConfirm("退出账号","请问您是否要退出账号？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The floating windows are removed first so none outlive
                                        // the session. The login screen is then opened, and the
                                        // hosting activity is finished so that Back cannot return
                                        // to it.
                                        FloatingX.uninstallAll();
                                        CheckHttpCodeUtil.goToLogin(getActivity());
                                        getActivity().finish();
                                    }
                                }, null, false)
                        .show();
                break;
            case R.id.ll_yinsizhengce:
                // WebActivity receives the page through the "title" and "url" extras.
                Intent intent1 = new Intent(MineTocFragment.this.getActivity(), WebActivity.class);
                intent1.putExtra("title", "隐私政策");
                intent1.putExtra("url", "http://www.vendor.example/aiot/ysandroid.html");
                this.startActivity(intent1);
                break;
            case R.id.ll_yonghuxieyi:
                Intent intent2 = new Intent(MineTocFragment.this.getActivity(), WebActivity.class);
                intent2.putExtra("title", "使用协议");
                intent2.putExtra("url", "http://www.vendor.example/aiot/syandroid.html");
                this.startActivity(intent2);
                break;
        }
    }
}
