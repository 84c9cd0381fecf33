/*
 * Shows the image files found in a folder named after the app on external storage as a paged grid
 * of six thumbnails, with next and previous buttons moving one page at a time. onCreate restores a
 * saved tap count, starts banner and interstitial ad loads and wires the buttons. It then either
 * asks for storage permission (API 23+) or calls loadImageFiles directly. loadImageFiles fills
 * imagePaths through the adapter and calls refreshGrid, which recomputes the page offset and
 * button states before reattaching the adapter. Tapping a thumbnail saves the incremented count
 * and opens WorksImageActivity with that image's index and path, finishing this activity; the
 * tenth tap also tries to show the interstitial and resets the count.
 */
package com.telbenex.gardenphotoframe.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ceryle.fitgridview.FitGridView;

import com.google.android.gms.ads.AdView;
import com.telbenex.gardenphotoframe.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.Picasso;
import unnamed.RequestCreator;
import unnamed.WorksInterstitialListener;
import unnamed.WorksPermissionListener;
import unnamed.PermissionRequest;
import unnamed.AdRequest;
import unnamed.AppCompatActivity;
import unnamed.InterstitialAd;

public class WorksActivity extends AppCompatActivity {
    /**
     * Number of thumbnail taps, kept under "works" in "myprefs" so the ten-tap threshold carries
     * across sessions; saveWorksCount sets it back to 0 when it reaches 10.
     */
    public int worksCount;
    public SharedPreferences prefs;
    public ImageView nextButton, prevButton;
    public RelativeLayout gridLayout;
    public TextView noTextView;
    public FitGridView gridView;
    public PhotoGridAdapter adapter;
    /**
     * Absolute paths in the order listFiles returned them; the adapter reads entry offset +
     * position for each cell.
     */
    public ArrayList<String> imagePaths=new ArrayList<String>();
    public LayoutInflater layoutInflater;
    /**
     * An entry whose absolute path equals this string exactly is left out of the grid by
     * loadImageFiles.
     */
    public String folderPath = "/storage/emulated/0/Tattoo My Photo/Camera";
    public int initialPage=1, currentPage=1;
    /**
     * currentPage is 1-based, and offset is the list index of its first cell, recomputed by
     * refreshGrid; itemCount is the list size at the last refresh.
     */
    public int pageSize=6, offset=0, pageCount=0, itemCount=0;
    public int interstitialCount = 2;
    public InterstitialAd interstitialAd = null;
    public int counter = 0;
    public AdView adView;
  /**
   * Applies the count first, so every tap is stored even when the threshold is not reached. At 10,
   * clear() on the editor removes every key in "myprefs" once applied, including the "worksimage"
   * count kept by WorksImageActivity in the same file.
   */
  public void saveWorksCount() {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt("works", worksCount);
      editor.apply();
      if(worksCount==10){
          showInterstitial();
          prefs =  getApplicationContext().getSharedPreferences("myprefs",
                  Context.MODE_PRIVATE);
          editor.clear();
          editor.apply();
          worksCount=0;
          setAdListener();
      }
  }

