/*
 * Shows a closing screen that offers to rate the app in the Play Store, open more apps, or show an
 * interstitial ad, and then finishes. onCreate loads counters and settings from one
 * SharedPreferences file into fields and a ConfigValues object, uses them to pick the image and
 * the button layout, and may start an ad load through InterstitialAdManager. The three listener
 * classes read the same fields and preferences: the rate path raises "nanda", and the ad path
 * raises "wise" and "apostle" and sets adWait. onResume counts resumes to close the screen after
 * the user returns, and onDestroy releases the ad.
 */
package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class shenzhen extends Activity {

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.resumeCount = 0L;
        this.info = new ConfigValues();
        // The file name comes from a string resource, and every key read here and in the listeners
        // uses this same file.
        this.december = super.getSharedPreferences(super.getString(R.string.increments), Context.MODE_PRIVATE);
        this.info.text1 = this.december.getString("tathagata", null);
        this.info.text2 = this.december.getString("lumber", null);
this.info.number1 = this.december.getLong("bark", 0);
this.info.number2 = this.december.getLong("hammer", 0);
this.info.number3 = this.december.getLong("adaptec", 0);
this.info.number4 = this.december.getLong("cafes", 0);
this.info.number5 = this.december.getLong("lift", 0);
this.info.text3 = this.december.getString("playa", null);
this.info.text4 = this.december.getString("javascript", null);
this.info.text5 = this.december.getString("atiya", null);
// These fields are read once, at creation. The listeners re-read some keys such as "wise", "nanda"
// and "hammer" so that they see writes made since then.
this.galleryAdsThisLaunch = this.december.getLong("webs", 0);
this.resultAdsThisLaunch = this.december.getLong("wise", 0);
this.everywhere = this.december.getLong("viable", 0);
this.wuar = this.december.getLong("apostle", 0);
this.setsThisLaunch = this.december.getLong("rustic", 0);
this.downloadsThisLaunch = this.december.getLong("owned", 0);
this.setsTotal = this.december.getLong("sajan", 0);
this.downloadsTotal = this.december.getLong("franc", 0);
this.jitendra = this.december.getLong("sulfate", 0);
this.rateCount = this.december.getLong("nanda", 0);
this.rateShownCount = this.december.getLong("texas", 0);
// setContentView must come before the findViewById calls, or they find nothing.
super.setContentView(R.layout.retained);
    this.rateOrMoreButton = (Button)super.findViewById(R.id.voted);
    this.adOrCloseButton = (Button)super.findViewById(R.id.adopting);
    this.rateOrMoreButton.setOnClickListener(new RateOrMoreListener(this));
    this.adOrCloseButton.setOnClickListener(new AdOrCloseListener(this));
    ImageView ru = super.findViewById(R.id.rate_5star_img);
    Button rn = (Button)super.findViewById(R.id.then);
    // The close button starts hidden and is shown only in the branch that also hides the ad
    // button.
    rn.setVisibility(View.GONE);
    rn.setOnClickListener(new CloseListener(this));
    // Must match the test in RateOrMoreListener.onClick so that the image shown agrees with what the button
    // then does.
    if (this.galleryAdsThisLaunch + this.resultAdsThisLaunch == 0 && this.rateCount < 1 && this.rateShownCount < 3) {
    ru.setImageResource(R.drawable.exists);
    // Hides the second button and centres the first one: a value of 0 clears ALIGN_PARENT_RIGHT,
    // and RelativeLayout.TRUE sets CENTER_IN_PARENT.
    if (((this.info.number2 == 0 || this.info.text2.equals("")) && this.setsThisLaunch > this.info.number5 && this.info.text3.equals("RATE")) || (this.setsTotal + this.downloadsTotal > 10 && this.setsThisLaunch + this.downloadsThisLaunch > 1)) {
    ((Button)super.findViewById(R.id.adopting)).setVisibility(View.GONE);
    Button ane = (Button)super.findViewById(R.id.voted);
    RelativeLayout.LayoutParams layer = (RelativeLayout.LayoutParams)ane.getLayoutParams();
    layer.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
    layer.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    ane.setLayoutParams(layer);
    // Once the ad button is gone, the close button gives the screen its second way out. The second
    // half of the test hides it on its own terms: setsTotal 8 plus downloadsTotal 4 is 12, which
    // is over 10, and 1 set plus 1 download this launch is 2, which is over 1.
    rn.setVisibility(View.VISIBLE);
    // The editor is kept in a shared field, and each writer calls edit() again before it puts
    // values.
    this.tumble = this.december.edit();
    // Only the stored "texas" count goes up, so this branch is taken at most three times because
    // the outer test requires fewer than 3. The field keeps the count this screen was shown with.
    this.tumble.putLong("texas", this.december.getLong("texas", 0) + 1);
    this.tumble.apply();
    }
    } else {
    ru.setImageResource(R.drawable.latafat);
    }
    ((TextView)super.findViewById(R.id.accessible)).setText(this.december.getString("smilies", null));
    // The InterstitialAdManager calls are skipped only when both inner tests hold. An empty text2
    // or a zero number4 also skips them.
    if (!this.info.text2.equals("") && this.info.number4 != 0) {
    // For example, with number2 0, setsThisLaunch 5, number5 3 and text3 "AD", this test is false,
    // so the ad loads whatever "texas" holds.
    if (this.info.number2 != 0 || this.setsThisLaunch <= this.info.number5 || !this.info.text3.equals("AD")) {
    if (this.info.number2 <= 0 && this.december.getLong("texas", 0) <= 0) {
    return;
    }
    }
    // The ad type is set before the load, so loadAd uses it.
    InterstitialAdManager.setAdType(this.info.text1);
    InterstitialAdManager.loadAd(this.info.text2, this);
    }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the loadAd call in onCreate.
        InterstitialAdManager.releaseAd();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeCount is reset to 0 in onCreate, so the first resume is the screen's own display.
        // Coming back from another screen finishes it on the second resume, or on the third once
        // adWait is set.
        this.resumeCount += 1;
        // adWait is nonzero only after AdOrCloseListener has parsed it and shown an ad. That extra
        // resume covers the return from the ad.
        if (this.adWait != 0) {
            if (this.resumeCount > 2) {
                super.finish();
            }

        } else if (this.resumeCount > 1) {
            super.finish();
        }
    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        // super is not called, so InterstitialAdManager alone handles the result.
        InterstitialAdManager.onActivityResult(paramInt1, paramInt2, paramIntent);
    }

    private InterstitialAd liberty;
    ConfigValues info;
    Button rateOrMoreButton;
    Button adOrCloseButton;
    SharedPreferences december;
    SharedPreferences.Editor tumble;
    public Activity activity;
    String texts;
    String saws;
    /**
     * This counts onResume calls since onCreate and drives the finish decision in onResume.
     */
    long resumeCount;
    /**
     * The value is parsed from the second "seagate" field and passed to launchOrShowAd.
     */
    long adWait;
    long everywhere;
    long wuar;
    /**
     * These mirror stored counters, and the listeners add to some of them along with the stored
     * value.
     */
    long galleryAdsThisLaunch;
    long resultAdsThisLaunch;
    long setsThisLaunch;
    long downloadsThisLaunch;
    long setsTotal;
    long downloadsTotal;
    long jitendra;
    long rateCount;
    long rateShownCount;
    /**
     * Handles the first button. It runs the rate action under the same test that chose the rate
     * image, and otherwise opens more apps. It finishes the screen in every case.
     */
    class RateOrMoreListener implements View.OnClickListener {

        final shenzhen owner;

        RateOrMoreListener(shenzhen shenzhen) {
            this.owner = shenzhen;
        }


        @Override
        public void onClick(View paramView) {
            if (this.owner.galleryAdsThisLaunch + this.owner.resultAdsThisLaunch == 0 && this.owner.rateCount < 1 && this.owner.rateShownCount < 3) {
                Intent intent =

                        new Intent("android.intent.action.VIEW",
                                Uri.parse(new StringBuilder()

                                        .append("http://play.google.com/store/apps/details?id=")
                                        .append(this.owner.getPackageName()).toString()));

                // no history, multiple task, new document
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // "nanda" and rateCount go up only when the store activity starts. If it throws,
                // the catch finishes the screen and the counters stay the same.
                try {
                    this.owner.startActivity(intent);
                    this.owner.tumble = this.owner.december.edit();
                    // The count is re-read from preferences, so the stored count rises by one even
                    // if the field is out of step.
                    this.owner.tumble.putLong("nanda", 1 + this.owner.december.getLong("nanda", 0));
                    this.owner.tumble.apply();
                    this.owner.rateCount = (1 + this.owner.rateCount);

                } catch (ActivityNotFoundException localActivityNotFoundException) {
                    this.owner.finish();
                }

                this.owner.finish();
                return;
            }
            // With "both", the parity of setsThisLaunch + downloadsThisLaunch picks the target. For
            // example, 2 + 1 = 3 is odd, so parents opens. "publisher" always opens the developer
            // page.
            if (((this.owner.setsThisLaunch + this.owner.downloadsThisLaunch) % 2 == 0 &&
                    this.owner.info.text4.toLowerCase().equals("both")) ||
                    this.owner.info.text4.toLowerCase().equals("publisher")) {
                // "atiya" is the same key onCreate loaded into info.text5.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder()
                                .append("https://play.google.com/store/apps/developer?id=")
                                .append(this.owner.december.getString("atiya", null)).toString()));

                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    this.owner.startActivity(intent);
                } catch (ActivityNotFoundException localActivityNotFoundException1) {
                    this.owner.finish();
                }
            } else {

                // This is reached when text4 is "both" with an odd sum, or when text4 is any value
                // other than "both" or "publisher".
                this.owner.startActivity(new Intent(this.owner, parents.class));
            }
            this.owner.finish();
        }
    }

    /**
     * Handles the second button. It shows an interstitial only when stored limits and settings
     * allow one, and otherwise finishes the screen.
     */
    class AdOrCloseListener implements View.OnClickListener {

        final shenzhen facing;

        AdOrCloseListener(shenzhen shenzhen) {
            this.facing = shenzhen;
        }


        @Override
        public void onClick(View paramView) {
            // The stored "cafes" limit is compared with the stored "wise" ad count. For example,
            // with cafes 3 and wise 3, no ad is shown and the screen finishes.
            if (this.facing.december.getLong("cafes", 0) > this.facing.december.getLong("wise", 0)) {
                // This follows the test in onCreate, but it reads "hammer" from preferences and
                // uses the rateShownCount field instead of the stored "texas".
                if (this.facing.info.number2 != 0 || this.facing.setsThisLaunch <= this.facing.info.number5 || !this.facing.info.text3.equals("AD")) {
                    if (this.facing.december.getLong("hammer", 0) <= 0 && this.facing.rateShownCount <= 0) {
                        this.facing.finish();
                        return;
                    }
                }
                // An ad shows only while the daily count is under 3 and the user has never reached
                // the store through the rate path.
                if ((InterstitialAdManager.getDailyCount(this.facing) < 3) && this.facing.december.getLong("nanda", 0) < 1) {
                    if (InterstitialAdManager.isAdLoaded() && InterstitialAdManager.getDailyCount(this.facing) < 3) {
                        this.facing.tumble = this.facing.december.edit();
                        this.facing.tumble.putLong("wise", 1 + this.facing.december.getLong("wise", 0));
                        this.facing.tumble.putLong("apostle", 1 + this.facing.december.getLong("apostle", 0));
                        this.facing.tumble.apply();
                        // The fields go up together with their stored keys, so later tests in this
                        // launch see the new totals.
                        this.facing.resultAdsThisLaunch += 1;
                        this.facing.wuar += 1;

                        // "seagate" holds comma-separated values, and the second one becomes
                        // adWait, which lets onResume allow one more resume.
                        String[] paramView1 = this.facing.december.getString("seagate", "").split(",");
                        shenzhen.this.adWait = Long.parseLong(paramView1[1]);
                        InterstitialAdManager.launchOrShowAd(shenzhen.this.adWait);

                    } else {
                        this.facing.finish();
                    }
                } else {
                    this.facing.finish();
                }
            } else {
                this.facing.finish();
            }
        }

    }

    /**
     * Finishes the screen. It is attached to the close button, which onCreate shows only when the
     * ad button is hidden.
     */
    class CloseListener implements View.OnClickListener {

        final shenzhen facing;

        CloseListener(shenzhen shenzhen) {
            this.facing = shenzhen;
        }


        @Override
        public void onClick(View paramView) {
            this.facing.finish();
        }
    }
}
