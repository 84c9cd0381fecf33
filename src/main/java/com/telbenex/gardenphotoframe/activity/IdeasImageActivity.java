/*
 * Shows one remote image at a time full screen, lets the user save it to a folder named after the
 * app on external storage, delete that copy or set it as wallpaper, and runs banner and
 * interstitial ads around it. onCreate reads the launch position, sets up ads and buttons, then on
 * API 23 and later starts a storage permission check, and otherwise fetches the image list at once
 * with a GET request whose response and error listener objects receive this activity. The
 * adapter's getView binds the image at the field position, stores its URL in currentImageUrl and
 * refreshes the download and delete buttons; each later action takes fileName from that URL. Two
 * AsyncTasks download with the progress dialog of id 0 and then ask the media scanner to index the
 * file. Static accessors let outside objects read and change pageIndex, imageCount, the adapter
 * and the banner view.
 */
package com.telbenex.gardenphotoframe.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import co.ceryle.fitgridview.FitGridView;

import com.google.android.gms.ads.AdView;
import com.telbenex.gardenphotoframe.Model.Imageitem;
import com.telbenex.gardenphotoframe.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import unnamed.DelayedRefreshRunnable;
import unnamed.Picasso;
import unnamed.IdeasErrorListener;
import unnamed.IdeasInterstitialListener;
import unnamed.IdeasResponseListener;
import unnamed.RequestCreator;
import unnamed.NextButtonClickListener;
import unnamed.PermissionRequest;
import unnamed.PrevButtonClickListener;
import unnamed.StoragePermissionListener;
import unnamed.AdRequest;
import unnamed.AppCompatActivity;
import unnamed.InterstitialAd;
import unnamed.StringRequest;
import unnamed.RequestQueue;

public class IdeasImageActivity extends AppCompatActivity {

    /**
     * Assigned only through setImageAdapter; no code in this class constructs an ImageAdapter.
     */
    public ImageAdapter imageAdapter;

    public FitGridView gridView;
    /**
     * Index into the adapter's URL list, read from the "imgpos" extra. getView reads this field,
     * not its own position argument, so every cell shows the image at this index.
     */
    public int position;
    public ArrayList<Imageitem> imageItems;
    public ImageView prevButton, nextButton;
    public String fileName;
    public LinearLayout imageLayout;
    public ImageView deleteButton;
    public ImageView downloadButton;
    public ImageView mainImage;
    public ProgressDialog progressDialog;
    /**
     * Paging counters, set by the constructor. getCount returns the smaller of visibleCount and
     * totalCount - offset, and pageIndex is advanced by nextPageIndex.
     */
    public int startIndex, visibleCount, offset, loadedCount, totalCount, pageIndex;
    /**
     * Static, so one inflater is shared by every instance of this activity.
     */
    public static LayoutInflater inflater = null;

    public AdView adView;
    public int savedPosition;

    //Interstitial Attributes
    public InterstitialAd interstitialAd = null;

    /**
     * Null until getView binds an image, so the log in onCreate prints null. foptions,
     * deleteImage, updateButtons and the wallpaper methods all parse it.
     */
    public String currentImageUrl;
    public AdView bannerAdView;

    public SharedPreferences prefs;
    /**
     * View counter kept under "ideasimage" in the "myprefs" preferences file; raised through
     * incrementImageCount and checked by saveViewCount.
     */
    public int imageCount;
    public int last = 0;

    // Runs the delayed banner checks; cleared at destroy so none outlives the screen.
    public final Handler adHandler = new Handler();

    /**
     * Defaults show one item per page, with offset 0 and the page index starting at 2.
     */
    public IdeasImageActivity() {
        this.startIndex = 1;
        this.visibleCount = 1;
        this.offset = 0;
        this.loadedCount = 0;
        this.totalCount = 0;
        this.pageIndex = 2;
    }

    /**
     * Dispatches on the clicked view's id; clicks from any other view do nothing.
     */
    public void foptions(View v) {
        switch (v.getId()) {
            case R.id.bdownload:
                Uri uri = Uri.parse(currentImageUrl);
                // The name is the last path segment of the URL: a URL ending in /img/rose.jpg
                // gives rose.jpg, which becomes the file name inside the app folder.
                fileName = new File(uri+ "").getName();
                Log.e("Image", "Image name is:" + currentImageUrl);
                // fileName must be set before the task is made, because the task takes the field to
                // name the output file.
                new ImageDownloadTask().execute(currentImageUrl);
                break;

            case R.id.bsetwall:
                setWallpaper();
                break;

            case R.id.bdelete:
                deleteImage();
                break;

        }
    }

