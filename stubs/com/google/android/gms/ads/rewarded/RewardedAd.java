// Stand-in for the AdMob SDK (an ad service, not rebuilt here): no ad is shown.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {
    /** Answers later on the main looper: fails for an empty ad unit id, loads otherwise. */
    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }

    /**
     * Drops the callback, so no full-screen event ever reaches it, unlike the SDK.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }
}
