/*
 * Lets the user pick a day and a moment in a camera's recordings, then hands the matching SDK file
 * to the host activity. The day is kept in mDay and the moment in mTime. Calendar taps and the
 * device/cloud radio group call searchRecords, which queries the SDK on the IO scheduler, fills
 * mPieces and draws the pieces on both rulers. The two rulers and each finished search call
 * playAt, which can only find pieces once a search has delivered. Each new search disposes the
 * previous one, and onDestroyView disposes the last.
 */
package com.soldenex.buchouthings.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.TimeRulerPickView;
import com.soldenex.buchouthings.baseview.TimeRulerView;
import com.soldenex.buchouthings.utils.RxUtils;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Playback picker of VideoPlayerActivity (playback_layout): a day in the calendar, device or cloud
 * recordings (radio group), the day's recorded pieces on the time ruler. The piece at the chosen
 * time (at first the warning time passed in) goes to the activity through OnBackPlayFileSelected.
 */
public class BackPlayFragment extends Fragment {
    private static final String ARG_SERIAL = "deviceSerial";
    private static final String ARG_CHANNEL = "channelNo";
    private static final String ARG_TIME = "time";

    private String mDeviceSerial;
    private int mChannelNo;
    private long mTime;
    private boolean isCloud = false;
    /**
     * Only the date part of mDay matters, because searchRecords clears the time of day when it
     * builds the range.
     */
    private final Calendar mDay = Calendar.getInstance();
    /**
     * Holds the pieces of the last successful search and is replaced as a whole on each result;
     * playAt looks pieces up here.
     */
    private final List<Piece> mPieces = new ArrayList<>();
    /**
     * Kept so that a newer search, or onDestroyView, can cancel a query before its result reaches
     * stale or destroyed views.
     */
    private Disposable mDisposable;

    private CalendarView calendarView;
    private TextView tvYearMonth;
    private TimeRulerView timeRulerView;
    private TimeRulerPickView timeRulerPickView;
    private View flTimerulerpick;

    /**
     * One recorded piece: start and stop in epoch ms and the SDK file it comes from.
     */
    private static class Piece {
        final long start;
        final long stop;
        /**
         * Holds either an EZDeviceRecordFile or an EZCloudRecordFile; playAt uses instanceof to
         * choose the listener method.
         */
        final Object file;

        Piece(long start, long stop, Object file) {
            this.start = start;
            this.stop = stop;
            this.file = file;
        }
    }

    /**
     * The values travel in the arguments Bundle so they are restored when the system recreates the
     * fragment.
     */
    public static BackPlayFragment newInstance(String deviceSerial, int channelNo, long time) {
        BackPlayFragment fragment = new BackPlayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SERIAL, deviceSerial);
        args.putInt(ARG_CHANNEL, channelNo);
        args.putLong(ARG_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.playback_layout, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mDeviceSerial = args.getString(ARG_SERIAL);
            mChannelNo = args.getInt(ARG_CHANNEL);
            mTime = args.getLong(ARG_TIME);
        }
        // No time given: today, now.
        if (mTime <= 0) {
            mTime = System.currentTimeMillis();
        }
        mDay.setTimeInMillis(mTime);

        calendarView = view.findViewById(R.id.system_calendarView);
        tvYearMonth = view.findViewById(R.id.calendar_year_month);
        timeRulerView = view.findViewById(R.id.timeRulerView);
        timeRulerPickView = view.findViewById(R.id.timeRulerPickView);
        flTimerulerpick = view.findViewById(R.id.fl_timerulerpick);

        // No future day can be picked, which matches the check in shiftMonth.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setDate(mDay.getTimeInMillis());
        calendarView.setOnDateChangeListener((v, year, month, dayOfMonth) -> {
            // The seconds are zeroed but the milliseconds keep their earlier value. mTime then
            // sits near the day's start, so playAt begins with the day's first piece.
            mDay.set(year, month, dayOfMonth, 0, 0, 0);
            mTime = mDay.getTimeInMillis();
            // The host is told about the new day before the search starts.
            if (getActivity() instanceof OnBackPlayFileSelected) {
                ((OnBackPlayFileSelected) getActivity()).onSelectOtherDay();
            }
            showYearMonth();
            searchRecords();
        });
        // The arrows only page the calendar's displayed month; mDay and the loaded records stay as
        // they are until a day is tapped.
        view.findViewById(R.id.before_month).setOnClickListener(v -> shiftMonth(-1));
        view.findViewById(R.id.next_month).setOnClickListener(v -> shiftMonth(1));
        view.findViewById(R.id.iv_showpick).setOnClickListener(v ->
                flTimerulerpick.setVisibility(flTimerulerpick.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        ((RadioGroup) view.findViewById(R.id.groupbox)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any button other than cloud_back means device recordings.
            isCloud = checkedId == R.id.cloud_back;
            searchRecords();
        });
        // Each ruler moves the other one to the chosen time so both show the same moment, then
        // playback starts there.
        timeRulerView.setOnTimeSelectListener(time -> {
            timeRulerPickView.centerOn(time);
            playAt(time);
        });
        timeRulerPickView.setOnTimeSelectListener(time -> {
            timeRulerView.setCurrentTime(time);
            playAt(time);
        });
        showYearMonth();
        searchRecords();
        return view;
    }

