/*
 * Launches StartActivity through the manifest's launcher intent under Robolectric and checks its
 * start-up: the action bar, a loaded interstitial, the start button's animation and the permission
 * request. Other tests cover skipping the request when the four permissions are granted, the start
 * button reaching MainActivity with or without a loaded ad, and the animation stopping on destroy.
 * The ad classes here load at once and report a close through a message posted to the main looper,
 * which the tests run with idle().
 */
package com.quick.voice.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest
{
    /**
     * The permissions StartActivity must request, also the list passed to hasPermissions.
     */
    private static final String[] PERMISSIONS = { Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS };

    // Opens the manifest's launcher, as a phone's home screen would.
    private static ActivityController<StartActivity> launch() {
        final Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent through the package manager checks that the manifest names
        // StartActivity as launcher.
        final Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup();
    }

    @Test
    public void launcherStartsTheStartScreen() {
        // Nothing is granted at first, so launching must request permissions.
        assertFalse(StartActivity.hasPermissions(RuntimeEnvironment.getApplication(), PERMISSIONS));
        final StartActivity activity = launch().get();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.interstitialAd.isLoaded());
        assertEquals(activity.animation, activity.startButton.getAnimation());
        // All four are asked for in one request.
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void grantedPermissionsAreNotAskedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertTrue(StartActivity.hasPermissions(RuntimeEnvironment.getApplication(), PERMISSIONS));
        // Nothing is requested when all four are already granted.
        assertNull(shadowOf(launch().get()).getLastRequestedPermission());
    }

    @Test
    public void startButtonOpensMainThroughTheInterstitial() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        final StartActivity activity = launch().get();
        activity.startButton.performClick();
        // With a loaded ad the click shows it and starts nothing yet; MainActivity waits for the
        // close callback.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Runs the posted close message, which starts MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A fresh ad must be loaded after the close, ready for the next click.
        assertTrue(activity.interstitialAd.isLoaded());

        // A new ad that was never loaded: the click must start MainActivity at once.
        activity.interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        activity.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pulseStopsWhenTheScreenCloses() {
        final ActivityController<StartActivity> controller = launch();
        // Pauses, resumes and pauses again before stop and destroy, so the pulse must stop even
        // after a restart.
        controller.pause().resume().pause().stop().destroy();
        // Long.MIN_VALUE is the start time Animation.cancel() leaves behind.
        assertEquals(Long.MIN_VALUE, controller.get().animation.getStartTime());
    }
}
