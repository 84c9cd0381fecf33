// Stand-in for the ad SDK's RTB adapter creator (no such library here): a(className) makes the adapter of that class.
package unnamed;

import android.os.RemoteException;

public class RtbAdapterCreator {
    public RtbAdapter create(String className) throws RemoteException {
        try {
            return new RtbAdapter(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RemoteException(e.toString());
        }
    }
}
