// Stand-in for the ad SDK's event part of an ad (no such library here).
package unnamed;

public class EP {
}
