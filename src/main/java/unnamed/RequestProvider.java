package unnamed;

import org.json.JSONObject;

public final class RequestProvider implements oqa {
    public final wqa<String> keyProvider;
    public final wqa<GD> settingsProvider;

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
        tqa.a(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }


    public RequestProvider(wqa<GD> settingsProvider, wqa<String> keyProvider) {
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }
}
