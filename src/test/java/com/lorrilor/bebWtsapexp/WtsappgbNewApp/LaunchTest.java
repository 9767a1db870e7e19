/*
 * Finds the app's entry screen the way the launcher would: it resolves a MAIN/LAUNCHER intent
 * through Robolectric's package manager, builds the first activity found and drains its looper.
 * printTexts then writes every shown text of the window to standard output. The test requires that
 * screen to be W1Activity with "Get started" on gotone.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The start: opens the launcher that the manifest names, as Android does, and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensW1WithItsScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is used; if no activity declares the launcher category, get(0)
        // throws and the test fails there.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Idling runs the work the activity posted during setup, so the printout shows the screen
        // after that work.
        shadowOf(activity.getMainLooper()).idle();

        System.out.println("Showing: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        printTexts(activity.getWindow().getDecorView());
        assertEquals(W1Activity.class, activity.getClass());
        assertEquals("Get started", ((TextView) activity.findViewById(R.id.gotone)).getText().toString());
    }

    /**
     * Walks the view tree depth first. A TextView, and so also a Button, is printed only when
     * isShown is true, meaning it and all its parents are visible; other views are searched only
     * when they are ViewGroups.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
