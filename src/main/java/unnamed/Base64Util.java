/*
 * Wraps android.util.Base64 with one flag choice shared by encode and decode: URL-safe with no
 * wrapping or padding, or standard with no wrapping.
 */
package unnamed;

import android.util.Base64;

public final class Base64Util {
  public static String encode(byte[] bytes, boolean urlSafe) {
    return Base64.encodeToString(bytes, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
  }

  public static byte[] decode(String text, boolean urlSafe) {
    byte[] bytes = Base64.decode(text, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    // An empty result from non-empty text counts as a decode failure, while empty text returns an
    // empty array.
    if (bytes.length == 0 && text.length() > 0) {
      throw new IllegalArgumentException("Unable to decode ".concat(text));
    } else {
      return bytes;
    }
  }
}
