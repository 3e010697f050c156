/*
 * Binds the playback_layout screen: a RelativeLayout root holding fourteen views that cover month
 * navigation, a CalendarView, a RadioGroup with two MyRadioButton entries, and the TimeRulerView
 * and TimeRulerPickView inside their FrameLayouts. Callers inflate the layout, or pass an inflated
 * tree, and bind resolves each view under the root in a fixed order. An instance is created only
 * after every lookup succeeds, so all fields are non-null, and the first view found missing ends
 * binding with an exception naming its ID.
 */
package com.soldenex.buchouthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.MyRadioButton;
import com.soldenex.buchouthings.baseview.TimeRulerPickView;
import com.soldenex.buchouthings.baseview.TimeRulerView;

public final class PlaybackLayoutBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout; getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView beforeMonth;

  @NonNull
  public final TextView calendarYearMonth;

  @NonNull
  public final MyRadioButton cloudBack;

  @NonNull
  public final FrameLayout flTimerulerpick;

  @NonNull
  public final RadioGroup groupbox;

  @NonNull
  public final ImageView ivShowpick;

  @NonNull
  public final MyRadioButton localBack;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final CalendarView systemCalendarView;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final FrameLayout timeLine;

  @NonNull
  public final TimeRulerPickView timeRulerPickView;

  @NonNull
  public final TimeRulerView timeRulerView;

  /**
   * Declared as plain View, so whatever widget the layout uses for view_top passes the lookup
   * without a narrower type check.
   */
  @NonNull
  public final View viewTop;

  private PlaybackLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView beforeMonth,
      @NonNull TextView calendarYearMonth, @NonNull MyRadioButton cloudBack,
      @NonNull FrameLayout flTimerulerpick, @NonNull RadioGroup groupbox,
      @NonNull ImageView ivShowpick, @NonNull MyRadioButton localBack, @NonNull ImageView nextMonth,
      @NonNull CalendarView systemCalendarView, @NonNull RelativeLayout time,
      @NonNull FrameLayout timeLine, @NonNull TimeRulerPickView timeRulerPickView,
      @NonNull TimeRulerView timeRulerView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.beforeMonth = beforeMonth;
    this.calendarYearMonth = calendarYearMonth;
    this.cloudBack = cloudBack;
    this.flTimerulerpick = flTimerulerpick;
    this.groupbox = groupbox;
    this.ivShowpick = ivShowpick;
    this.localBack = localBack;
    this.nextMonth = nextMonth;
    this.systemCalendarView = systemCalendarView;
    this.time = time;
    this.timeLine = timeLine;
    this.timeRulerPickView = timeRulerPickView;
    this.timeRulerView = timeRulerView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the RelativeLayout root and not the
    // parent, which matters because bind searches under and casts exactly this view.
    View root = inflater.inflate(R.layout.playback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the first view
    // that was not found. If every view up to next_month resolves but system_calendarView does
    // not, id holds R.id.system_calendarView, and time, timeLine and the rest are not searched.
    missingId: {
      id = R.id.before_month;
      ImageView beforeMonth = ViewBindings.findChildViewById(rootView, id);
      if (beforeMonth == null) {
        break missingId;
      }

      id = R.id.calendar_year_month;
      TextView calendarYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearMonth == null) {
        break missingId;
      }

      id = R.id.cloud_back;
      MyRadioButton cloudBack = ViewBindings.findChildViewById(rootView, id);
      if (cloudBack == null) {
        break missingId;
      }

      id = R.id.fl_timerulerpick;
      FrameLayout flTimerulerpick = ViewBindings.findChildViewById(rootView, id);
      if (flTimerulerpick == null) {
        break missingId;
      }

      id = R.id.groupbox;
      RadioGroup groupbox = ViewBindings.findChildViewById(rootView, id);
      if (groupbox == null) {
        break missingId;
      }

      id = R.id.iv_showpick;
      ImageView ivShowpick = ViewBindings.findChildViewById(rootView, id);
      if (ivShowpick == null) {
        break missingId;
      }

      id = R.id.local_back;
      MyRadioButton localBack = ViewBindings.findChildViewById(rootView, id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.system_calendarView;
      CalendarView systemCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (systemCalendarView == null) {
        break missingId;
      }

      id = R.id.time;
      RelativeLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLine;
      FrameLayout timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.timeRulerPickView;
      TimeRulerPickView timeRulerPickView = ViewBindings.findChildViewById(rootView, id);
      if (timeRulerPickView == null) {
        break missingId;
      }

      id = R.id.timeRulerView;
      TimeRulerView timeRulerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRulerView == null) {
        break missingId;
      }

      // Last check in the chain; reaching the constructor below means all fourteen views were
      // found.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new PlaybackLayoutBinding((RelativeLayout) rootView, beforeMonth, calendarYearMonth,
          cloudBack, flTimerulerpick, groupbox, ivShowpick, localBack, nextMonth,
          systemCalendarView, time, timeLine, timeRulerPickView, timeRulerView, viewTop);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
