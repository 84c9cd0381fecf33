/*
 * Tests IdeasActivity under Robolectric against StandInServer, with storage granted so the idea
 * list loads on start. It checks paging of six ideas per page over fourteen, the idea index passed
 * to IdeasImageActivity, the interstitial shown on every tenth opening, the offline banner and
 * settings dialog, and an unreachable server leaving the grid empty. waitFor idles the main looper
 * while network threads run.
 */
package com.telbenex.gardenphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.telbenex.gardenphotoframe.R;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IdeasActivityTest {

    /**
     * Taken when the test instance is built, after Robolectric has set up this test's application.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The server is started and storage granted before any activity is built, so the granted
        // listener loads ideas straight away.
        StandInServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Up to 100 rounds of idling and 50 ms sleeps give network callbacks about five seconds; the
     * last assert fails on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The adapter is set only once the idea list has arrived, which marks the activity as loaded.
     */
    IdeasActivity loaded() throws InterruptedException {
        IdeasActivity activity = Robolectric.buildActivity(IdeasActivity.class).setup().get();
        waitFor(() -> activity.gridView.getAdapter() != null);
        return activity;
    }

    @Test
    public void gridOpensIdeasAndEveryTenthOpeningShowsTheInterstitial() throws Exception {
        IdeasActivity activity = loaded();
        // 14 ideas at six per page give a first page of six.
        assertEquals(14, activity.totalItems);
        assertEquals(6, activity.gridView.getAdapter().getCount());
        activity.nextButton.performClick();
        assertEquals(6, activity.pageOffset);
        // Cell 1 on page two has index 6 + 1 = 7, sent as imgpos.
        View cell = activity.gridView.getAdapter().getView(1, null, activity.gridView);
        assertTrue(activity.interstitialAd.isLoaded());
        for (int i = 1; i <= 10; i++) {
            cell.findViewById(R.id.imgTattoos).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(IdeasImageActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(7, started.getIntExtra("imgpos", -1));
            // The open count runs 1 to 9 and returns to 0 on the tenth opening, when the ad is
            // shown; the stored "ideas" value ends at 0 too.
            assertEquals(i == 10 ? 0 : i, activity.ideasCount);
            // the ad is shown (used up) at the tenth opening only
            assertEquals(i < 10, activity.interstitialAd.isLoaded());
        }
        assertEquals(0, activity.prefs.getInt("ideas", 0));
    }

    @Test
    public void pagingStopsAtTheLastAndFirstPage() throws Exception {
        IdeasActivity activity = loaded();
        // Offsets go 0, 6, 12; a third next stays at 12, the last page.
        for (int i = 0; i < 3; i++) {
            activity.nextButton.performClick();
        }
        // 14 ideas: the third page holds the last two
        assertEquals(12, activity.pageOffset);
        // The last page holds ideas 12 and 13.
        assertEquals(2, activity.gridView.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            activity.prevButton.performClick();
        }
        // Three taps back return to offset 0 and page 1, and the first cell then opens idea 0.
        assertEquals(0, activity.pageOffset);
        assertEquals(1, activity.currentPage);
        View cell = activity.gridView.getAdapter().getView(0, null, activity.gridView);
        cell.findViewById(R.id.imgTattoos).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("imgpos", -1));
    }

    @Test
    public void offlineHidesTheBannerAndOffersSettings() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // online at the start, then the connection drops: one dialog while it stays open, and
        // none once the screen is gone
        ActivityController<IdeasActivity> online = Robolectric.buildActivity(IdeasActivity.class).setup();
        // The connection drops after setup; within seven seconds of looper time the banner hides
        // and exactly one dialog appears.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, online.get().adView.getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // After destroy and a dialog reset, four more seconds bring no dialog, so the checks stop
        // with the activity.
        online.destroy();
        ShadowDialog.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Started offline, the banner is gone at once and the No Internet dialog is up.
        IdeasActivity activity = Robolectric.buildActivity(IdeasActivity.class).setup().get();
        assertEquals(View.GONE, activity.adView.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Its positive button opens wireless settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void unreachableServerLeavesTheGridEmpty() throws Exception {
        // this JVM's requests go through a proxy that refuses them, as a dead server would
        ProxySelector original = ProxySelector.getDefault();
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 9)));
        try {
            IdeasActivity activity = Robolectric.buildActivity(IdeasActivity.class).setup().get();
            // A log under the tag Error.Response marks the failed request.
            waitFor(() -> !ShadowLog.getLogsForTag("Error.Response").isEmpty());
            // The grid keeps no adapter and the activity stays open.
            assertNull(activity.gridView.getAdapter());
            assertFalse(activity.isFinishing());
            // paging before any list has loaded stays on page 1
            activity.prevButton.performClick();
            activity.nextButton.performClick();
            assertEquals(1, activity.currentPage);
        } finally {
            // The default is restored so later tests reach the server again.
            ProxySelector.setDefault(original);
        }
    }
}
