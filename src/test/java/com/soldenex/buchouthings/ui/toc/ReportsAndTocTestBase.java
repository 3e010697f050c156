package com.soldenex.buchouthings.ui.toc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Farm report and self-service edition screens, reached as the app reaches them: the 快捷功能 grid, or the self-service edition's home. */
public abstract class ReportsAndTocTestBase extends AppTestBase {

    /** 组织管理, opened from the organisation drawer of the self-service home, its two farms listed. */
    protected static OrganizeSettingActivity openOrganisations(MainToCActivity main) {
        click(main.findViewById(R.id.ll_organize));
        click(inDialog(R.id.btn_organizer_setting));
        OrganizeSettingActivity activity = startNext(main, OrganizeSettingActivity.class);
        waitUntil(() -> items((RecyclerView) activity.findViewById(R.id.rv)).size() == 2);
        return activity;
    }

    /** The organisations nested in this row of an organisation tree (组织管理, 组织共享, 设备管理). */
    protected static RecyclerView below(RecyclerView tree, int position) {
        return row(tree, position).findViewById(R.id.rv_organizer);
    }

    /** On 组织管理 (its tree): 育肥二舍 (养殖场) added under 李四的农场, then 二舍东栏 under 育肥二舍. */
    protected static void addHouseAndPen(RecyclerView tree) {
        addBelow(row(tree, 0), "育肥二舍");
        waitUntil(() -> items(below(tree, 0)).size() == 3);
        addBelow(row(below(tree, 0), 2), "二舍东栏");
        waitUntil(() -> items(below(below(tree, 0), 2)).size() == 1);
    }

    /** With the 添加 of this 组织管理 row: an organisation of type 养殖场 below the row's. */
    protected static void addBelow(View row, String name) {
        click(row.findViewById(R.id.tv_add));
        ((EditText) inDialog(R.id.edt_bumenmingcheng)).setText(name);
        click(inDialog(R.id.tv_zuzhileixing));
        clickText(dialogView(), "养殖场");
        click(inDialog(R.id.tv_ok));
    }

    /** With the 删除 of this 组织管理 row, confirmed. */
    protected static void delete(View row) {
        click(row.findViewById(R.id.tv_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Whether the latest dialog is showing this text. */
    protected static boolean dialogShows(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), label) != null;
    }
}
