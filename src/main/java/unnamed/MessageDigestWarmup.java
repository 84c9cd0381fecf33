package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestWarmup implements Runnable {
    public MessageDigestWarmup() {
    }

    public MessageDigestWarmup(YX unused) {
        this();
    }

    @Override
    public final void run() {
        try {
            // Passes a new MD5 instance to Hashing.setDigest; when MD5 is unavailable,
            // Hashing.setDigest is skipped.
            Hashing.setDigest (MessageDigest.getInstance ("MD5"));
        } catch (NoSuchAlgorithmException e) {
            return;
        } finally {
            // always release waiters, even when MD5 is unavailable
            Hashing.digestReady.countDown ();
        }
    }
}
