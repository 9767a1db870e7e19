/*
 * Shows a blocking loading dialog while it requests an AdMob interstitial and an Audience Network
 * interstitial at the same time, with unit IDs read from the preferences that GbData fills. An
 * interstitial is shown when it loads while isShown is still false. Every callback shares isShown
 * and numberOfDismiss: a display sets the flag and closes the dialog, and failures are counted so
 * the dialog closes once two have occurred. When the caller asks for it, a rewarded ad is also
 * requested, and if that load fails the dialog is cancelled at once.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.lorrilor.bebWtsapexp.WtsappgbNewApp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GbAds {
    Context mActivity;
    General general;
    private InterstitialAd admobAd;
    private com.facebook.ads.InterstitialAd fbAd;
    private RewardedAd rewardAd;
    AlertDialog.Builder builder;
    View alert;
    AlertDialog alertDialog;

    /**
     * Set true by whichever network displays first. Both load callbacks check it, so the second
     * interstitial is held back once the first has appeared.
     */
    Boolean isShown;
    /**
     * Counts load and show failures from both networks together. The dialog closes when the count
     * reaches two.
     */
    int numberOfDismiss;

    public GbAds(Context context) {
        this.mActivity = context;
        general = new General(context);
        builder = new AlertDialog.Builder(context);
        // The cast requires the context to be an Activity. The same cast is used later to show the
        // AdMob interstitial.
        alert = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_xml, null);
        builder.setView(alert);
        // The dialog cannot be cancelled by the user. It stays open until an ad displays or is
        // dismissed, or until the failure count reaches two.
        builder.setCancelable(false);
        alertDialog = builder.create();
        this.isShown = false;
        // The count is reset only here, not on each loadAds call, so failures accumulate across
        // calls.
        numberOfDismiss = 0;
    }

    public void loadAds(Boolean needReword) {
        alertDialog.show();
        isShown = false;
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(mActivity);

        AdRequest gbRequest = new AdRequest.Builder().build();
        // This request is skipped while an earlier AdMob interstitial is still cached, for example
        // one that loaded after the Audience Network ad had already shown.
        if (admobAd == null) {
            InterstitialAd.load(mActivity, general.getString("GB1"), gbRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                    admobAd = interstitialAd;
                    if (!isShown) {
                        admobAd.show((Activity) mActivity);
                    }
                    // The callbacks are registered even when the ad was held back, so a cached ad
                    // keeps them until it is shown.
                    interForAdmob();

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Example: AdMob fails (count 1), then Audience Network errors (count 2), and
                    // the dialog closes. A single failure leaves it open for the other network.
                    numberOfDismiss++;
                    if (numberOfDismiss >= 2)
                        alertDialog.dismiss();
                    admobAd = null;
                }
            });
        }
        AdRequest gbRewordRequest = new AdRequest.Builder().build();

        // The rewarded ad loads only when needReword is true and none is cached. Its failure
        // cancels the dialog without waiting for either interstitial.
        if (rewardAd == null && needReword) {
            RewardedAd.load(mActivity, general.getString("GB2"), gbRewordRequest
                    , new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            alertDialog.cancel();
                            rewardAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            rewardAd = rewardedAd;
                            rewarToAdmob();
                        }
                    });
        }
        // A new Audience Network ad object, built from the placement ID stored under GB3, replaces
        // the previous one on every call.
        fbAd = new com.facebook.ads.InterstitialAd(mActivity, general.getString("GB3"));

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                isShown = true;
                alertDialog.dismiss();

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                alertDialog.dismiss();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                numberOfDismiss++;
                if (numberOfDismiss >= 2)
                    alertDialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (!isShown)
                    fbAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        fbAd.loadAd(
                fbAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    private void interForAdmob() {
        admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                alertDialog.dismiss();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                numberOfDismiss++;
                if (numberOfDismiss >= 2)
                    alertDialog.dismiss();

            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShown = true;
                alertDialog.dismiss();
                // Clearing the cache lets the next loadAds call request a fresh AdMob
                // interstitial.
                admobAd = null;
            }
        });
    }

    /**
     * Clears rewardAd once it is shown, so a later loadAds call with needReword true loads
     * another.
     */
    private void rewarToAdmob() {
        rewardAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                rewardAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
            }
        });

    }

}
