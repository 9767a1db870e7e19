/*
 * Checks the verification screens with Robolectric's paused main looper: time moves only through
 * idleFor, and each hand-off is read as the next started intent on the shadow. W3 and W5 must open
 * the next screen after a fixed delay and finish. W4 accepts the code that W2 puts in the "code"
 * extra, so the matching test runs W2 first to obtain it. A wrong code must give a toast and start
 * nothing.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** W3, W4 and W5: the waiting screens and the code check between them. */
@RunWith(RobolectricTestRunner.class)
public class VerificationScreensTest {

    /**
     * Pins the delay to the second: one second early nothing may have started, and at the full
     * delay exactly next must have started with screen finishing. For W3 that means nothing at 6 s
     * and W4 at 7 s.
     */
    private static void assertOpensAfter(Class<? extends Activity> screen, int seconds, Class<? extends Activity> next) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void waitingScreensOpenTheNextOneAndFinish() {
        assertOpensAfter(W3Activity.class, 7, W4Activity.class);
        assertOpensAfter(W5Activity.class, 9, W6Activity.class);
    }

    @Test
    public void theSentCodeOpensW5() {
        W2Activity sender = Robolectric.buildActivity(W2Activity.class).setup().get();
        ((EditText) sender.findViewById(R.id.Number_edit)).setText("0612345678");
        sender.findViewById(R.id.checkValid).performClick();
        // getIntExtra gives 0 when W2 put no "code" extra, and "0" would then be typed into W4.
        int code = shadowOf(sender).getNextStartedActivity().getIntExtra("code", 0);

        W4Activity activity = Robolectric.buildActivity(W4Activity.class).setup().get();
        // After ten seconds of looper time the countdown on Timer2_val must read 00:49.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:49", ((TextView) activity.findViewById(R.id.Timer2_val)).getText().toString());
        ((EditText) activity.findViewById(R.id.Code_val)).setText(String.valueOf(code));
        assertEquals(W5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeFailsAndBackKeepsW4() {
        W4Activity activity = Robolectric.buildActivity(W4Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.Code_val)).setText("012345");
        // Typing a wrong six-digit code must raise the failure toast at once and start no screen.
        assertEquals("Verification code Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back on W4 starts W4 again instead of leaving it.
        activity.onBackPressed();
        assertEquals(W4Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
