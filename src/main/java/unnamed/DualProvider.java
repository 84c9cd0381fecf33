/*
 * Dagger factory that builds a new qR from an EP and an AdManager on each get(). The static create
 * takes the same arguments, in the same order, as the constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualProvider implements Factory {
    public final Provider<AdManager> mpProvider;
    public final Provider<EP> epProvider;

    @Override
    public final Object get() {
        // The EP is fetched first, then the AdManager.
        EP ep = this.epProvider.get();
        AdManager mp = this.mpProvider.get();
        return new qR(ep, mp);
    }

    public DualProvider(Provider<EP> epProvider, Provider<AdManager> mpProvider) {
        this.epProvider = epProvider;
        this.mpProvider = mpProvider;
    }

    public static DualProvider create(Provider<EP> epProvider, Provider<AdManager> mpProvider) {
        return new DualProvider(epProvider, mpProvider);
    }
}
