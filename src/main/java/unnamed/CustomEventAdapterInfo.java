package unnamed;

import org.json.JSONException;

public final class CustomEventAdapterInfo extends AdapterInfo {
    public final String adUnitId;
    public final String className;

    public CustomEventAdapterInfo(AdConfig adConfig, String className) {
        this.adUnitId = adConfig == null ? null : adConfig.adUnitId;
        // Only for these two adapter names, and with an adConfig, is "class_name" read from it; any
        // other name, no adConfig or a null lookup keeps className.
        String resolvedName = adConfig != null && ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(className)
                || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(className)) ? extractClassName(adConfig) : null;
        this.className = resolvedName == null ? className : resolvedName;
    }

    public static String extractClassName(AdConfig adConfig) {
        try {
            return adConfig.serverParameters.getString("class_name");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final String getClassName() {
        return this.className;
    }
}
