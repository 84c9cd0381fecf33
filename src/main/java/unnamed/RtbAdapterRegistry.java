package unnamed;

import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public final class RtbAdapterRegistry {
    public final zW factory;

    public final void register(String name) {
        try {
            // put replaces any adapter already under this name; on RemoteException the old entry
            // stays and the error is only logged.
            this.adapters.put(name, factory.a(name));
        } catch (RemoteException e) {
            Throwable cause = e;
            zD.b("Couldn\'t create RTB adapter : ", cause);
        }
    }


    public final ConcurrentHashMap<String, hy> adapters = new ConcurrentHashMap<>();

    public final hy get(String name) {
        if (this.adapters.containsKey(name)) {
            return this.adapters.get(name);
        }

        // Unknown names give null.
        return null;
    }

    public RtbAdapterRegistry(zW factory) {
        this.factory = factory;
    }
}
