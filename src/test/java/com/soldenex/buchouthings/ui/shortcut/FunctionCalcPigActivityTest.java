package com.soldenex.buchouthings.ui.shortcut;

import static com.soldenex.buchouthings.ui.camerainventory.InventoryTestBase.setField;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CalcPig;

import org.junit.Test;

import java.time.LocalDate;

public class FunctionCalcPigActivityTest extends AppTestBase {

    @Test
    public void theWeeksCountsAreListedAndOneShowsItsPictures() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // the last seven days' tasks, newest first
        waitUntil(() -> items(rv).size() >= 12);
        CalcPig first = (CalcPig) items(rv).get(0);
        assertEquals("R20260003", first.getRecordId());

        row(rv, 0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        FunctionCalcPigInfoNewActivity detail = start(FunctionCalcPigInfoNewActivity.class, info);
        waitUntil(() -> detail.findViewById(R.id.tv_chuzhushuliang) != null);
        assertEquals(first.getActualNum(), ((TextView) detail.findViewById(R.id.tv_chuzhushuliang)).getText().toString());
        RecyclerView pictures = detail.findViewById(R.id.rv);
        waitUntil(() -> items(pictures).size() == 3);
    }

    @Test
    public void aNewCountTaskIsCheckedSavedAndListed() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        list.findViewById(R.id.btn_submit).performClick();
        FunctionCalcPigAddActivity add = start(FunctionCalcPigAddActivity.class, shadowOf(list).getNextStartedActivity());
        click(add.findViewById(R.id.btn_submit));
        assertEquals("请输入记录名称", latestToast());
        ((TextView) add.findViewById(R.id.tv_jilumingcheng)).setText("出栏数猪");
        click(add.findViewById(R.id.btn_submit));
        assertEquals("请选择设备", latestToast());

        // what the device and time pickers set
        String day = LocalDate.now().minusDays(1).toString();
        setField(add, "paramDeviceId", "1");
        ((TextView) add.findViewById(R.id.tv_xuanzheshebei)).setText("一分场-1号门岗");
        setField(add, "paramStartDate", day + " 13:00:00");
        ((TextView) add.findViewById(R.id.tv_kaishishijian)).setText(day + " 13:00:00");
        setField(add, "paramEndDate", day + " 14:00:00");
        ((TextView) add.findViewById(R.id.tv_jieshushijian)).setText(day + " 14:00:00");
        click(add.findViewById(R.id.btn_submit));
        waitUntil(add::isFinishing);
        assertEquals("新增成功", latestToast());

        FunctionCalcPigActivity again = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        RecyclerView rv = again.findViewById(R.id.rv);
        waitUntil(() -> items(rv).stream().anyMatch(c -> "出栏数猪".equals(((CalcPig) c).getCountName())));
        CalcPig added = (CalcPig) items(rv).stream().filter(c -> "出栏数猪".equals(((CalcPig) c).getCountName())).findFirst().get();
        // numbered after the last task, with its device and times
        assertEquals("R20260016", added.getRecordId());
        assertEquals("一分场-1号门岗", added.getDeviceName());
        assertEquals(day + " 13:00:00", added.getStartTime());
    }

    @Test
    public void afterANewTaskTheEndShowsTodayAsADate() {
        FunctionCalcPigActivity list = openFromGrid("AI数猪", FunctionCalcPigActivity.class);
        list.findViewById(R.id.btn_submit).performClick();
        // what the add screen hands back once it has saved
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), 99, null);
        assertEquals(LocalDate.now().toString(), ((TextView) list.findViewById(R.id.tv_enddata)).getText().toString());
    }
}
