/*
 * Shows a gallery of wallpaper thumbnails, decodes the selected full image in a background task,
 * and lets the user either set it as the system wallpaper or copy it into the public Downloads
 * folder and register it with the media store. On create it seeds SharedPreferences from string
 * resources. When Google Play services is available, it then replaces them with a record read once
 * from the Firebase Realtime Database, or uploads the local values if no record exists. Those
 * stored values decide whether InterstitialAdManager loads an ad and how many thumbnail views pass
 * between attempts to show it. Each finished action updates preferences and starts shenzhen.
 */
package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class parents
        extends Activity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
    /**
     * The gallery view.
     */
    private Gallery mGallery;

    /**
     * The resource IDs of the wallpaper thumbnails.
     */
    private ArrayList<Integer> mThumbs;

    /**
     * The resource IDs of the wallpaper images.
     */
    private ArrayList<Integer> mImages;

    /**
     * The view we show the selected wallpaper in.
     */
    private ImageView mImageView;

    /**
     * The bitmap of the last loaded wallpaper image.
     */
    private Bitmap mBitmap;

    /**
     * The AsyncTask to load the wallpaper image in the background, so that we
     * don't block the UI thread (and ANR).
     */
    private WallpaperLoader mLoader;

    /**
     * Number of thumbnail views created since the last credit check.
     */
    int viewCount=0;

    /**
     * Preferences file named by the increments string resource. It is shared by every method here
     * and is also written asynchronously by the Firebase listener.
     */
    SharedPreferences prefs;
    FirebaseDatabase database;
    String pendingMessage;
    /**
     * Reassigned from prefs.edit() by each method before it writes, so no method relies on edits
     * left pending by another.
     */
    SharedPreferences.Editor editor;
    /**
     * Local defaults built from resources. This object is also what gets uploaded when the
     * database has no record.
     */
    ConfigValues config;
    /**
     * Set by saveWallpaper and read by onWallpaperDownloaded, so the save must run first for the
     * message to name the right file.
     */
    String savedName;
    /**
     * Drawn once per onCreate. The Firebase callback reuses it, so the local and remote "bark"
     * thresholds are tested against the same roll.
     */
    long randomRoll;


    boolean paused;
    /**
     * Becomes true once an ad show was triggered and is cleared in onResume. While it is set,
     * tryConsumeCredit does nothing and onItemSelected starts no new image load.
     */
    boolean creditedThisResume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before the adapter is attached below, because ImageAdapter.getCount reads
        // mThumbs.
        initLists();
        setContentView(R.layout.terminate);

        PackageInfo info = null;
        int versionCode = 0;
        try {
            info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        mGallery = findViewById(R.id.wide);
        mGallery.setAdapter(new ImageAdapter(this));
        mGallery.setOnItemSelectedListener(this);
        // onItemSelected fires only when the gallery settles, not for every item passed during a
        // fling, so a fast scroll does not start a decode per item.
        mGallery.setCallbackDuringFling(false);



        findViewById(R.id.dominated).setOnClickListener(this);
        findViewById(R.id.predator).setOnClickListener(this);

        mImageView = findViewById(R.id.radeon);
        // Thumbnail views are counted from zero on each create.
        viewCount=0;

        prefs = getSharedPreferences(getString(R.string.increments), Context.MODE_PRIVATE);



        config = new ConfigValues();

        config.text1 =getString( R.string.technician);
        config.text2 =getString(R.string.baanbhatt);
        // Long.parseLong throws NumberFormatException if any of these resources is not a whole
        // number, which aborts onCreate.
        config.number1 = Long.parseLong(getString(R.string.wellbutrin));
        config.number2 = Long.parseLong(getString(R.string.mattress));
        config.number3 = Long.parseLong(getString(R.string.statement));
        config.number4 = Long.parseLong(getString(R.string.corrupted));
        config.number5 = Long.parseLong(getString(R.string.nevis));
        config.text3 = getString(R.string.vivian);
        config.text4 = getString(R.string.streets);
        config.text5 = getString( R.string.pesticides);
        config.text6 = getString(R.string.discreet);


        editor = prefs.edit();


        // "indradutt" becomes the stored "sulfate" plus one. The per-launch counters "webs",
        // "wise", "rustic", "owned" and "texas" restart at zero on each create.
        editor.putLong("indradutt", prefs.getLong("sulfate", 0) + 1);
        editor.putLong("webs", 0);
        editor.putLong("wise",  0);
        editor.putLong("rustic",  0);
        editor.putLong("owned",  0);
        editor.putLong("texas",  0);

        // Copies the local config into the keys the ad logic reads later.
        editor.putString("tathagata", config.text1);
        editor.putString("lumber", config.text2);
        editor.putLong("bark", config.number1);
        editor.putLong("hammer", config.number2);

        editor.putLong("adaptec", config.number3);
        editor.putLong("cafes", config.number4);



        editor.putLong("lift", config.number5);
        editor.putString("playa", config.text3);

        editor.putString("javascript", config.text4);
        editor.putString( "atiya", config.text5);
        editor.putString( "seagate", config.text6);

        InterstitialAdManager.resetInitCount();
        Random rand = new Random();


        // Choose a random int between 1 and 100, inclusive
        randomRoll = rand.nextInt(100) + 1;
        // With number1 at 30, rolls 31 to 100 zero "hammer", so about 30% of launches keep it.
        if (randomRoll > config.number1)
        {

            editor.putLong("hammer", 0);


        }
        // apply() updates the in-memory preferences at once and writes to disk later, so the reads
        // just below already see these values.
        editor.apply();


        // Loads an ad only if fewer than 3 were counted today, "lumber" is non-empty, and "hammer"
        // or "wise" is nonzero. "wise" was just set to 0, so here "hammer" decides. For example, a
        // roll of 45 against "bark" 30 zeroes "hammer" and no ad is loaded.
        if(InterstitialAdManager.getDailyCount(parents.this)<3 &&!prefs.getString("lumber",null).equals("") && (prefs.getLong("hammer",0)!=0||prefs.getLong("wise",0)!=0))
        {

            InterstitialAdManager.setAdType(prefs.getString("tathagata", null));
            InterstitialAdManager.loadAd(prefs.getString("lumber", null), parents.this);

        }


        // Any exception from the Play services check or listener registration is only printed. The
        // local preferences written above then stay in force.
        try {
            boolean connected = false;
            if (isPlayServicesAvailable(parents.this)) {

                connected = true;
            }
            if (connected == true) {
                database = FirebaseDatabase.getInstance();
                // The database path is "VC" followed by the same string that names the preferences
                // file.
                DatabaseReference myRef = database.getReference("VC" + getString(R.string.increments));
                // A single-value listener is called once with the current data, after onCreate has
                // returned.
                myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        ConfigValues remoteConfig = snapshot.getValue(ConfigValues.class);
                        if (remoteConfig != null) {
                            // A fresh editor is needed because the earlier one was already
                            // applied.
                            parents.this.editor = parents.this.prefs.edit();
                            parents.this.editor.putLong("sulfate", 1L + parents.this.prefs.getLong("openCount", 0L));
                            parents.this.editor.putLong("webs", 0L);
                            parents.this.editor.putLong("wise", 0L);

                            parents.this.editor.putString("tathagata", remoteConfig.text1);
                            parents.this.editor.putString("lumber", remoteConfig.text2);
                            parents.this.editor.putLong("bark", remoteConfig.number1);
                            parents.this.editor.putLong("hammer", remoteConfig.number2);

                            parents.this.editor.putLong("adaptec", remoteConfig.number3);
                            parents.this.editor.putLong("cafes", remoteConfig.number4);
                            parents.this.editor.putLong("lift", remoteConfig.number5);
                            parents.this.editor.putString("playa", remoteConfig.text3);

                            parents.this.editor.putString("javascript", remoteConfig.text4);
                            parents.this.editor.putString("atiya", remoteConfig.text5);

                            parents.this.editor.putString("seagate", remoteConfig.text6);

                            // On a failed roll, the remote branch zeroes both "hammer" and
                            // "cafes", while the local branch zeroes only "hammer".
                            if (parents.this.randomRoll > remoteConfig.number1) {
                                parents.this.editor.putLong("hammer", 0L);

                                parents.this.editor.putLong("cafes", 0L);
                            }
                            parents.this.editor.apply();

                            // Unlike onCreate and onResume, this check ignores "wise".
                            if(InterstitialAdManager.getDailyCount(parents.this)<3 && !prefs.getString("lumber",null).equals("") && (prefs.getLong("hammer",0)!=0))
                            {
                                InterstitialAdManager.setAdType(prefs.getString("tathagata", null));
                                InterstitialAdManager.loadAd(prefs.getString("lumber",null),parents.this);
                            }

                        } else {
                            // With no remote record, the local config is written to the database
                            // so later launches find one.
                            DatabaseReference myRef = parents.this.database.getReference("VC"+parents.this.getString(R.string.increments));
                            myRef.setValue(parents.this.config);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // On a failed read the locally seeded preferences remain in use.
                        Log.e("ContentValues", "Failed to read app title value.", error.toException());
                    }
                });
            }
        } catch (Exception e) {
            System.out.println("Exception occurred");
        }

    }
    /**
     * Lets WallpaperLoader replace the shown bitmap reference.
     */
    static void setCurrentBitmap(parents wallpaperchooser, Bitmap bitmap) {
        wallpaperchooser.mBitmap = bitmap;
    }

    /**
     * Lets WallpaperLoader clear the reference to itself once it has finished.
     */
    static void setCurrentLoader(parents wallpaperchooser, WallpaperLoader wallpaperloader) {
        wallpaperchooser.mLoader = wallpaperloader;
    }




    /**
     * Streams the full image's raw resource into Activity.setWallpaper and then runs
     * onWallpaperSet. On IOException it only logs, so no counters change and no navigation
     * happens.
     */
    private void applyWallpaper(int position) {
        try {

            InputStream in = getResources().openRawResource(mImages.get(position));
            setWallpaper(in);
            in.close();
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e("overcast System", "prediction to set wallpaper: " + e);
        }
    }

    /**
     * Returns early once "webs" has reached "hammer" while "wise" is 0. For example, with "hammer"
     * 2 and "webs" 2, no further show happens this launch. Otherwise it needs "nanda" below 1, a
     * loaded ad, fewer than 3 shows today and no show yet this resume.
     */
    private void tryConsumeCredit() {
        if (prefs.getLong("webs", 0) >= prefs.getLong("hammer", 0) && prefs.getLong("wise", 0) == 0) {
            return;
        }

        if(prefs.getLong("nanda",0)<1&&InterstitialAdManager.isAdLoaded()){


            if(InterstitialAdManager.getDailyCount(parents.this)<3) {

                if (creditedThisResume) return;


                // The argument is the first comma-separated field of "seagate" parsed as a long;
                // for example "1500,20" gives 1500.
                InterstitialAdManager.launchOrShowAd(Long.parseLong(prefs.getString("seagate", "").split(",")[0]));
                editor = prefs.edit();
                // Each triggered show counts toward the "hammer" limit above.
                editor.putLong("webs", prefs.getLong("webs", 0) + 1);

                editor.putLong("zaafir", prefs.getLong("viable", 0) + 1);
                editor.apply();
                creditedThisResume = true;
            }
        }

    }




    /**
     * Turns each name in the two string arrays into a drawable id and skips names with no drawable
     * (id 0). The image and thumbnail lists stay index-aligned only when every name resolves,
     * since the gallery shows mThumbs[i] but loads mImages[i].
     */
    private void loadResourceIds(Resources resources, String packageName, int wallpapersResId, int thumbnailsResId) {
        String[] extras = resources.getStringArray(wallpapersResId);
        for (String extra : extras) {

            int resId = resources.getIdentifier(extra, "drawable", packageName);

            if (resId != 0) {
                mImages.add(resId);
            }
        }

        extras = resources.getStringArray(thumbnailsResId);
        for (String extra : extras) {
            int resId = resources.getIdentifier(extra, "drawable", packageName);
            if (resId != 0) {
                mThumbs.add(resId);
            }
        }
    }

    private void initLists() {
        // 24 is only the initial capacity. The lists grow to however many names resolve.
        mThumbs = new ArrayList<Integer>(24);
        mImages = new ArrayList<Integer>(24);

        Resources resources = getResources();
        String packageName = getApplication().getPackageName();

        // "uniform" names the full images and "kovida" the thumbnails.
        loadResourceIds(resources, packageName, R.array.uniform, R.array.kovida);

    }

    public void onWallpaperSet()
    {

        // "smilies" holds the message for the next screen. "rustic" is zeroed on every create,
        // while "sajan" is not reset in this class.
        editor = prefs.edit();
        editor.putString("smilies","Your wallpaper is set successfully.");
        editor.putLong("rustic", prefs.getLong("rustic",0)+1);
        editor.putLong("sajan", prefs.getLong("sajan",0)+1);
        editor.apply();
        startActivity(new Intent(parents.this,shenzhen.class));

    }

    public void onWallpaperDownloaded()
    {

        // The file name is built exactly as in saveWallpaper, from savedName.
        editor = prefs.edit();
        editor.putString("smilies","Your wallpaper is downloaded as Download/"+getString(R.string.currency)+"_"+savedName+".jpg");
        editor.putLong("owned", prefs.getLong("owned",0)+1);
        editor.putLong("franc", prefs.getLong("franc",0)+1);
        editor.apply();
        startActivity(new Intent(parents.this,shenzhen.class));
    }





    /**
     * Both buttons act on the gallery's current selection. The download follow-up runs only when
     * the save reported success.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dominated:
                applyWallpaper(mGallery.getSelectedItemPosition());
                break;
            case R.id.predator:
                if (saveWallpaper(mGallery.getSelectedItemPosition())) {
                    onWallpaperDownloaded();
                }
        }
    }

    /**
     * Releases the ad first. A loader still running is cancelled with AsyncTask.cancel(true), not
     * the overload that also aborts decoding.
     */
    protected void onDestroy() {
        InterstitialAdManager.releaseAd();

        super.onDestroy();
        if (mLoader != null && mLoader.getStatus() != AsyncTask.Status.FINISHED) {
            mLoader.cancel(true);
            mLoader = null;
        }
    }


    public void onItemSelected(final AdapterView parent, final View v, final int position, final long id) {

        // The overload that calls requestCancelDecode stops an older decode, so only the latest
        // selection's bitmap is shown.
        if (mLoader != null && mLoader.getStatus() != AsyncTask.Status.FINISHED) {
            mLoader.cancel();
        }
        // After an ad was triggered this resume, no new image loads, and the view keeps the
        // previous image until the user selects again after onResume.
        if (creditedThisResume) return;
        mLoader = (WallpaperLoader) new WallpaperLoader(parents.this).execute(position);
    }

    public void onNothingSelected(AdapterView parent) {
    }

    protected void onResume() {
        super.onResume();
        paused = false;
        // Clearing the flag allows at most one triggered ad show per resume.
        creditedThisResume = false;
        // Retries loading with the same conditions as onCreate, so an ad can be ready again after
        // returning from another screen.
        if(InterstitialAdManager.getDailyCount(parents.this)<3 && !prefs.getString("lumber",null).equals("") && (prefs.getLong("hammer",0)!=0||prefs.getLong("wise",0)!=0))
        {

            InterstitialAdManager.setAdType(prefs.getString("tathagata", null));
            InterstitialAdManager.loadAd(prefs.getString("lumber", null), parents.this);

        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forwards results so InterstitialAdManager can handle screens it started.
        InterstitialAdManager.onActivityResult(requestCode, resultCode, data);

    }

    private boolean saveWallpaper(int position) {
        InputStream in = getResources().openRawResource(mImages.get(position));

        Bitmap bmp = BitmapFactory.decodeStream(in);

        // The name comes from the "uniform" array at the gallery position. This matches mImages
        // only when every name in that array resolved.
        savedName = getResources().getStringArray(R.array.uniform)[position];
        // For example, a currency string "c" and name "owl" give Download/c_owl.jpg.
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getString(R.string.currency) + "_" + savedName + ".jpg";

        File imageFile = new File(savePath);

        int resId = getResources().getIdentifier(savedName, "drawable", getPackageName());
        InputStream stream=null;
        // The raw bytes of the resource are copied unchanged, so the saved file keeps the
        // resource's own encoding under the .jpg name.
        stream = getResources().openRawResource(resId);


        try {
            in.close();
            copyStream(stream, imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning false skips onWallpaperDownloaded, so no message or counters are written.
            return false;
        }
        return true;

    }


    /**
     * Creates the parent folders and truncates the target, then copies in 1024-byte chunks until
     * the end of input. Both streams are closed in finally even when a write fails.
     */
    public void copyStream(InputStream input, File dst) throws IOException {

        // make sure the directory we plan to store the file in exists
        File directory = dst.getParentFile();
        directory.mkdirs();
        dst.createNewFile();

        FileOutputStream targetStream = new FileOutputStream(dst, false);

        try {
            // read from the input stream, and write to the sd card
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = input.read(buffer);
                // read returns -1 at end of stream.
                if (bytesRead <= 0) {
                    break;
                }
                targetStream.write(buffer, 0, bytesRead);
            }
        } finally {
            input.close();
            targetStream.close();
        }

        // Reached only if the copy succeeded, since any IOException propagates past this call.
        addToMediaStore(dst);

    }

    /**
     * Registers the file by absolute path with the JPEG MIME type and the current time as its date
     * taken, so gallery apps can list it.
     */
    private void addToMediaStore(File destinationFile) {
        // add file to Android MediaStore
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, destinationFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
    /**
     * Returns true when the folder already exists or was created. Otherwise it logs and returns
     * false.
     */
    public static boolean ensureDirectory(final String path)
    {
        boolean verification=true;

        final File folder = new File(path);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e("defendant :: ", "raghunath creating Image folder");
            verification = false;
        }
        return verification;
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available, so any other status skips the Firebase
     * fetch in onCreate.
     */
    public boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if(result != ConnectionResult.SUCCESS) {
            return false;
        }

        return true;
    }

    /**
     * Decodes one full image off the main thread. onPostExecute then runs on the main thread to
     * swap it into the view.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {

        BitmapFactory.Options mOptions;

        parents activity;

        WallpaperLoader(parents activity) {
            this.activity = activity;
            mOptions = new BitmapFactory.Options();
            // Decodes at full colour depth without dithering. Dithering is applied later on the
            // displayed drawable.
            mOptions.inDither = false;
            mOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode aborts a decode already in progress, which AsyncTask.cancel alone
         * cannot interrupt.
         */
        void cancel() {
            mOptions.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // Skips decoding when cancelled before the task started.
            if (isCancelled()) return null;

            try {
                return BitmapFactory.decodeResource(activity.getResources(),
                        activity.mImages.get(params[0]), mOptions);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // mCancel is set by requestCancelDecode. Both flags are checked because a cancel can
            // arrive after decoding already finished.
            if (!isCancelled() && !mOptions.mCancel) {
                // Help the GC
                if (activity.mBitmap != null) {
                    // The old bitmap is recycled and replaced in the same main-thread pass, before
                    // the view draws again.
                    activity.mBitmap.recycle();
                }

                final ImageView view = activity.mImageView;
                view.setImageBitmap(b);
                parents.setCurrentBitmap(activity, b);

                final Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);

                view.postInvalidate();

                // Clearing the reference lets onItemSelected and onDestroy see that no load is
                // running.
                parents.setCurrentLoader(activity, null);
            } else {
                // Help the GC
                b.recycle();
            }
        }
    }

    /**
     * Adapter for our image files.
     */
    private class ImageAdapter extends BaseAdapter {

        /**
         * The enclosing activity, whose mThumbs, viewCount and tryConsumeCredit the adapter uses.
         */
        private parents activity;
        private LayoutInflater mInflater;

        ImageAdapter(parents activity) {
            this.activity = activity;
            mInflater = activity.getLayoutInflater();
        }

        public int getCount() {
            // Only resolved thumbnails are counted.
            return this.activity.mThumbs.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            // Every getView call counts, including recycled views while scrolling. When the count
            // equals "adaptec", a show is attempted and the count restarts. With "adaptec" 8,
            // every eighth call tries. With 0 it never triggers, since the count is at least 1
            // when compared.
            viewCount++;
            if(this.activity.viewCount==prefs.getLong("adaptec",0))
            {
                this.activity.tryConsumeCredit();

                this.activity.viewCount = 0;
            }
            ImageView image;
            // Reuses a recycled view when the gallery supplies one; otherwise it inflates a new
            // ImageView.
            if (convertView == null) {
                image = (ImageView) mInflater.inflate(R.layout.poojan, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            int thumbRes = this.activity.mThumbs.get(position);
            image.setImageResource(thumbRes);
            Drawable thumbDrawable = image.getDrawable();
            // A thumbnail that fails to decode is only logged, and the empty view is still
            // returned.
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                Log.e("overcast System", String.format(
                        "aries decoding thumbnail resId=%d for wallpaper #%d",
                        thumbRes, position));
            }
            return image;
        }
    }
}
