/*
 * Shows a paged grid of idea images fetched from a remote URL, plus banner and interstitial ads.
 * onCreate reads a saved ideas counter, sets up the ads, wires the next and previous buttons, then
 * starts either the storage permission check (API 23 and up) or the GET request. Paging runs on
 * shared fields: currentPage, pageSize and extraOffset give pageOffset, and ImageAdapter uses
 * pageOffset and totalItems to pick the URLs for one page. saveIdeasCount stores the counter and
 * resets it at 10 after trying the interstitial, while a Handler keeps re-checking connectivity
 * for the banner until the screen is destroyed.
 */
package com.telbenex.gardenphotoframe.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import co.ceryle.fitgridview.FitGridView;

import com.google.android.gms.ads.AdView;
import com.telbenex.gardenphotoframe.Model.Imageitem;
import com.telbenex.gardenphotoframe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Picasso;
import unnamed.RequestCreator;
import unnamed.PermissionRequest;
import unnamed.AdRequest;
import unnamed.AppCompatActivity;
import unnamed.InterstitialAd;
import unnamed.StringRequest;
import unnamed.RequestQueue;
import unnamed.InterstitialCallback;
import unnamed.StoragePermissionListener;
import unnamed.ResponseListener;
import unnamed.LoadErrorListener;
import unnamed.ItemClickListener;

public  class IdeasActivity extends AppCompatActivity {

    /**
     * Pages are numbered from 1; currentPage and nextPage are taken from this value only when the
     * activity is constructed.
     */
    public int pageStart = 1;
    public ArrayList<Imageitem> imageList;
    // currently selected page
    public int currentPage = pageStart;

    // number of items per page
    public int pageSize = 6;

    // stores the first index on page
    public int pageOffset = 0;

    /**
     * Added to each pageOffset the page buttons compute, shifting every page by that many items.
     */
    public int extraOffset = 0;

    // stores the total number of items in the list
    public int totalItems = 0;

    /**
     * Replaced on each page change, and each new adapter takes over the previous one's items list,
     * so it must be set before the first button tap.
     */
    public ImageAdapter imageAdapter;

    public int nextPage = pageStart + 1;

    public FitGridView gridView;

    public LayoutInflater inflater = null;

    public ImageView nextButton;

    public ImageView prevButton;

    public AdView adView;

    /**
     * Same object as adView, assigned in onCreate; pause, resume and destroy go through this name.
     */
    public AdView bannerView;
public  InterstitialAd interstitialAd=null;
    // shared preferences file
    public SharedPreferences prefs;

    // value in shared preferences
    public int ideasCount;

    public int adShownCount=0;

    // Runs the delayed banner checks; cleared at destroy so none outlives the screen.
    public final Handler adHandler = new Handler();

    // The no-connection dialog last shown by the delayed checks.
    public AlertDialog noConnectionDialog;

    /**
     * Saves with apply, which writes in the background. Only an exact count of 10 triggers the
     * rest: the interstitial is shown if loaded, every key in "myprefs" is cleared, and the
     * in-memory counter goes back to 0.
     */
    public void saveIdeasCount(){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("ideas", ideasCount);
        editor.apply();

        if (ideasCount == 10) {
            showInterstitial();
            // Re-reads the same "myprefs" file, so prefs still points at the store the clear below
            // empties.
            prefs = getApplicationContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            editor.clear();
            editor.apply();
            ideasCount = 0;
            loadInterstitial();
        }
    }

