/*
 * Binds the activity_inspection_plan_add layout to typed fields for its LinearLayout root and 19
 * descendant views, a Button, four EditTexts, four LinearLayouts, a RecyclerView and nine
 * TextViews. The inflate overloads create the tree and call bind; bind can also wrap a tree that
 * already exists. bind checks the views one by one in declaration order and stops at the first
 * absent id with an exception naming it, so a returned binding always has every field set. Fields
 * are final, and one binding serves a single view tree.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;

public final class ActivityInspectionPlanAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view that getRoot returns, cast to LinearLayout in bind.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etName;

    /**
     * Four LinearLayouts found by separate ids; each field holds the view for its own id, so they
     * are not interchangeable even though they share a type.
     */
    @NonNull
    public final LinearLayout llRiqi1;

    @NonNull
    public final LinearLayout llRiqi2;

    @NonNull
    public final LinearLayout llRiqi3;

    @NonNull
    public final LinearLayout llRiqi4;

    @NonNull
    public final RecyclerView rvXiajishebei;

    /**
     * Declared as an EditText despite its tv prefix, so it accepts typed input;
     * tvTiqianjitiantuisong and tvXunjianyaoqiu below are EditTexts too. Code that treats these as
     * plain TextViews still compiles, since EditText extends TextView.
     */
    @NonNull
    public final EditText tvBeizhu;

    @NonNull
    public final TextView tvDeviceAdd;

    @NonNull
    public final TextView tvJihualeixing;

    @NonNull
    public final TextView tvQiyongzhuangtai;

    @NonNull
    public final TextView tvRiqi1;

    @NonNull
    public final TextView tvRiqi1Key;

    @NonNull
    public final TextView tvRiqi2;

    @NonNull
    public final TextView tvRiqi3;

    @NonNull
    public final TextView tvRiqi4;

    @NonNull
    public final EditText tvTiqianjitiantuisong;

    @NonNull
    public final TextView tvXunjianrenyuan;

    @NonNull
    public final EditText tvXunjianyaoqiu;

    /**
     * Private and called only from bind once all 19 lookups have returned views; many parameters
     * share a type, so their order must match the field assignments exactly.
     */
    private ActivityInspectionPlanAddBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText etName, @NonNull LinearLayout llRiqi1,
            @NonNull LinearLayout llRiqi2, @NonNull LinearLayout llRiqi3,
            @NonNull LinearLayout llRiqi4, @NonNull RecyclerView rvXiajishebei,
            @NonNull EditText tvBeizhu, @NonNull TextView tvDeviceAdd,
            @NonNull TextView tvJihualeixing, @NonNull TextView tvQiyongzhuangtai,
            @NonNull TextView tvRiqi1, @NonNull TextView tvRiqi1Key, @NonNull TextView tvRiqi2,
            @NonNull TextView tvRiqi3, @NonNull TextView tvRiqi4,
            @NonNull EditText tvTiqianjitiantuisong, @NonNull TextView tvXunjianrenyuan,
            @NonNull EditText tvXunjianyaoqiu) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.llRiqi1 = llRiqi1;
        this.llRiqi2 = llRiqi2;
        this.llRiqi3 = llRiqi3;
        this.llRiqi4 = llRiqi4;
        this.rvXiajishebei = rvXiajishebei;
        this.tvBeizhu = tvBeizhu;
        this.tvDeviceAdd = tvDeviceAdd;
        this.tvJihualeixing = tvJihualeixing;
        this.tvQiyongzhuangtai = tvQiyongzhuangtai;
        this.tvRiqi1 = tvRiqi1;
        this.tvRiqi1Key = tvRiqi1Key;
        this.tvRiqi2 = tvRiqi2;
        this.tvRiqi3 = tvRiqi3;
        this.tvRiqi4 = tvRiqi4;
        this.tvTiqianjitiantuisong = tvTiqianjitiantuisong;
        this.tvXunjianrenyuan = tvXunjianrenyuan;
        this.tvXunjianyaoqiu = tvXunjianyaoqiu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInspectionPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The detached variant: no parent is given, so the root gets no LayoutParams from one
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectionPlanAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded to the inflater; the parent only supplies LayoutParams,
        // and attaching happens below so the returned view is always this layout's root.
        View root = inflater.inflate(R.layout.activity_inspection_plan_add, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInspectionPlanAddBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves the failing id for the error message
        // after the block. Example: with btnSubmit and etName present but ll_riqi1 absent, the
        // loop of checks stops there and the message names ll_riqi1; later ids such as ll_riqi2
        // are never searched.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ll_riqi1;
            LinearLayout llRiqi1 = ViewBindings.findChildViewById(rootView, id);
            if (llRiqi1 == null) {
                break missingId;
            }

            id = R.id.ll_riqi2;
            LinearLayout llRiqi2 = ViewBindings.findChildViewById(rootView, id);
            if (llRiqi2 == null) {
                break missingId;
            }

            id = R.id.ll_riqi3;
            LinearLayout llRiqi3 = ViewBindings.findChildViewById(rootView, id);
            if (llRiqi3 == null) {
                break missingId;
            }

            id = R.id.ll_riqi4;
            LinearLayout llRiqi4 = ViewBindings.findChildViewById(rootView, id);
            if (llRiqi4 == null) {
                break missingId;
            }

            id = R.id.rv_xiajishebei;
            RecyclerView rvXiajishebei = ViewBindings.findChildViewById(rootView, id);
            if (rvXiajishebei == null) {
                break missingId;
            }

            id = R.id.tv_beizhu;
            // The declared local type decides the cast, so if the layout holds a plain TextView
            // under tv_beizhu rather than an EditText, this assignment throws ClassCastException.
            EditText tvBeizhu = ViewBindings.findChildViewById(rootView, id);
            if (tvBeizhu == null) {
                break missingId;
            }

            id = R.id.tv_device_add;
            TextView tvDeviceAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAdd == null) {
                break missingId;
            }

            id = R.id.tv_jihualeixing;
            TextView tvJihualeixing = ViewBindings.findChildViewById(rootView, id);
            if (tvJihualeixing == null) {
                break missingId;
            }

            id = R.id.tv_qiyongzhuangtai;
            TextView tvQiyongzhuangtai = ViewBindings.findChildViewById(rootView, id);
            if (tvQiyongzhuangtai == null) {
                break missingId;
            }

            id = R.id.tv_riqi1;
            TextView tvRiqi1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRiqi1 == null) {
                break missingId;
            }

            id = R.id.tv_riqi1_key;
            TextView tvRiqi1Key = ViewBindings.findChildViewById(rootView, id);
            if (tvRiqi1Key == null) {
                break missingId;
            }

            id = R.id.tv_riqi2;
            TextView tvRiqi2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRiqi2 == null) {
                break missingId;
            }

            id = R.id.tv_riqi3;
            TextView tvRiqi3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRiqi3 == null) {
                break missingId;
            }

            id = R.id.tv_riqi4;
            TextView tvRiqi4 = ViewBindings.findChildViewById(rootView, id);
            if (tvRiqi4 == null) {
                break missingId;
            }

            id = R.id.tv_tiqianjitiantuisong;
            EditText tvTiqianjitiantuisong = ViewBindings.findChildViewById(rootView, id);
            if (tvTiqianjitiantuisong == null) {
                break missingId;
            }

            id = R.id.tv_xunjianrenyuan;
            TextView tvXunjianrenyuan = ViewBindings.findChildViewById(rootView, id);
            if (tvXunjianrenyuan == null) {
                break missingId;
            }

            id = R.id.tv_xunjianyaoqiu;
            EditText tvXunjianyaoqiu = ViewBindings.findChildViewById(rootView, id);
            if (tvXunjianyaoqiu == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the cast of the root throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityInspectionPlanAddBinding((LinearLayout) rootView, btnSubmit, etName,
                    llRiqi1, llRiqi2, llRiqi3, llRiqi4, rvXiajishebei, tvBeizhu, tvDeviceAdd,
                    tvJihualeixing, tvQiyongzhuangtai, tvRiqi1, tvRiqi1Key, tvRiqi2, tvRiqi3,
                    tvRiqi4, tvTiqianjitiantuisong, tvXunjianrenyuan, tvXunjianyaoqiu);
        }
        // Converts the failing numeric id into its resource name so the exception reports which
        // view is missing; ids unknown to the resources make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
