/*
 * Starts a BackendStub server and hands its address to the app through a system property. It then
 * runs the nested Robolectric class through JUnitCore, so the app's code runs inside a Robolectric
 * sandbox rather than in this plain main method. The nested test reads the launcher activity from
 * the package manager, accepts the dialog it shows and follows the intent it starts. It dumps each
 * screen with the recursive printer, and settle pumps the main looper between steps so HTTP
 * answers are applied before printing. The exit code follows the JUnit result.
 */
package com.soldenex.buchouthings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soldenex.buchouthings.config.MyApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backendstub.BackendStub;

/**
 * The README's start command (not a test): starts the backend stand-in, points the app at it and runs
 * the app from its launcher under Robolectric, printing what each screen shows (the visible views' ids
 * and texts): the launcher's first-run agreement prompt, then, after 同意, the screen the launcher opens.
 * Argument: the stand-in's port (default: a free one).
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // With no argument the port is 0, which asks BackendStub for any free port, and
        // backend.port() then gives the one really bound; a non-numeric argument throws
        // NumberFormatException before anything starts.
        BackendStub backend = BackendStub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // Both properties are set before runClasses, so they already exist when Robolectric
        // creates the application inside the run.
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // Tells Robolectric not to use its preinstrumented Android jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("backend stand-in: http://127.0.0.1:" + backend.port());
        // JUnitCore runs Run like any test class, so its RobolectricTestRunner annotation takes
        // effect even though main itself runs outside Robolectric.
        Result result = JUnitCore.runClasses(Run.class);
        // runClasses reports nothing to the console on its own, so each failure's stack trace is
        // printed here.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        // Exits with 0 only when every test passed, and 1 otherwise; the server is stopped first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void fromTheLauncher() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher's class name is resolved to a Class so Robolectric can build that exact
            // activity with the launch intent; asSubclass throws ClassCastException if the class
            // is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            settle();
            System.out.println("== " + launcher.getSimpleName() + " (first start: agreement prompt)");
            // The agreement prompt is taken to be the most recently shown dialog.
            View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            print(prompt);
            // Robolectric records the activity this click starts instead of launching it, so the
            // next screen is read from the recorded intent below.
            prompt.findViewById(R.id.tv_ok).performClick();

            // getNextStartedActivity hands over the recorded intent, and the second screen is then
            // built by hand from it.
            Intent next = shadowOf(screen).getNextStartedActivity();
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity first = Robolectric.buildActivity(type, next).setup().get();
            settle();
            System.out.println("== " + type.getSimpleName());
            print(first.getWindow().getDecorView());
        }

        /** Lets the screen's HTTP answers arrive (about 2 s). */
        private static void settle() throws InterruptedException {
            // Forty rounds of 50 ms come to about 2 s; each idle runs the main-looper tasks posted
            // so far, and each sleep gives background work time to post more.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        private static void print(View view) {
            // isShown is false when this view or any ancestor is not visible, so a hidden subtree
            // is skipped as a whole, children included.
            if (!view.isShown()) {
                return;
            }
            String text = null;
            if (view instanceof TextView) {
                CharSequence shown = ((TextView) view).getText();
                // An empty EditText prints its hint instead, prefixed "(hint) ".
                if (shown.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                    shown = "(hint) " + ((EditText) view).getHint();
                }
                text = shown.toString();
            }
            // Only ids whose top byte is 0x7f, the app's own resource package, are printed by
            // name; an id such as 0x7f0a0123 shifted right by 24 gives 0x7f, while framework ids
            // do not.
            if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
                String id = view.getResources().getResourceEntryName(view.getId());
                System.out.println(id + " [" + view.getClass().getSimpleName() + "]" + (text == null ? "" : ": " + text));
            } else if (text != null && !text.isEmpty()) {
                System.out.println("[" + view.getClass().getSimpleName() + "]: " + text);
            }
            // Recursion goes depth-first in child order, so the output follows the layout's order.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
