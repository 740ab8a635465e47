// Stand-in for Google Mobile Ads' interstitial (not served here; nothing goes to a network). A load
// reports it loaded; showing it clears that and tells the listener, through the main thread's queue,
// that the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class g
{
    private boolean loaded;
    private a_2 listener;

    public g(final Context context) {
    }

    public void a(final String adUnitId) {
    }

    public void a(final c_2 adRequest) {
        this.loaded = true;
    }

    public boolean a() {
        return this.loaded;
    }

    public void a(final a_2 listener) {
        this.listener = listener;
    }

    public void b() {
        this.loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (g.this.listener != null) {
                    g.this.listener.c();
                }
            }
        });
    }
}
