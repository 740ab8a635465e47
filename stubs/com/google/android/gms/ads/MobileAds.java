// Stand-in for Google Mobile Ads' start-up call (not served here): there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds
{
    /**
     * Does nothing in this stub, unlike the library's SDK start-up.
     */
    public static void initialize(final Context context, final String appId) {
    }
}
