// Stand-in for the ad SDK's ad loader (no such library here) that AdLoaderFactory builds.
package unnamed;

public class AdLoader {
}
