/*
 * Shows the start screen, loading a banner ad only when a network is up, and offers twenty image
 * tiles. A tap on tile N runs onclick_img, which wipes the default shared preferences, stores N
 * under the "bike" key, and opens EditActivity with N as the integer "data" extra and a custom
 * enter and exit animation. The preferences editor is created in onCreate, so taps must come after
 * it. The banner field stays null when offline, which is why pause, resume and destroy check it
 * first, and Back sends an "ACTION_CLOSE" broadcast before finishing.
 */
package com.telbenex.gardenphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.telbenex.gardenphotoframe.activity.EditActivity;

import unnamed.AdRequest;

public class MainActivity extends Activity {

    /**
     * Editor on the default shared preferences, created once in onCreate and reused by every tap;
     * it is null until onCreate has run.
     */
    public SharedPreferences.Editor prefsEditor;


    /**
     * Set only on the online path of onCreate and null otherwise, so the lifecycle methods skip
     * it.
     */
    public AdView adView;

    /**
     * A network that is still connecting counts as available, so the ad request can go out before
     * the link is fully up; with no active network at all the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();

    }
    @Override
    public void onBackPressed() {

        // The broadcast goes out before finish so any receiver listening for "ACTION_CLOSE" can
        // react while this screen closes.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();

        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout linerdata = (LinearLayout)findViewById(R.id.linerdata);

        // Connectivity is checked only once, here; if the network comes back later this screen
        // does not request the ad again.
        if (isNetworkAvailable()) {
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
        else {
           // Offline, the linerdata layout is collapsed with GONE so it takes no space, and adView
           // is never looked up.
           linerdata.setVisibility(View.GONE);
        }
        // Built after setContentView so it is ready before any tile can be tapped.
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        if (adView != null) {
            // The banner is paused along with the activity, and onResume restarts it only after
            // super.onResume has run.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }


    /**
     * startActivity with an options bundle and ActivityOptions.makeCustomAnimation need API 16;
     * the annotation silences the lint check for those calls.
     */
    @SuppressLint("NewApi")
    public void onclick_img(View v){

        // Built before the switch; if the tapped view's id is none of iv1 to iv20, no case runs
        // and the intent is dropped.
        Intent intent = new Intent(this,EditActivity.class);

        // Every case repeats the same steps with its own number N: put N as the "data" extra,
        // clear the preferences, store N as text under "bike", commit, then start EditActivity
        // with animation1 for the entering screen and animation2 for the leaving one.
        switch (v.getId()){
            case R.id.iv1:
                intent.putExtra("data", 1);
                // clear() removes every key in the default preferences, not just "bike", so after
                // any tap "bike" is the only entry left.
                prefsEditor.clear();
                prefsEditor.putString("bike", "1");
                // commit writes synchronously and returns only after saving, so the value is
                // stored before EditActivity is started.
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv2:
                // Example: tapping iv2 sends "data" = 2 as an int and stores "bike" = "2" as a
                // string, so the same number travels in two types.
                intent.putExtra("data", 2);
                prefsEditor.clear();
                prefsEditor.putString("bike", "2");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv3:
                intent.putExtra("data", 3);
                prefsEditor.clear();
                prefsEditor.putString("bike", "3");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv4:
                intent.putExtra("data", 4);
                prefsEditor.clear();
                prefsEditor.putString("bike", "4");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv5:
                intent.putExtra("data", 5);
                prefsEditor.clear();
                prefsEditor.putString("bike", "5");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv6:
                intent.putExtra("data", 6);
                prefsEditor.clear();
                prefsEditor.putString("bike", "6");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv7:
                intent.putExtra("data", 7);
                prefsEditor.clear();
                prefsEditor.putString("bike", "7");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv8:
                intent.putExtra("data", 8);
                prefsEditor.clear();
                prefsEditor.putString("bike", "8");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv9:
                intent.putExtra("data", 9);
                prefsEditor.clear();
                prefsEditor.putString("bike", "9");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv10:
                // From iv10 on the stored text has two digits, so "bike" holds "10" through "20"
                // for the last eleven tiles.
                intent.putExtra("data", 10);
                prefsEditor.clear();
                prefsEditor.putString("bike", "10");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv11:
                intent.putExtra("data", 11);
                prefsEditor.clear();
                prefsEditor.putString("bike", "11");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv12:
                intent.putExtra("data", 12);
                prefsEditor.clear();
                prefsEditor.putString("bike", "12");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv13:
                intent.putExtra("data", 13);
                prefsEditor.clear();
                prefsEditor.putString("bike", "13");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv14:
                intent.putExtra("data", 14);
                prefsEditor.clear();
                prefsEditor.putString("bike", "14");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv15:
                intent.putExtra("data", 15);
                prefsEditor.clear();
                prefsEditor.putString("bike", "15");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv16:
                intent.putExtra("data", 16);
                prefsEditor.clear();
                prefsEditor.putString("bike", "16");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv17:
                intent.putExtra("data", 17);
                prefsEditor.clear();
                prefsEditor.putString("bike", "17");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv18:
                intent.putExtra("data", 18);
                prefsEditor.clear();
                prefsEditor.putString("bike", "18");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv19:
                intent.putExtra("data", 19);
                prefsEditor.clear();
                prefsEditor.putString("bike", "19");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                break;

            case R.id.iv20:
                intent.putExtra("data", 20);
                prefsEditor.clear();
                prefsEditor.putString("bike", "20");
                prefsEditor.commit();
                startActivity(intent, ActivityOptions.makeCustomAnimation(getApplicationContext(),
                        R.anim.animation1, R.anim.animation2).toBundle());
                // There is no default branch, so a view with any other id does nothing here.
                break;



        }
    }

}
