/*
 * Robolectric tests for the saved-pictures grid. Pictures copied into the external "Garden Photo
 * Frame" folder are shown six to a page, with next and previous buttons. A tapped cell opens
 * WorksImageActivity with its overall index and path, and an empty folder shows a no-images text
 * with no adapter. setUp grants storage permissions and creates the folder, and savePictures is
 * also used by WorksImageActivityTest.
 */
package com.telbenex.gardenphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;

import com.telbenex.gardenphotoframe.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorksActivityTest {

    File folder;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        folder = new File(Environment.getExternalStorageDirectory(), "Garden Photo Frame");
        folder.mkdirs();
    }

    /** Saves n pictures into the app folder, as the editor does. */
    static void savePictures(File folder, int n) throws Exception {
        for (int i = 1; i <= n; i++) {
            // Copies idea01..idea0n to work1..workn. The single-digit source name keeps n at 9 or
            // less, and Files.copy throws if a target file already exists.
            Files.copy(new File("stubs/standin/ideas/idea0" + i + ".png").toPath(), new File(folder, "work" + i + ".png").toPath());
        }
    }

    @Test
    public void gridPagesSixAndOpensTheTappedPicture() throws Exception {
        // Eight pictures make a page of 6 and a page of 2. Next is enabled on the first page and
        // Prev on the second.
        savePictures(folder, 8);
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        assertEquals(6, activity.gridView.getAdapter().getCount());
        assertTrue(activity.nextButton.isEnabled());
        assertFalse(activity.prevButton.isEnabled());
        activity.nextButton.performClick();
        assertEquals(2, activity.gridView.getAdapter().getCount());
        assertFalse(activity.nextButton.isEnabled());
        assertTrue(activity.prevButton.isEnabled());

        // Cell 1 on page two is overall index 6 + 1 = 7, which the intent must carry along with
        // imagePaths.get(7).
        View cell = activity.gridView.getAdapter().getView(1, null, activity.gridView);
        cell.findViewById(R.id.imgTattoos).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorksImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("imgpos", -1));
        assertEquals(activity.imagePaths.get(7), started.getStringExtra("imgname"));
        // Opening a picture also stores 1 under "works" and finishes the grid.
        assertEquals(1, activity.prefs.getInt("works", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheGridStillFillsTheScreenAndShowsThePictures() throws Exception {
        savePictures(folder, 3);
        // With no network the ad view is hidden. The grid must then be taller than the nav bar and
        // lay out all 3 cells.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertTrue(activity.gridView.getHeight() > activity.findViewById(R.id.nav).getHeight());
        assertEquals(3, activity.gridView.getChildCount());
    }

    @Test
    public void emptyFolderShowsTheNoImagesText() {
        WorksActivity activity = Robolectric.buildActivity(WorksActivity.class).setup().get();
        // With no pictures, the no-images text shows and no adapter is set.
        assertEquals(View.VISIBLE, activity.noTextView.getVisibility());
        assertNull(activity.gridView.getAdapter());
    }
}
