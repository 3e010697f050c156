/*
 * Connects the activity's annotated fields and its onClick method to the inflated views;
 * ButterKnife.bind finds this class by its name and creates it. The one-argument constructor uses
 * the activity window's decor view as the root for every lookup. The two-argument constructor
 * fills each field, or throws when a required id is missing or has the wrong type, and attaches
 * debounced click listeners that both call target.onClick. unbind reverses this: it nulls every
 * field and detaches both listeners, and a second call throws.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceconfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class DeviceConfirmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DeviceConfirmDetailsActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the target's
   * own fields are cleared.
   */
  private View view7f0b06bd;

  private View view7f0b06ce;

  public DeviceConfirmDetailsActivity_ViewBinding(DeviceConfirmDetailsActivity target) {
    // Looking up views from the decor view works only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConfirmDetailsActivity_ViewBinding(DeviceConfirmDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the view cannot be found
    // or cast.
    target.tvGuzhangyuanying = Utils.findRequiredViewAsType(source, R.id.tv_guzhangyuanying, "field 'tvGuzhangyuanying'", TextView.class);
    target.rbtnYesDetail = Utils.findRequiredViewAsType(source, R.id.rbtn_yes_detail, "field 'rbtnYesDetail'", RadioButton.class);
    target.rbtnNoDetail = Utils.findRequiredViewAsType(source, R.id.rbtn_no_detail, "field 'rbtnNoDetail'", RadioButton.class);
    target.rgShifourenweiguzhangDetail = Utils.findRequiredViewAsType(source, R.id.rg_shifourenweiguzhang_detail, "field 'rgShifourenweiguzhangDetail'", RadioGroup.class);
    target.tvGuzhangyingxiang = Utils.findRequiredViewAsType(source, R.id.tv_guzhangyingxiang, "field 'tvGuzhangyingxiang'", TextView.class);
    target.tvGuzhangshichang = Utils.findRequiredViewAsType(source, R.id.tv_guzhangshichang, "field 'tvGuzhangshichang'", TextView.class);
    target.tvWeixiufeiyong = Utils.findRequiredViewAsType(source, R.id.tv_weixiufeiyong, "field 'tvWeixiufeiyong'", TextView.class);
    target.recyPhotoDetail = Utils.findRequiredViewAsType(source, R.id.recy_photo_detail, "field 'recyPhotoDetail'", RecyclerView.class);
    target.recyHaocaimingxiDetail = Utils.findRequiredViewAsType(source, R.id.recy_haocaimingxi_detail, "field 'recyHaocaimingxiDetail'", RecyclerView.class);
    target.tvQuerenren = Utils.findRequiredViewAsType(source, R.id.tv_querenren, "field 'tvQuerenren'", TextView.class);
    target.tvQuerenshijian = Utils.findRequiredViewAsType(source, R.id.tv_querenshijian, "field 'tvQuerenshijian'", TextView.class);
    target.tvQuerenjieguo = Utils.findRequiredViewAsType(source, R.id.tv_querenjieguo, "field 'tvQuerenjieguo'", TextView.class);
    target.tvQuerenyijian = Utils.findRequiredViewAsType(source, R.id.tv_querenyijian, "field 'tvQuerenyijian'", TextView.class);
    target.cardPeixunquerenxinxi = Utils.findRequiredViewAsType(source, R.id.card_peixunquerenxinxi, "field 'cardPeixunquerenxinxi'", CardView.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    // The view is fetched once and then cast, because the same instance is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_peixunwancheng, "field 'tvPeixunwancheng' and method 'onClick'");
    target.tvPeixunwancheng = Utils.castView(view, R.id.tv_peixunwancheng, "field 'tvPeixunwancheng'", TextView.class);
    view7f0b06bd = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap does not normally call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiaoqueren, "field 'tvQuxiaoqueren' and method 'onClick'");
    target.tvQuxiaoqueren = Utils.castView(view, R.id.tv_quxiaoqueren, "field 'tvQuxiaoqueren'", TextView.class);
    view7f0b06ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCheckEdit = Utils.findRequiredViewAsType(source, R.id.ll_check_edit, "field 'llCheckEdit'", LinearLayout.class);
    target.tvWeixiuren = Utils.findRequiredViewAsType(source, R.id.tv_weixiuren, "field 'tvWeixiuren'", TextView.class);
    target.tvWeixiuwanchengriqi = Utils.findRequiredViewAsType(source, R.id.tv_weixiuwanchengriqi, "field 'tvWeixiuwanchengriqi'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceConfirmDetailsActivity target = this.target;
    // The binding can be cleared only once; a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuzhangyuanying = null;
    target.rbtnYesDetail = null;
    target.rbtnNoDetail = null;
    target.rgShifourenweiguzhangDetail = null;
    target.tvGuzhangyingxiang = null;
    target.tvGuzhangshichang = null;
    target.tvWeixiufeiyong = null;
    target.recyPhotoDetail = null;
    target.recyHaocaimingxiDetail = null;
    target.tvQuerenren = null;
    target.tvQuerenshijian = null;
    target.tvQuerenjieguo = null;
    target.tvQuerenyijian = null;
    target.cardPeixunquerenxinxi = null;
    target.etCheck = null;
    target.tvPeixunwancheng = null;
    target.tvQuxiaoqueren = null;
    target.llCheckEdit = null;
    target.tvWeixiuren = null;
    target.tvWeixiuwanchengriqi = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects once the binding is cleared.
    view7f0b06bd.setOnClickListener(null);
    view7f0b06bd = null;
    view7f0b06ce.setOnClickListener(null);
    view7f0b06ce = null;
  }
}
