/*
 * Drives W2Activity: the country Spinner fed by AdvancedSpinner, the notification carrying the
 * code and the hand-off to W3Activity, the wait dialog, and the nativeGb banner. sendCode types a
 * number, clicks checkValid and returns everything posted to the NotificationManager. The tests
 * compare those notifications with the next started intent. Tests that need the ad and banner
 * settings start W1Activity first so that its stored values are in place.
 * aMissingBannerLeavesNativeGbEmpty points firebase.data at an empty temporary folder, so both
 * stubs find nothing.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class W2ActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static W2Activity start() {
        return Robolectric.buildActivity(W2Activity.class).setup().get();
    }

    private static List<Notification> sendCode(W2Activity activity, String number) {
        ((EditText) activity.findViewById(R.id.Number_edit)).setText(number);
        activity.findViewById(R.id.checkValid).performClick();
        // Every notification posted so far is returned, so a size of one also shows that one click
        // posts only one.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void countryPickerShowsFlagsAndWritesTheDialCode() {
        W2Activity activity = start();
        Spinner spinner = activity.findViewById(R.id.Spinner_primary);
        // Thirteen entries are listed; position 6 is the one with dial code +33 and the fr flag.
        assertEquals(13, spinner.getCount());

        spinner.setSelection(6);
        // AdapterView reports a selection through a posted callback, so the looper is drained
        // before dial_code is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+33", ((EditText) activity.findViewById(R.id.dial_code)).getText().toString());
        // getDropDownView comes from BaseAdapter, which builds the row with getView, so this
        // checks the rows of the open list too.
        View row = spinner.getAdapter().getDropDownView(6, null, spinner);
        assertEquals("+33", ((TextView) row.findViewById(R.id.dial)).getText().toString());
        assertEquals(R.drawable.fr, shadowOf(((ImageView) row.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLongNumberPostsTheCodeAndOpensW3() {
        W2Activity activity = start();
        List<Notification> posted = sendCode(activity, "0612345678");

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("notification_channel_2", notification.getChannelId());
        assertEquals("Verification", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The code must be six digits without a leading zero, so from 100000 to 999999.
        assertTrue(text, text.matches("Your Code is: [1-9]\\d{5}"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(W3Activity.class.getName(), next.getComponent().getClassName());
        // The int extra turned back into text must give the same line, e.g. 483920 gives "Your
        // Code is: 483920", so W3 receives the very code that was notified.
        assertEquals(text, "Your Code is: " + next.getIntExtra("code", 0));
    }

    @Test
    public void aShortNumberPostsNothing() {
        W2Activity activity = start();
        // Six digits post nothing and start nothing while ten are accepted; the length in between
        // is not pinned here.
        assertTrue(sendCode(activity, "061234").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappingTheNotificationOpensAdvnotif() throws Exception {
        W2Activity activity = start();
        Notification notification = sendCode(activity, "0612345678").get(0);
        // The intent for W3 is taken off the queue first, so the next one read is the one the
        // notification starts.
        shadowOf(activity).getNextStartedActivity();
        // Android requires a PendingIntent to state its mutability when targeting API 31 or
        // higher, and this one must be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());

        notification.contentIntent.send();
        assertEquals(advnotif.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waitDialogClosesWhenAnAdDisplays() {
        Robolectric.buildActivity(W1Activity.class).setup();
        start();
        // The latest dialog must be the wait dialog. The user must not be able to cancel it, and
        // it must already be closed once setup's looper work has delivered the stub's ad
        // callbacks.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerShowsTheStoredImageAndOpensThePromotedApp() {
        Robolectric.buildActivity(W1Activity.class).setup();
        W2Activity activity = start();
        ImageView banner = activity.findViewById(R.id.nativeGb);
        // The image is expected from the banner object copied by the storage stub; any drawable is
        // enough here.
        assertNotNull(banner.getDrawable());

        banner.performClick();
        // The market link must carry the package that W1Activity stored under GB4.
        assertEquals("market://details?id=com.example.promoted", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aMissingBannerLeavesNativeGbEmpty() {
        // The empty folder holds neither database.json nor a storage object, so the database read
        // fails and the download task fails, and nativeGb must stay without a drawable.
        String data = System.setProperty("firebase.data", folder.getRoot().getPath());
        try {
            assertNull(((ImageView) start().findViewById(R.id.nativeGb)).getDrawable());
        } finally {
            System.setProperty("firebase.data", data);
        }
    }
}
