package unnamed;

public final class DualProvider implements oqa {
    public final wqa<MP> mpProvider;
    public final wqa<EP> epProvider;

    @Override
    public final Object get() {
        // ep is fetched before mp, and both go into a new qR on every get().
        EP ep = this.epProvider.get();
        MP mp = this.mpProvider.get();
        return new qR(ep, mp);
    }

    public DualProvider(wqa<EP> epProvider, wqa<MP> mpProvider) {
        this.epProvider = epProvider;
        this.mpProvider = mpProvider;
    }

    public static DualProvider create(wqa<EP> epProvider, wqa<MP> mpProvider) {
        return new DualProvider(epProvider, mpProvider);
    }
}
