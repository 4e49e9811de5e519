/*
 * Checks the research-results screens (ChengGuoActivity list, ChengGuoInfoActivity detail) and the
 * patent screens (RenYuanActivity list, ZhuanLiActivity detail) against the test server. openRow
 * starts a list, checks its row count, taps a row and settles the screen that opens. result opens
 * a detail by its "id" extra. Other tests cover the confirm dialogs, the star rating, HTML
 * stripping, failure toasts, an unknown id, and leaving a screen before its answers arrive.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.UI.Main.Shopping.ChengGuoActivity;
import com.renlavo.apps.UI.Main.Shopping.ChengGuoInfoActivity;
import com.renlavo.apps.UI.Main.Shopping.RenYuanActivity;
import com.renlavo.apps.UI.Main.Shopping.ZhuanLiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsAndPatentsTest extends Screens {

    /** Opens the list screen and taps its row at position. */
    private static Activity openRow(Class<? extends Activity> list, int position, int rows) {
        // setupActivity runs the screen up to resumed. The row count is checked before the tap, so
        // a wrong data set fails here instead of at a missing holder.
        Activity activity = Robolectric.setupActivity(list);
        Screens.settle(activity);
        RecyclerView items = activity.findViewById(R.id.rv_item);
        assertEquals(rows, items.getAdapter().getItemCount());
        Screens.row(items, position).performClick();
        Activity detail = Screens.next(activity);
        Screens.settle(detail);
        return detail;
    }

    /**
     * The id goes in as a string extra, and the detail is settled so its fields are loaded.
     */
    private static ChengGuoInfoActivity result(String id) {
        ChengGuoInfoActivity detail = (ChengGuoInfoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                ChengGuoInfoActivity.class).putExtra("id", id));
        Screens.settle(detail);
        return detail;
    }

    @Test
    public void resultListOpensTheTappedResultAndItsConfirmFlowClosesIt() {
        Activity detail = openRow(ChengGuoActivity.class, 0, 5);
        assertEquals("科技详情", Screens.text(detail, R.id.tv_title));
        assertEquals("稻麦周年绿色丰产增效技术", Screens.text(detail, R.id.tv_name));
        assertEquals("省农业科学院", Screens.text(detail, R.id.tv_date));
        assertEquals("张国华 等", Screens.text(detail, R.id.tv_laiyuan));

        // Cancelling the confirm dialog closes it and leaves the screen open.
        detail.findViewById(R.id.tv_sen).performClick();
        Screens.tapText(detail, "取消");
        Screens.settle(detail);
        assertNull(Screens.dialog());
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.tv_sen).performClick();
        assertEquals("是否了解该科技详情?", Screens.texts(Screens.dialog().getWindow().getDecorView()).get(0));
        // Confirming replaces the question with a submitted notice. Confirming that notice
        // finishes the activity.
        Screens.tapText(detail, "确定");
        Screens.settle(detail);
        assertEquals("已提交\n请等待客服与你联系", Screens.texts(Screens.dialog().getWindow().getDecorView()).get(0));
        Screens.tapText(detail, "确定");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void ratingPicksItsStarsAndNoneOutsideOneToFive() {
        // Result 301 gets the five-star drawable, read back through the shadow's resource id.
        // Result 303 gets no background, since its rating is outside one to five.
        assertEquals(R.mipmap.star5, shadowOf(result("301").findViewById(R.id.iv_item).getBackground()).getCreatedFromResId());
        assertNull(result("303").findViewById(R.id.iv_item).getBackground());
    }

    @Test
    public void summaryLosesItsHtmlTags() {
        assertEquals("采用双臂顺行树形，省工50%。", Screens.text(result("304"), R.id.tv_tz));
    }

    @Test
    public void listsToldOfAFailureEndTheirLoadingAndSayIt() throws IOException {
        // Runs both failure modes against both list screens, four runs in all. A null dialog means
        // the loading dialog was closed.
        for (boolean down : new boolean[]{true, false}) {
            Screens.serverFails(down);
            for (Class<? extends Activity> list : List.of(ChengGuoActivity.class, RenYuanActivity.class)) {
                Screens.settle(Robolectric.setupActivity(list));
                assertNull("loading", Screens.dialog());
                assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                        .startsWith(down ? "java.net.ConnectException" : "java.io.IOException: HTTP 502"));
                // Resetting the toasts keeps the next run from passing on a toast left by this
                // one.
                ShadowToast.reset();
            }
        }
    }

    @Test
    public void aResultNotThereOrLeftAtOnceCrashesNothing() throws IOException {
        // For an unknown id the server answers 200, but the screen reports the missing result as a
        // toast.
        result("999");
        assertEquals("java.io.IOException: HTTP 200, no result 999", ShadowToast.getTextOfLatestToast());
        // The answers arrive after the screen is destroyed. The @After of Screens then fails the
        // test if handling them threw on any thread.
        Screens.leaveAtOnce(ChengGuoInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChengGuoInfoActivity.class)
                .putExtra("id", "301"));
    }

    @Test
    public void patentListOpensTheTappedPatent() {
        // The patent list has 4 rows, and tapping row 2 opens ZhuanLiActivity.
        Activity detail = openRow(RenYuanActivity.class, 2, 4);
        assertEquals(ZhuanLiActivity.class, detail.getClass());
        assertEquals("一种小麦赤霉病抗性鉴定方法", Screens.text(detail, R.id.tv_name));
        assertEquals("ZL201910111222.0", Screens.text(detail, R.id.tv_date));
        assertEquals("单花滴注接种，鉴定结果稳定。", Screens.text(detail, R.id.tv_tz));
    }
}
