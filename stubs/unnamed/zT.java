// Stand-in for the ad SDK's configured ad (no such library here): a string value with its options.
package unnamed;

public final class zT {
    public final String value;
    public final tT options;

    public zT(String value, tT options) {
        this.value = value;
        this.options = options;
    }
}
