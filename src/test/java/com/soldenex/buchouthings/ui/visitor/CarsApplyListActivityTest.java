package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CarsApplyTiankangBean;
import com.soldenex.buchouthings.model.DoorPersonFaceBean;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.utils.MyUtils;

import org.junit.Test;

import java.util.List;

/** 车辆预约入场 and 车辆预约入场天康: today's appointments (the default day) by status and by type. */
public class CarsApplyListActivityTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> type) {
        start(MainActivity.class, loginAsAdmin());
        // the screens take their types from the dictionary the main screen loads
        waitUntil(() -> !MyUtils.getSystemDicts("vehicle_appointment_type").isEmpty());
        return start(type, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(R.id.recy_apply)).getAdapter()).getData();
    }

    @Test
    public void todaysAppointmentsByStatus() {
        CarsApplyListActivity activity = open(CarsApplyListActivity.class);
        List<DoorPersonFaceBean> rows = rows(activity.getWindow().getDecorView());
        waitUntil(() -> rows.size() == 3);
        activity.findViewById(R.id.tv_no).performClick();
        waitUntil(() -> rows.size() == 1);
        assertEquals("豫A12345", rows.get(0).getCarNumber());
    }

    @Test
    public void tiankangTabsShowTodaysAppointmentsOfTheirType() {
        CarsApplyListTiankangActivity activity = open(CarsApplyListTiankangActivity.class);
        View all = null;
        View type1 = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            String type = f.getArguments().getString("carSubType");
            if (type == null) {
                all = f.getView();
            } else if ("1".equals(type)) {
                type1 = f.getView();
            }
        }
        List<CarsApplyTiankangBean> allRows = rows(all);
        List<CarsApplyTiankangBean> type1Rows = rows(type1);
        waitUntil(() -> allRows.size() == 3 && type1Rows.size() == 1);
        assertEquals("张伟", type1Rows.get(0).getName());
    }
}
