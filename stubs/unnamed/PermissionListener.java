// Stand-in for a runtime-permission library's PermissionListener (no such library here): the outcome of a PermissionRequest.
package unnamed;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
