// Stand-in for OneSignal's bundle interface (no such library here): typed values in a bundle, and the bundle itself.
package unnamed;

import android.os.Parcelable;

public interface BundleCompat<T> {
    boolean getBoolean(String key, boolean defaultValue);

    Integer getInt(String key);

    Long getLong(String key);

    String getString(String key);

    void putString(String key, String stringValue);

    void putLong(String key, Long longValue);

    boolean containsKey(String key);

    T getBundle();

    void setBundle(Parcelable parcelable);
}