    /**
     * The Handler binds to the calling thread's looper; the posted Runnable runs after 2000 ms
     * with an empty body.
     */
    public final void postLoadAd() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2 * 1000);
    }

    @Override
    public void onBackPressed() {
        // Any receiver registered for the "ACTION_CLOSE" action gets this broadcast before the
        // activity finishes.
        Intent intent = new Intent("ACTION_CLOSE");
        sendBroadcast(intent);
        finish();
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);

        getSupportActionBar().hide();
        // Clearing FLAG_FULLSCREEN keeps the status bar visible while the action bar is hidden.
        WorksActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getSharedPreferences("myprefs",
                Context.MODE_PRIVATE);
        worksCount = prefs.getInt("works", 0);
        Log.e("get","Shared data is :"+worksCount);
        adView = (AdView) findViewById(R.id.adView);
        // The banner is requested only when a network is up; otherwise loadAd hides it.
        loadAd();

     // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        // The interstitial load starts here so that it may be ready by the tenth tap;
        // showInterstitial only logs when it is not.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
        nextButton = (ImageView) findViewById(R.id.next);
        prevButton = (ImageView) findViewById(R.id.prev);
        gridLayout = (RelativeLayout) findViewById(R.id.lgrid);
        noTextView = (TextView) findViewById(R.id.notext);
        gridView = (FitGridView) findViewById(R.id.cgridView);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound here: refreshGrid disables this button on the last page,
                // so it cannot be pressed past it.
                currentPage += 1;
                refreshGrid();
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage -= 1;
                // Keeps the page 1-based so that offset never goes negative.
                if (currentPage < 1) {
                    currentPage = 1;
                }
                refreshGrid();
            }
        });
        adapter = new PhotoGridAdapter(this);
        // From API 23, storage access depends on the runtime permission request; older versions
        // grant it at install, so files are listed at once.
        if (Build.VERSION.SDK_INT >= 23) {
            requestStoragePermission();
        }
        else{
            loadImageFiles();
        }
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
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public class PhotoGridAdapter extends BaseAdapter {
        public Context context;

        public PhotoGridAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns the number of cells on the current page, min(pageSize, itemCount - offset):
            // with 14 images on page 3, offset is 12, so 2 cells.
            int size = pageSize;
            if (pageSize > (itemCount - offset)) {
                size = itemCount - offset;
            }
            return size;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public ImageView imageView;
        }

        @SuppressLint("InlinedApi")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call; convertView is overwritten, so recycled views
            // are not reused.
            ViewHolder holder = new ViewHolder();
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            String[] fileArray = imagePaths.toArray(new String[imagePaths.size()]);
            // Equals offset + position because pageSize is 6: page 2, cell 3 gives 9.
            final int pos = ((currentPage - 1) * 6) + position;
            convertView = layoutInflater.inflate(R.layout.grido_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imgTattoos);
            Picasso picasso = Picasso.with(context);
            // Picasso decodes the file asynchronously, showing ic_loading until the image arrives;
            // noFade drops the cross-fade.
            RequestCreator request = picasso.load(new File(fileArray[offset + position]));
            request.noFade();
            request.placeholder(R.drawable.ic_loading);
            request.into(holder.imageView);
            final  String[] finalFileArray = fileArray;
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is counted and saved before the full view starts, so the threshold
                    // check runs on this tap.
                    worksCount++;
                    saveWorksCount();
                    Intent intent = new Intent(context, WorksImageActivity.class);
                    intent.putExtra("imgpos", pos);
                    intent.putExtra("imgname", finalFileArray[offset + position]);
                    startActivity(intent);
                    // This activity finishes, and WorksImageActivity's back handling starts a
                    // fresh WorksActivity, which reads the folder again.
                    finish();
                }
            });
            return convertView;
        }

        public void addImagePath(String path){
            imagePaths.add(path);
            Log.e("size","size is:"+imagePaths.size());
        }
    }
    /**
     * mkdirs creates the folder when it is missing and is harmless when it already exists. Every
     * entry of the folder is added, subfolders included, except the one equal to folderPath.
     */
    public void loadImageFiles(){
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File folder = new File(extStorageDirectory + "/" + getResources().getString(R.string.app_name));
        folder.mkdirs();
        String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        Log.e("Fil","file list is :"+storageDirectory);
        String filePath=storageDirectory+"/"+getResources().getString(R.string.app_name);
        File file=new File(filePath);
        File[] files = file.listFiles();
        // listFiles() returns null when the folder cannot be read
        if (files != null) {
            for (File f: files) {
                if(!folderPath.equals(f.getAbsolutePath())){
                    adapter.addImagePath(f.getAbsolutePath());
                }
            }
        }
        // With no entries the adapter is never attached and only the empty-state text is shown.
        if(!imagePaths.isEmpty()){
            refreshGrid();
        }
        else{
            noTextView.setVisibility(View.VISIBLE);
        }
    }
    public void showInterstitial() {
        // If the ad is not ready the chance is lost, because saveWorksCount resets the count
        // anyway.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    public final void loadAd() {
        // When offline the banner is set to GONE, and nothing in this activity makes it visible
        // again.
        if (isNetworkAvailable()) {
  // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

// Begin loading your ad.

            adView.loadAd(adRequest);

            postLoadAd();
        } else {
            //Setting the ad view gone if there is no internet
            adView.setVisibility(View.GONE);

        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection still being set up counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public void requestStoragePermission(){
        WorksPermissionListener permissionlistener = new WorksPermissionListener(this);
        PermissionRequest permissionRequest = new PermissionRequest(this);
        permissionRequest.setPermissionListener(permissionlistener);
        permissionRequest.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        permissionRequest.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequest.check();
    }
    public void refreshGrid(){
        itemCount = imagePaths.size();
        Log.e("Sixe","Size list is :"+itemCount);
        // offset = (currentPage - 1) * pageSize, e.g. page 3 gives 12.
        offset = (currentPage * pageSize) - pageSize;
        int pages;
        // pages is itemCount / pageSize rounded up: 14 gives 3, 12 gives 2, and anything up to 6
        // (including 0) gives 1.
        if (itemCount <= pageSize) {
            pages = 1;
        } else if ((itemCount % pageSize) == 0) {
            pages = (itemCount / pageSize);
        } else {
            pages = (itemCount / pageSize) + 1;
        }
        // Next is disabled on the last page or beyond, and Previous on the first, which bounds the
        // page clicks.
        if (currentPage >= pages) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        if (currentPage <= 1) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }
        // Setting the adapter again makes the grid ask for getCount and getView anew with the
        // updated offset.
        gridView.setAdapter(adapter);
    }

    public void setAdListener() {
        // The listener object is built from this activity and attached after the show attempt.
        interstitialAd.setAdListener(new WorksInterstitialListener(this));
    }
}
