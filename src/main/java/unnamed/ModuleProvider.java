/*
 * Dagger factory that wraps the RO from its provider in a new ListenerBinding on each get(), using
 * AdExecutors.DIRECT.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvider implements Factory {
    public final nO module;
    public final Provider<RO> provider;

    public ModuleProvider(nO module, Provider<RO> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RO value = this.provider.get();
        // Each get() builds a new ListenerBinding from the provided RO, with AdExecutors.DIRECT as
        // its second argument.
        ListenerBinding result = new ListenerBinding<>(value, AdExecutors.DIRECT);
        // checkNotNull would throw with this message on null; result here comes straight from new.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Takes module and provider in the same order as the constructor.
     */
    public static ModuleProvider create(nO module, Provider<RO> provider) {
        return new ModuleProvider(module, provider);
    }
}
