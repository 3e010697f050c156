/*
 * Drives the 保养计划 screens through Robolectric: listing and searching plans, adding a plan with its
 * type, date, staff and device pickers, viewing and editing a plan, and stopping plans in a batch.
 * Most tests open the list through the hub, act on buttons, dialogs and rows, and then check the
 * toast, the bound list items or the intent that was started. Loading is asynchronous, so each
 * check polls with waitUntil, usually on an item count, before the next step. A saved change is
 * confirmed by opening the list or details screen again and reading the record back from the
 * server.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.ui.devicemanager.DeviceManagerTestBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

/** 保养计划: list and search; add (device picker, dept picker); details and edit; batch on/off. */
public class UpkeepPlanActivityTest extends InspectionUpkeepTestBase {

    /**
     * Scans the list's bound items in order and casts each one to DeviceUpkeepRecord. It returns
     * the first plan whose name matches, or null while no such row has loaded, which is why
     * callers poll it inside waitUntil. A row of any other type would throw ClassCastException.
     */
    private static DeviceUpkeepRecord plan(RecyclerView rv, String name) {
        for (Object o : items(rv)) {
            if (name.equals(((DeviceUpkeepRecord) o).getKeepPlanName())) {
                return (DeviceUpkeepRecord) o;
            }
        }
        return null;
    }

    /**
     * Returns the first dept row whose name matches, or null. The caller passes the result to
     * indexOf, which gives -1 when the result is null.
     */
    private static Object company(String name, RecyclerView rv) {
        for (Object o : items(rv)) {
            if (name.equals(((Company) o).getDeptName())) {
                return o;
            }
        }
        return null;
    }

