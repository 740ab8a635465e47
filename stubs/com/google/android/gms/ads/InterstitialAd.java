// Stand-in for Google Mobile Ads' interstitial (not served here): a load marks it loaded; show()
// clears that and, through the main looper, reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd
{
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
    }

    /**
     * Marks loaded at once here, unlike the library, where loading is asynchronous and may fail.
     */
    public void loadAd(final AdRequest adRequest) {
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        this.loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (InterstitialAd.this.listener != null) {
                    InterstitialAd.this.listener.onAdClosed();
                }
            }
        });
    }
}
