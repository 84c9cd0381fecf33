/*
 * Robolectric tests for the splash screen. It loads an interstitial ad and fetches three promoted
 * apps, showing and caching their names, store links and images. Names go in the "myprefs"
 * preferences, and images go in Photo1..3.png under external data/data/.racingapps. The helpers
 * poll the main looper until a condition holds, cut the network, and recognise a loaded image by
 * its 120-pixel width or by comparing its file size with the stubs/standin/images files. setUp
 * starts StandInServer and grants camera and storage permissions, and one test then denies the
 * camera again.
 */
package com.telbenex.gardenphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import com.telbenex.gardenphotoframe.MainActivity;
import com.telbenex.gardenphotoframe.R;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.SplashDataListener;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The images in promo order: entry i matches Photo(i+1).png and the names and links numbered
     * i+1.
     */
    static final String[] IMAGES = {"flower_collage", "garden_planner", "leaf_camera"};
    /**
     * The folder where the activity caches promo images; the offline test fills it in advance.
     */
    File folder = new File(Environment.getExternalStorageDirectory(), "data/data/.racingapps");

    @Before
    public void setUp() {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Polls up to 100 rounds, idling the main looper and then sleeping 50 ms, about 5 seconds in
     * all. Idling each round runs what background work has posted to the main thread. The final
     * assert fails the test if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static void offline(SplashActivity activity) {
        // With no active network info, the ConnectivityManager reports no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static boolean showsImage(ImageView view) {
        // A promo image is expected to decode 120 pixels wide, so an empty view or a drawable of
        // another kind fails this check.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 120;
    }

    static boolean downloaded(int i) {
        // Compares file lengths, and a missing file has length 0. For example, downloaded(1) is
        // true only when Photo2.png is as long as garden_planner.png.
        File photo = new File(Environment.getExternalStorageDirectory(), "data/data/.racingapps/Photo" + (i + 1) + ".png");
        return photo.length() == new File("stubs/standin/images/" + IMAGES[i] + ".png").length();
    }

    static SplashActivity launchLoaded() throws InterruptedException {
        // After this wait the ad is loaded, "run" is 1, all three views show images and all three
        // files are complete. Tests that start here have the full online list in place.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> activity.interstitialAd.isLoaded() && activity.prefs.getInt("run", 0) == 1
                && showsImage(activity.photoView1) && showsImage(activity.photoView2) && showsImage(activity.photoView3)
                && downloaded(0) && downloaded(1) && downloaded(2));
        return activity;
    }

    String nextStarted(SplashActivity activity) {
        // Idles first so any queued start has happened. Returns the class name for an explicit
        // intent, or "action data" for an implicit one. Each call consumes the intent it reads
        // from the shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void launchRequestsPermissionsLoadsTheAdAndOfflineShowsTheCachedList() throws Exception {
        // Only the camera is denied, so the denial toast lists just CAMERA.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Sets up the state of an earlier run: run is 1, three names are stored, and the loop
        // below copies the three images into the cache folder.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", 0).edit()
                .putInt("run", 1).putString("name1", "A").putString("name2", "B").putString("name3", "C").commit();
        folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            Files.copy(new File("stubs/standin/images/" + IMAGES[i] + ".png").toPath(), new File(folder, "Photo" + (i + 1) + ".png").toPath());
        }
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The network is cut on the not-yet-created activity, so the very first launch already
        // sees no connection.
        offline(controller.get());
        SplashActivity activity = controller.setup().get();
        assertEquals("Permission Denied\n[" + Manifest.permission.CAMERA + "]", ShadowToast.getTextOfLatestToast());
        assertEquals("A", activity.appNameView1.getText().toString());
        assertEquals("C", activity.appNameView3.getText().toString());
        // Offline, the names and images come from the preferences and the cached files, while the
        // ad still loads.
        assertTrue(showsImage(activity.photoView1) && showsImage(activity.photoView2) && showsImage(activity.photoView3));
        waitFor(() -> activity.interstitialAd.isLoaded());
    }

    @Test
    public void promoListShowsDownloadsAndSavesTheThreeApps() throws Exception {
        SplashActivity activity = launchLoaded();
        assertEquals("Flower Collage", activity.appNameView1.getText().toString());
        assertEquals("Leaf Camera", activity.appNameView3.getText().toString());
        for (int i = 0; i < 3; i++) {
            // Each cached Photo file must hold exactly the bytes of its source image.
            assertArrayEquals(Files.readAllBytes(new File("stubs/standin/images/" + IMAGES[i] + ".png").toPath()),
                    Files.readAllBytes(new File(folder, "Photo" + (i + 1) + ".png").toPath()));
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gardenplanner", activity.appLink2);
        assertEquals("Garden Planner", activity.prefs.getString("name2", ""));

        SplashActivity fresh = Robolectric.buildActivity(SplashActivity.class).create().get();
        // A response with status "500" is fed straight to SplashDataListener on a newly created
        // activity. Its names and link must stay unset, so this response fills nothing.
        new SplashDataListener(fresh).onResponse("{\"status\":\"500\",\"data\":[{\"vAppName\":\"X\",\"tImageUrl\":\"u\",\"tAppUrl\":\"l\"},"
                + "{\"vAppName\":\"X\",\"tImageUrl\":\"u\",\"tAppUrl\":\"l\"},{\"vAppName\":\"X\",\"tImageUrl\":\"u\",\"tAppUrl\":\"l\"}]}");
        assertNotEquals("X", fresh.appNameView1.getText().toString());
        assertNull(fresh.appLink1);
    }

    @Test
    public void promoTapOpensTheMarketOrToastsWhenOfflineOrWithoutLink() throws Exception {
        SplashActivity activity = launchLoaded();
        activity.findViewById(R.id.lapp1).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.flowercollage", nextStarted(activity));

        // Creating without resuming leaves no list loaded. A tap then toasts the connection
        // message, and so does a tap on a loaded activity after going offline; neither starts
        // anything.
        SplashActivity noList = Robolectric.buildActivity(SplashActivity.class).create().get();
        noList.findViewById(R.id.lapp3).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        offline(activity);
        activity.findViewById(R.id.lapp2).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startIdeasAndShareShowTheAdThenOpenTheirScreenAndReloadIt() throws Exception {
        SplashActivity activity = launchLoaded();
        int[] buttons = {R.id.ivStart, R.id.ivIdeas, R.id.ivShare};
        // Share opens a chooser, whose intent has no data, hence "null".
        String[] opened = {MainActivity.class.getName(), IdeasActivity.class.getName(), Intent.ACTION_CHOOSER + " null"};
        for (int i = 0; i < 3; i++) {
            Object ad = activity.interstitialAd;
            activity.findViewById(buttons[i]).performClick();
            assertEquals(opened[i], nextStarted(activity));
            // After each click, the loaded ad must have been replaced by a different ad object
            // that is itself already loaded.
            assertNotSame(ad, activity.interstitialAd);
            assertTrue(activity.interstitialAd.isLoaded());
        }
    }

    @Test
    public void albumOpensWorksThenAsksForARatingAndOtherButtonsOpenTheStore() throws Exception {
        SplashActivity activity = launchLoaded();
        String works = WorksActivity.class.getName();
        // Trace of album taps: tap 1 opens Works; tap 2 shows the rating dialog, and Later opens
        // Works; tap 3 opens Works; tap 4 shows the dialog again. Rate opens the store and stores
        // rate=1, and after that taps 5 and 6 go straight to Works.
        activity.findViewById(R.id.ivAlbum).performClick();
        assertEquals(works, nextStarted(activity));
        activity.findViewById(R.id.ivAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Button later = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The Later button's text uses colorPrimary.
        assertEquals(activity.getColor(R.color.colorPrimary), later.getCurrentTextColor());
        later.performClick();
        assertEquals(works, nextStarted(activity));
        activity.findViewById(R.id.ivAlbum).performClick();
        assertEquals(works, nextStarted(activity));
        activity.findViewById(R.id.ivAlbum).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String store = Intent.ACTION_VIEW + " market://details?id=" + activity.getPackageName();
        assertEquals(store, nextStarted(activity));
        assertEquals(1, activity.prefs.getInt("rate", 0));
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.ivAlbum).performClick();
            assertEquals(works, nextStarted(activity));
        }
        // ivRate opens the same store page for this package, and ivApps opens a store search
        // instead.
        activity.findViewById(R.id.ivRate).performClick();
        assertEquals(store, nextStarted(activity));
        activity.findViewById(R.id.ivApps).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/search?q=pub%3ASample%20Studio&c=apps", nextStarted(activity));
    }
}
