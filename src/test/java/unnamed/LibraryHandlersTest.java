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
        List<Boolean> told = new ArrayList<>();
        AutoCollectLocationListener listener = new AutoCollectLocationListener(told::add);
        Map<String, String> event = new HashMap<>();
        event.put("key", "auto_collect_location");
        event.put("value", "true");
        listener.a(event);
        event.put("key", "other");
        listener.a(event);
        event.put("key", "auto_collect_location");
        event.remove("value");
        listener.a(event);
        assertEquals(Arrays.asList(true, false), told);
    }

    @Test
    public void prefetchFlagSetInBundle() {
        Bundle bundle = new Bundle();
        BundlePrefetchFlag.INSTANCE.a(bundle);
        assertTrue(bundle.getBoolean("sdk_prefetch"));
    }

    @Test
    public void customEventClassNameResolvedOnlyForCustomEventAdapters() throws Exception {
        pea config = new pea();
        config.S = "unit1";
        config.s = new JSONObject().put("class_name", "com.example.MyEvent");
        String customEvent = "com.google.ads.mediation.customevent.CustomEventAdapter";
        CustomEventAdapterInfo info = new CustomEventAdapterInfo(config, customEvent);
        assertEquals("unit1", info.La());
        assertEquals("com.example.MyEvent", info.q());
        assertEquals("com.example.Other", new CustomEventAdapterInfo(config, "com.example.Other").q());
        config.s = new JSONObject();
        assertEquals(customEvent, new CustomEventAdapterInfo(config, customEvent).q());
    }

    @Test
    public void rtbRegistryKeepsOldAdapterWhenCreationFails() {
        boolean[] down = {false};
        RtbAdapterRegistry registry = new RtbAdapterRegistry(new zW() {
            @Override
            public hy a(String className) throws RemoteException {
                if (down[0]) {
                    throw new RemoteException("down");
                }
                return super.a(className);
            }
        });
        registry.register("java.util.ArrayList");
        hy adapter = registry.get("java.util.ArrayList");
        assertTrue(adapter.adapter instanceof ArrayList);
        assertNull(registry.get("unknown"));
        down[0] = true;
        registry.register("java.util.ArrayList");
        assertSame(adapter, registry.get("java.util.ArrayList"));
        assertEquals("Couldn't create RTB adapter : ", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void impressionSentOnlyWhenEnabledAndTargeted() {
        List<String> sent = new ArrayList<>();
        MP manager = new MP();
        manager.ad = new Object();
        manager.fallbackTarget = (event, params) -> sent.add(event);
        new ImpressionTracker(manager, () -> false).j();
        assertTrue(sent.isEmpty());
        new ImpressionTracker(manager, () -> true).j();
        assertEquals(Arrays.asList("onSdkImpression"), sent);
        manager.fallbackTarget = null;
        new ImpressionTracker(manager, () -> true).j();
        assertEquals(1, sent.size());
    }

    @Test
    public void eventTrackingTaskReportsTheEvent() throws Exception {
        pea response = new pea();
        response.z = new JSONObject().put("event", "click");
        EventTrackingTask task = new EventTrackingTask(context, new GD("v1"), response, new xea("r1"));
        task.i();
        String logged = ShadowLog.getLogsForTag("Ads").get(0).msg;
        assertTrue(logged, logged.contains("v1") && logged.contains("r1") && logged.contains("{\"event\":\"click\"}"));
        response.z = null;
        assertThrows(NullPointerException.class, task::i);
    }

    @Test
    public void digestWarmupReleasesLatch() {
        new MessageDigestWarmup().run();
        assertEquals(0, yW.e.getCount());
        assertEquals("MD5", yW.digest.getAlgorithm());
    }

    @Test
    public void viewInvalidatorInvalidatesHolderParent() {
        FrameLayout parent = new FrameLayout(context);
        WindowDecorActionBar holder = new WindowDecorActionBar();
        holder.containerView = new View(context);
        parent.addView(holder.containerView);
        shadowOf(parent).clearWasInvalidated();
        new ViewInvalidator(holder).onAnimationUpdate(null);
        assertTrue(shadowOf(parent).wasInvalidated());
    }
}
