/*
 * Checks GbAds's wait dialog against the stub ad SDKs, which post every answer to the main looper,
 * so each test steps or drains that looper before it looks at alertDialog. The first test stores
 * GB1 and GB3 as empty strings, which the stubs answer with a load failure. It then expects the
 * dialog to outlast the first counted dismissal. The second test loads twice on one instance with
 * the values left by W1Activity's start, and expects the dialog closed after each load.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrilor.bebWtsapexp.WtsappgbNewApp.W1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GbAdsTest {

    @Test
    public void waitDialogStaysAfterOneFailedNetworkAndClosesAfterTheSecond() {
        W1Activity activity = Robolectric.buildActivity(W1Activity.class).setup().get();
        GbAds ads = new GbAds(activity);
        ads.general.putString("GB1", "");
        ads.general.putString("GB3", "");
        // The empty values are saved before loadAds so that the load sees them.
        ads.general.saveAll();

        ads.loadAds(false);
        // Tasks run one at a time so that the check below falls right after the first dismissal is
        // counted, before the remaining queued answers run.
        while (ads.numberOfDismiss < 1) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(ads.alertDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.alertDialog.isShowing());
    }

    @Test
    public void aSecondLoadOnTheSameInstanceShowsAnAdAndClosesTheDialog() {
        W1Activity activity = Robolectric.buildActivity(W1Activity.class).setup().get();
        GbAds ads = new GbAds(activity);
        // The first load has to finish and close the dialog before the second call, which shows
        // that an instance that already loaded can load again.
        ads.loadAds(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.alertDialog.isShowing());

        ads.loadAds(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.alertDialog.isShowing());
    }
}
