/*
 * Checks MainActivity's five bottom tabs under Robolectric. TABS, ICONS, LABELS, ON, OFF and
 * FRAGMENTS are parallel arrays indexed by tab position, so entry i of each belongs to the same
 * tab. assertTab uses them to require that only that tab's fragment is visible, that its icon and
 * label are the active ones, and that the rest are grey. The tests cover the default start tab, a
 * start tab chosen by an extra, leaving before answers arrive, and server failures.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlavo.apps.UI.Main.Home.Home2Fragment;
import com.renlavo.apps.UI.Main.MainActivity;
import com.renlavo.apps.UI.Main.Member.MemberFragment;
import com.renlavo.apps.UI.Main.Publication.PublicationFragment;
import com.renlavo.apps.UI.Main.RegProgramme.RegProgrammeFragment;
import com.renlavo.apps.UI.Main.Shopping.Shopping2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {
    private static final int[] TABS = {R.id.cl_home, R.id.cl_reservation, R.id.cl_qrcode, R.id.cl_shopping, R.id.cl_member};
    private static final int[] ICONS = {R.id.iv_home, R.id.iv_reservation, R.id.iv_reg_programme, R.id.iv_shopping, R.id.iv_member};
    private static final int[] LABELS = {R.id.tv_home, R.id.tv_reservation, R.id.tv_reg_programme, R.id.tv_shopping, R.id.tv_member};
    private static final int[] ON = {R.drawable.ic_home, R.drawable.ic_re_mai, R.drawable.ic_fenlei, R.drawable.ic_info_black, R.drawable.ic_my_mumber};
    private static final int[] OFF = {R.drawable.ic_home_gray, R.drawable.ic_re_mai_bf, R.drawable.ic_fenlei_bf, R.drawable.ic_info_bf, R.drawable.ic_my_mumber_bf};
    private static final Class<?>[] FRAGMENTS = {Home2Fragment.class, PublicationFragment.class, RegProgrammeFragment.class,
            Shopping2Fragment.class, MemberFragment.class};

    /**
     * Returns only after Screens.settle, so callers can assert straight away.
     */
    private static MainActivity startMain(Intent intent) {
        MainActivity activity = Screens.start(MainActivity.class, intent);
        Screens.settle(activity);
        return activity;
    }

    /** Only the tab at index shows its fragment, its own icon and its label in the accent colour. */
    private static void assertTab(MainActivity activity, int index) {
        List<Class<?>> shown = new ArrayList<>();
        // Collects every attached fragment that is not hidden, so a second visible tab would
        // appear as an extra entry and fail the equality.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                shown.add(fragment.getClass());
            }
        }
        assertEquals(List.of(FRAGMENTS[index]), shown);
        int accent = activity.getColor(R.color.colorAccent), grey = activity.getColor(R.color.color_d2);
        for (int i = 0; i < TABS.length; i++) {
            ImageView icon = activity.findViewById(ICONS[i]);
            TextView label = activity.findViewById(LABELS[i]);
            // getCreatedFromResId gives the drawable resource the icon was loaded from, which is
            // compared with ON or OFF.
            assertEquals("icon of tab " + i, i == index ? ON[i] : OFF[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals("label of tab " + i, i == index ? accent : grey, label.getCurrentTextColor());
        }
    }

    @Test
    public void startsOnHomeAndEachTabButtonShowsItsOwnTab() {
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTab(activity, 0);
        // Visits every other tab in turn and ends back on home, so home is also checked after it
        // has been left.
        for (int index : new int[]{1, 2, 3, 4, 0}) {
            activity.findViewById(TABS[index]).performClick();
            Screens.settle(activity);
            assertTab(activity, index);
        }
    }

    @Test
    public void fragmentExtraPicksTheStartingTab() {
        MainActivity activity = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TYPE, MainActivity.SHOPPING_FRAGMENT));
        // Index 3 is the Shopping2Fragment tab in FRAGMENTS.
        assertTab(activity, 3);
    }

    @Test
    public void tabsLeftBeforeTheirAnswersCrashNothing() throws IOException {
        Screens.leaveAtOnce(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void tabsToldOfAFailureEndTheirLoadingAndSayIt() throws IOException {
        // Failure is switched on for the first start and off for the second; neither start may
        // leave a dialog shown.
        Screens.serverFails(true);
        startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertNull("loading", Screens.dialog());
        Screens.serverFails(false);
        startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertNull("loading", Screens.dialog());
        // The expected toast is an IOException's toString: its class name, a colon, then the
        // message.
        assertEquals("java.io.IOException: HTTP 502", ShadowToast.getTextOfLatestToast());
    }
}
