// Stand-in for the ad SDK's ad event task (no such library here): i() runs it.
package unnamed;

public interface AdEventTask {
    void execute();
}
