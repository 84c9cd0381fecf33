/*
 * Runs the landing screen: it shows three promoted apps with names and pictures, and routes taps
 * to the store, sharing, rating and other screens. onCreate binds the views, starts loading one
 * interstitial ad, reads counters and cached app names from the "myprefs" preferences, and asks
 * for camera and storage permissions. When the device is offline and a non-zero "run" count is
 * stored, it shows the cached names and the photos saved by earlier downloads. Each onResume with
 * a connection sends an app list request. Its listener gets this activity and can reach the fields
 * through the static accessors; the download tasks write Photo1-3.png to a hidden external folder
 * and then load them into the image views. Taps that go through the interstitial show it, with a
 * listener naming the destination, when an ad is loaded, and otherwise open the destination at
 * once.
 */
package com.telbenex.gardenphotoframe.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenex.gardenphotoframe.MainActivity;
import com.telbenex.gardenphotoframe.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import unnamed.RateButtonListener;
import unnamed.LaterButtonListener;
import unnamed.RateDialogShowListener;
import unnamed.WorksInterstitialListener;
import unnamed.IdeasInterstitialListener;
import unnamed.PermissionRequest;
import unnamed.AdRequest;
import unnamed.AlertDialog;
import unnamed.RequestQueue;
import unnamed.InterstitialAd;
import unnamed.AppListRequest;
import unnamed.Fabric;
import unnamed.vi;
import unnamed.PermissionResultListener;
import unnamed.wi;
import unnamed.SplashDataListener;
import unnamed.StartInterstitialListener;
import unnamed.ShareInterstitialListener;

public class SplashActivity extends Activity {

    /**
     * Picture URLs for the promoted apps, filled in from outside through the static setters;
     * nothing in this class reads them except the matching getters.
     */
    public String imageUrl2;
    public String imageUrl3;
    public String photoUrl3;
    /**
     * Store links for the three promoted apps. They stay null until set, and mainclick treats null
     * as having no link, so a tap before the app list arrives only shows the connection toast.
     */
    public String appLink1;
    public String appLink2;
    public String appLink3;
    /**
     * Names received with the app list, kept separately from appName1-3, which hold the cached
     * copies read from preferences.
     */
    public String fetchedName1, fetchedName2, fetchedName3;
    public String imageUrl1;
    public TextView appNameView1, appNameView2, appNameView3;
    public ImageView photoView1, photoView2, photoView3;
    /**
     * Cached names from the preference keys "name1" to "name3", with "" as the default; they are
     * shown only in the offline branch of onCreate.
     */
    public String appName1, appName2, appName3;
    /**
     * rateCount comes from the "rate" key and photoCount from the "run" key. clickCount counts
     * album taps only for this activity instance and is not written to preferences here.
     */
    public int rateCount = 0, clickCount = 0, photoCount = 0;
    public SharedPreferences prefs;
    /**
     * Single interstitial shared by the start, share, ideas and works paths; whichever path shows
     * it sets its own listener first, replacing the previous one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the rate dialog built by showRateDialog, so that code outside this class holding the
     * activity can reach it.
     */
    public AlertDialog dialog;

    // Static accessors to this activity's state
    public static void invokeLoadPhoto1(SplashActivity activity) {
        activity.loadPhoto1();
    }

    /**
     * Static hooks like this take the activity as a parameter, so listener and task classes can
     * call its methods without being inner classes.
     */
    public static void invokeLoadPhoto2(SplashActivity activity) {
        activity.loadPhoto2();
    }

    public static String getFetchedName2(SplashActivity activity) {
        return activity.fetchedName2;
    }

    public static String getFetchedName3(SplashActivity activity) {
        return activity.fetchedName3;
    }

    public static String getImageUrl1(SplashActivity activity) {
        return activity.imageUrl1;
    }

    public static ImageView getPhotoView1(SplashActivity activity) {
        return activity.photoView1;
    }

    public static ImageView getPhotoView2(SplashActivity activity) {
        return activity.photoView2;
    }

    public static ImageView getPhotoView3(SplashActivity activity) {
        return activity.photoView3;
    }

