package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.json.JSONObject;

public final class RequestProvider implements Factory {
    public final Provider<String> keyProvider;
    public final Provider<GD> settingsProvider;

    @Override
    public final Object get() {
        GD settings = this.settingsProvider.get();
        String key = this.keyProvider.get();
        xm.c();
        String id = gC.b();
        JSONObject params = new JSONObject();
        // Each get() builds a new awa with a fresh id from gC.b(), an empty params object and
        // fixed false/true flags.
        awa request = new awa(id, settings, key, params, false, true);
        Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }


    public RequestProvider(Provider<GD> settingsProvider, Provider<String> keyProvider) {
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }
}
