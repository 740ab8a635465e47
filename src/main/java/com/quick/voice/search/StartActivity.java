/*
 * Shows the launch screen with a banner ad and an animated start button, and requests network and
 * contacts permissions on first run. A full-screen ad is loaded up front, and a click on the start
 * button either shows it and waits for it to close or goes straight to MainActivity. Lifecycle
 * callbacks forward pause, resume and destroy to the banner.
 */
package com.quick.voice.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class StartActivity extends AppCompatActivity
{
    Animation animation;
    AdView adView;
    /**
     * Replaced by a new instance on each loadInterstitial call, so code reading it always sees the
     * latest request.
     */
    InterstitialAd interstitialAd;
    Button startButton;

    // Below API 23 permissions are granted at install time, so this reports true.
    public static boolean hasPermissions(final Context context, final String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (final String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    // One permission that is not granted is enough.
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Each call builds a fresh ad object with no listener, so a listener from an earlier ad never
     * carries over to the new one.
     */
    private void loadInterstitial() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.interstitial_key));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadBannerAd() {
        this.adView = this.findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_start);
        this.setSupportActionBar(this.findViewById(R.id.toolbar));
        // The SDK is initialised with the app id before either ad is requested.
        MobileAds.initialize(this, this.getString(R.string.app_id));
        this.loadInterstitial();
        this.loadBannerAd();
        // All four are checked together: one missing permission triggers a request for the whole
        // set, with request code 1.
        final String[] permissions = { "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET", "android.permission.READ_CONTACTS" };
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        this.startButton = this.findViewById(R.id.start_btn);
        this.animation = AnimationUtils.loadAnimation(this, R.anim.animation);
        // The animation is attached to the button and starts when the view is first drawn.
        this.startButton.setAnimation(this.animation);
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // If isLoaded() holds, show() runs and MainActivity starts only from onAdClosed() on
                // the listener attached next. Otherwise MainActivity starts at once. Either path calls
                // loadInterstitial.
                if (StartActivity.this.interstitialAd.isLoaded()) {
                    StartActivity.this.interstitialAd.show();
                    StartActivity.this.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The next ad is requested before leaving, so one may be ready when
                            // the user returns and clicks again.
                            StartActivity.this.loadInterstitial();
                            StartActivity.this.startActivity(new Intent(StartActivity.this, MainActivity.class));
                        }
                    });
                }
                else {
                    StartActivity.this.loadInterstitial();
                    StartActivity.this.startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.animation.cancel();
        this.adView.destroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        this.adView.pause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
