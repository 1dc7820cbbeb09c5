/*
 * Checks InterstitialAdManager against the stub ad libraries, whose loads succeed at once and
 * whose shows use the ad up. Each supported type loads on launch and a show empties it. A close
 * reported through the AdMob listener loads again, destroying the screen releases the ad, and an
 * unknown type loads none.
 */
package com.dalrerio.birds.wallpapers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.dalrerio.birds.wallpapers.Launches.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void eachAdTypeLoadsAndIsShown() {
        // "AdMob" here and "admob" in the other tests both load.
        for (String type : new String[] {"AdMob", "facebook", "IronSource"}) {
            launch(config(type, 100));
            assertTrue(type, InterstitialAdManager.isAdLoaded());
            InterstitialAdManager.launchOrShowAd(0);
            assertFalse(type, InterstitialAdManager.isAdLoaded());
        }
    }

    @Test
    public void adIsReloadedAfterCloseAndReleasedOnDestroy() throws Exception {
        ActivityController<parents> controller = launch(config("admob", 100));
        InterstitialAdManager.showAd();
        // The stubs never close an ad themselves, so the test does.
        admobListener().onAdClosed();
        assertTrue(InterstitialAdManager.isAdLoaded());

        controller = launch(config("facebook", 100));
        controller.pause().stop().destroy();
        assertFalse(InterstitialAdManager.isAdLoaded());
    }

    @Test
    public void unknownTypeLoadsNothing() {
        launch(config("unity", 100));
        assertFalse(InterstitialAdManager.isAdLoaded());
    }
}