    /**
     * After 2000 ms, requests a banner if online and stops. Offline, it hides the banner, shows
     * the settings dialog unless the last one is still open, and reschedules itself every 2
     * seconds until a connection returns or the screen is destroyed.
     */
    public final void scheduleAd() {
        // Every check is posted to adHandler, so a single removeCallbacksAndMessages call in
        // onDestroy cancels whichever run is pending.
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable())
                {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
               }else
                {
                    // disable Ad view
                    adView.setVisibility(View.GONE);

                    // one dialog at a time: while the last is open, only check again later
                    if (noConnectionDialog != null && noConnectionDialog.isShowing()) {
                        scheduleAd();
                        return;
                    }

                    // show a dialog to open wifi settings
                    noConnectionDialog = new AlertDialog.Builder(IdeasActivity.this)
                            .setTitle(R.string.noconnection)
                            .setMessage(R.string.conmsg)
                            .setPositiveButton(R.string.netset, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // Wifi adapter
                                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

                                }
                            })

                            .setNegativeButton((R.string.cancel), new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    // nothing to do, the dialog closes itself

                                }
                            })
                            .show();

                    // retry check connectivity
                    scheduleAd();

                }
            }
        }, 2000);
      }

    @Override
    public void onBackPressed() {

        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ideas);

       getSupportActionBar().hide();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // read the stored ideas count from the "myprefs" shared preferences
        prefs = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // Defaults to 0 when no "ideas" value is stored, for example on first launch or after the
        // reset in saveIdeasCount.
        ideasCount = prefs.getInt("ideas", 0);

        Log.e("get","Shared data is :"+ideasCount);

        adView = (AdView) findViewById(R.id.adView);
        bannerView = adView;
        // Needs adView assigned on the line before, since both branches of setupAds use it.
        setupAds();
        // The interstitial gets its first ad request right here; loadInterstitial later only
        // attaches a listener.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Capture button clicks
        nextButton = (ImageView) findViewById(R.id.next);
        prevButton = (ImageView) findViewById(R.id.prev);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextButton.setEnabled(false);
                // go to next page
                currentPage++;
                // Moves to any page that starts inside the list, the last one partly filled: with
                // 20 items, page 4 (offset 18) qualifies, page 5 does not and the page stays.
                if ((currentPage - 1) * pageSize < totalItems) {

                    // Example: currentPage 3, pageSize 6 and extraOffset 0 give pageOffset 12, so
                    // the grid shows items 12 to 17.
                    pageOffset = extraOffset + (currentPage - 1) * pageSize;
                    // A fresh adapter over the same list makes the grid rebuild every cell with
                    // the new pageOffset, and setSelection(0) scrolls back to the top.
                    imageAdapter = new ImageAdapter(IdeasActivity.this, imageAdapter.items);
                    gridView.setAdapter(imageAdapter);
                    gridView.setSelection(0);

                } else {
                    currentPage--;
                }
                nextButton.setEnabled(true);
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevButton.setEnabled(false);
                // go to previous page
                currentPage--;
                // Page 1 is the floor; before it the page stays.
                if (currentPage >= 1) {

                    // Going from page 2 back to page 1 gives pageOffset equal to extraOffset, the
                    // start of the list.
                    pageOffset = extraOffset + (currentPage - 1) * pageSize;
                    imageAdapter = new ImageAdapter(IdeasActivity.this, imageAdapter.items);

                    gridView.setAdapter(imageAdapter);
                    gridView.setSelection(0);

                } else {
                    currentPage++;
                }
                prevButton.setEnabled(true);
            }
        });

        imageList=new ArrayList<>();

        // Below API 23 storage permissions are granted at install, so loading starts at once; from
        // 23 on, only the permission check is started here.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions();
        } else {
            loadIdeas();
        }
        gridView = (FitGridView) findViewById(R.id.cgridView);

    }
    @Override
    public void onDestroy() {

        // Passing null removes every pending check, so no delayed run touches the banner or opens
        // a dialog after the activity is gone.
        adHandler.removeCallbacksAndMessages(null);
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.resume();
        }

    }

    public void loadIdeas()
    {
        // The request URL is the two string resources joined with nothing in between.
        String url=getResources().getString(R.string.baseideaurl)+getResources().getString(R.string.baseideaend);
        // method 0 is a GET request
        StringRequest Ideas=new StringRequest(0, url,new ResponseListener(this), new LoadErrorListener(this));
        // A new request queue is made on each call, and the response or error goes to listeners
        // built around this activity.
        RequestQueue.newRequestQueue(IdeasActivity.this).add(Ideas);
    }
    public void showInterstitial(){
        // If no ad has finished loading, nothing is shown and only a debug line is logged;
        // saveIdeasCount resets the counter either way.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
public final void setupAds(){
    // Online, the banner is requested now and scheduleAd checks once more after 2 seconds.
    // Offline, the banner is hidden and the dialog shown, and nothing is scheduled, so this screen
    // does not check again.
    if (isNetworkAvailable()) {

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        scheduleAd();
    } else
    {
       adView.setVisibility(View.GONE);
        // show a dialog to open wifi settings
        new AlertDialog.Builder(IdeasActivity.this)
                .setTitle(R.string.noconnection)
                .setMessage(R.string.conmsg)
                .setPositiveButton(R.string.netset, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Wifi adapter
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

                    }
                })

                .setNegativeButton((R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // nothing to do, the dialog closes itself

                    }
                })
                .show();
    }
}
public boolean isNetworkAvailable() {
    ConnectivityManager manager = (ConnectivityManager)
            getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
    boolean isAvailable = false;
    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
        isAvailable = true;
    }
    return isAvailable;
}
    public void requestPermissions() {
        StoragePermissionListener permissionlistener = new StoragePermissionListener(this);

        PermissionRequest permissionCheck = new PermissionRequest(this);
        permissionCheck.setPermissionListener(permissionlistener);
        permissionCheck.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        permissionCheck.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionCheck.check();

    }
    public void loadInterstitial() {

        // Only attaches the listener; this method issues no new ad request.
        interstitialAd.setAdListener(new InterstitialCallback(IdeasActivity.this));
    }
    public class ImageAdapter extends BaseAdapter {

        public Context context;
        public List<String> items;

        public ImageAdapter(Context context, List<String>imageList) {

            this.context=context;
            this.items=imageList;

        }
        /**
         * Example: with 20 items and pageOffset 18 only 2 remain, so the count is 2; with offset 6
         * it is capped at pageSize, 6. While totalItems and pageOffset are both 0 the grid is
         * empty.
         */
        public int getCount() {

            int itemsRemaining = totalItems - pageOffset;
            if (pageSize > itemsRemaining) return itemsRemaining;
            return pageSize;

        }

        /**
         * Returns the position itself rather than the URL, as getItemId does.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InlinedApi")
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new holder and a freshly inflated view are made on every call, so the recycled
            // convertView is never reused.
            ViewHolder holder=new ViewHolder();

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.grido_item1, null);

            String url;

                // Reads the list at pageOffset plus position: on page 2 with offset 6, position 3
                // reads item 9.
                url =items.get(pageOffset+position);
                Log.e("Json res", "response item:" + items.get(position));

            holder.image = (ImageView) convertView.findViewById(R.id.imgTattoos);

            // Loads the URL into the cell without a fade-in, showing ic_loading until the image
            // arrives.
            RequestCreator request = Picasso.with(context).load(url);
            request.noFade();
            request.placeholder(R.drawable.ic_loading);
            request.into(holder.image);

             // Counts 6 per page to get the item's place across pages: page 3, position 2 gives
             // 14.
             int index = position + (currentPage - 1) * 6;
            holder.image.setOnClickListener(new ItemClickListener(this,index));

            return convertView;

        }
        public class ViewHolder {
            public ImageView image;
        }

    }
}
