/*
 * Checks MainActivity under Robolectric: tapping a frame starts EditActivity with the frame's
 * number and records it in default preferences, and starting without a network leaves the banner
 * area gone and no ad view created.
 */
package com.telbenex.gardenphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;

import com.telbenex.gardenphotoframe.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingAFrameOpensTheEditorWithItsNumber() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the default network state the banner container is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linerdata).getVisibility());
        activity.findViewById(R.id.iv7).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        // Frame 7 travels as the int extra "data" and is also stored as the string "7" under
        // "bike".
        assertEquals(7, started.getIntExtra("data", 0));
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString("bike", null));
    }

    @Test
    public void offlineHidesTheBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The network is cleared before setup so onCreate already sees the device offline.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = controller.setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.linerdata).getVisibility());
        assertNull(activity.adView);
    }
}
