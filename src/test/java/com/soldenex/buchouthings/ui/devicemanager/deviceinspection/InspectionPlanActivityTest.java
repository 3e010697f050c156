/*
 * Drives the inspection-plan screens through Robolectric against the test backend of
 * InspectionUpkeepTestBase, whose helpers open screens from the hub, click views, pick from popups
 * and poll with waitUntil. Each test starts at the plan list and moves into the add, details or
 * on/off screen by starting the intent that the previous screen queued. It then reopens the list
 * to read back what the server saved. List rows are DeviceInspectionRecord objects, and plan finds
 * one by its plan name, so the assertions don't depend on row order.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.InspectionUpkeepTestBase;

import org.junit.Test;

import java.time.LocalDate;

/** 巡检计划: list; add (dates by plan type, people, devices); details and edit; batch on/off. */
public class InspectionPlanActivityTest extends InspectionUpkeepTestBase {

    /**
     * Scans the adapter items in order and returns the first record whose plan name equals name,
     * or null if none matches; name must be non-null because equals is called on it, while a
     * record with a null plan name simply fails the match.
     */
    private static DeviceInspectionRecord plan(RecyclerView rv, String name) {
        for (Object o : items(rv)) {
            if (name.equals(((DeviceInspectionRecord) o).getInspectPlanName())) {
                return (DeviceInspectionRecord) o;
            }
        }
        return null;
    }

    /**
     * Casts the view found by id to EditText before setting its text, so an id whose view is not
     * an EditText throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addedHalfYearPlanNeedsBothDatesAndShowsInTheList() {
        InspectionPlanActivity list = openFromHub("巡检计划", InspectionPlanActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waiting for at least six rows makes sure the first answer has arrived before the add
        // screen is opened.
        waitUntil(() -> items(rv).size() >= 6);
        click(list, R.id.btn_submit);
        // Robolectric records started activities instead of launching them, so the add screen is
        // started here from the intent the list queued.
        InspectionPlanAddActivity add = start(InspectionPlanAddActivity.class, shadowOf(list).getNextStartedActivity());
        type(add, R.id.et_name, "环控器半年巡检");
        click(add, R.id.btn_submit);
        // Each submit stops at the first missing field, so with only a name typed the toast asks
        // for the plan type before any date.
        assertEquals("请选择计划类型", latestToast());
        click(add, R.id.tv_jihualeixing);
        // The fifth plan type needs two dates: after the first date is picked, submit still asks
        // for 巡检日期2.
        pick(4);
        click(add, R.id.tv_riqi1);
        pickDate(LocalDate.of(2026, 3, 15));
        click(add, R.id.btn_submit);
        assertEquals("请选择巡检日期2", latestToast());
        click(add, R.id.tv_riqi2);
        pickDate(LocalDate.of(2026, 9, 15));
        click(add, R.id.tv_xunjianrenyuan);
        RecyclerView people = dialogView().findViewById(R.id.rv);
        waitUntil(() -> items(people).size() > 2);
        clickChild(people, 2, R.id.tv_add);
        type(add, R.id.tv_tiqianjitiantuisong, "3");
        type(add, R.id.tv_xunjianyaoqiu, "探头校准");
        click(add, R.id.btn_submit);
        assertEquals("请选择巡检设备", latestToast());
        click(add, R.id.tv_device_add);
        View picker = dialogView();
        RecyclerView devices = picker.findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() > 5);
        ((EditText) picker.findViewById(R.id.edittext_search)).setText("料线");
        click(picker.findViewById(R.id.tv_search));
        // Searching 料线 narrows the device popup to exactly two rows, and the first of them is
        // added to the plan.
        waitUntil(() -> items(devices).size() == 2);
        clickChild(devices, 0, R.id.tv_add);
        click(add, R.id.btn_submit);
        // A successful submit finishes the add screen, and the list is then opened afresh so that
        // its rows come from a new server answer.
        waitUntil(add::isFinishing);
        InspectionPlanActivity again = openFromHub("巡检计划", InspectionPlanActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> plan(rv2, "环控器半年巡检") != null);
        // Only the month and day of the first date are stored: 2026-03-15 reads back as 03-15.
        assertEquals("03-15", plan(rv2, "环控器半年巡检").getRiqi1());
        assertEquals("管理员", plan(rv2, "环控器半年巡检").getCreateBy());
    }

    @Test
    public void detailShowsThePlanAndItsEditIsSaved() {
        InspectionPlanActivity list = openFromHub("巡检计划", InspectionPlanActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> plan(rv, "风机每周巡检") != null);
        InspectionPlanDetailsActivity details = open(list, rv, r -> r == plan(rv, "风机每周巡检"), InspectionPlanDetailsActivity.class);
        waitUntil(() -> "风机每周巡检".equals(((TextView) details.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("周二", ((TextView) details.findViewById(R.id.tv_xunjianriqi)).getText().toString());
        assertEquals(2, items(details.findViewById(R.id.rv_xiajishebei)).size());
        click(details, R.id.img_modify);
        InspectionPlanAddActivity edit = start(InspectionPlanAddActivity.class, shadowOf(details).getNextStartedActivity());
        type(edit, R.id.tv_xunjianyaoqiu, "外观完好、无异响、风量正常");
        click(edit, R.id.btn_submit);
        waitUntil(edit::isFinishing);
        // Starting the details screen again with its own intent reloads the plan, so the new
        // requirement text shows that the edit reached the server.
        InspectionPlanDetailsActivity again = start(InspectionPlanDetailsActivity.class, details.getIntent());
        waitUntil(() -> "外观完好、无异响、风量正常".equals(((TextView) again.findViewById(R.id.tv_xunjianyaoqiu)).getText().toString()));
    }

    @Test
    public void batchOnStartsAllStoppedPlans() {
        InspectionPlanActivity list = openFromHub("巡检计划", InspectionPlanActivity.class);
        click(list, R.id.tv_right);
        InspectionPlanOnOffActivity onOff = start(InspectionPlanOnOffActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView rv = onOff.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() >= 6);
        click(onOff, R.id.btn_on);
        assertEquals("请选择要启用的记录", latestToast());
        click(onOff, R.id.ll_status);
        clickText(dialogView(), "停用");
        waitUntil(() -> items(rv).size() == 2);
        ((CheckBox) onOff.findViewById(R.id.cb_all)).setChecked(true);
        click(onOff, R.id.btn_on);
        waitUntil(onOff::isFinishing);
        assertEquals("启用成功", latestToast());
        InspectionPlanActivity again = openFromHub("巡检计划", InspectionPlanActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> plan(rv2, "环控器季度巡检") != null);
        // Filtering by 停用 left exactly two rows and cb_all ticked both, so starting them sets each
        // to status "0".
        assertEquals("0", plan(rv2, "环控器季度巡检").getStatus());
        assertEquals("0", plan(rv2, "二分场单次巡检").getStatus());
    }
}
