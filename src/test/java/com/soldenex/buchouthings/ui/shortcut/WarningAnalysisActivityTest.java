/*
 * Exercises the warning analysis form. Submitting with no organisation type is refused. Confirming
 * the organisation dialog as it opens sets 集团, which gives 12 warnings with 11 unhandled. A name
 * search on a fragment fills the full department name and narrows the totals. A week-long range
 * adds up the stored days, and a start after the end is refused.
 */
package com.soldenex.buchouthings.ui.shortcut;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.toc.ReportsAndTocTestBase;

import org.junit.Test;

import java.time.LocalDate;

public class WarningAnalysisActivityTest extends ReportsAndTocTestBase {

    @Test
    public void totalsOfTheChosenTypeThenOfTheDepartmentFoundByName() {
        WarningAnalysisActivity activity = openFromGrid("预警分析表", WarningAnalysisActivity.class);
        // Nothing has been chosen yet, so the submit is refused with a toast.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请选择组织类型", latestToast());

        // The click is repeated on each check until the dialog shows, so the dialog can open once
        // what it lists has arrived.
        waitUntil(() -> {
            click(activity.findViewById(R.id.ll_zuzhibumen));
            return dialogShows("选择组织部门");
        });
        // Confirming without changing anything keeps the dialog's first choice, 集团.
        clickText(dialogView(), "确定");
        assertEquals("集团", text(activity, R.id.tv_zuzhibumen));
        click(activity.findViewById(R.id.btn_submit));
        waitUntil(() -> "12".equals(text(activity, R.id.tv_yujingzongshu)));
        assertEquals("11", text(activity, R.id.tv_wechuli));

        ((EditText) activity.findViewById(R.id.edt_bumenmingcheng)).setText("二分");
        // The typed fragment 二分 is searched, and confirming the result fills the full name 二分场.
        click(activity.findViewById(R.id.img_search_deptname));
        waitUntil(() -> dialogShows("选择部门名称"));
        clickText(dialogView(), "确定");
        assertEquals("二分场", text(activity, R.id.edt_bumenmingcheng));
        click(activity.findViewById(R.id.btn_submit));
        waitUntil(() -> "6".equals(text(activity, R.id.tv_yujingzongshu)));
        // a week adds up its stored days
        click(activity.findViewById(R.id.tv_startdata));
        // Six days back through today is seven days, which brings the totals to 23 warnings and 12
        // unhandled.
        pickDate(LocalDate.now().minusDays(6));
        click(activity.findViewById(R.id.btn_submit));
        waitUntil(() -> "23".equals(text(activity, R.id.tv_yujingzongshu)));
        assertEquals("12", text(activity, R.id.tv_wechuli));

        click(activity.findViewById(R.id.tv_startdata));
        // A start of tomorrow lies after today's end, so it is refused with a toast.
        pickDate(LocalDate.now().plusDays(1));
        assertEquals("开始时间需早于结束时间", latestToast());
    }
}
