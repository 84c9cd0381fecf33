// Stand-in for the ad SDK's dependency module (no such library here).
package unnamed;

public class nO {
}
