package com.soldenex.buchouthings.ui.toc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.ui.MainToCActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DeviceManagerTocActivityTest extends P8TestBase {

    @Test
    public void devicesOfAnOrganisationThenOnesInfoThenItIsUnbound() {
        MainToCActivity main = loginToC();
        click(main.findViewById(R.id.ll_tab5));
        click(main.findViewById(R.id.linear_shebeiguanli));
        DeviceManagerTocActivity activity = startNext(main, DeviceManagerTocActivity.class);
        RecyclerView orgs = activity.findViewById(R.id.rv);
        waitUntil(() -> items(orgs).size() == 4);
        assertEquals("    保育舍（0个设备)", text(row(orgs, 2), R.id.tv_name));
        assertEquals(View.GONE, row(orgs, 2).findViewById(R.id.tv_share).getVisibility());

        click(row(orgs, 1).findViewById(R.id.tv_share));
        DeviceaManagerTocListActivity list = startNext(activity, DeviceaManagerTocListActivity.class);
        RecyclerView devices = list.findViewById(R.id.rv);
        waitUntil(() -> items(devices).size() == 2);
        DeviceBean chosen = (DeviceBean) items(devices).get(0);
        assertEquals(chosen.getDeviceName(), text(row(devices, 0), R.id.tv_1));

        click(row(devices, 0).findViewById(R.id.tv_3));
        DeviceManagerTocInfoActivity info = startNext(list, DeviceManagerTocInfoActivity.class);
        waitUntil(() -> chosen.getDeviceName().equals(text(info, R.id.tv_shebeimingcheng)));
        assertEquals(chosen.getDeviceUuid(), text(info, R.id.tv_shebeiid));

        click(info.findViewById(R.id.tv_ok));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(info::isFinishing);
        RecyclerView again = start(DeviceaManagerTocListActivity.class, list.getIntent()).findViewById(R.id.rv);
        waitUntil(() -> items(again).size() == 1);
        assertTrue(!chosen.getDeviceName().equals(((DeviceBean) items(again).get(0)).getDeviceName()));
    }
}
