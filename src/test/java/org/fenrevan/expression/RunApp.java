/*
 * Launches the app under Robolectric and prints the visible view tree. It then clicks the views
 * named in the app.click property one by one and prints the tree again after each click. main
 * hands the class to JUnitCore so that the Robolectric runner inherited from TestSupport sets up
 * the environment, and the exit code reflects whether the run succeeded.
 */
package org.fenrevan.expression;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Starts the app (ExpressionApp + MainActivity) under Robolectric and prints what the screen shows; not a
 * test (no surefire include matches). Run: mvn -q test-compile exec:exec [-Dapp.click=btnMenu,...]
 */
public class RunApp extends TestSupport {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(RunApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Activity activity = start();
        dump(activity.getWindow().getDecorView(), 0);
        // An unset property splits into one empty string, which the empty check skips, so only the
        // first dump is printed.
        for (String id : System.getProperty("app.click", "").split(",")) {
            if (id.isEmpty()) continue;
            System.out.println("-- click " + id);
            // Each name is resolved at run time as an id resource of the app's package.
            activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
            idle();
            dump(activity.getWindow().getDecorView(), 0);
        }
    }

    /** Shown views with an app id or a text, indented by depth. */
    private static void dump(View v, int depth) {
        // A GONE or INVISIBLE view hides its whole subtree, so nothing below it is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = null;
        try {
            // Ids made outside resources have no entry name and throw, and such views are treated
            // as having no id.
            id = v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException ignored) {
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // The top byte 0x7f marks the app's own resource ids, so a framework id alone does not
        // make a view printed.
        boolean show = text != null || (id != null && v.getId() >>> 24 == 0x7f);
        if (show) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                    + (text == null ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            // Children of an unprinted view keep its depth, so indentation counts only printed
            // ancestors.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), show ? depth + 1 : depth);
        }
    }
}
