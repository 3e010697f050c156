package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrganizeSettingActivityTest extends P8TestBase {

    @Test
    public void organisationsAreAddedRenamedAndDeleted() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.ll_organize));
        click(inDialog(R.id.btn_organizer_setting));
        OrganizeSettingActivity activity = startNext(main, OrganizeSettingActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitUntil(() -> items(rv).size() == 4);

        click(activity.findViewById(R.id.btn_submit));
        click(inDialog(R.id.tv_ok));
        assertEquals("请输入组织名称", latestToast());
        ((EditText) inDialog(R.id.edt_bumenmingcheng)).setText("赵家新场");
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> items(rv).size() == 5);
        assertEquals("新增成功", latestToast());
        assertEquals("赵家新场", ((OrganizeBean) items(rv).get(4)).getDeptName());

        click(row(rv, 4).findViewById(R.id.tv_edit));
        EditText name = inDialog(R.id.edt_bumenmingcheng);
        assertEquals("赵家新场", name.getText().toString());
        name.setText("赵家二场");
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> "赵家二场".equals(((OrganizeBean) items(rv).get(4)).getDeptName()));
        assertEquals(5, items(rv).size());

        click(row(rv, 4).findViewById(R.id.tv_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> items(rv).size() == 4);
        assertEquals("删除成功", latestToast());
    }
}
