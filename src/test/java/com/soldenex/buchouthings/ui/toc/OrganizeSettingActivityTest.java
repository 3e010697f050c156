/*
 * Drives the self-service 组织管理 screen, opened from the organisation drawer of the home. One test
 * checks that a blank name is refused, then adds, renames and deletes a top-level organisation.
 * The other nests a house and a pen under the first farm with addHouseAndPen, checks their
 * indentation and their place in the drawer, then deletes the house. Both start from the two farms
 * that openOrganisations waits for, so a new top-level row lands at index 2.
 */
package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.junit.Test;

public class OrganizeSettingActivityTest extends ReportsAndTocTestBase {

    @Test
    public void organisationsAreAddedRenamedAndDeleted() {
        MainToCActivity main = loginToC();
        OrganizeSettingActivity activity = openOrganisations(main);
        RecyclerView rv = activity.findViewById(R.id.rv);

        click(activity.findViewById(R.id.btn_submit));
        // Confirming while the name is still blank only shows a toast; nothing is added.
        click(inDialog(R.id.tv_ok));
        assertEquals("请输入组织名称", latestToast());
        ((EditText) inDialog(R.id.edt_bumenmingcheng)).setText("赵家新场");
        click(inDialog(R.id.tv_ok));
        // The add reaches the list later, so the test waits for a third row before it reads the
        // toast.
        waitUntil(() -> items(rv).size() == 3);
        assertEquals("新增成功", latestToast());
        assertEquals("赵家新场", ((OrganizeBean) items(rv).get(2)).getDeptName());

        click(row(rv, 2).findViewById(R.id.tv_edit));
        EditText name = inDialog(R.id.edt_bumenmingcheng);
        assertEquals("赵家新场", name.getText().toString());
        name.setText("赵家二场");
        click(inDialog(R.id.tv_ok));
        // The rename keeps the row at index 2, and the size check after it shows that no row was
        // added.
        waitUntil(() -> "赵家二场".equals(((OrganizeBean) items(rv).get(2)).getDeptName()));
        assertEquals(3, items(rv).size());

        delete(row(rv, 2));
        waitUntil(() -> items(rv).size() == 2);
        assertEquals("删除成功", latestToast());
    }

    @Test
    public void organisationsAddedUnderAFarmNestInItsRowAndGoWithTheirParent() {
        MainToCActivity main = loginToC();
        OrganizeSettingActivity activity = openOrganisations(main);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Row text carries two spaces of indent per level: a farm has two, its houses four and a
        // pen six.
        assertEquals("  李四的农场", text(row(rv, 0), R.id.tv_name));
        assertEquals("    保育舍", text(row(below(rv, 0), 1), R.id.tv_name));

        addHouseAndPen(rv);
        assertEquals("    育肥二舍", text(row(below(rv, 0), 2), R.id.tv_name));
        assertEquals("      二舍东栏", text(row(below(below(rv, 0), 2), 0), R.id.tv_name));
        // The second farm stays at top-level index 1, so the house and the pen went into the first
        // farm's nested list.
        assertEquals("王五的农场", ((OrganizeBean) items(rv).get(1)).getDeptName());
        // the home's organisation drawer lists the tree as the settings screen flattened it: within its farm
        click(main.findViewById(R.id.ll_organize));
        StringBuilder drawer = new StringBuilder();
        for (Object o : items((RecyclerView) inDialog(R.id.rv_organizer))) {
            drawer.append(((OrganizeBean) o).getDeptName()).append(' ');
        }
        // Flattened depth first: 育肥二舍 follows the farm's two existing houses, its pen follows it,
        // and the second farm comes last.
        assertEquals("李四的农场 育肥一舍 保育舍 育肥二舍 二舍东栏 王五的农场", drawer.toString().trim());

        delete(row(below(rv, 0), 2));
        waitUntil(() -> items(below(rv, 0)).size() == 2);
        assertEquals("删除成功", latestToast());
        // Removing the house's row also removes the nested list that holds its pen, and the top
        // list keeps both farms.
        assertEquals(2, items(rv).size());
    }
}
