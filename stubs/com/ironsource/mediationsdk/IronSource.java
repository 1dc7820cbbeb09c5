// Stand-in for IronSource's interstitial API (an ad service, not rebuilt here): a load makes the ad
// ready, showing a ready ad uses it up. Clicks and closes belong to the ad service; nothing answers
// them on its own.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        ready = true;
        if (listener != null) listener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) return;
        ready = false;
        if (listener != null) listener.onInterstitialAdOpened();
    }
}
