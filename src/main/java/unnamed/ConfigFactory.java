package unnamed;

public final class ConfigFactory implements Dba<yZ> {
    public final xea config;

    @Override
    public final nia<yZ> a() {
        // Each call wraps a new yZ built from config through aia.a.
        yZ result = new yZ(this.config);
        return aia.a(result);
    }

    public ConfigFactory(xea config) {
        this.config = config;
    }
}
