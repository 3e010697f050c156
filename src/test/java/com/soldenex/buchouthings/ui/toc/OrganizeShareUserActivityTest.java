/*
 * Covers organisation sharing, opened from a home tab's sharing entry. The first test picks the
 * first of the two listed organisations and walks the add-share dialog through each refusal: no
 * phone, a short phone and no role. It then shares with an 员工, changes the role to 管理员 and cancels
 * the share. The second test builds a house and a pen under the first farm on 组织管理, finds the pen
 * nested two levels deep on the share list and shares it. It then deletes the house from the
 * settings tree, which is still open. The share list drops the house from its nested rows without
 * being reopened.
 */
package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.ShareUser;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrganizeShareUserActivityTest extends ReportsAndTocTestBase {

    @Test
    public void anOrganisationIsSharedWithAUserWhoseRoleChangesThenTheShareIsCancelled() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.ll_tab5));
        click(main.findViewById(R.id.linear_zuzhigongxiang));
        OrganizeShareActivity share = startNext(main, OrganizeShareActivity.class);
        RecyclerView orgs = share.findViewById(R.id.rv);
        // The share list starts with the same two farms as the settings tree.
        waitUntil(() -> items(orgs).size() == 2);
        click(row(orgs, 0).findViewById(R.id.tv_share));
        OrganizeShareUserActivity activity = startNext(share, OrganizeShareUserActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The first farm already has two shared users, so the new share becomes row index 2.
        waitUntil(() -> items(rv).size() == 2);

        click(activity.findViewById(R.id.btn_submit));
        click(inDialog(R.id.tv_ok));
        assertEquals("请输入被共享人电话", latestToast());
        EditText phone = inDialog(R.id.edt_phone);
        // A non-empty number that is too short gets the format toast rather than the empty-phone
        // one.
        phone.setText("1390000");
        click(inDialog(R.id.tv_ok));
        assertEquals("请输入正确的手机号码", latestToast());
        phone.setText("13900000021");
        click(inDialog(R.id.tv_ok));
        assertEquals("请选择被共享人角色", latestToast());
        click(inDialog(R.id.tv_juese));
        // The role is picked by its label in the dialog's list.
        clickText(dialogView(), "员工");
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> items(rv).size() == 3);
        assertEquals("员工", text(row(rv, 2), R.id.tv_juese));

        click(row(rv, 2).findViewById(R.id.tv_editjuese));
        click(inDialog(R.id.tv_juese));
        clickText(dialogView(), "管理员");
        click(inDialog(R.id.tv_ok));
        // Choosing 管理员 is expected to store role type "1". The wait is on the model, and the size
        // and phone checks confirm that row 2 was edited in place.
        waitUntil(() -> "1".equals(((ShareUser) items(rv).get(2)).getRoleType()));
        assertEquals(3, items(rv).size());
        assertEquals("13900000021", ((ShareUser) items(rv).get(2)).getUsername());

        click(row(rv, 2).findViewById(R.id.tv_unshare));
        // Cancelling a share asks in a platform alert dialog, and its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> items(rv).size() == 2);
    }

    @Test
    public void organisationsAddedUnderAFarmAreSharedFromItsRowAndGoWithTheirParent() {
        MainToCActivity main = loginToC();
        OrganizeSettingActivity settings = openOrganisations(main);
        RecyclerView tree = settings.findViewById(R.id.rv);
        addHouseAndPen(tree);

        click(main.findViewById(R.id.ll_tab5));
        click(main.findViewById(R.id.linear_zuzhigongxiang));
        OrganizeShareActivity share = startNext(main, OrganizeShareActivity.class);
        RecyclerView orgs = share.findViewById(R.id.rv);
        waitUntil(() -> items(orgs).size() == 2);
        // Indentation matches 组织管理: the house is four spaces in, inside row 0's nested list, and
        // its pen is six spaces in, inside the house's list.
        assertEquals("    育肥二舍", text(row(below(orgs, 0), 2), R.id.tv_name));
        View pen = row(below(below(orgs, 0), 2), 0);
        assertEquals("      二舍东栏", text(pen, R.id.tv_name));
        click(pen.findViewById(R.id.tv_share));
        OrganizeShareUserActivity activity = startNext(share, OrganizeShareUserActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The pen has no shares before this one, so after it the list holds exactly one user.
        click(activity.findViewById(R.id.btn_submit));
        ((EditText) inDialog(R.id.edt_phone)).setText("13900000021");
        click(inDialog(R.id.tv_juese));
        clickText(dialogView(), "员工");
        click(inDialog(R.id.tv_ok));
        waitUntil(() -> items(rv).size() == 1);

        // The delete runs on the settings screen while the share screen stays open, and the share
        // list's nested rows must shrink back to two.
        delete(row(below(tree, 0), 2));
        waitUntil(() -> items(below(orgs, 0)).size() == 2);
        assertEquals(2, items(orgs).size());
    }
}
