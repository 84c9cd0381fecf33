package unnamed;

public final class ModuleProvider implements oqa {
    public final nO module;
    public final wqa<RO> provider;

    public ModuleProvider(nO module, wqa<RO> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RO value = this.provider.get();
        // Each get() builds a new MN from the provided RO, with ID.e as its second argument.
        MN result = new MN<>(value, ID.e);
        tqa.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static ModuleProvider create(nO module, wqa<RO> provider) {
        return new ModuleProvider(module, provider);
    }
}
