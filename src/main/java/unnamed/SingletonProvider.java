package unnamed;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public static SingletonProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // The provider is shared, but every get() returns a new RtbAdapterCreator.
        return new RtbAdapterCreator();
    }
}
