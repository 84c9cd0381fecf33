package unnamed;

import android.util.Base64;

public final class Base64Util {
  // 11 = URL_SAFE | NO_WRAP | NO_PADDING, 2 = NO_WRAP
  public static String encode(byte[] bytes, boolean urlSafe) {
    return Base64.encodeToString(bytes, urlSafe ? 11 : 2);
  }

  public static byte[] decode(String text, boolean urlSafe) {
    byte[] bytes = Base64.decode(text, urlSafe ? 11 : 2);
    // An empty result from non-empty text counts as a failed decode; empty text decodes to an
    // empty array.
    if (bytes.length == 0 && text.length() > 0) {
      String value;
      throw new IllegalArgumentException((value = String.valueOf(text)).length() != 0 ? "Unable to decode ".concat(value) : new String("Unable to decode "));
    } else {
      return bytes;
    }
  }
}
