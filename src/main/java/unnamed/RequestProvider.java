/*
 * Dagger factory that builds a new AdRequestInfo on each get() from the current VersionInfo and
 * key supplied by its two providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.json.JSONObject;

public final class RequestProvider implements Factory {
    public final Provider<String> keyProvider;
    public final Provider<VersionInfo> settingsProvider;

    @Override
    public final Object get() {
        VersionInfo settings = this.settingsProvider.get();
        String key = this.keyProvider.get();
        // The value returned by AdServices.getUtil() is not kept; the id comes from the static
        // AdUtil.newRequestId() call below.
        AdServices.getUtil();
        String id = AdUtil.newRequestId();
        JSONObject params = new JSONObject();
        // Each get() builds a new AdRequestInfo with a fresh id from AdUtil.newRequestId(), an
        // empty params object and fixed false/true flags.
        AdRequestInfo request = new AdRequestInfo(id, settings, key, params, false, true);
        Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }


    /**
     * The settings provider comes first in the constructor, and get() also queries it before the
     * key provider.
     */
    public RequestProvider(Provider<VersionInfo> settingsProvider, Provider<String> keyProvider) {
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }
}
