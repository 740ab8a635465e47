// Stand-in for Google Mobile Ads' banner view (not served here): shows nothing, sends nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Does nothing in this stub, unlike the library, which requests and shows a banner.
     */
    public void loadAd(final AdRequest adRequest) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