    public static int getPhotoCount(SplashActivity activity) {
        return activity.photoCount;
    }

    public static void invokeInitAds(SplashActivity activity) {
        activity.initAds();
    }

    public static void invokeLoadPhoto3(SplashActivity activity) {
        activity.loadPhoto3();
    }

    public static int getRateCount(SplashActivity activity) {
        return activity.rateCount;
    }

    public static void invokeOpenWorks(SplashActivity activity) {
        activity.openWorks();
    }

    public static String getImageUrl2(SplashActivity activity) {
        return activity.imageUrl2;
    }

    public static String getImageUrl3(SplashActivity activity) {
        return activity.imageUrl3;
    }

    public static String getPhotoUrl3(SplashActivity activity) {
        return activity.photoUrl3;
    }

    public static TextView getAppNameView1(SplashActivity activity) {
        return activity.appNameView1;
    }

    public static TextView getAppNameView2(SplashActivity activity) {
        return activity.appNameView2;
    }

    public static TextView getAppNameView3(SplashActivity activity) {
        return activity.appNameView3;
    }

    public static String getFetchedName1(SplashActivity activity) {
        return activity.fetchedName1;
    }

    /**
     * Every setter returns the value it just stored, so a caller can use the assignment as an
     * expression.
     */
    public static String setFetchedName2(SplashActivity activity, String fetchedName2) {
        activity.fetchedName2 = fetchedName2;
        return fetchedName2;
    }

    public static String setFetchedName3(SplashActivity activity, String fetchedName3) {
        activity.fetchedName3 = fetchedName3;
        return fetchedName3;
    }

    public static String setImageUrl1(SplashActivity activity, String imageUrl1) {
        activity.imageUrl1 = imageUrl1;
        return imageUrl1;
    }

    public static String setAppLink1(SplashActivity activity, String appLink1) {
        activity.appLink1 = appLink1;
        return appLink1;
    }

    public static String setAppLink2(SplashActivity activity, String appLink2) {
        activity.appLink2 = appLink2;
        return appLink2;
    }

    public static String setAppLink3(SplashActivity activity, String appLink3) {
        activity.appLink3 = appLink3;
        return appLink3;
    }

    public static String setImageUrl2(SplashActivity activity, String imageUrl2) {
        activity.imageUrl2 = imageUrl2;
        return imageUrl2;
    }

    public static String setImageUrl3(SplashActivity activity, String imageUrl3) {
        activity.imageUrl3 = imageUrl3;
        return imageUrl3;
    }

    public static String setPhotoUrl3(SplashActivity activity, String photoUrl3) {
        activity.photoUrl3 = photoUrl3;
        return photoUrl3;
    }

    public static String setFetchedName1(SplashActivity activity, String fetchedName1) {
        activity.fetchedName1 = fetchedName1;
        return fetchedName1;
    }

    /**
     * Changes only the in-memory count; the "run" preference read in onCreate is not written by
     * this class.
     */
    public static int setPhotoCount(SplashActivity activity, int photoCount) {
        activity.photoCount = photoCount;
        return photoCount;
    }

    public static int setRateCount(SplashActivity activity, int rateCount) {
        activity.rateCount = rateCount;
        return rateCount;
    }

    public static int setClickCount(SplashActivity activity, int clickCount) {
        activity.clickCount = clickCount;
        return clickCount;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before bindViews, because findViewById finds nothing until the
        // layout is inflated, and the offline branch below uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Fabric.with(this, new wi(), new vi());

        bindViews();
        // The ad load starts here, so the first taps that check isLoaded usually find it still
        // loading and go straight to their destination.
        initAds();
        clearCache();
        prefs = getSharedPreferences("myprefs", MODE_PRIVATE);
        // Both counters default to 0. A stored "run" of 0 means the offline branch below never
        // shows cached photos.
        rateCount = prefs.getInt("rate", 0);
        photoCount = prefs.getInt("run", 0);
        appName1 = prefs.getString("name1", "");
        appName2 = prefs.getString("name2", "");
        appName3 = prefs.getString("name3", "");
        // Cached content is shown only when all three conditions hold. For example, on a first
        // launch with no network, photoCount is 0, so the views keep whatever the layout defines
        // until a connection brings the list in onResume.
        if ((!isNetworkAvailable()) && (photoCount != 0) && (photoView1 != null)) {
            appNameView1.setText(appName1);
            appNameView2.setText(appName2);
            appNameView3.setText(appName3);
            loadPhoto1();
            loadPhoto2();
            loadPhoto3();
        }

        // The outcome of the camera and storage request goes to the listener built on this
        // activity; check() starts the request, and the denied message is shown if the user
        // rejects it.
        PermissionResultListener listener = new PermissionResultListener(this);

        PermissionRequest request = new PermissionRequest(this);
        request.setPermissionListener(listener);
        request.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        request.setPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.check();


    }

