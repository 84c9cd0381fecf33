/*
 * Shows one image at a time from the same folder listing as the grid, starting at the "imgpos"
 * index passed in by WorksActivity. Next and previous step one image, and buttons delete, share or
 * set as wallpaper the file in imagePath. onCreate restores a saved count, loads ads and reads the
 * extras, then asks for permission or lists files. refreshGrid keeps the shown index, imagePath
 * and button states in step. currentPage and currentImagePosition always move together, so the
 * shown index is imagePosition + currentPage - 1.
 */
package com.telbenex.gardenphotoframe.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import android.widget.Toast;

import co.ceryle.fitgridview.FitGridView;

import com.google.android.gms.ads.AdView;
import com.telbenex.gardenphotoframe.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.Picasso;
import unnamed.RequestCreator;
import unnamed.WorksImageInterstitialListener;
import unnamed.WorksImagePermissionListener;
import unnamed.PermissionRequest;
import unnamed.AdRequest;
import unnamed.AppCompatActivity;
import unnamed.InterstitialAd;

public class WorksImageActivity extends AppCompatActivity {
    public int worksImageCount;
    public SharedPreferences prefs;
    public ImageView nextButton, prevButton;
    public RelativeLayout gridLayout;
    public TextView noTextView;
    public FitGridView gridView;
    public FullViewAdapter adapter;
    public ArrayList<String> imagePaths=new ArrayList<String>();
    public LayoutInflater layoutInflater;
    /**
     * Entries whose absolute path equals this string exactly are left out, as in WorksActivity, so
     * indices match the grid's list.
     */
    public String folderPath = "/storage/emulated/0/Tattoo My Photo/Camera";
    /**
     * Starts as the "imgname" extra; refreshGrid replaces it with the path at
     * currentImagePosition.
     */
    public String imagePath;
    public int initialPage=1, currentPage=1;
    /**
     * pageSize 1 makes each "page" a single image, so offset equals currentPage - 1.
     */
    public int pageSize=1, offset=0, pageCount=0, itemCount=0;
    public int interstitialCount = 2;
    public InterstitialAd interstitialAd = null;
    public int counter = 0;
    /**
     * Index the user opened, fixed for the activity's life; it is added to offset to find the
     * shown image.
     */
    public int  imagePosition;
    public AdView adView;
    public int currentImagePosition;
    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void foptions(View view) {
        switch (view.getId()){
            case R.id.bdelete:
                deleteImage();
                break;
            case R.id.bshare:
              shareImage();
                break;
            case R.id.bsetwall:
              setWallpaper();
                break;
        }
    }
    /**
     * A missing file gives no message. On a successful delete a fresh WorksActivity is started so
     * that the grid lists the folder again without the file.
     */
    public final void deleteImage(){
        // Get the current image and delete file on disk
        File file = new File(imagePath);
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(this, "Image deleted successfully.", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this,WorksActivity.class));
                finish();
            }else{
                Toast.makeText(this, "Error deleting image. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Same scheme as the grid's tap counter, under "worksimage". clear() at 10 wipes every key in
     * "myprefs", including the grid's "works" count.
     */
    public void saveImageCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("worksimage", worksImageCount);
        editor.apply();
        if(worksImageCount==10){
            showInterstitial();
            prefs =  getApplicationContext().getSharedPreferences("myprefs",
                    Context.MODE_PRIVATE);
            editor.clear();
            editor.apply();
            worksImageCount=0;
            setAdListener();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent("ACTION_CLOSE");
        sendBroadcast(intent);
        // WorksActivity finished itself when it opened this screen, so going back has to start it
        // again.
        Intent intent2=new Intent(getApplicationContext(),WorksActivity.class);
        startActivity(intent2);
        finish();
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksfull);

        getSupportActionBar().hide();
        WorksImageActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getSharedPreferences("myprefs",
                Context.MODE_PRIVATE);
        // Reads the count saved under "worksimage" in the same "myprefs" file the grid uses.
        worksImageCount = prefs.getInt("worksimage", 0);
        Log.e("get","Shared data is :"+worksImageCount);
        adView = (AdView) findViewById(R.id.adView);
        loadAd();

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
        // get intent data
        Intent i = getIntent();
        // image position
        imagePosition = i.getIntExtra("imgpos", 0);
        //image name
        imagePath=i.getStringExtra("imgname");
        // imgpos defaults to 0 when the extra is missing, which opens the first image.
        Log.e("Delete","delete is:"+imagePosition);
        // Starts at the opened index and is moved in step with currentPage by both buttons.
        currentImagePosition=imagePosition;


        nextButton = (ImageView) findViewById(R.id.next);
        prevButton = (ImageView) findViewById(R.id.prev);
        gridLayout = (RelativeLayout) findViewById(R.id.lgrid);
        noTextView = (TextView) findViewById(R.id.notext);
        gridView = (FitGridView) findViewById(R.id.cgridView);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage += 1;
                // No bound check: refreshGrid disables Next at the last image, and imagePaths.get
                // would throw for an index past the end.
                currentImagePosition++;
                refreshGrid();
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage -= 1;
                // Not clamped here either; Previous is disabled once index 0 is shown.
                currentImagePosition--;
                refreshGrid();
            }
        });
        adapter = new FullViewAdapter(this);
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

    public class FullViewAdapter extends BaseAdapter {
        public Context context;

        public FullViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // With pageSize 1 this returns 1 while offset < itemCount.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            WorksImageActivity.FullViewAdapter.ViewHolder holder = new WorksImageActivity.FullViewAdapter.ViewHolder();
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            String[] fileArray = imagePaths.toArray(new String[imagePaths.size()]);
            convertView = layoutInflater.inflate(R.layout.fullview_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imgTattoos);
            Picasso picasso = Picasso.with(context);
            // imagePosition + offset equals currentImagePosition, e.g. opened at 2 and moved to
            // page 3: 2 + 2 = 4.
            RequestCreator request = picasso.load(new File(fileArray[(imagePosition+offset)]));
            request.noFade();
            request.placeholder(R.drawable.ic_loading);
            request.into(holder.imageView);
            return convertView;
        }

        public void addImagePath(String path){
            imagePaths.add(path);
            Log.e("size","size is:"+imagePaths.size());
        }
    }
    /**
     * The folder is listed the same way as in the grid; the passed index points at the same file
     * only if the listing returns the same entries in the same order.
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
        if(!imagePaths.isEmpty()){
            refreshGrid();
        }
        else{
            noTextView.setVisibility(View.VISIBLE);
        }
    }
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    public final void scheduleAdLoad() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2 * 1000);
    }
    public final void loadAd() {
        if (isNetworkAvailable()) {
  // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

// Begin loading your ad.

            adView.loadAd(adRequest);

            scheduleAdLoad();
        } else {
            //Setting the ad view gone if there is no internet
            adView.setVisibility(View.GONE);

        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public void requestStoragePermission(){
        WorksImagePermissionListener permissionlistener = new WorksImagePermissionListener(this);
        PermissionRequest permissionRequest = new PermissionRequest(this);
        permissionRequest.setPermissionListener(permissionlistener);
        permissionRequest.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        permissionRequest.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequest.check();
    }
    public void refreshGrid(){
        itemCount = imagePaths.size();
        Log.e("Sixe","Size list is :"+itemCount);
        // With pageSize 1 this is currentPage - 1.
        offset = (currentPage * pageSize) - pageSize;
        // Delete, share and wallpaper act on the picture shown, not only on the one first opened.
        imagePath = imagePaths.get(currentImagePosition);
        int pages;
        // pages equals itemCount here because pageSize is 1 (with a single image it is also 1).
        if (itemCount <= pageSize) {
            pages = 1;
        } else if ((itemCount % pageSize) == 0) {
            pages = (itemCount / pageSize);
        } else {
            pages = (itemCount / pageSize) + 1;
        }
        // currentPage + imagePosition is currentImagePosition + 1. Next goes off at the last index
        // and Previous at index 0: with 5 images, opened at 2, two Next clicks give 5 >= 5, so
        // Next is disabled on index 4.
        if (currentPage +imagePosition >= pages) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        if (currentPage+imagePosition <= 1) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }
        gridView.setAdapter(adapter);
    }

        public void setAdListener() {
            interstitialAd.setAdListener(new WorksImageInterstitialListener(this));
        }

    /**
     * Nothing happens if the file is missing. The whole file is decoded at full size and handed to
     * WallpaperManager; an IOException is only printed, and the toast appears only on success.
     */
    public final void setWallpaper(){
        File file=new File(imagePath);
        String name=file.getAbsolutePath();
        File file1=new File(name);
        if(file1.exists()){
            Bitmap bitmap = BitmapFactory.decodeFile(name);
            BitmapDrawable drawable = new BitmapDrawable(bitmap);


            WallpaperManager wm = WallpaperManager.getInstance(this);

            try {
                wm.setBitmap(bitmap);
                Toast.makeText(this, "Wallpaper set successfully.", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void shareImage(){
       Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);

        final Uri uri = Uri.fromFile(new File(imagePath));
        i.setType("image/*");
        // The shared text carries this app's package name next to the image stream.
        i.putExtra(Intent.EXTRA_TEXT, "Photo Tattoo Editor Create By : "+getApplicationContext().getPackageName());
        i.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick the receiving app each time instead of a default.
        Intent shareIntent = Intent.createChooser(i, "Share image using");
        startActivity(shareIntent);
    }
}
