package unnamed;

public final class ConfigProvider
implements oqa {
    public final wqa<String> stringProvider;
    public final wqa<tT> optionsProvider;

    @Override
    public final Object get() {
        // Each get() takes the string first, then the options, and wraps them in a new zT.
        String value = stringProvider.get();
        tT options = optionsProvider.get();
        return new zT(value, options);
    }

    public ConfigProvider(wqa<String> stringProvider, wqa<tT> optionsProvider) {
        this.stringProvider = stringProvider;
        this.optionsProvider = optionsProvider;
    }
}
