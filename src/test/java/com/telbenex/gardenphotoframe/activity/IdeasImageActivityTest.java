/*
 * Robolectric tests for the ideas image viewer. Each test opens it at an index passed as the
 * "imgpos" extra and waits until it has an image URL. It then drives the next, previous, download,
 * delete and set-wallpaper buttons. The checks cover the shown URL, button and layout visibility,
 * the saved copy in the external "Garden Photo Frame" folder, and the system wallpaper. Before any
 * activity is built, setUp starts StandInServer and grants storage and wallpaper permissions.
 */
package com.telbenex.gardenphotoframe.activity;

import static org.junit.Assert.*;
import static com.telbenex.gardenphotoframe.activity.IdeasActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.telbenex.gardenphotoframe.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ProxySelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IdeasImageActivityTest {

    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandInServer.start();
        // The grants go on the application's shadow, so they are in place before open builds any
        // activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
    }

    /**
     * Runs the activity through setup (create, start, resume) with imgpos as the start index. It
     * then waits until currentImageUrl is non-null, so every test begins with an image already
     * chosen.
     */
    IdeasImageActivity open(int imgpos) throws InterruptedException {
        Intent intent = new Intent(app, IdeasImageActivity.class).putExtra("imgpos", imgpos);
        IdeasImageActivity activity = Robolectric.buildActivity(IdeasImageActivity.class, intent).setup().get();
        waitFor(() -> activity.currentImageUrl != null);
        return activity;
    }

    @Test
    public void viewerMovesDownloadsDeletesAndSetsWallpaper() throws Exception {
        // The file number is the index plus one: index 3 gives idea04, and later tests show 0
        // gives idea01 and 1 gives idea02.
        IdeasImageActivity activity = open(3);
        assertTrue(activity.currentImageUrl.endsWith("/idea04.png"));
        activity.nextButton.performClick();
        // Idling the main looper runs anything the click queued before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentImageUrl.endsWith("/idea05.png"));
        assertEquals(1, activity.prefs.getInt("ideasimage", 0));
        // Two Prev clicks from idea05 step back two pictures, to idea03.
        activity.prevButton.performClick();
        activity.prevButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentImageUrl.endsWith("/idea03.png"));

        // A downloaded copy keeps the remote file name in the external "Garden Photo Frame"
        // folder, so idea03 is expected here.
        File saved = new File(Environment.getExternalStorageDirectory(), "Garden Photo Frame/idea03.png");
        activity.downloadButton.performClick();
        // A dialog must be showing while the download runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the copy is shown once the download has ended (a rebind may show Delete before that)
        waitFor(() -> activity.imageLayout.getVisibility() == View.VISIBLE);
        assertTrue(saved.length() > 0);
        // Once the copy is saved, the Download button gives way to Delete.
        assertEquals(View.GONE, activity.downloadButton.getVisibility());
        assertEquals(View.VISIBLE, activity.deleteButton.getVisibility());
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.currentImageUrl.endsWith("/idea04.png"));
        // idea04 has no copy, so the copy layout is hidden and Download comes back.
        assertEquals(View.GONE, activity.imageLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
        activity.prevButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to idea03 shows Delete for the existing copy, but the copy layout stays
        // hidden.
        assertEquals(View.GONE, activity.imageLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.deleteButton.getVisibility());
        // The picture already has a copy, so setting the wallpaper needs no download and the
        // bitmap is checked at once.
        activity.findViewById(R.id.bsetwall).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(app);
        assertNotNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // A single Delete click removes the file and restores the Download button.
        activity.deleteButton.performClick();
        assertFalse(saved.exists());
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
    }

    @Test
    public void wallpaperWithoutACopyDownloadsItFirst() throws Exception {
        IdeasImageActivity activity = open(0);
        // idea01 has no copy yet, so Set Wallpaper must first download it. Both the wallpaper and
        // the saved idea01.png are expected once the wait ends.
        activity.findViewById(R.id.bsetwall).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(app);
        waitFor(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Garden Photo Frame/idea01.png").exists());
    }

    @Test
    public void downloadsThatFailSaySoAndLeaveNoCopy() throws Exception {
        IdeasImageActivity activity = open(1);
        File copy = new File(Environment.getExternalStorageDirectory(), "Garden Photo Frame/idea02.png");
        // the server can no longer be reached
        ProxySelector original = ProxySelector.getDefault();
        // Connections that use the default ProxySelector are sent to loopback port 9, where the
        // download is expected to fail. The original selector is restored in the finally block so
        // later tests reach the server again.
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 9)));
        try {
            // Download and Set Wallpaper each hit the failed download. Each must toast the error,
            // close the dialog, leave no file behind and keep Download visible.
            for (int button : new int[] {R.id.bdownload, R.id.bsetwall}) {
                // Resetting the toasts makes the wait see this button's toast, not the one from
                // the previous round.
                ShadowToast.reset();
                activity.findViewById(button).performClick();
                waitFor(() -> ShadowToast.shownToastCount() > 0);
                assertEquals("Error downloading image. Please try again.", ShadowToast.getTextOfLatestToast());
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertFalse(copy.exists());
                assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
            }
            // No wallpaper is set when its download failed.
            assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        } finally {
            ProxySelector.setDefault(original);
        }
    }

    @Test
    public void nextAndPrevStopAtTheEnds() throws Exception {
        // Index 13 is the last picture and 0 the first. Next at 13 and Prev at 0 leave the
        // position unchanged.
        IdeasImageActivity activity = open(13);
        activity.nextButton.performClick();
        assertEquals(13, activity.position);
        activity = open(0);
        activity.prevButton.performClick();
        assertEquals(0, activity.position);
    }
}
