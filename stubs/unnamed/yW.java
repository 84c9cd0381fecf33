// Stand-in for the ad SDK's hashing helper (no such library here): a keeps the MessageDigest, e is released once it is ready.
package unnamed;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public final class yW {
    public static final CountDownLatch e = new CountDownLatch(1);
    public static volatile MessageDigest digest;

    public static void a(MessageDigest messageDigest) {
        digest = messageDigest;
    }
}
