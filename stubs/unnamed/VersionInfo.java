// Stand-in for the ad SDK's version info (no such library here): version is the SDK version string.
package unnamed;

public class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
