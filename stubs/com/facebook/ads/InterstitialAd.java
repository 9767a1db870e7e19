// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no ad is shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** Answers later on the main looper: an error for an empty placement id, loaded otherwise. */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Reports the ad as displayed, later on the main looper. */
    public void show() {
        // Never calls onInterstitialDismissed, which the SDK sends when the ad is closed, nor
        // onLoggingImpression or onAdClicked.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDisplayed(this));
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
