package unnamed;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {
    public final ZM factory;

    public FactoryProvider(ZM factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Calls factory.j() on every get(); nothing is cached here.
        return factory.j();
    }

    public static FactoryProvider create(ZM factory) {
        return new FactoryProvider(factory);
    }
}
