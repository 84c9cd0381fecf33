/*
 * Adapts a PersistableBundle to the BundleCompat interface: every getter and putter forwards to
 * the current bundle, which starts empty and can be replaced by setBundle.
 */
package unnamed;

import android.os.Parcelable;
import android.os.PersistableBundle;

public class BundleStore implements BundleCompat<PersistableBundle> {
  public PersistableBundle bundle;

  public BundleStore() {
    bundle = new PersistableBundle();
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    return bundle.getBoolean(key, defaultValue);
  }

  @Override
  public Integer getInt(String key) {
    // A missing key yields 0 here, never null, so absent and zero look alike; check with
    // containsKey(key) first.
    return bundle.getInt(key);
  }

  /**
   * Like getInt, a missing key reads as 0 rather than null.
   */
  @Override
  public Long getLong(String key) {
    return bundle.getLong(key);
  }

  @Override
  public String getString(String key) {
    return bundle.getString(key);
  }

  @Override
  public void putString(String key, String stringValue) {
    bundle.putString(key, stringValue);
  }

  @Override
  public void putLong(String key, Long longValue) {
    // longValue is unboxed here, so a null Long throws NullPointerException.
    bundle.putLong(key, longValue);
  }

  @Override
  public boolean containsKey(String key) {
    return bundle.containsKey(key);
  }

  @Override
  public PersistableBundle getBundle() {
    return bundle;
  }

  @Override
  public void setBundle(Parcelable parcelable) {
    // A Parcelable that is not a PersistableBundle fails this cast with ClassCastException, and
    // the old bundle is kept.
    bundle = (PersistableBundle) parcelable;
  }
}
