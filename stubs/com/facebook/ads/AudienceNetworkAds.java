// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no ad is shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, while the SDK's initialize starts the network.
     */
    public static void initialize(Context context) {
    }
}
