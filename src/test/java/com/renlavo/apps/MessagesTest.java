/*
 * Checks the messages tab of MainActivity, which is opened with FRAGMENT_TYPE 2. One test taps
 * into the chat screen, sends texts through its input box and send button, and reads back the
 * list. The other presses back on the main screen. JUnit runs the @Before of Screens before setUp,
 * so the test server is already the proxy when MainActivity starts. The @After of Screens fails
 * the test if any thread threw an uncaught exception.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.UI.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends Screens {
    private MainActivity main;

    @Before
    public void setUp() {
        // Settling here lets the tab's HTTP answers land before any test reads its views.
        main = (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TYPE, 2));
        Screens.settle(main);
    }

    /**
     * Sets the text directly and clicks send, then settles so the list, the cleared field and any
     * toast are in place before the caller asserts.
     */
    private static void send(Activity chat, String text) {
        ((TextView) chat.findViewById(R.id.et_text)).setText(text);
        chat.findViewById(R.id.iv_send).performClick();
        Screens.settle(chat);
    }

    @Test
    public void sentTextsAreListedInOrderAndAnEmptyOneIsRefused() {
        // shown() is used because hidden tabs may hold a view with the same id. Robolectric only
        // records the intent from the tap, so Screens.next builds the chat screen from it.
        Screens.shown(main.getWindow().getDecorView(), R.id.ll_xitong).performClick();
        Activity chat = Screens.next(main);
        assertEquals(main.getString(R.string.app_name), Screens.text(chat, R.id.tv_title));
        send(chat, "你好");
        send(chat, "请问水稻何时播种");
        // A successful send clears the input field.
        assertEquals("", Screens.text(chat, R.id.et_text));
        // An empty send is refused with a toast, and the final list check shows it added no row.
        send(chat, "");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        RecyclerView list = chat.findViewById(R.id.rv_content);
        List<String> rows = new ArrayList<>();
        // Screens.row lays the list out first, so a holder exists for every position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) Screens.row(list, i)).getText().toString());
        }
        assertEquals(List.of("你好", "请问水稻何时播种"), rows);
    }

    @Test
    public void backKeyOpensTheHomeScreenAndKeepsTheActivity() {
        // Returning true means the back key was consumed. The recorded intent is a home intent and
        // the activity is not finishing, so back only moves the app behind the launcher.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }
}
