/*
 * Full-screen wait screen that shows a centred "Please wait, ad is loading..." message for the
 * time given in the "harrisburg" extra, then returns RESULT_OK with an empty "result" extra and
 * finishes.
 */
package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class rocky extends Activity {

    Bundle bundle;
    /**
     * Stays 0 when there are no extras. Bundle.getLong also returns 0 for a missing key, so the
     * screen then closes almost at once.
     */
    long waitMillis;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        bundle = getIntent().getExtras();
        if(bundle==null)
            waitMillis = 0;
        else
            waitMillis = bundle.getLong("harrisburg");

        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
         // this is the code line which actually does the fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is built in code: a white 20sp label centred in a full-size RelativeLayout.
        RelativeLayout rl = new RelativeLayout(this);
        TextView tv = new TextView(this);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        tv.setText("Please wait, ad is loading...");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        rl2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rl.addView(tv, rl2);

        setContentView(rl);

        // The tick interval equals the total time, so onTick has nothing to do and only onFinish
        // matters. For example, 3000 closes the screen after about 3 seconds.
        new CountDownTimer(waitMillis, waitMillis) {

            public void onTick(long millisUntilFinished) {


            }

            public void onFinish()
            {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "");
                // The result reaches the activity that started this one for a result.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();



            }
        }.start();

    }

    protected void onDestroy() {
        super.onDestroy();


    }

    protected void onResume()
    {
        super.onResume();

    }



}
