/*
 * The main method runs the one test through JUnitCore so that the class can be started as an
 * ordinary program. It prints each failure's trace and exits with 0 on success or 1 otherwise. The
 * test builds the activity, prints the content view tree, then prints each started activity and
 * the latest toast.
 */
package com.solmeto.androiddatafolder;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Starts the app under Robolectric, the host here: creates MainActivity as Android does, with no
// companion app installed and no saved flag, and prints what the screen holds. Not part of the tests.
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Screen of " + activity.getTitle() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        Intent started;
        // Each call removes the intent it returns, so the loop prints every queued start once, in
        // order, and ends on null.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("Activity started: " + started);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Depth-first print with two more spaces of indent per level. Views without an id show "(no
     * id)" in place of a resource entry name, and TextView text, including that of its subclasses,
     * is quoted.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
