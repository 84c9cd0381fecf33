// Stand-in for the ad SDK's hashing helper (no such library here): setDigest keeps the MessageDigest, digestReady is released once it is ready.
package unnamed;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public final class Hashing {
    public static final CountDownLatch digestReady = new CountDownLatch(1);
    public static volatile MessageDigest digest;

    public static void setDigest(MessageDigest messageDigest) {
        digest = messageDigest;
    }
}
