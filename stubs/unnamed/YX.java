// Stand-in for the ad SDK's hashing owner (no such library here); MessageDigestWarmup only takes it.
package unnamed;

public class YX {
}
