/*
 * Drives the gallery screen through the Launches helpers and checks the results through
 * Robolectric shadows and the preferences file. The tests cover the launcher listing and the
 * preview, setting a wallpaper, and downloading a copy into the public Downloads folder. They also
 * cover the "webs" credits that limit interstitial ads, and how a launch copies either the stored
 * remote config or the local one into the preferences. Every launch() first overwrites the config
 * node in the in-memory database, so a test sees only the config it passes.
 */
package com.dalrerio.birds.wallpapers;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import static com.dalrerio.birds.wallpapers.Launches.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode gives decoded bitmaps real pixels, so sameAs compares the images
 * themselves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    @Test
    public void launcherListsEveryWallpaperAndPreviewsTheSelectedOne() throws Exception {
        // The launcher intent must resolve first to parents.
        assertEquals(parents.class.getName(), app().getPackageManager().queryIntentActivities(launcher(), 0).get(0).activityInfo.name);

        parents screen = launch(null).get();
        Gallery gallery = screen.findViewById(R.id.wide);
        // One thumbnail is expected for each entry of the kovida string array.
        assertEquals(app().getResources().getStringArray(R.array.kovida).length, gallery.getAdapter().getCount());

        // Positions count from zero, so position 2 should preview wallpaper3.
        gallery.setSelection(2);
        awaitPreview(screen, R.drawable.wallpaper3);
    }

    @Test
    public void setWallpaperSetsTheSelectedImageAndOpensTheResult() throws Exception {
        // select(1) picks the second thumbnail, which is wallpaper2.
        parents screen = select(1);
        screen.findViewById(R.id.dominated).performClick();

        // Robolectric's wallpaper shadow keeps the bitmap handed over for the system wallpaper, so
        // it can be compared with the decoded resource.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(decode(R.drawable.wallpaper2)));
        assertEquals(shenzhen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // "smilies" holds the same text the result screen later shows, and "rustic" counts sets,
        // so it is 1 after one click.
        assertEquals("Your wallpaper is set successfully.", prefs().getString("smilies", null));
        assertEquals(1, prefs().getLong("rustic", 0));
    }

    @Test
    public void downloadCopiesTheSelectedImageAndAddsItToTheMediaStore() throws Exception {
        parents screen = select(1);
        screen.findViewById(R.id.predator).performClick();

        // The copy is named after the drawable of the selected position.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "BirdsWallpapers_wallpaper2.jpg");
        try (InputStream image = app().getResources().openRawResource(R.drawable.wallpaper2)) {
            // Byte equality with the raw resource shows the file is copied as it is, not
            // re-encoded.
            assertArrayEquals(image.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // The copy is registered by an insert into the external images table, whose DATA column
        // holds the file's path.
        ShadowContentResolver.InsertStatement insert = shadowOf(app().getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.Images.Media.DATA));
        assertEquals("Your wallpaper is downloaded as Download/BirdsWallpapers_wallpaper2.jpg", prefs().getString("smilies", null));
        // "owned" counts downloads, the way "rustic" counts sets.
        assertEquals(1, prefs().getLong("owned", 0));
        assertEquals(shenzhen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadThatCannotBeWrittenIsNotReportedAsDone() throws Exception {
        // A folder holds the file's name, so the copy can't be written.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "BirdsWallpapers_wallpaper2.jpg").mkdirs());
        parents screen = select(1);
        screen.findViewById(R.id.predator).performClick();

        // With the write failed, there is no message, no counted download and no result screen.
        assertNull(prefs().getString("smilies", null));
        assertEquals(0, prefs().getLong("owned", 0));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void creditsShowAnAdAtMostHammerALaunchAndOneAResume() throws Exception {
        // With number1 at 100 the roll keeps "hammer", which then holds 2.
        ConfigValues config = config("admob", 100);
        config.number3 = 1;
        ActivityController<parents> controller = launch(config);
        assertEquals("the launch's thumbnails take a credit", 1, prefs().getLong("webs", 0));
        // The stub ads never report a close by themselves, so the test reports it as the ad
        // service would, and the app loads the next ad.
        assertFalse("and show the ad", InterstitialAdManager.isAdLoaded());

        admobListener().onAdClosed();
        // Redrawing the thumbnails again within the same launch takes no second credit.
        thumbnailViews(controller.get());
        assertEquals(1, prefs().getLong("webs", 0));
        assertTrue(InterstitialAdManager.isAdLoaded());

        // A resume allows one more credit, bringing "webs" to 2.
        controller.pause().resume();
        thumbnailViews(controller.get());
        assertEquals(2, prefs().getLong("webs", 0));

        // A second resume finds two credits spent, the value of "hammer". So "webs" stays at 2 and
        // the loaded ad stays unshown.
        controller.pause().resume();
        thumbnailViews(controller.get());
        assertEquals("hammer is 2", 2, prefs().getLong("webs", 0));
        assertTrue(InterstitialAdManager.isAdLoaded());
    }

    @Test
    public void creditsStopOnceTheUserHasRated() throws Exception {
        // The result screen's rate button stores 1 in "nanda" after opening the store page.
        prefs().edit().putLong("nanda", 1).apply();
        ConfigValues config = config("admob", 100);
        config.number3 = 1;
        parents screen = launch(config).get();

        // No credit is taken and the preloaded ad is not shown.
        thumbnailViews(screen);
        assertEquals(0, prefs().getLong("webs", 0));
        assertTrue(InterstitialAdManager.isAdLoaded());
    }

    @Test
    public void launchCopiesTheLocalConfigAndRollsForHammer() {
        // These are counters left over from before. The launch must reset both to 0.
        prefs().edit().putLong("rustic", 5).putLong("wise", 2).apply();
        parents screen = launch(null).get();

        SharedPreferences prefs = prefs();
        assertEquals("admob", prefs.getString("tathagata", null));
        assertEquals("birds-interstitial", prefs.getString("lumber", null));
        assertEquals(30, prefs.getLong("bark", -1));
        assertEquals(4, prefs.getLong("adaptec", -1));
        assertEquals(3, prefs.getLong("cafes", -1));
        assertEquals("0,2000", prefs.getString("seagate", null));
        assertEquals(0, prefs.getLong("rustic", -1));
        assertEquals(0, prefs.getLong("wise", -1));
        // The expected value is recomputed from the screen's own roll: a roll of 31 or more gives
        // 0, and a roll of 30 or less keeps 2.
        long hammer = screen.randomRoll > 30 ? 0 : 2;
        assertEquals(hammer, prefs.getLong("hammer", -1));
        assertEquals("an ad is preloaded when hammer is kept", hammer != 0, InterstitialAdManager.isAdLoaded());
    }

    @Test
    public void storedRemoteConfigReplacesThePrefs() {
        // A stored remote config replaces every value, including text6, which is changed here to
        // "1,0".
        ConfigValues kept = config("facebook", 100);
        kept.text6 = "1,0";
        launch(kept);
        assertEquals("facebook", prefs().getString("tathagata", null));
        assertEquals("1,0", prefs().getString("seagate", null));
        // With number1 at 100 the roll keeps "hammer" and "cafes" at the values from the remote
        // config.
        assertEquals(2, prefs().getLong("hammer", -1));
        assertEquals(3, prefs().getLong("cafes", -1));
        assertTrue(InterstitialAdManager.isAdLoaded());

        // A second launch reads the newer node, and number1 at 0 zeroes both values whatever the
        // roll.
        launch(config("admob", 0));
        assertEquals("the roll zeroes hammer", 0, prefs().getLong("hammer", -1));
        assertEquals("and cafes", 0, prefs().getLong("cafes", -1));
    }

    @Test
    public void emptyRemoteNodeGetsTheLocalConfig() {
        // With no stored node, the app is expected to write its local config back into the node.
        launch(null);
        final ConfigValues[] stored = new ConfigValues[1];
        // The stub posts the read to the main looper, so stored[0] stays null until idle() runs
        // it.
        FirebaseDatabase.getInstance().getReference("VC" + app().getString(R.string.increments))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        stored[0] = snapshot.getValue(ConfigValues.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        idle();
        assertEquals("admob", stored[0].text1);
        assertEquals(30, stored[0].number1);
        assertEquals("0,2000", stored[0].text6);
    }

    /**
     * Launches the screen, selects a position and runs the main looper, so the selection's
     * callbacks have run before any button is clicked.
     */
    private static parents select(int position) throws Exception {
        parents screen = launch(null).get();
        ((Gallery) screen.findViewById(R.id.wide)).setSelection(position);
        idle();
        return screen;
    }

    /** Makes the gallery ask its adapter for every thumbnail again, as scrolling does. */
    private static void thumbnailViews(parents screen) {
        ((BaseAdapter) ((Gallery) screen.findViewById(R.id.wide)).getAdapter()).notifyDataSetChanged();
        // Advances the main looper's clock by 50 ms, so delayed work posted while rebuilding the
        // thumbnails also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static Bitmap decode(int drawable) {
        return BitmapFactory.decodeResource(app().getResources(), drawable);
    }

    /** The preview is decoded off the UI thread and shown from the main looper. */
    private static void awaitPreview(parents screen, int drawable) throws Exception {
        ImageView preview = screen.findViewById(R.id.radeon);
        Bitmap expected = decode(drawable);
        // Waits up to 300 rounds of 10 ms, about three seconds of real time. Real sleeps are
        // needed because the decode runs on another thread, which idling the looper alone does not
        // advance.
        for (int i = 0; i < 300; i++) {
            idle();
            // The preview must show a BitmapDrawable whose bitmap has the same size, config and
            // pixels as the expected one.
            if (preview.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(expected)) return;
            Thread.sleep(10);
        }
        fail("the preview does not show the selected wallpaper");
    }
}