    /**
     * Removes the saved copy of the current image from the app folder. If no copy exists it does
     * nothing and shows no message; on success it rescans and swaps the buttons so download is
     * offered again.
     */
    public final void deleteImage() {
        Uri uri = Uri.parse(currentImageUrl);
        fileName = new File(uri + "").getName();
        String extStore = Environment.getExternalStorageDirectory().toString();
        File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
        File file = new File(wall + "/" + fileName);
        if (file.exists()) {
            if (file.delete()) {
                scanMediaFile();
                deleteButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Image deleted successfully.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Error deleting image. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores the current count, then acts only when it equals exactly 10: it shows the
     * interstitial, clears every key in "myprefs" (not just "ideasimage"), resets the count to 0
     * and sets the ad listener again. For example a count of 9 is simply stored, while 10 is
     * stored and then wiped.
     */
    public void saveViewCount() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("ideasimage", imageCount);
        edit.apply();
        if (imageCount == 10) {
            showInterstitial();
            // Names the same "myprefs" file opened in onCreate; the editor used below still writes
            // to that file.
            prefs = getApplicationContext().getSharedPreferences("myprefs", MODE_PRIVATE);
            edit.clear();
            edit.apply();
            imageCount = 0;
            setAdListener();
        }
    }

    @Override
    public void onBackPressed() {
        // Broadcasts the "ACTION_CLOSE" action before finishing, so any receiver registered for
        // that action can react.
        Intent intent = new Intent("ACTION_CLOSE");
        sendBroadcast(intent);
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideasfull);
        getSupportActionBar().hide();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = getSharedPreferences("myprefs", MODE_PRIVATE);
        // Reads the stored count so the view count carries over between launches; 0 when nothing
        // is stored.
        imageCount = prefs.getInt("ideasimage", 0);
        Log.e("get", "Shared data is :" + imageCount);

        adView = (AdView) findViewById(R.id.adView);
        bannerAdView = adView;
        // The banner loads only when a network is available; loadAds hides it otherwise.
        loadAds();

        // The interstitial is requested at start so it can be ready when saveViewCount reaches 10;
        // showInterstitial only logs if it is not.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequestI = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestI);

        Intent i = getIntent();
        // Defaults to the first image when the extra is missing.
        position = i.getIntExtra("imgpos", 0);
        savedPosition = position;

        Log.e("Delete", "delete is:"+currentImageUrl);

        imageLayout = (LinearLayout) findViewById(R.id.limgmain);
        mainImage = (ImageView) findViewById(R.id.imgTattoomain);

        deleteButton = (ImageView) findViewById(R.id.bdelete);
        downloadButton = (ImageView) findViewById(R.id.bdownload);

        nextButton = (ImageView) findViewById(R.id.next);
        prevButton = (ImageView) findViewById(R.id.prev);

        nextButton.setOnClickListener(new NextButtonClickListener(this));

        prevButton.setOnClickListener(new PrevButtonClickListener(this));
        imageItems = new ArrayList<Imageitem>();

        // On API 23 and later the image list is not requested here; only the permission check
        // runs, with a listener that is given this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        } else

        {
            loadImages();
        }

        gridView = (FitGridView) findViewById(R.id.cgridView);
    }

    /**
     * Dialog id 0 is the download progress bar, 0 to 100, stored in progressDialog so
     * onProgressUpdate can reach it through getProgressDialog. Any other id yields no dialog.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0: // we set this to 0
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Downloading file. Please wait...");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(true);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed refreshes, clears the shared static inflater and releases the
        // banner before the activity goes.
        adHandler.removeCallbacksAndMessages(null);
        setInflater(null);
        if (this.bannerAdView != null) {
            this.bannerAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner with the activity and resumes it in onResume, matching the lifecycle.
        if (this.bannerAdView != null) {
            this.bannerAdView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.bannerAdView != null) {
            this.bannerAdView.resume();
        }
    }

    /**
     * Saves the image at the given URL into the app folder under name. The result is null on
     * success and the exception text on failure, which onPostExecute uses to pick its message.
     */
    class ImageDownloadTask extends AsyncTask<String, String, String> {

        // Taken when the task is made, so moving on to another image while it runs can't rename it.
        final String name = fileName;

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lengthOfFile = connection.getContentLength();

                // download the file
                InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);

                String extStore = Environment.getExternalStorageDirectory().toString();
                File wall = new File(extStore + "/" + getResources().getString(R.string.app_name));
                // The app folder must already exist; updateButtons creates it when an image is
                // bound.
                OutputStream outputStream = new FileOutputStream(wall + "/" + name);

                // Copies in 1 KB chunks from an 8 KB buffered stream.
                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    outputStream.write(data, 0, count);
                }

