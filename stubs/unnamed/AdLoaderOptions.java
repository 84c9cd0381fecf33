// Stand-in for the ad SDK's ad loader options (no such library here) that AdLoaderFactory builds from.
package unnamed;

public class AdLoaderOptions {
}
