// Stand-in for Google Mobile Ads' ad listener (not served here): c() is called when the ad closes.
package com.google.android.gms.ads;

public abstract class a_2
{
    public void c() {
    }
}
