/*
 * Drives W6Activity and SpinningActivity through Robolectric and reads each outcome from the
 * activity's shadow. sendContact types a name into ContactName and clicks validContact; the next
 * started intent then shows whether the form moved on. The image test follows the chooser round
 * trip through receiveResult. The recovery test lets the paused main looper's clock run ten
 * seconds, then checks the progress, the result panel and the intents its two buttons start.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** W6 (the contact form) and SpinningActivity (the recovery screen). */
@RunWith(RobolectricTestRunner.class)
public class RecoveryScreensTest {

    /**
     * Each call builds a fresh W6Activity, so no earlier name or started intent carries over
     * between tests.
     */
    private static ShadowActivity sendContact(String name) {
        W6Activity activity = Robolectric.buildActivity(W6Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ContactName)).setText(name);
        activity.findViewById(R.id.validContact).performClick();
        return shadowOf(activity);
    }

    @Test
    public void aContactNameOpensTheRecoveryScreen() {
        assertEquals(SpinningActivity.class.getName(), sendContact("Al").getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aOneLetterNameOpensNothing() {
        // With "Al" accepted and "A" refused, the shortest name that opens the recovery screen is
        // two letters.
        assertNull(sendContact("A").getNextStartedActivity());
    }

    @Test
    public void thePickedImageIsShownAndBackStays() {
        W6Activity activity = Robolectric.buildActivity(W6Activity.class).setup().get();
        ImageView image = activity.findViewById(R.id.mImage);
        image.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The click must start a chooser for a result under request code 100; receiveResult below
        // answers that same started intent.
        assertEquals(100, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        // The returned Uri names the fr drawable resource, so the shadow of the shown drawable can
        // tell whether the screen loaded exactly that image.
        Uri picked = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.fr);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(R.drawable.fr, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Back is expected to leave W6 open rather than finish it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recoveryScreenRunsTheProgressThenShowsTheCount() {
        SpinningActivity activity = Robolectric.buildActivity(SpinningActivity.class).setup().get();
        ProgressBar progress = activity.findViewById(R.id.progress);
        assertTrue(activity.findViewById(R.id.spin1).getAnimation() instanceof RotateAnimation);
        assertTrue(activity.findViewById(R.id.spin2).getAnimation() instanceof RotateAnimation);

        // Ten seconds of looper time must cover the whole progress run and the reveal of
        // linearLayout, with progress then at exactly 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(100, progress.getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout).getVisibility());
        String count = ((TextView) activity.findViewById(R.id.NumberOfMessages)).getText().toString();
        // Only the pattern is checked, so any count from 500 to 999 passes: "734 Messages
        // Recovred" matches, while 499 or 1000 would not.
        assertTrue(count, count.matches("[5-9]\\d\\d Messages Recovred"));

        // Each button is checked through the next started intent: retry goes back to W1Activity,
        // and open starts a view intent whose data is the app's store page.
        activity.findViewById(R.id.retryBtn).performClick();
        assertEquals(W1Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.openBtn).performClick();
        assertEquals("https://play.google.com/store/apps/details?hl=fr&id=com.lorrilor.bebWtsapexp.WtsappgbNewApp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
