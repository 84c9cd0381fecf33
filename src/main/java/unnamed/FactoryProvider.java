/*
 * Dagger factory that forwards get() to the wrapped ComponentFactory; the static create builds the
 * same object as the constructor.
 */
package unnamed;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {
    public final ComponentFactory factory;

    public FactoryProvider(ComponentFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Calls factory.create() on every get(); nothing is cached here.
        return factory.create();
    }

    public static FactoryProvider create(ComponentFactory factory) {
        return new FactoryProvider(factory);
    }
}
