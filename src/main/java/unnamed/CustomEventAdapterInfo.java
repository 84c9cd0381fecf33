package unnamed;

import org.json.JSONException;

public final class CustomEventAdapterInfo extends Mza {
    public final String adUnitId;
    public final String className;

    public CustomEventAdapterInfo(pea adConfig, String className) {
        this.adUnitId = adConfig == null ? null : adConfig.S;
        // Only for these two adapter names, and with an adConfig, is "class_name" read from it; any
        // other name, no adConfig or a null lookup keeps className.
        String resolvedName = adConfig != null && ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(className)
                || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(className)) ? extractClassName(adConfig) : null;
        this.className = resolvedName == null ? className : resolvedName;
    }

    public static String extractClassName(pea adConfig) {
        try {
            return adConfig.s.getString("class_name");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final String La() {
        return this.adUnitId;
    }

    @Override
    public final String q() {
        return this.className;
    }
}
