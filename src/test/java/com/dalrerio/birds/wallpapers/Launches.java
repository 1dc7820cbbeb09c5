package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Starts the screens the way the app reaches them, for the tests. */
final class Launches {
    private Launches() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getString(R.string.increments), Context.MODE_PRIVATE);
    }

    /** A remote config; number1 of 100 keeps "hammer" and "cafes" on every roll, 0 zeroes them. */
    static ConfigValues config(String adType, long number1) {
        ConfigValues config = new ConfigValues();
        config.text1 = adType;
        config.text2 = "birds-interstitial";
        config.text3 = "RATE";
        config.text4 = "both";
        config.text5 = "Dalrerio";
        config.text6 = "0,2000";
        config.number1 = number1;
        config.number2 = 2;
        config.number3 = 0;
        config.number4 = 3;
        config.number5 = 0;
        return config;
    }

    /** The intent Android starts the app with. */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
    }

    /** Stores the remote config (null: an empty node), starts the launcher and lets the read arrive. */
    static ActivityController<parents> launch(ConfigValues remote) {
        FirebaseDatabase.getInstance().getReference("VC" + app().getString(R.string.increments)).setValue(remote);
        ActivityController<parents> controller = Robolectric.buildActivity(parents.class, launcher()).setup();
        idle();
        return controller;
    }

    /** Starts the result screen the gallery screen asked for. */
    static shenzhen result(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(shenzhen.class, next).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The listener the app gave its AdMob ad, called here as the ad service would. */
    static AdListener admobListener() throws Exception {
        return (AdListener) field(field(InterstitialAdManager.class, "admobInterstitial"), "listener");
    }

    /** A field of an object, or a static one of a class. */
    static Object field(Object owner, String name) throws Exception {
        boolean isStatic = owner instanceof Class;
        Field field = (isStatic ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(isStatic ? null : owner);
    }
}
