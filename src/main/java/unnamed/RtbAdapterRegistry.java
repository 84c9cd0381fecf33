/*
 * Holds RTB adapters by name in a ConcurrentHashMap. register creates an adapter through the
 * factory and stores it, replacing any earlier one of that name, and get returns the stored
 * adapter or null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public final class RtbAdapterRegistry {
    public final RtbAdapterCreator factory;

    public final void register(String name) {
        try {
            this.adapters.put(name, factory.create(name));
        } catch (RemoteException e) {
            AdLog.error("Couldn't create RTB adapter : ", e);
        }
    }


    public final ConcurrentHashMap<String, RtbAdapter> adapters = new ConcurrentHashMap<>();

    public final RtbAdapter get(String name) {
        if (this.adapters.containsKey(name)) {
            return this.adapters.get(name);
        }

        return null;
    }

    public RtbAdapterRegistry(RtbAdapterCreator factory) {
        this.factory = factory;
    }
}
