package com.soldenex.buchouthings.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DoorPersonFaceStatisticsBean;
import com.soldenex.buchouthings.model.VisitorsRecord;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** 人员进出记录 and the three statistics of the 快捷功能 grid (started with the intent its tiles build). */
public class VisitorsRecordTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> type) {
        start(MainActivity.class, loginAsAdmin());
        return start(type, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private static List<String> names(Activity activity) {
        return VisitorsRecordTest.<DoorPersonFaceStatisticsBean>rows(activity.getWindow().getDecorView()).stream()
                .map(DoorPersonFaceStatisticsBean::getName).collect(Collectors.toList());
    }

    @Test
    public void inAndOutTabsShowTheLastDaysRecordsOfTheirType() {
        VisitorsRecordActivity activity = open(VisitorsRecordActivity.class);
        ((SmartTabLayout) activity.findViewById(R.id.viewpagertab)).getTabAt(2).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 3);
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            String type = tab.getArguments().getString("type");
            String who = "out".equals(type) ? "王芳" : "张伟";
            List<VisitorsRecord> rows = rows(tab.getView());
            waitUntil(() -> rows.stream().anyMatch(r -> who.equals(r.getName())));
            assertTrue(type, type.isEmpty() || rows.stream().allMatch(r -> type.equals(r.getType())));
        }
    }

    @Test
    public void timeOnSiteOfTheLastDayByPersonType() {
        VisitorsRecordDurationActivity activity = open(VisitorsRecordDurationActivity.class);
        waitUntil(() -> names(activity).size() == 4);
        activity.findViewById(R.id.tv_fangke).performClick();
        waitUntil(() -> names(activity).equals(List.of("张伟", "赵敏")));
        assertEquals("7小时36分钟", VisitorsRecordTest.<DoorPersonFaceStatisticsBean>rows(
                activity.getWindow().getDecorView()).get(1).getTimeDifference());
    }

    @Test
    public void entryCountsOfTheLastDayOfStaff() {
        VisitorsRecordTimesActivity activity = open(VisitorsRecordTimesActivity.class);
        waitUntil(() -> names(activity).size() == 4);
        activity.findViewById(R.id.tv_yuangong).performClick();
        waitUntil(() -> names(activity).equals(List.of("王芳", "李强")));
    }

    @Test
    public void peopleOnSiteByPersonType() {
        VisitorsRecordUserActivity activity = open(VisitorsRecordUserActivity.class);
        waitUntil(() -> names(activity).size() == 5);
        activity.findViewById(R.id.tv_yuangong).performClick();
        waitUntil(() -> names(activity).equals(List.of("李强", "陈静", "周杰")));
    }
}
