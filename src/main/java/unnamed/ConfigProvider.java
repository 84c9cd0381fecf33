/*
 * Dagger factory that builds a new zT on each get() from the current String and tT supplied by its
 * two providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigProvider
implements Factory {
    public final Provider<String> stringProvider;
    public final Provider<tT> optionsProvider;

    @Override
    public final Object get() {
        // The String provider is queried before the tT provider.
        String value = stringProvider.get();
        tT options = optionsProvider.get();
        return new zT(value, options);
    }

    public ConfigProvider(Provider<String> stringProvider, Provider<tT> optionsProvider) {
        this.stringProvider = stringProvider;
        this.optionsProvider = optionsProvider;
    }
}
