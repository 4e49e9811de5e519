package com.renlavo.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import stub.NjyServer;

/**
 * Runs the app under Robolectric as its users do: the server stand-in answers as the JVM's proxy,
 * screens are started by taps, and what they show is read back as text. The screen tests extend it.
 */
public class Screens {
    private static NjyServer server;
    private static String serverPort;
    private static HttpServer failing;
    private static ServerSocket holding;
    /** What was thrown on any thread and not caught: on a phone, each would end the app. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /** Each screen test runs against the server stand-in, with no picture left from another test. */
    @Before
    public void startServerFirst() throws IOException {
        startServer();
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void forgetPicturesAndCheckForCrashes() {
        Glide.tearDown();
        System.setProperty("http.proxyPort", serverPort);
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
        if (holding != null) {
            try {
                holding.close();
            } catch (IOException ignored) {
            }
            holding = null;
        }
        assertEquals("uncaught", List.of(), crashes);
    }

    public static void startServer() throws IOException {
        if (server == null) {
            server = NjyServer.startAsProxy();
            serverPort = System.getProperty("http.proxyPort");
        }
    }

    /** From now on in this test the app's HTTP finds no server (down) or one that answers each request with an error page. */
    public static void serverFails(boolean down) throws IOException {
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes();
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        failing.start();
        System.setProperty("http.proxyPort", "" + failing.getAddress().getPort());
        if (down) {
            failing.stop(0);
        }
    }

    /** Runs the main looper (20 ms of its clock at a time) until cond holds; OkHttp answers on its own threads. */
    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * Lets the screen settle: runs the looper until no HTTP call is running and its texts and its
     * dialog's have stayed the same for 2 s of its clock.
     */
    public static void settle(Activity activity) {
        List<String> last = new ArrayList<>();
        for (int i = 0, same = 0; i < 1000 && same < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            List<String> now = texts(activity.getWindow().getDecorView());
            if (dialog() != null) {
                now.addAll(texts(dialog().getWindow().getDecorView()));
            }
            same = now.equals(last) && !calling() ? same + 1 : 0;
            last = now;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether an OkHttp call is running: OkHttp names its thread after the URL while it does. */
    private static boolean calling() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From now on in this test the server's answers wait until the returned latch is opened. */
    public static CountDownLatch holdAnswers() throws IOException {
        CountDownLatch open = new CountDownLatch(1);
        holding = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        ServerSocket relay = holding;
        System.setProperty("http.proxyPort", "" + relay.getLocalPort());
        daemon(() -> {
            while (true) {
                Socket app = relay.accept();
                daemon(() -> {
                    open.await();
                    Socket njy = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(serverPort));
                    daemon(() -> app.getInputStream().transferTo(njy.getOutputStream()));
                    njy.getInputStream().transferTo(app.getOutputStream());
                });
            }
        });
        return open;
    }

    private interface Job {
        void run() throws Exception;
    }

    private static void daemon(Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the screen and leaves it before the answers that it asked for arrive, then lets them. */
    public static void leaveAtOnce(Class<? extends Activity> type, Intent intent) throws IOException {
        CountDownLatch answers = holdAnswers();
        Activity activity = Robolectric.buildActivity(type, intent).setup().pause().stop().destroy().get();
        answers.countDown();
        settle(activity);
    }

    /** The activity that from started last, created and shown; null when it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at position, laid out first so that it exists. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the view by dy pixels (down when positive) and letting go. */
    public static void pull(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the shown view with this text (or description), in the latest dialog first, else in the activity. */
    public static void tapText(Activity activity, String text) {
        View view = dialog() == null ? null : find(dialog().getWindow().getDecorView(), text);
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The shown view with this id under root; hidden tabs may hold views with the same id. */
    public static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        if (root.isShown() && (text.equals(root.getContentDescription())
                || root instanceof TextView && text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
