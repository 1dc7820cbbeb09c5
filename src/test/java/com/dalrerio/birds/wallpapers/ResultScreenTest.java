/*
 * Opens shenzhen the way the gallery screen does, with a set or download click and then the
 * recorded intent. The tests check which image and buttons the screen shows and where each button
 * leads. A config with number1 at 0 zeroes "hammer" and "cafes" and gives the rate case, while
 * number1 at 100 keeps them for the ad tests. The counts kept in the preferences and the daily
 * click count choose between the cases.
 */
package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.dalrerio.birds.wallpapers.Launches.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    /** Sets the wallpaper and opens the result screen, as the gallery screen does. */
    private static shenzhen afterSet(parents gallery) {
        // Each click also counts a set in "rustic", so repeated calls move the screen through its
        // cases.
        gallery.findViewById(R.id.dominated).performClick();
        return result(gallery);
    }

    private static int image(Activity screen) {
        // Compares images by the resource they were made from, which Robolectric's drawable shadow
        // records.
        return shadowOf(((ImageView) screen.findViewById(R.id.rate_5star_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rateCaseShowsTheRateImageAndOneCentredButton() {
        shenzhen screen = afterSet(launch(config("admob", 0)).get());

        assertEquals("Your wallpaper is set successfully.", ((TextView) screen.findViewById(R.id.accessible)).getText().toString());
        assertEquals(R.drawable.exists, image(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.adopting).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.then).getVisibility());
        // The lone button must be centred in its parent and not aligned to the right.
        int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.voted).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
    }

    @Test
    public void rateCaseShowsAtMostThreeTimesALaunch() {
        parents gallery = launch(config("admob", 0)).get();
        shenzhen third = null;
        for (int i = 0; i < 3; i++) {
            third = afterSet(gallery);
            assertEquals(View.VISIBLE, third.findViewById(R.id.then).getVisibility());
        }
        // The fourth set in the same launch passes the limit of three, so the screen falls back to
        // latafat with the ad button.
        shenzhen fourth = afterSet(gallery);
        assertEquals(R.drawable.latafat, image(fourth));
        assertEquals(View.GONE, fourth.findViewById(R.id.then).getVisibility());
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.adopting).getVisibility());

        // The third showed the rate image, so its button still opens the store page.
        third.findViewById(R.id.voted).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.dalrerio.birds.wallpapers", shadowOf(third).getNextStartedActivity().getDataString());
    }

    @Test
    public void votedOpensTheStorePageOnceThenThePublisherOrTheGallery() {
        parents gallery = launch(config("admob", 0)).get();
        shenzhen screen = afterSet(gallery);
        screen.findViewById(R.id.voted).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.dalrerio.birds.wallpapers", store.getDataString());
        // The click records the rating and closes the screen.
        assertEquals(1, prefs().getLong("nanda", 0));
        assertTrue(screen.isFinishing());

        // Rated: "both" picks by the parity of sets ("rustic") and downloads ("owned").
        screen = afterSet(gallery);
        // At this point two sets and no downloads have been counted.
        assertEquals(R.drawable.latafat, image(screen));
        screen.findViewById(R.id.voted).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Dalrerio", shadowOf(screen).getNextStartedActivity().getDataString());

        // The download brings the counts to two sets and one download, and the button now leads
        // back to parents.
        gallery.findViewById(R.id.predator).performClick();
        screen = result(gallery);
        screen.findViewById(R.id.voted).performClick();
        assertEquals(parents.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adoptingOpensTheWaitScreenAndItsResultShowsTheAd() {
        // Number1 at 100 keeps "cafes", so the ad button is usable and an ad is loaded.
        shenzhen screen = afterSet(launch(config("admob", 100)).get());
        assertTrue(InterstitialAdManager.isAdLoaded());

        screen.findViewById(R.id.adopting).performClick();
        // The wait screen is started for a result, with "harrisburg" at 2000 and request code 789.
        // The click also adds one to "wise".
        ShadowActivity.IntentForResult wait = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(rocky.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(2000, wait.intent.getLongExtra("harrisburg", 0));
        assertEquals(789, wait.requestCode);
        assertEquals(1, prefs().getLong("wise", 0));

        // Hands back the same extras rocky returns when its wait ends, after which the loaded ad
        // is shown.
        shadowOf(screen).receiveResult(wait.intent, Activity.RESULT_OK, new Intent().putExtra("result", ""));
        assertFalse("the ad was shown", InterstitialAdManager.isAdLoaded());
    }

    @Test
    public void adoptingShowsAdsWhileCafesIsAboveWise() {
        parents gallery = launch(config("admob", 100)).get();
        // Each click adds one to "wise". After the third it is 3, equal to "cafes", so the fourth
        // click starts nothing and only finishes.
        for (int i = 0; i < 3; i++) {
            shenzhen screen = afterSet(gallery);
            screen.findViewById(R.id.adopting).performClick();
            assertEquals(rocky.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        shenzhen fourth = afterSet(gallery);
        fourth.findViewById(R.id.adopting).performClick();
        assertNull("cafes is 3", shadowOf(fourth).getNextStartedActivity());
        assertTrue(fourth.isFinishing());
    }

    @Test
    public void adClicksCountForTodayAndThreeStopTheAds() throws Exception {
        launch(config("admob", 100));
        // Clicks are counted per day across ad types: two AdMob departures here and one Audience
        // Network click after the relaunch.
        admobListener().onAdLeftApplication();
        admobListener().onAdLeftApplication();
        parents gallery = launch(config("facebook", 100)).get();
        Object facebookAd = field(InterstitialAdManager.class, "facebookInterstitial");
        ((InterstitialAdListener) field(facebookAd, "listener")).onAdClicked((Ad) facebookAd);

        // The count lives in the "hier" file under "otis" followed by today's date as yyyyMMdd.
        String today = "otis" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        assertEquals(3, app().getSharedPreferences("hier", Context.MODE_PRIVATE).getLong(today, 0));
        shenzhen screen = afterSet(gallery);
        assertEquals(3, InterstitialAdManager.getDailyCount(screen));
        // At three clicks the ad button starts no wait screen and closes the result screen.
        screen.findViewById(R.id.adopting).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thenClosesTheResultScreen() {
        shenzhen screen = afterSet(launch(config("admob", 0)).get());
        screen.findViewById(R.id.then).performClick();
        assertTrue(screen.isFinishing());
    }
}
