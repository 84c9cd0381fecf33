// Stand-in for the ad SDK's impression config (no such library here): a() tells whether impressions are reported.
package unnamed;

public interface ImpressionConfig {
    boolean isReportingEnabled();
}
