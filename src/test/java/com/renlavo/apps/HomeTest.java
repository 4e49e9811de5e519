/*
 * Drives the home tab of MainActivity under Robolectric. It checks the banner, the results list
 * and the varieties list after loading. It then checks that tapping refresh twice while answers
 * are held leaves the varieties count unchanged. Finally it checks that each banner, row and
 * shortcut tap starts the expected activity with the expected extras. Each test gets a new
 * MainActivity from setUp.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.UI.Main.Home.DetailsActivity;
import com.renlavo.apps.UI.Main.Home.PinZhongActivity;
import com.renlavo.apps.UI.Main.MainActivity;
import com.renlavo.apps.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.renlavo.apps.UI.Main.Shopping.ChengGuoActivity;
import com.renlavo.apps.UI.Main.Shopping.ChengGuoInfoActivity;
import com.renlavo.apps.UI.Main.Shopping.RenYuanActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens {
    private MainActivity home;

    @Before
    public void setUp() {
        home = Robolectric.setupActivity(MainActivity.class);
        Screens.settle(home);
    }

    /**
     * Clicks the view and returns the intent it started, or null when none was started.
     * getNextStartedActivity also takes the intent off the queue, so each call sees the next one.
     */
    private Intent tap(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeShowsBannerResultsAndVarietiesAndEachTapOpensItsScreen() throws IOException {
        XBanner banner = home.findViewById(R.id.banner);
        // The test waits for the first banner image's drawable rather than asserting at once,
        // because it may not be loaded yet.
        Screens.waitFor(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        RecyclerView results = home.findViewById(R.id.rv_pinpai);
        RecyclerView varieties = home.findViewById(R.id.rv_down_item);
        assertEquals(3, results.getAdapter().getItemCount());
        // the recommendations: the stand-in's varieties of level 4 and 5
        assertEquals(3, varieties.getAdapter().getItemCount());

        // Answers are held while both taps are made and 1100 ms of main-looper time pass, so the
        // two reloads overlap before any answer arrives. Releasing them afterwards checks that the
        // list is replaced rather than appended to.
        CountDownLatch answers = Screens.holdAnswers();
        home.findViewById(R.id.ll_refresh).performClick();
        home.findViewById(R.id.ll_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        answers.countDown();
        Screens.settle(home);
        assertEquals("reloaded, not doubled", 3, varieties.getAdapter().getItemCount());

        banner.getChildAt(0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals("详情", details.getStringExtra("title"));
        DetailsActivity page = (DetailsActivity) Screens.start(details);
        assertEquals("详情", Screens.text(page, R.id.tv_title));
        // The page must load exactly the url that the banner put in the intent.
        assertEquals(details.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());

        String result = ((TextView) Screens.row(results, 1).findViewById(R.id.tv_title)).getText().toString();
        Screens.row(results, 1).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(ChengGuoInfoActivity.class.getName(), info.getComponent().getClassName());
        ChengGuoInfoActivity detail = (ChengGuoInfoActivity) Screens.start(info);
        Screens.settle(detail);
        assertEquals(result, Screens.text(detail, R.id.tv_name));

        Screens.row(varieties, 2).performClick();
        Intent variety = shadowOf(home).getNextStartedActivity();
        assertEquals(PinZhongActivity.class.getName(), variety.getComponent().getClassName());
        assertEquals("201", variety.getStringExtra("id"));

        assertEquals(ChengGuoActivity.class.getName(), tap(R.id.ll_1).getComponent().getClassName());
        assertEquals(RenYuanActivity.class.getName(), tap(R.id.ll_2).getComponent().getClassName());
        // Both the third and the fourth shortcut open InfosZiXUnActivity; only their type extra
        // tells them apart.
        Intent food = tap(R.id.ll_3), science = tap(R.id.ll_4);
        assertEquals(InfosZiXUnActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("2", food.getStringExtra("type"));
        assertEquals(InfosZiXUnActivity.class.getName(), science.getComponent().getClassName());
        assertEquals("1", science.getStringExtra("type"));
    }
}
