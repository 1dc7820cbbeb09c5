/*
 * Keeps one interstitial ad from a single network, chosen by a lowercased type string, in static
 * fields, and loads, checks, shows and releases it. setAdType must run before loadAd. loadAd
 * stores the activity that later calls and the listeners use as context, creates the network's ad
 * and starts loading it. Each network's listener starts a new load once an ad is closed, so
 * another is ready for the next show. Admob leave-app events and facebook clicks add one to a
 * per-day counter in shared preferences, which getDailyCount reads back.
 */
package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * All state is static, so each caller shares the one ad, type and activity until the next loadAd
 * replaces them.
 */
public class InterstitialAdManager {
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static InterstitialAd admobInterstitial;
    private static AdRequest admobRequest;
    /**
     * Stays null until setAdType runs, and every switch below compares it with lowercase names
     * only.
     */
    private static String adType;

    private static Context context;
    private static Activity activity;
    /**
     * Counts loadAd calls since the last reset; ironsource is initialised only on the first, and
     * isAdLoaded reports false while it is zero.
     */
    private static int initCount;

    public static void setAdType(String adType)    {
        // Lowercasing lets a value such as "AdMob" match the "admob" case; a null argument throws
        // here instead of being stored.
        InterstitialAdManager.adType = adType.toLowerCase();
    }

    public static void resetInitCount()    {
        // After a reset, isAdLoaded returns false until loadAd runs again, and the next ironsource
        // load calls init again.
        initCount = 0;
    }

    // Number of ad clicks stored for today's date
    public static long getDailyCount(Activity activity)    {
        // The key is the prefix followed by the current day's year, month and day digits with the
        // dashes removed, so each calendar day gets its own counter.
        String key = "otis" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
        // A day with no recorded clicks has no key, so the default of 0 is returned.
        return activity.getSharedPreferences("hier", Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static void loadAd(String ad, Activity activity)  {
        try{
            InterstitialAdManager.activity = activity;
            InterstitialAdManager.context = activity;
            // Counted before the switch, so a call that fails later still counts as a load.
            InterstitialAdManager.initCount++;

            // With adType still null, switching on it throws a NullPointerException, which the
            // catch below turns into a printed message.
            switch (InterstitialAdManager.adType)  {
                case "admob":
                    admobInterstitial = new InterstitialAd(activity);
                    admobInterstitial.setAdUnitId(ad);
                    admobRequest = new AdRequest.Builder().build();
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Builds the same per-day key as getDailyCount, so each leave-app
                            // event adds one to today's total; apply() saves the change in the
                            // background.
                            String key = "otis" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences settings = context.getSharedPreferences("hier", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putLong(key, settings.getLong(key, 0) + 1);
                            editor.apply();
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClosed() {
                            // A fresh request is built for every reload after an ad closes, so the
                            // next show has an ad ready.
                            admobRequest = new AdRequest.Builder().build();
                            admobInterstitial.loadAd(admobRequest);
                        }
                    });
                    admobInterstitial.loadAd(admobRequest);
                    break;
                case "ironsource":
                    // Init and the listener are set up only once per count cycle; later calls skip
                    // straight to loading another ad.
                    if (InterstitialAdManager.initCount == 1) {
                        IronSource.init(activity, ad);
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {
                            }

                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                            }

                            @Override
                            public void onInterstitialAdOpened() {
                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                IronSource.loadInterstitial();
                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                            }

                            @Override
                            public void onInterstitialAdClicked() {
                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {
                            }
                        });
                    }
                    // Runs on every call, including the first, right after init.
                    IronSource.loadInterstitial();
                    break;
                case "facebook":
                    facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, ad);
                    facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            facebookInterstitial.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Load and show errors for facebook are reported to the user as a long
                            // toast with the network's message.
                            Toast.makeText(context, "aries: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Same daily counter as the admob leave-app handler, but facebook
                            // counts on the click callback itself.
                            String key = "otis" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences settings = context.getSharedPreferences("hier", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putLong(key, settings.getLong(key, 0) + 1);
                            editor.apply();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });
                    facebookInterstitial.loadAd();
                    break;
                default:
                    System.out.println("confusion jaganmay TYPE. CHECK IF jaganmay TYPE IS SET BY setADType");
                    break;
            }
        } catch (Exception e)    {
            // Any exception is swallowed, so fields assigned before the failure, such as activity
            // and initCount, keep their new values.
            System.out.println("scattering occurred");
        }
    }

    public static boolean isAdLoaded()  {
        try{
            // Before the first loadAd, or after a reset, the ad fields may still be null, so false
            // is returned without touching them.
            if (InterstitialAdManager.initCount == 0)    {
                return false;
            }
            switch (InterstitialAdManager.adType)  {
                case "admob":
                    // A null ad field or unset type throws here and is caught below, which also
                    // ends in false.
                    return admobInterstitial.isLoaded();
                case "ironsource":
                    return IronSource.isInterstitialReady();
                case "facebook":
                    return facebookInterstitial.isAdLoaded();
                default:
                    System.out.println("confusion jaganmay TYPE. CHECK IF jaganmay TYPE IS SET BY setADType");
                    break;
            }
        } catch (Exception e)    {
            System.out.println("scattering occurred");
        }
        // Reached for an unknown type or any caught exception.
        return false;
    }




    // A non-zero value opens rocky first; the ad is shown once it returns RESULT_OK
    public static void launchOrShowAd(long waitMillis)    {
        try{
            // Zero shows the ad immediately; any other value is passed to rocky under the
            // "harrisburg" extra.
            if(waitMillis != 0)    {
                android.content.Intent intent = new android.content.Intent(context, rocky.class);
                intent.putExtra("harrisburg", waitMillis);
                // Request code 789 must match the check in onActivityResult, and the host activity
                // has to forward its result there for the ad to appear.
                activity.startActivityForResult(intent, 789);
            }    else  {
                showAd();
            }
        } catch (Exception e){
            System.out.println("scattering occurred");
        }

    }

    public static void releaseAd()    {
        // Skips the switch when no type was ever set, so calling this before setAdType does
        // nothing.
        if(adType == null)    {
            return;
        }

        switch (InterstitialAdManager.adType)  {
            case "admob":
                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            case "facebook":
                if (facebookInterstitial != null){
                    // Guarded because loadAd may never have created a facebook ad.
                    facebookInterstitial.destroy();
                }
                break;
            default:
                System.out.println("sambhddha jaganmay TYPE. CHECK IF jaganmay TYPE IS SET BY setADType");
                break;
        }
    }


    static void onActivityResult(int requestCode, int resultCode, Intent data)    {
        // Only an OK result for request 789 shows the ad; any other result or request code leaves
        // it unshown.
        if (requestCode == 789 & resultCode == android.app.Activity.RESULT_OK) {
            showAd();
        }
    }




    static void showAd()   {
        switch (InterstitialAdManager.adType)  {
            case "admob":
                // Null when loadAd never reached the admob branch, so nothing is shown.
                if(admobInterstitial != null)    {
                    admobInterstitial.show();
                }
                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            case "facebook":
                if (facebookInterstitial != null){
                    facebookInterstitial.show();
                }
                break;
            default:
                System.out.println("confusion jaganmay TYPE. CHECK IF jaganmay TYPE IS SET BY setADType");
                break;
        }
    }
}
