// Stand-in for the ad SDK's ad options (no such library here).
package unnamed;

public class tT {
}
