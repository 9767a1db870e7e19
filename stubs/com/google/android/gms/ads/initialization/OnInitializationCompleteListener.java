// Stand-in for the AdMob SDK (an ad service, not rebuilt here): no ad is shown.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
