/*
 * Checks the plant-variety screens against the test server. The varieties tab of MainActivity
 * (FRAGMENT_TYPE 1) lists one variety type per page, and a menu switches the page.
 * PinZhongActivity, opened with an "id" extra, shows a variety's fields, star rating, view count
 * and recommendations. Other tests cover the confirm flow, an unknown id, leaving before the
 * answers arrive, and placeholder text for empty fields.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.UI.Main.Home.PinZhongActivity;
import com.renlavo.apps.UI.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VarietiesTest extends Screens {

    /**
     * Starts the detail for this id and settles it, so its fields and recommendations are loaded.
     */
    private static PinZhongActivity variety(String id) {
        PinZhongActivity detail = (PinZhongActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                PinZhongActivity.class).putExtra("id", id));
        Screens.settle(detail);
        return detail;
    }

    /** The names and types shown on the varieties tab's current page. */
    private static List<String> page(MainActivity main) {
        // shown() picks the visible list, because the other tabs may hold a view with the id
        // rv_content.
        RecyclerView list = (RecyclerView) Screens.shown(main.getWindow().getDecorView(), R.id.rv_content);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) Screens.row(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return rows;
    }

    @Test
    public void eachPageListsOnlyItsTypeAndTheMenuSwitchesPages() {
        MainActivity main = (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TYPE, 1));
        Screens.settle(main);
        // textView5 names the type of the page on show, and every row on the first page has that
        // type.
        assertEquals("育成品种", ((TextView) Screens.shown(main.getWindow().getDecorView(), R.id.textView5)).getText().toString());
        assertEquals(List.of("育成品种", "育成品种", "育成品种"), page(main));

        // A pull-down refresh reloads the page. Keeping 3 rows shows that the reload replaces the
        // rows instead of appending them.
        Screens.pull(Screens.shown(main.getWindow().getDecorView(), R.id.srf_content), 400);
        Screens.settle(main);
        assertEquals("reloaded, not doubled", 3, page(main).size());

        // tapText finds the menu by its text or content description. If the menu entry sits in an
        // AdapterView, the tap goes through performItemClick.
        Screens.tapText(main, "菜单");
        Screens.settle(main);
        Screens.tapText(main, "品种权品种");
        Screens.settle(main);
        assertEquals(List.of("品种权品种", "品种权品种", "品种权品种"), page(main));

        RecyclerView list = (RecyclerView) Screens.shown(main.getWindow().getDecorView(), R.id.rv_content);
        // Row 1 of the second page passes id "202". Only the recorded intent is checked, and no
        // screen is started.
        Screens.row(list, 1).performClick();
        assertEquals("202", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void detailShowsTheVarietyItsStarsAndARisingViewCount() {
        PinZhongActivity detail = variety("201");
        assertEquals("宁香粳9号", Screens.text(detail, R.id.tv_name));
        assertEquals("孙卫东等", Screens.text(detail, R.id.tv_ren));
        assertEquals("香味浓郁，食味品质优。", Screens.text(detail, R.id.tv_tz));
        // A rating of four picks the star4 drawable, read back through the shadow's resource id.
        assertEquals(R.mipmap.star4, shadowOf(detail.findViewById(R.id.iv_item).getBackground()).getCreatedFromResId());
        // Non-digits are stripped from the view-count text. For example, if it reads 5, opening
        // the same variety again must read 6, so each opening raises the count by one.
        int views = Integer.parseInt(Screens.text(detail, R.id.tv_num_size).replaceAll("\\D", ""));
        assertEquals("已浏览 " + (views + 1) + " 次", Screens.text(variety("201"), R.id.tv_num_size));

        RecyclerView recommended = detail.findViewById(R.id.rv_item);
        // the other rice, found from the fields that the detail sends
        assertEquals(1, recommended.getAdapter().getItemCount());
        // Tapping the single recommended row opens the other variety's detail.
        Screens.row(recommended, 0).performClick();
        Activity next = Screens.next(detail);
        Screens.settle(next);
        assertEquals("华粳稻7号", Screens.text(next, R.id.tv_name));

        // The first confirm accepts the question. The second dismisses the submitted notice and
        // finishes the screen.
        detail.findViewById(R.id.tv_sen).performClick();
        Screens.tapText(detail, "确定");
        Screens.settle(detail);
        Screens.tapText(detail, "确定");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aVarietyNotThereOrLeftAtOnceCrashesNothing() throws IOException {
        // For an unknown id the server answers 200, and the screen reports the missing variety as
        // a toast.
        variety("999");
        assertEquals("java.io.IOException: HTTP 200, no variety 999", ShadowToast.getTextOfLatestToast());
        // The answers arrive only after the screen is destroyed, and the crash check of Screens
        // then fails the test if handling them threw.
        Screens.leaveAtOnce(PinZhongActivity.class, new Intent(RuntimeEnvironment.getApplication(), PinZhongActivity.class)
                .putExtra("id", "201"));
    }

    @Test
    public void emptyTextsShowNoDescription() {
        // Variety 102 has two empty text fields, shown with the placeholder, while its region
        // field keeps its text.
        PinZhongActivity detail = variety("102");
        assertEquals("暂无描述", Screens.text(detail, R.id.tv_cl));
        assertEquals("暂无描述", Screens.text(detail, R.id.tv_yd));
        assertEquals("适宜长江中下游冬麦区种植。", Screens.text(detail, R.id.tv_dq));
    }
}