                // flushing output
                outputStream.flush();

                // closing streams
                outputStream.close();
                inputStream.close();

            } catch (Exception e) {
                // A failure leaves no partial copy; onPostExecute reports it instead of success.
                Log.e("Error: ", e.getMessage());
                new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + name).delete();
                return e.toString();
            }

            // Null tells onPostExecute the download succeeded.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            getProgressDialog(IdeasImageActivity.this).setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // showDialog(0) goes through onCreateDialog case 0, which builds the progress dialog.
            showDialog(0);
        }

        @Override
        protected void onPostExecute(String error) {
            // The dialog is closed before either result is reported.
            dismissDialog(0);
            if (error != null) {
                Toast.makeText(IdeasImageActivity.this, "Error downloading image. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            String extStore = Environment.getExternalStorageDirectory().toString();
            File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
            String path = wall + "/" + name;
            Toast.makeText(IdeasImageActivity.this, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
            imageLayout.setVisibility(View.VISIBLE);
            // Loads the saved file from disk into mainImage and shows its layout, then swaps the
            // buttons since a copy now exists.
            mainImage.setImageDrawable(Drawable.createFromPath(path));
            deleteButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
            scanMediaFile();
        }
    }

    /**
     * Static accessor so the tasks' progress updates read the activity's dialog.
     */
    public static ProgressDialog getProgressDialog(IdeasImageActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Shows delete when the current image's copy exists in the app folder and download when it
     * does not. It also creates the folder with mkdir, one level only, when missing; getView calls
     * this on every bind.
     */
    public final void updateButtons() {
        Uri uri = Uri.parse(currentImageUrl);
        fileName = new File(uri + "").getName();
        String extStore = Environment.getExternalStorageDirectory().toString();
        File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
        if (!wall.exists()) {
            wall.mkdir();
        }
        File file = new File(wall + "/" + fileName);
        if (file.exists()) {
            deleteButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs DelayedRefreshRunnable with this activity after 2000 ms on adHandler; onDestroy removes
     * it if still pending.
     */
    public final void scheduleDelayedRefresh() {
        adHandler.postDelayed(new DelayedRefreshRunnable(this), 2000);
    }

    /**
     * Joins the two URL string resources into the request address. Each call builds a new request
     * queue, and the listeners receive this activity to handle the result.
     */
    public void loadImages() {

        // 0 is the GET request method
        StringRequest postRequest = new StringRequest(0, getResources().getString(R.string.baseideaurl) + getResources().getString(R.string.baseideaend),
                new IdeasResponseListener(this),
                new IdeasErrorListener(this));

        RequestQueue.newRequestQueue(this).add(postRequest);
    }

    /**
     * Shows the interstitial only if it has finished loading; otherwise the call just logs.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Loads the banner and schedules the delayed refresh only when a network is available;
     * otherwise the banner is hidden and nothing is scheduled.
     */
    public final void loadAds() {
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            scheduleDelayedRefresh();
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * True when a network is connected or connecting; false when there is no active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Asks for read and write external storage, with a denied message and the listener given this
     * activity; check() starts the request.
     */
    public void requestPermissions() {
        StoragePermissionListener listener = new StoragePermissionListener(this);

        PermissionRequest builder = new PermissionRequest(this);
        builder.setPermissionListener(listener);
        builder.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        builder.check();
    }

    /**
     * Replaces the interstitial listener with one given this activity; saveViewCount calls this
     * after each reset at 10 views.
     */
    public void setAdListener() {
        interstitialAd.setAdListener(new IdeasInterstitialListener(this));

    }

    /**
     * Sets the saved copy as wallpaper when it exists. Otherwise it downloads first through
     * WallpaperDownloadTask, whose success path calls setWallpaperAfterDownload. An IOException
     * from the wallpaper manager is only printed, with no message to the user.
     */
    public final void setWallpaper() {
        Uri uri = Uri.parse(currentImageUrl);
        fileName = new File(uri + "").getName();
        String extStore = Environment.getExternalStorageDirectory().toString();
        File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
        File file = new File(wall + "/" + fileName);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(wall + "/" + fileName);
            WallpaperManager wallPaperManager = WallpaperManager.getInstance(this);

            Drawable drawable = new BitmapDrawable(bitmap);
            try {
                wallPaperManager.setBitmap(bitmap);
                Toast.makeText(this, "Wallpaper set successfully.", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else

        {
            new WallpaperDownloadTask().execute(currentImageUrl);
        }
    }


    /**
     * Same download as ImageDownloadTask, but on success it sets the wallpaper before showing the
     * image.
     */
    class WallpaperDownloadTask extends AsyncTask<String, String, String> {

        // Taken when the task is made, as in ImageDownloadTask.
        final String name = fileName;

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lengthOfFile = connection.getContentLength();

                // download the file
                InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);

                String extStore = Environment.getExternalStorageDirectory().toString();
                File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
                OutputStream outputStream = new FileOutputStream(wall + "/" + name);

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    outputStream.write(data, 0, count);
                }

                // flushing output
                outputStream.flush();

                // closing streams
                outputStream.close();
                inputStream.close();

            } catch (Exception e) {
                // A failure leaves no partial copy; onPostExecute reports it instead of success.
                Log.e("Error: ", e.getMessage());
                new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + name).delete();
                return e.toString();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            getProgressDialog(IdeasImageActivity.this).setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(0);
        }

        @Override
        protected void onPostExecute(String error) {
            dismissDialog(0);
            if (error != null) {
                Toast.makeText(IdeasImageActivity.this, "Error downloading image. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            // Recomputes fileName from currentImageUrl and sets the wallpaper from the app folder.
            setWallpaperAfterDownload();
            String extStore = Environment.getExternalStorageDirectory().toString();
            File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
            String path = wall + "/" + fileName;
            Toast.makeText(IdeasImageActivity.this, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
            imageLayout.setVisibility(View.VISIBLE);
            mainImage.setImageDrawable(Drawable.createFromPath(path));
            deleteButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
            scanMediaFile();
        }
    }

    /**
     * Like the first branch of setWallpaper without the download fallback: when the file is
     * missing it does nothing.
     */
    public final void setWallpaperAfterDownload() {
        Uri uri = Uri.parse(currentImageUrl);
        fileName = new File(uri + "").getName();
        String extStore = Environment.getExternalStorageDirectory().toString();

        File wall = new File(extStore+"/"+getResources().getString(R.string.app_name));
        File file = new File(wall + "/" + fileName);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(wall + "/" + fileName);
            WallpaperManager wallPaperManager = WallpaperManager.getInstance(this);

            Drawable drawable = new BitmapDrawable(bitmap);
            try {
                wallPaperManager.setBitmap(bitmap);
                Toast.makeText(this, "Wallpaper set successfully.", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the fileName field, so that field must name the file just saved or deleted before this
     * is called.
     */
    public void scanMediaFile() {
        String extStore = Environment.getExternalStorageDirectory().toString();
        File wall = new File(extStore + "/" + getResources().getString(R.string.app_name));
        String storageDirectoryPath = extStore + "/" + getResources().getString(R.string.app_name);
        // From API 19 on only the saved or deleted file is passed to the media scanner. Earlier
        // versions broadcast MEDIA_MOUNTED for the whole external storage root, which rescans all
        // of it.
        if (Build.VERSION.SDK_INT >= 19) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(wall, fileName)));
            sendBroadcast(intent);
        } else {
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Grid adapter over a list of image URLs; its count comes from the activity's paging fields.
     */
    public class ImageAdapter extends BaseAdapter {
        public Context context;
        public List<String> imagePath;

        @Override
        public int getCount() {
            // For example visibleCount 1, totalCount 5, offset 0 gives 1; totalCount 0 with offset
            // 0 gives 0.
            if (IdeasImageActivity.this.visibleCount > IdeasImageActivity.this.totalCount - IdeasImageActivity.this.offset) {
                return IdeasImageActivity.this.totalCount - IdeasImageActivity.this.offset;
            }
            return IdeasImageActivity.this.visibleCount;
        }

        @Override
        public Object getItem(int positio) {
            return positio;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        public ImageAdapter(Context mContext, List<String> imgPath) {
            this.context = mContext;
            this.imagePath = imgPath;
        }

        /**
         * Inflates a new cell on every call without reusing convertView; the holder is not
         * attached to the view.
         */
        @Override
        @SuppressLint("InlinedApi")
        public View getView(int position, View convertView, ViewGroup parent) {
            View grid;
            ViewHolder holder = new ViewHolder();

            // The inflater is kept in a static field, replaced on every bind and released at
            // destroy.
            IdeasImageActivity.setInflater((LayoutInflater) this.context.getSystemService("layout_inflater"));
            grid = IdeasImageActivity.getInflater().inflate(R.layout.idea_itemgrid, null);

            // Uses the activity's position, so each cell shows that one image. The URL is stored
            // because every button action and updateButtons parse currentImageUrl.
            String imageUrl = imagePath.get(IdeasImageActivity.this.position);
            currentImageUrl = imageUrl;
            Log.e("Path res", "response item:" + imagePath.get(IdeasImageActivity.this.position));
            holder.imageView = (ImageView) grid.findViewById(R.id.imgTattoos);

            // Picasso loads the image off the main thread into the cell, showing the loading
            // drawable until it arrives, with no fade.
            RequestCreator myRequest = Picasso.with(context).load(imageUrl);
            myRequest.noFade();
            myRequest.placeholder(R.drawable.ic_loading);
            myRequest.into(holder.imageView);

            // Must follow the assignment of currentImageUrl above, since updateButtons parses it.
            updateButtons();
            return grid;
        }

        public class ViewHolder {
            public ImageView imageView;
        }
    }

    public static LayoutInflater getInflater() {
        return inflater;
    }


    public static int getPageIndex(IdeasImageActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Returns the old value, then advances: with pageIndex 2 it returns 2 and leaves 3.
     */
    public static int nextPageIndex(IdeasImageActivity activity) {
        int i = activity.pageIndex;
        activity.pageIndex = i + 1;
        return i;
    }

    /**
     * Returns the old count, then adds one: a count of 9 returns 9 and leaves 10.
     */
    public static int incrementImageCount(IdeasImageActivity activity) {
        int i = activity.imageCount;
        activity.imageCount = i + 1;
        return i;
    }

    /**
     * Returns its argument so a caller can assign and use it in one step.
     */
    public static LayoutInflater setInflater(LayoutInflater layoutInflater) {
        inflater = layoutInflater;
        return layoutInflater;
    }

    /**
     * Sets pageIndex and returns the value set.
     */
    public static int setPageIndex(IdeasImageActivity activity, int index) {
        activity.pageIndex = index;
        return index;
    }

    /**
     * Static wrapper so outside objects can refresh the download and delete buttons.
     */
    public static void refreshButtons(IdeasImageActivity activity) {
        activity.updateButtons();
    }

    public static AdView getAdView(IdeasImageActivity activity) {
        return activity.adView;
    }

    /**
     * Static wrapper for scheduling the next delayed banner refresh.
     */
    public static void scheduleRefresh(IdeasImageActivity activity) {
        activity.scheduleDelayedRefresh();
    }

    public static ImageAdapter getImageAdapter(IdeasImageActivity activity) {
        return activity.imageAdapter;
    }

    /**
     * Stores the adapter and returns it, the only place imageAdapter is assigned.
     */
    public static ImageAdapter setImageAdapter(IdeasImageActivity activity, ImageAdapter imageAdapter) {
        activity.imageAdapter = imageAdapter;
        return imageAdapter;
    }

    /**
     * Static wrapper around setWallpaperAfterDownload.
     */
    public static void applyDownloadedWallpaper(IdeasImageActivity activity) {
        activity.setWallpaperAfterDownload();
    }
}
