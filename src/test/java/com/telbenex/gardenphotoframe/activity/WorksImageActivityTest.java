/*
 * Robolectric tests for the single saved-picture viewer, opened as the grid opens it on the middle
 * of three saved pictures. They check the next and previous state, sharing through a chooser with
 * a file URI, and setting the wallpaper. They also check that delete removes the picture currently
 * shown, and that back or delete starts WorksActivity again.
 */
package com.telbenex.gardenphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.telbenex.gardenphotoframe.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorksImageActivityTest {

    WorksImageActivity activity;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
        File folder = new File(Environment.getExternalStorageDirectory(), "Garden Photo Frame");
        folder.mkdirs();
        WorksActivityTest.savePictures(folder, 3);
        // opened as the grid opens it: the tapped picture's index and path
        WorksActivity grid = Robolectric.buildActivity(WorksActivity.class).setup().get();
        Intent intent = new Intent(grid, WorksImageActivity.class)
                .putExtra("imgpos", 1).putExtra("imgname", grid.imagePaths.get(1));
        activity = Robolectric.buildActivity(WorksImageActivity.class, intent).setup().get();
    }

    @Test
    public void viewerSharesSetsWallpaperAndGoesBack() {
        // At index 1 of 3, both directions are enabled.
        assertTrue(activity.nextButton.isEnabled());
        assertTrue(activity.prevButton.isEnabled());
        activity.findViewById(R.id.bshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a file URI for the current picture's path.
        assertEquals(Uri.fromFile(new java.io.File(activity.imagePaths.get(1))), share.getParcelableExtra(Intent.EXTRA_STREAM));
        activity.findViewById(R.id.bsetwall).performClick();
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Back reopens the grid and finishes the viewer.
        activity.onBackPressed();
        assertEquals(WorksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAfterNextRemovesTheShownPicture() {
        // Next moves to index 2, the last, which disables Next. Delete must then remove that file
        // and keep index 1, the one the viewer was opened on.
        activity.nextButton.performClick();
        assertFalse(activity.nextButton.isEnabled());
        String shown = activity.imagePaths.get(2);
        activity.findViewById(R.id.bdelete).performClick();
        assertFalse(new File(shown).exists());
        assertTrue(new File(activity.imagePaths.get(1)).exists());
        assertEquals(WorksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
