// Stand-in for the ad SDK's ad listener part (no such library here).
package unnamed;

public class RO {
}
