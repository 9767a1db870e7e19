// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no ad is shown.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError gives getErrorCode and getErrorMessage.
 */
public class AdError {
}
