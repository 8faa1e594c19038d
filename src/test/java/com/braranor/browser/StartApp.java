package com.braranor.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: runs the app in Robolectric as a launcher starts it, and shows what
 * is on screen.
 *
 * <pre>mvn -q test -Dtest=StartApp [-Dstart.agree=true] [-Dstart.url=https://example.com]</pre>
 *
 * The application is the manifest's (MetaApplication). The activity is the one the manifest's
 * MAIN/LAUNCHER filter names (MainActivity), started with that launcher intent; {@code start.url}
 * goes in as the extra {@code link}. When the privacy dialog is up, {@code start.agree=true}
 * clicks Agree. An activity that the current one starts (MainActivity hands on to
 * BrowserActivity) is built and set up in turn. At the end it prints the current activity's class,
 * the texts shown on it and on any open dialog, and writes a screenshot to target/start.png.
 *
 * The name ends neither in Test nor starts with Test, so surefire runs it only when named with
 * -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** How long the splash may wait for its own timers (ad timeout, skip countdown). */
    private static final int SPLASH_WAIT_SECONDS = 12;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            // The manifest's MAIN/LAUNCHER activity, should the package manager not resolve it.
            launcher = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.braranor.browser.MainActivity");
        }
        // Read before the start: the splash retargets its own intent when it hands on.
        String splash = launcher.getComponent().getClassName();
        String url = System.getProperty("start.url");
        if (!TextUtils.isEmpty(url)) {
            launcher.putExtra("link", url);
        }
        boolean agree = Boolean.parseBoolean(System.getProperty("start.agree", "false"));

        Activity current = build(launcher);
        for (int step = 0; step < 10; step++) {
            if (agree && clickAgree()) {
                idle();
            }
            Intent next = waitForNextActivity(current, splash);
            if (next == null) {
                break;
            }
            System.out.println("Started: " + next.getComponent().getClassName()
                    + " link=" + next.getStringExtra("link") + " url=" + next.getStringExtra("url"));
            current = build(next);
        }

        report(current);
    }

    /** Builds, creates, starts, resumes and shows the activity that the intent names. */
    private static Activity build(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Clicks Agree on the open privacy dialog; false when none is open. */
    private static boolean clickAgree() {
        for (Dialog dialog : openDialogs()) {
            if (dialog instanceof MaterialDialog) {
                View agree = ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE);
                if (agree != null && agree.getVisibility() == View.VISIBLE) {
                    System.out.println("Clicking: " + ((TextView) agree).getText());
                    agree.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets the main looper run, a second at a time, until the activity starts another one or
     * finishes; a dialog waiting for the user ends the wait. Returns the started intent, or null.
     */
    private static Intent waitForNextActivity(Activity current, String splash) {
        Application app = RuntimeEnvironment.getApplication();
        for (int second = 0; second <= SPLASH_WAIT_SECONDS; second++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                return next;
            }
            if (current.isFinishing() || !openDialogs().isEmpty()) {
                return null;
            }
            if (!current.getClass().getName().equals(splash)) {
                // Only the splash runs timers that hand on; other screens stay as they are.
                return null;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                open.add(dialog);
            }
        }
        return open;
    }

    /** Prints the activity and the texts shown, and writes the screenshot. */
    private static void report(Activity activity) throws Exception {
        System.out.println("Activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        System.out.println("Texts:");
        printTexts(decor);
        List<Dialog> dialogs = openDialogs();
        for (Dialog dialog : dialogs) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView());
        }

        Bitmap bitmap = screenshot(decor, dialogs);
        File file = new File(System.getProperty("basedir", "."), "target/start.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath()
                + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Walks the tree from the window's root; a hidden view hides everything under it. */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws the activity's window and, centred over it, the open dialogs' windows. */
    private static Bitmap screenshot(View decor, List<Dialog> dialogs) {
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width == 0 || height == 0) {
            width = decor.getResources().getDisplayMetrics().widthPixels;
            height = decor.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : dialogs) {
            View window = dialog.getWindow().getDecorView();
            if (window.getWidth() == 0 || window.getHeight() == 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            }
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }
}
