package unnamed;

public final class FactoryProvider implements oqa {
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
