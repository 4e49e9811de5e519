/*
 * Checks the news screens against the test server's data. The tests cover the news tab of
 * MainActivity (FRAGMENT_TYPE 3), InfosZiXUnActivity opened with a "type" string extra, and the
 * HtmlWebActivity detail that a tapped row opens. Other tests check how a list reports a refused
 * connection or an error page, and how pull-to-refresh and pull-to-load hold the list and then
 * release it. Every screen is started through Screens and settled before it is read.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.Adapter.ZiXunAdapter;
import com.renlavo.apps.UI.Main.MainActivity;
import com.renlavo.apps.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.renlavo.apps.UI.Splash.HtmlWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends Screens {

    /**
     * Reads each row's tv_title in adapter order. Screens.row lays the list out first, so rows
     * past the visible ones also exist.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) Screens.row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * The type is passed as a string extra. Settling waits until the HTTP call ends and the texts
     * stop changing.
     */
    private static InfosZiXUnActivity list(String type) {
        InfosZiXUnActivity activity = (InfosZiXUnActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                InfosZiXUnActivity.class).putExtra("type", type));
        Screens.settle(activity);
        return activity;
    }

    @Test
    public void newsTabListsTheLatestNewsAndOpensTheTappedItem() {
        MainActivity main = (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TYPE, 3));
        Screens.settle(main);
        // shown() picks the visible list, since other tabs can hold a view with the id rv_content.
        RecyclerView news = (RecyclerView) Screens.shown(main.getWindow().getDecorView(), R.id.rv_content);
        assertEquals(6, news.getAdapter().getItemCount());
        assertEquals("夏季稻田管理技术要点", titles(news).get(0));
        assertEquals("[检测]", ((TextView) Screens.row(news, 2).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-03-12", ((TextView) Screens.row(news, 2).findViewById(R.id.tv_date)).getText().toString());
        // The last two rows use the adapter's two other layouts, as the TYPE_NORONE and
        // TYPE_NORTWO constants show.
        assertEquals(ZiXunAdapter.TYPE_NORONE, news.getAdapter().getItemViewType(4));
        assertEquals(ZiXunAdapter.TYPE_NORTWO, news.getAdapter().getItemViewType(5));

        // Tapping row 2 records an intent. Screens.next builds and shows that screen, which is
        // then settled so its body has loaded.
        Screens.row(news, 2).performClick();
        Activity detail = Screens.next(main);
        Screens.settle(detail);
        assertEquals(HtmlWebActivity.class, detail.getClass());
        assertEquals("蔬菜农药残留快速检测方法", Screens.text(detail, R.id.tv_name));
        // The body is compared after trimming. The StyleSpan check shows that the <b> markup was
        // rendered as bold, not shown as text.
        CharSequence body = ((TextView) detail.findViewById(R.id.tv_content)).getText();
        assertEquals("酶抑制法30分钟出结果。", body.toString().trim());
        assertTrue("<b> shown as bold", ((Spanned) body).getSpans(0, body.length(), StyleSpan.class).length > 0);
    }

    @Test
    public void typeOneListsScienceNewsAndAnyOtherTheFoodSafetyCodeOne() {
        // Type "1" gives the science list with 6 rows. Type "2" gives the food-safety list of
        // exactly these 3 titles in this order.
        InfosZiXUnActivity science = list("1");
        assertEquals("科技资讯", Screens.text(science, R.id.tv_title));
        assertEquals(6, ((RecyclerView) science.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        InfosZiXUnActivity food = list("2");
        assertEquals("食品安全", Screens.text(food, R.id.tv_title));
        assertEquals(List.of("全省小麦赤霉病防控技术意见发布", "夏季稻田管理技术要点", "新型稻虾共作模式示范观摩会召开"),
                titles(food.findViewById(R.id.rv_content)));
    }

    @Test
    public void aFailedListSaysWhy() throws IOException {
        // serverFails(true) stops its server, so the connection is refused and the toast carries a
        // ConnectException. serverFails(false) answers with a 502 page, giving exactly "HTTP 502".
        // The @After of Screens restores the proxy port.
        Screens.serverFails(true);
        list("1");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"));
        Screens.serverFails(false);
        list("2");
        assertEquals("java.io.IOException: HTTP 502", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullingTheListRefreshesOrLoadsAndEndsAfterOneSecond() {
        InfosZiXUnActivity science = list("1");
        SmartRefreshLayout layout = science.findViewById(R.id.srf_content);
        RecyclerView list = science.findViewById(R.id.rv_content);
        // Pulling down 400 px starts a refresh. While the refresh runs, the list stays shifted
        // down. Settling runs the clock past its end, after which the list is back at 0.
        Screens.pull(layout, 400);
        assertTrue("held while refreshing", list.getTranslationY() > 0);
        Screens.settle(science);
        assertEquals(0f, list.getTranslationY(), 0f);
        // Scrolling to the last row lets the upward pull load more instead of refreshing. The
        // count stays 6, so loading added no rows.
        list.scrollToPosition(5);
        Screens.settle(science);
        Screens.pull(layout, -400);
        assertTrue("held while loading", list.getTranslationY() < 0);
        Screens.settle(science);
        assertEquals(0f, list.getTranslationY(), 0f);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
