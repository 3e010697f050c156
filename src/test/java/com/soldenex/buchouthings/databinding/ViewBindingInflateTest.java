/*
 * Lists the binding sources under the module's source tree and loads the compiled class of each
 * *Binding file by name. It calls the class's static inflate by reflection with an
 * AppCompatActivity's inflater. Each failure is collected rather than thrown, so one run reports
 * every broken layout at once, and describe shortens each exception to one line. The relative path
 * needs the module directory as the working directory.
 */
package com.soldenex.buchouthings.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class inflates its layout: fails when a layout lacks a view that its binding
 * needs, or has it as another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        // The path is resolved against the working directory; File.list returns null when the
        // directory is missing, which the next assertion reports.
        String[] sources = new File("src/main/java/com/soldenex/buchouthings/databinding").list();
        assertTrue("no binding sources found", sources != null && sources.length > 0);
        // File.list gives no fixed order, so sorting keeps the checking order and failure list the
        // same from run to run.
        Arrays.sort(sources);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String source : sources) {
            if (!source.endsWith("Binding.java")) {
                continue;
            }
            // Strips the extension, so "FooBinding.java" becomes the class name "FooBinding".
            String name = source.substring(0, source.length() - ".java".length());
            // Counted before loading, so bindings that fail to load still count toward the total
            // in the message.
            checked++;
            try {
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
                Object result;
                try {
                    // The single-argument inflate is static, hence invoke with a null target.
                    result = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout's binding inflates only into a parent
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                if (result == null) {
                    failures.add(name + ": inflate returned null");
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + describe(e.getCause()));
            } catch (ClassNotFoundException e) {
                // A source file whose class is missing from the compiled output.
                failures.add(name + ": not compiled");
            } catch (Throwable e) {
                failures.add(name + ": " + describe(e));
            }
        }
        assertTrue(failures.size() + " of " + checked + " bindings failed to inflate:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The outermost message (it names the layout line) and the root cause. */
    private static String describe(Throwable e) {
        Throwable root = e;
        // Walks down to the deepest cause; stopping when a cause is itself guards against a
        // self-referencing chain.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        // String.valueOf turns a null message into "null" so indexOf cannot fail.
        String first = String.valueOf(e.getMessage());
        // Keeps only the text before ": Binary XML", so "abc: Binary XML …" becomes "abc"; cut
        // must be above 0, so a message that starts with that text stays whole.
        int cut = first.indexOf(": Binary XML");
        String text = e.getClass().getSimpleName() + ": " + (cut > 0 ? first.substring(0, cut) : first);
        // When the exception has no cause, root is the exception itself and only one part is
        // printed.
        return root == e ? text : text + " <- " + root.getClass().getSimpleName() + ": " + root.getMessage();
    }
}
