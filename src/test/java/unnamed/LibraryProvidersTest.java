/*
 * Plain JUnit checks, without Robolectric, that each provider builds its value from what its inner
 * providers give, keeping the same instances, and that the factory, request and singleton
 * providers make a new value on each get call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LibraryProvidersTest {
    @Test
    public void configAndDualProvidersWrapWhatTheirProvidersGive() {
        tT options = new tT();
        // get returns a plain object, so the test casts to reach the wrapped fields.
        zT config = (zT) new ConfigProvider(() -> "slot", () -> options).get();
        assertEquals("slot", config.value);
        assertSame(options, config.options);
        EP ep = new EP();
        AdManager mp = new AdManager();
        qR pair = (qR) DualProvider.create(() -> ep, () -> mp).get();
        assertSame(ep, pair.ep);
        assertSame(mp, pair.mp);
    }

    @Test
    public void factoryProviderAsksTheFactoryEachTime() {
        int[] calls = {0};
        // The factory counts its own calls, so 1 and then 2 from get show the provider does not
        // cache the first result.
        FactoryProvider provider = FactoryProvider.create(() -> ++calls[0]);
        assertEquals(1, provider.get());
        assertEquals(2, provider.get());
    }

    @Test
    public void moduleProviderBindsListenerToDirectExecutor() {
        RO listener = new RO();
        ListenerBinding<?> binding = (ListenerBinding<?>) ModuleProvider.create(new nO(), () -> listener).get();
        assertSame(listener, binding.listener);
        // DIRECT runs each task on the calling thread, so the listener is called synchronously.
        assertSame(AdExecutors.DIRECT, binding.executor);
    }

    @Test
    public void requestProviderGivesFreshIdEachCall() {
        VersionInfo settings = new VersionInfo("v1");
        RequestProvider provider = new RequestProvider(() -> settings, () -> "key1");
        AdRequestInfo first = (AdRequestInfo) provider.get();
        AdRequestInfo second = (AdRequestInfo) provider.get();
        // Only the id must differ between calls; settings and key come from the same inner
        // providers each time.
        assertNotEquals(first.id, second.id);
        assertSame(settings, first.settings);
        assertEquals("key1", first.key);
    }

    @Test
    public void singletonProviderMakesNewFactoryEachCall() {
        Object first = SingletonProvider.getInstance().get();
        assertTrue(first instanceof RtbAdapterCreator);
        // Despite the class name, each get is expected to return a distinct RtbAdapterCreator.
        assertNotSame(first, SingletonProvider.getInstance().get());
    }
}