    /**
     * Single click handler for the screen, chosen by view id; every case returns at once, and ids
     * not listed are ignored.
     */
    public void mainclick(View view) {

        switch (view.getId()) {

            case R.id.lapp1:
                // The network is checked at tap time, not when the link was stored, so a link
                // received earlier still shows the toast when the device is now offline.
                if (!isNetworkAvailable() || appLink1 == null) {
//              If there is no internet connection or no link, display error message
                    Toast.makeText(this, "Please check your internet connection",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String appId1 = appLink1.substring(appLink1.lastIndexOf("=")+1);

                // The market: scheme opens the store app. If no activity handles it,
                // ActivityNotFoundException is caught and the same id opens as a web page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appId1)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id="
                                    + appId1)));
                }
                return;
            case R.id.lapp2:
                if (!isNetworkAvailable() || appLink2 == null) {
//              If there is no internet connection or no link, display error message
                    Toast.makeText(this, "Please check your internet connection",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same steps as the first app, using appLink2.
                String appId2 = appLink2.substring(appLink2.lastIndexOf("=")+1);

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appId2)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id="
                                    + appId2)));
                }
                return;
            case R.id.lapp3:
                if (!isNetworkAvailable() || appLink3 == null) {
//              If there is no internet connection or no link, display error message
                    Toast.makeText(this, "Please check your internet connection",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same steps as the first app, using appLink3.
                String appId3 = appLink3.substring(appLink3.lastIndexOf("=")+1);

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appId3)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id="
                                    + appId3)));
                }
                return;


            case R.id.ivStart:

                // When interstitialAd.isLoaded() is true the ad is shown and
                // StartInterstitialListener decides what happens next. Otherwise MainActivity opens
                // at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new StartInterstitialListener(SplashActivity.this));
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                return;
            case R.id.ivIdeas:
                openIdeas();
                return;
            case R.id.ivAlbum:
                // With rateCount 0, the first tap (clickCount 1) opens the works screen and every
                // later tap (clickCount 2 or more) shows the rate dialog. With rateCount 1, each
                // tap opens the works screen. Any other value does nothing. The two ifs are
                // separate checks, not an if-else.
                clickCount++;
                if (rateCount == 0) {
                    if (clickCount >= 2) {
                        showRateDialog();
                    } else {
                        openWorks();
                    }
                }
                if (rateCount == 1) {
                    openWorks();
                }
                return;
            case R.id.ivApps:
                openDeveloperPage();
                return;
            case R.id.ivRate:
                rateApp();
                return;
            case R.id.ivShare:
                // Share follows the start button's pattern: the ad shows first when it is loaded,
                // and otherwise the share chooser opens directly.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new ShareInterstitialListener(SplashActivity.this));
                    interstitialAd.show();
                } else {
                    shareApp();
                }
                return;

        }
    }

    /**
     * Calls when screen goes to invisible
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Calls when screen goes to visible again
     */
    @Override
    public void onResume() {
        // Runs on every return to the screen, not only the first, so each resume while online
        // sends a fresh app list request through a new queue.
        if (isNetworkAvailable())
            loadAppList();
        super.onResume();
    }

    /**
     * This function opens this app's page for rating. It starts Google play application. If
     * no such application exists on target device, it will open in browser
     */
    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Log.e("Rate", "Rating" + uri);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store outside this activity's back stack, in its own document task,
        // and leave no history entry once the user leaves it.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback runs only when no app handles the market: URI, and it opens the same
            // package page over the web.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    /**
     * This function opens the developer's app list on Google play.
     */
    public void openDeveloperPage() {
        // The store search for the publisher's apps opens with the same task flags as rateApp; the
        // fallback intent uses the same URI without flags.
        Uri uri = Uri.parse("https://play.google.com/store/search?q=pub%3ASample%20Studio&c=apps");
        Intent developerPageIntent = new Intent(Intent.ACTION_VIEW, uri);
        developerPageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(developerPageIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/search?q=pub%3ASample%20Studio&c=apps")));
        }
    }

    public final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate Us");
        builder.setMessage("If you love our app, please take a moment to rate it.");
        // The positive, negative and show listeners all get this activity, so they can use the
        // dialog field and the counters through the static accessors.
        builder.setPositiveButton(R.string.rateit, new RateButtonListener(this));
        builder.create();
        builder.setNegativeButton(R.string.later, new LaterButtonListener(this));
        // Only this second create result is kept and shown, and it is built after both buttons are
        // set.
        dialog = builder.create();
        // The show listener is attached before show(), so it runs for this display.
        dialog.setOnShowListener(new RateDialogShowListener(this));
        dialog.show();
    }

    public void shareApp() { // sharing app to others through various
        // methods
        try {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Garden Photo Frame");
            sendIntent
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "\nHey, I found this cool app. Click on the link to install.\n\n"
                                    + "https://play.google.com/store/apps/details?id="
                                    + this.getPackageName());
            // The chooser lets the user pick the target app; any exception from building or
            // starting the intent is caught and ignored, so a failed share does nothing visible.
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    public final void initAds() {

        // Each call replaces the shared instance with a new one and starts a fresh load with the
        // ad unit id from resources; listeners set on the old instance are not carried over.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    public final void openIdeas() {
        // Same pattern as openWorks and the start and share buttons: an ad is shown only if
        // loading has finished, and the named listener then decides what happens next.
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new IdeasInterstitialListener(SplashActivity.this));
            interstitialAd.show();
        } else {
            startActivity(new Intent(SplashActivity.this, IdeasActivity.class));
        }
    }

    public final void openWorks() {
        // Reached from album taps and, through invokeOpenWorks, from code that holds the activity.
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new WorksInterstitialListener(SplashActivity.this));
            interstitialAd.show();
        } else {
            startActivity(new Intent(SplashActivity.this, WorksActivity.class));
        }
    }

    /**
     * Downloads the URL in params[0] to Photo1.png in the hidden folder. Because doInBackground
     * always returns null and catches its own errors, onPostExecute always runs and reloads the
     * view from whatever file is there.
     */
    public class DownloadPhoto1Task extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... params) {

            try {

                URL url = new URL(params[0]);

                URLConnection connection = url.openConnection();
                connection.connect();

                // The content length reported by the server is the denominator for the progress
                // percentage below.
                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                File file = null;
                File extStorageDirectory = Environment.getExternalStorageDirectory();
                // The folder is used only when the external storage root is writable. It is
                // created if missing, and path is set only when the folder itself is writable.
                if (extStorageDirectory.canWrite()) {
                    file = new File(extStorageDirectory.getPath() + "/data/data/.racingapps");
                }
                String path = "";
                if (file != null) {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (file.canWrite()) {
                        path = file.getPath();
                    }
                }
                OutputStream output = new FileOutputStream(path + "/Photo1.png");

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 is computed in long before the cast. For
                    // example, 204800 bytes read of 409600 gives 20480000 / 409600 = 50, published
                    // as "50".
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Any failure while connecting, opening or copying ends up here and is only
                // logged; the task still returns null and the photo is reloaded.
                Log.e("Error: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String unused) {
            invokeLoadPhoto1(SplashActivity.this);
        }

    }

    /**
     * Same download as the first task, but it writes to the folder without checking or creating
     * it. If the folder does not exist, opening Photo2.png fails and the error is caught and
     * logged.
     */
    public class DownloadPhoto2Task extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... params) {

            try {

                URL url = new URL(params[0]);

                URLConnection connection = url.openConnection();
                connection.connect();

                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                File dir = Environment.getExternalStorageDirectory();
                File file = new File(dir.getPath() + "/data/data/.racingapps");
                String path = file + "/";

                OutputStream output = new FileOutputStream(path + "Photo2.png");

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String unused) {
            // The view is refreshed from Photo2.png whether or not the download succeeded.
            invokeLoadPhoto2(SplashActivity.this);
        }
    }

    /**
     * Third copy of the download, writing Photo3.png with the same folder handling as the second
     * task.
     */
    public class DownloadPhoto3Task extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... params) {

            try {

                URL url = new URL(params[0]);

                URLConnection connection = url.openConnection();
                connection.connect();

                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                File dir = Environment.getExternalStorageDirectory();
                File file = new File(dir.getPath() + "/data/data/.racingapps");
                String path = file + "/";
                OutputStream output = new FileOutputStream(path + "Photo3.png");

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String unused) {
            // Refreshes the third image view from the file, as the other tasks do for theirs.
            invokeLoadPhoto3(SplashActivity.this);
        }
    }

    public final void bindViews() {

        // The tapp ids hold the promoted app names and the app ids hold their pictures; the three
        // name views and three picture views are paired by number.
        appNameView1 = (TextView) findViewById(R.id.tapp1);
        appNameView2 = (TextView) findViewById(R.id.tapp2);
        appNameView3 = (TextView) findViewById(R.id.tapp3);
        photoView1 = (ImageView) findViewById(R.id.app1);
        photoView2 = (ImageView) findViewById(R.id.app2);
        photoView3 = (ImageView) findViewById(R.id.app3);
    }

    public void clearCache() {
        // This folder differs from the ".racingapps" folder the downloads use, so the cached
        // photos survive this call.
        File dir = new File(Environment.getExternalStorageDirectory() + "/data/data/file");
        // When the path is missing or is not a directory, nothing happens.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File file = new File(dir, children[i]);
                // File.delete on a directory fails while it still has entries, so the folder
                // itself goes only once its last entry is gone; non-empty subfolders stay.
                file.delete();
                dir.delete();
            }
        }
    }

    /**
     * Checks if there is any activated connection with internet
     *
     * @return true if there is connection, false otherwise
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so callers may still fail to
        // reach the server.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadAppList() {
        // The listener gets this activity and so can fill the fields through the static setters; a
        // new queue is created for each call.
        SplashDataListener listener = new SplashDataListener(this);
        AppListRequest request = new AppListRequest(getString(R.string.getappsid), listener);
        RequestQueue.newRequestQueue(this).add(request);
    }

    public final void loadPhoto1() {
        File dir = Environment.getExternalStorageDirectory();
        File file = new File(dir.getPath() + "/data/data/.racingapps");
        String photoPath = file + "/Photo1.png";
        // Drawable.createFromPath returns null when the file is missing or cannot be decoded, and
        // setImageDrawable(null) then clears the view, so a failed download leaves the slot empty.
        Drawable d = Drawable.createFromPath(photoPath);
        this.photoView1.setImageDrawable(d);
    }

    public final void loadPhoto2() {
        File dir = Environment.getExternalStorageDirectory();
        File file = new File(dir.getPath() + "/data/data/.racingapps");
        String photoPath = file + "/Photo2.png";
        // Same load for the second slot, from Photo2.png.
        Drawable d = Drawable.createFromPath(photoPath);
        this.photoView2.setImageDrawable(d);

    }

    public final void loadPhoto3() {
        File dir = Environment.getExternalStorageDirectory();
        File file = new File(dir.getPath() + "/data/data/.racingapps");
        String photoPath = file + "/Photo3.png";
        // Same load for the third slot, from Photo3.png.
        Drawable d = Drawable.createFromPath(photoPath);
        this.photoView3.setImageDrawable(d);

    }


}
