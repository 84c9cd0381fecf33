// Stand-in for the ad SDK's type that PassthroughFactory produces (no such library here).
package unnamed;

public class YS {
}