    private void shiftMonth(int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(calendarView.getDate());
        c.add(Calendar.MONTH, months);
        // A move that would land after the current moment is refused, so paging forward from the
        // current month does nothing.
        if (c.getTimeInMillis() <= System.currentTimeMillis()) {
            calendarView.setDate(c.getTimeInMillis());
            tvYearMonth.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(c.getTime()));
        }
    }

    private void showYearMonth() {
        tvYearMonth.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(mDay.getTime()));
    }

    /**
     * Asks the SDK for the chosen day's recordings (device or cloud), off the main thread.
     */
    private void searchRecords() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The cloud flag and the day are copied here, so the background query uses this call's
        // values even if the user changes them in the meantime.
        final boolean cloud = isCloud;
        final Calendar start = (Calendar) mDay.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        final Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        // The range covers the whole day, from midnight to the next midnight.
        timeRulerView.setRange(start.getTimeInMillis(), end.getTimeInMillis());
        timeRulerView.setCurrentTime(mTime);
        timeRulerPickView.centerOn(mTime);
        // The SDK calls run inside create, on the IO scheduler that io2Main subscribes on, and the
        // result comes back on the main thread.
        mDisposable = Observable.<List<Piece>>create(emitter -> {
            List<Piece> pieces = new ArrayList<>();
            try {
                if (cloud) {
                    List<EZCloudRecordFile> files = CloudOpenSDK.searchRecordFileFromCloud(mDeviceSerial, mChannelNo, start, end);
                    // A null list from the SDK counts as no recordings.
                    if (files != null) {
                        for (EZCloudRecordFile file : files) {
                            pieces.add(new Piece(file.getStartTime().getTimeInMillis(), file.getStopTime().getTimeInMillis(), file));
                        }
                    }
                } else {
                    List<EZDeviceRecordFile> files = CloudOpenSDK.searchRecordFileFromDevice(mDeviceSerial, mChannelNo, start, end);
                    if (files != null) {
                        for (EZDeviceRecordFile file : files) {
                            pieces.add(new Piece(file.getStartTime().getTimeInMillis(), file.getStopTime().getTimeInMillis(), file));
                        }
                    }
                }
            } catch (Exception e) {
                // Any SDK exception goes to the error branch, which clears both rulers and
                // mPieces.
                emitter.onError(e);
                return;
            }
            emitter.onNext(pieces);
            emitter.onComplete();
        }).compose(RxUtils.io2Main()).subscribe(pieces -> {
            mPieces.clear();
            mPieces.addAll(pieces);
            List<long[]> segments = new ArrayList<>();
            for (Piece piece : pieces) {
                segments.add(new long[]{piece.start, piece.stop});
            }
            timeRulerView.setSegments(segments);
            timeRulerPickView.setSegments(segments);
            // An empty day shows a toast. Otherwise playback starts at mTime, which on the first
            // search is the time passed in.
            if (pieces.isEmpty()) {
                toast("当天没有录像");
            } else {
                playAt(mTime);
            }
        }, throwable -> {
            mPieces.clear();
            timeRulerView.setSegments(null);
            timeRulerPickView.setSegments(null);
            toast("查询录像失败");
        });
    }

    /**
     * Plays the piece holding the time, else the next piece after it.
     */
    private void playAt(long time) {
        Piece chosen = null;
        // Take pieces 10:00–10:05 and 10:20–10:30. At 10:02 the first piece holds the time and the
        // loop stops. At 10:10 neither piece holds it, and the second is picked as the earliest
        // piece starting after it, whatever the list order.
        for (Piece piece : mPieces) {
            if (piece.start <= time && time < piece.stop) {
                chosen = piece;
                break;
            }
            if (piece.start > time && (chosen == null || piece.start < chosen.start)) {
                chosen = piece;
            }
        }
        if (chosen == null) {
            toast("该时间之后没有录像");
            return;
        }
        // mTime moves only when a piece is found, so a failed pick keeps the previous time for the
        // next search.
        mTime = time;
        if (getActivity() instanceof OnBackPlayFileSelected) {
            OnBackPlayFileSelected listener = (OnBackPlayFileSelected) getActivity();
            if (chosen.file instanceof EZDeviceRecordFile) {
                listener.onLocalBackFileSelected((EZDeviceRecordFile) chosen.file);
            } else {
                // Anything that is not a device file is treated as a cloud file.
                listener.onCloudBackFileSelected((EZCloudRecordFile) chosen.file);
            }
        }
    }

    private void toast(String msg) {
        // getContext is null once the fragment is detached, for example when a result arrives
        // late.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
