// Stand-in for Google Mobile Ads' ad request and its builder (not served here): carries nothing.
package com.google.android.gms.ads;

public final class c_2
{
    public static final class a
    {
        public c_2 a() {
            return new c_2();
        }
    }
}
