/*
 * Checks the ad SDK's small handlers under Robolectric, mostly through plain lambdas standing in
 * for their collaborators: the location listener, the prefetch flag, custom-event class name
 * lookup, the RTB adapter registry, impression tracking, event logging, digest warmup and view
 * invalidation. Log output is read back through ShadowLog under the "Ads" tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void autoCollectLocationOnlyForItsKey() {
        // The listener's callback appends to this list, so the list records each report in order.
        List<Boolean> told = new ArrayList<>();
        AutoCollectLocationListener listener = new AutoCollectLocationListener(told::add);
        Map<String, String> event = new HashMap<>();
        event.put("key", "auto_collect_location");
        event.put("value", "true");
        listener.onEvent(event);
        event.put("key", "other");
        listener.onEvent(event);
        event.put("key", "auto_collect_location");
        event.remove("value");
        // The same map is reused across the three events: the first (value "true") reports true,
        // the "other" key reports nothing, and the missing value reports false, giving [true,
        // false].
        listener.onEvent(event);
        assertEquals(Arrays.asList(true, false), told);
    }

    @Test
    public void prefetchFlagSetInBundle() {
        Bundle bundle = new Bundle();
        BundlePrefetchFlag.INSTANCE.fill(bundle);
        assertTrue(bundle.getBoolean("sdk_prefetch"));
    }

    @Test
    public void customEventClassNameResolvedOnlyForCustomEventAdapters() throws Exception {
        AdConfig config = new AdConfig();
        config.adUnitId = "unit1";
        config.serverParameters = new JSONObject().put("class_name", "com.example.MyEvent");
        String customEvent = "com.google.ads.mediation.customevent.CustomEventAdapter";
        CustomEventAdapterInfo info = new CustomEventAdapterInfo(config, customEvent);
        assertEquals("unit1", info.getAdUnitId());
        assertEquals("com.example.MyEvent", info.getClassName());
        // For any adapter other than the custom-event adapter, the adapter name itself is expected
        // back, ignoring class_name.
        assertEquals("com.example.Other", new CustomEventAdapterInfo(config, "com.example.Other").getClassName());
        config.serverParameters = new JSONObject();
        // With no class_name in the server parameters, the custom-event adapter's own name is the
        // fallback.
        assertEquals(customEvent, new CustomEventAdapterInfo(config, customEvent).getClassName());
    }

    @Test
    public void rtbRegistryKeepsOldAdapterWhenCreationFails() {
        // A one-element array lets the anonymous creator read a flag that the test flips later.
        boolean[] down = {false};
        RtbAdapterRegistry registry = new RtbAdapterRegistry(new RtbAdapterCreator() {
            @Override
            public RtbAdapter create(String className) throws RemoteException {
                if (down[0]) {
                    throw new RemoteException("down");
                }
                return super.create(className);
            }
        });
        // java.util.ArrayList is used because the creator can instantiate it with a no-argument
        // constructor, giving a real object to check.
        registry.register("java.util.ArrayList");
        RtbAdapter adapter = registry.get("java.util.ArrayList");
        assertTrue(adapter.adapter instanceof ArrayList);
        assertNull(registry.get("unknown"));
        down[0] = true;
        // With creation now throwing, the second register must leave the first adapter in place
        // rather than drop or replace it.
        registry.register("java.util.ArrayList");
        assertSame(adapter, registry.get("java.util.ArrayList"));
        // The registry is expected to log the failure as the first "Ads" entry, with the class
        // name not part of the message.
        assertEquals("Couldn't create RTB adapter : ", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void impressionSentOnlyWhenEnabledAndTargeted() {
        List<String> sent = new ArrayList<>();
        AdManager manager = new AdManager();
        manager.ad = new Object();
        manager.fallbackTarget = (event, params) -> sent.add(event);
        // The supplier decides whether impressions are reported; false must send nothing even
        // though a fallback target is set.
        new ImpressionTracker(manager, () -> false).onImpression();
        assertTrue(sent.isEmpty());
        new ImpressionTracker(manager, () -> true).onImpression();
        assertEquals(Arrays.asList("onSdkImpression"), sent);
        manager.fallbackTarget = null;
        // A null fallback target must mean no send and no exception, so the count stays at 1.
        new ImpressionTracker(manager, () -> true).onImpression();
        assertEquals(1, sent.size());
    }

    @Test
    public void eventTrackingTaskReportsTheEvent() throws Exception {
        AdConfig response = new AdConfig();
        response.eventData = new JSONObject().put("event", "click");
        EventTrackingTask task = new EventTrackingTask(context, new VersionInfo("v1"), response, new SessionConfig("r1"));
        task.execute();
        String logged = ShadowLog.getLogsForTag("Ads").get(0).msg;
        // The message is passed as the assertion text so a failure shows what was actually logged.
        assertTrue(logged, logged.contains("v1") && logged.contains("r1") && logged.contains("{\"event\":\"click\"}"));
        response.eventData = null;
        // The same task run again after eventData is cleared is expected to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, task::execute);
    }

    @Test
    public void digestWarmupReleasesLatch() {
        new MessageDigestWarmup().run();
        // Hashing keeps the latch and digest as statics, so the warmup's effect is visible here
        // without any reference to the runnable.
        assertEquals(0, Hashing.digestReady.getCount());
        assertEquals("MD5", Hashing.digest.getAlgorithm());
    }

    @Test
    public void viewInvalidatorInvalidatesHolderParent() {
        FrameLayout parent = new FrameLayout(context);
        WindowDecorActionBar holder = new WindowDecorActionBar();
        holder.containerView = new View(context);
        parent.addView(holder.containerView);
        // addView can itself invalidate the parent, so the flag is cleared first to count only the
        // animator callback's invalidation.
        shadowOf(parent).clearWasInvalidated();
        new ViewInvalidator(holder).onAnimationUpdate(null);
        assertTrue(shadowOf(parent).wasInvalidated());
    }
}
