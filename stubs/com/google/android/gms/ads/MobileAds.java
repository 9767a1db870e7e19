// Stand-in for the AdMob SDK (an ad service, not rebuilt here): no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Reports the start as complete, later on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // The context is not used, and the listener runs on the next main-looper turn.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
