/*
 * Walks through the app screen by screen under Robolectric, with native graphics on a 360 by 760
 * dp screen. run() keeps the current activity and an ArrayDeque of earlier ones as a back stack.
 * tapOn turns one tap word into a click or a text change. show() prints and draws the state after
 * each step into a file numbered by that step.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start (see README): launches the manifest's launcher activity with the server
 * stand-in answering, waits for its data, prints the texts on screen and writes a PNG of it to
 * target/screens/. -Dtaps=a,b,... then taps one after another, each step printed and drawn:
 * a view id name (ll_1), a list row (rv_item#0), a shown text (text:确定), typing (set:ed_name=王五)
 * or back.
 * Its name matches no Surefire pattern, so only -Dtest=Launch runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class Launch {

    @Test
    public void run() throws Exception {
        Screens.startServer();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names no launcher activity", launcher);
        Activity activity = Screens.start(launcher);
        show(activity, 0, "start");
        // With no taps property, the split yields one empty string, which the loop skips, so only
        // the start screen is shown.
        String[] taps = System.getProperty("taps", "").split(",");
        java.util.ArrayDeque<Activity> back = new java.util.ArrayDeque<>();
        for (int step = 0; step < taps.length; step++) {
            String tap = taps[step].trim();
            if (tap.isEmpty()) {
                continue;
            }
            if (tap.equals("back")) {
                // A back step finishes the current activity and pops the previous one; with an
                // empty stack, pop throws NoSuchElementException.
                activity.finish();
                activity = back.pop();
            } else {
                tapOn(activity, tap);
                Screens.settle(activity);
                Activity next = Screens.next(activity);
                if (next != null) {
                    // An activity that finished itself while starting the next one is not pushed,
                    // so back never returns to a finished screen.
                    if (!activity.isFinishing()) {
                        back.push(activity);
                    }
                    activity = next;
                } else if (activity.isFinishing() && !back.isEmpty()) {
                    activity = back.pop();
                }
            }
            show(activity, step + 1, tap);
        }
    }

    private static void tapOn(Activity activity, String tap) {
        if (tap.startsWith("text:")) {
            Screens.tapText(activity, tap.substring(5));
            return;
        }
        if (tap.startsWith("set:")) {
            // Splits at the first = only, so the typed text may itself contain =. With no = at
            // all, field[1] throws ArrayIndexOutOfBoundsException.
            String[] field = tap.substring(4).split("=", 2);
            int id = activity.getResources().getIdentifier(field[0], "id", activity.getPackageName());
            ((TextView) Screens.shown(activity.getWindow().getDecorView(), id)).setText(field[1]);
            return;
        }
        // For example, rv_item#0 gives the view name rv_item and row 0; a plain name gives one
        // part. An unknown name resolves to id 0.
        String[] parts = tap.split("#");
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        // A shown dialog is searched first, so an id inside the dialog wins over the same id in
        // the activity beneath it.
        View view = Screens.dialog() != null ? Screens.shown(Screens.dialog().getWindow().getDecorView(), id) : null;
        if (view == null) {
            view = Screens.shown(activity.getWindow().getDecorView(), id);
        }
        assertNotNull("no view " + parts[0] + " on " + activity.getClass().getSimpleName(), view);
        if (parts.length > 1) {
            Screens.row((RecyclerView) view, Integer.parseInt(parts[1])).performClick();
        } else {
            view.performClick();
        }
    }

    private static void show(Activity activity, int step, String tap) throws IOException {
        Screens.settle(activity);
        System.out.println("== " + step + " [" + tap + "] " + activity.getClass().getSimpleName());
        System.out.println(String.join(" | ", Screens.texts(activity.getWindow().getDecorView())));
        Dialog dialog = Screens.dialog();
        if (dialog != null) {
            System.out.println("dialog: " + String.join(" | ", Screens.texts(dialog.getWindow().getDecorView())));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the activity window's size; a dialog window, when there is one, is
        // drawn on top of it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            if ((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Imitates the dim behind a dialog: a dimAmount of 0.6 paints black at alpha 153
                // over the whole activity.
                canvas.drawColor(Color.argb((int) (255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
            }
            // Bottom-gravity dialogs are placed against the bottom edge and others are centred
            // vertically; both are centred horizontally.
            boolean bottom = (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f,
                    bottom ? decor.getHeight() - window.getHeight() : (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // With %02d, step 3 becomes 03.png, so files sort in step order up to step 99.
        File png = new File(dir, String.format("%02d.png", step));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