    /**
     * Sets the text directly with no key or input-connection events, which is enough for the form
     * to read the value on submit.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addedPlanWithDevicesOfTheChosenDeptShowsInTheList() {
        UpkeepPlanActivity list = openFromHub("保养计划", UpkeepPlanActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waiting for all six plans ensures the first load has finished before the add screen is
        // started.
        waitUntil(() -> items(rv).size() == 6);
        click(list, R.id.btn_submit);
        UpkeepPlanAddActivity add = start(UpkeepPlanAddActivity.class, shadowOf(list).getNextStartedActivity());
        // With the form empty, submit reports the missing plan name first.
        click(add, R.id.btn_submit);
        assertEquals("请输入计划名称", latestToast());
        type(add, R.id.et_name, "猪舍照明月度保养");
        click(add, R.id.tv_device_add);
        // The device picker stays closed until a plan type is chosen.
        assertEquals("请先选择计划类型", latestToast());
        click(add, R.id.tv_jihualeixing);
        // The type picked here is read back from the saved plan as keepPlanType "2".
        pick(2);
        click(add, R.id.tv_riqi1);
        pick(4);
        click(add, R.id.tv_baoyangrenyuan);
        RecyclerView people = dialogView().findViewById(R.id.rv);
        // Waiting for more than one row ensures row 1 exists before its tv_add is tapped.
        waitUntil(() -> items(people).size() > 1);
        clickChild(people, 1, R.id.tv_add);
        type(add, R.id.tv_tiqianjitiantuisong, "2");
        type(add, R.id.tv_yaoqiujitianwancheng, "3");
        type(add, R.id.tv_baoyangbiaozhun, "灯具清洁");
        click(add, R.id.btn_submit);
        // With the other fields filled in, the only check still failing is the missing device.
        assertEquals("请选择保养设备", latestToast());
        click(add, R.id.tv_device_add);
        View picker = dialogView();
        RecyclerView devices = picker.findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() > 5);
        click(picker.findViewById(R.id.ll_dept));
        // a progress dialog shows while the depts load, then the dept drawer
        waitUntil(() -> dialogView().findViewById(R.id.rv_organizer) != null);
        RecyclerView depts = dialogView().findViewById(R.id.rv_organizer);
        // The host is null because picking a dept starts no activity, so tap returns null and only
        // the click matters.
        tap(null, depts, items(depts).indexOf(company("一分场育肥舍", depts)));
        // Waits for both the label change and the reloaded device list, so the dept check on every
        // device runs on the filtered data.
        waitUntil(() -> "一分场育肥舍".equals(((TextView) picker.findViewById(R.id.tv_dept)).getText().toString())
                && !items(devices).isEmpty());
        for (Object o : items(devices)) {
            assertEquals("一分场育肥舍", ((DeviceStandingBook) o).getDeptName());
        }
        clickChild(devices, 0, R.id.tv_add);
        // Adding one device from the picker puts exactly one row into the plan's device list.
        assertEquals(1, items(add.findViewById(R.id.rv_xiajishebei)).size());
        click(add, R.id.btn_submit);
        // The add screen finishes only after a successful save, so isFinishing shows that the save
        // went through.
        waitUntil(add::isFinishing);
        UpkeepPlanActivity again = openFromHub("保养计划", UpkeepPlanActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> plan(rv2, "猪舍照明月度保养") != null);
        assertEquals("2", plan(rv2, "猪舍照明月度保养").getKeepPlanType());
        // The plan's creator is the logged-in admin account.
        assertEquals("管理员", plan(rv2, "猪舍照明月度保养").getCreateBy());
        // Search by name.
        type(again, R.id.edittext_search, "水泵");
        click(again, R.id.tv_search);
        // A search for "水泵" narrows the list to that single plan.
        waitUntil(() -> items(rv2).size() == 1 && plan(rv2, "水泵半年保养") != null);
    }

    @Test
    public void aDigitTypedOverTheSelectedDaysReplacesThem() {
        UpkeepPlanActivity list = openFromHub("保养计划", UpkeepPlanActivity.class);
        click(list, R.id.btn_submit);
        UpkeepPlanAddActivity add = start(UpkeepPlanAddActivity.class, shadowOf(list).getNextStartedActivity());
        EditText days = add.findViewById(R.id.tv_tiqianjitiantuisong);
        days.setText("2");
        // selectAll followed by commitText through the input connection behaves like a keyboard
        // typing over a selection; setText would skip that path. The typed "5" replaces the
        // selected "2" instead of giving "25" or "52".
        days.selectAll();
        days.onCreateInputConnection(new EditorInfo()).commitText("5", 1);
        assertEquals("5", days.getText().toString());
    }

    @Test
    public void detailShowsThePlanAndItsEditIsSaved() {
        UpkeepPlanActivity list = openFromHub("保养计划", UpkeepPlanActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> plan(rv, "风机月度保养") != null);
        // The row is matched by object identity with the record that plan found.
        UpkeepPlanDetailsActivity details = open(list, rv, r -> r == plan(rv, "风机月度保养"), UpkeepPlanDetailsActivity.class);
        waitUntil(() -> "风机月度保养".equals(((TextView) details.findViewById(R.id.et_name)).getText().toString()));
        // The plan's inspection date is shown as the day of the month with 日.
        assertEquals("6日", ((TextView) details.findViewById(R.id.tv_xunjianriqi)).getText().toString());
        assertEquals(3, items(details.findViewById(R.id.rv_xiajishebei)).size());
        click(details, R.id.img_modify);
        // img_modify opens the add screen filled in with this plan's values.
        UpkeepPlanAddActivity edit = start(UpkeepPlanAddActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("风机月度保养", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "风机月度保养(新)");
        click(edit, R.id.btn_submit);
        waitUntil(edit::isFinishing);
        // Starting the details screen again with its original intent reloads the plan from the
        // server and shows the edited name.
        UpkeepPlanDetailsActivity again = start(UpkeepPlanDetailsActivity.class, details.getIntent());
        waitUntil(() -> "风机月度保养(新)".equals(((TextView) again.findViewById(R.id.et_name)).getText().toString()));
    }

    @Test
    public void batchOffStopsTheTickedPlans() {
        UpkeepPlanActivity list = openFromHub("保养计划", UpkeepPlanActivity.class);
        click(list, R.id.tv_right);
        UpkeepPlanOnOffActivity onOff = start(UpkeepPlanOnOffActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView rv = onOff.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() >= 6);
        int all = items(rv).size();
        click(onOff, R.id.btn_off);
        // Stopping with no row ticked is refused with a toast.
        assertEquals("请选择要停用的记录", latestToast());
        click(onOff, R.id.ll_status);
        clickText(dialogView(), "启用");
        // Filtering by the 启用 status shrinks the list but leaves at least one plan, and each plan
        // left has status "0".
        waitUntil(() -> items(rv).size() < all && !items(rv).isEmpty());
        for (Object o : items(rv)) {
            assertEquals("0", ((DeviceUpkeepRecord) o).getStatus());
        }
        String name = ((DeviceUpkeepRecord) items(rv).get(0)).getKeepPlanName();
        ((CheckBox) boundRow(rv, 0).findViewById(R.id.cb)).setChecked(true);
        click(onOff, R.id.btn_off);
        waitUntil(onOff::isFinishing);
        assertEquals("停用成功", latestToast());
        UpkeepPlanActivity again = openFromHub("保养计划", UpkeepPlanActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv);
        waitUntil(() -> plan(rv2, name) != null);
        // After the batch stop, the same plan reads back with status "1".
        assertEquals("1", plan(rv2, name).getStatus());
    }

    @Test
    public void theListStaysOpenWhenTheServerAnswersAnEmptyBody() throws Exception {
        loginAsAdmin();
        HttpServer empty = DeviceManagerTestBase.emptyServer();
        try {
            // Starts the list directly instead of through the hub, while the empty-body server is
            // running, so the list's requests get empty answers.
            UpkeepPlanActivity list = start(UpkeepPlanActivity.class, null);
            waitForAnswers();
            assertTrue(items(list.findViewById(R.id.rv)).isEmpty());
        } finally {
            // Stopping the server with a zero delay in finally happens even when an assertion
            // fails.
            empty.stop(0);
        }
    }
}
