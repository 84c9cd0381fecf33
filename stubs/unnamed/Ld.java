// Stand-in for AppCompat's ArrayMap (no such library here): a Map.
package unnamed;

import java.util.HashMap;

public class Ld<K, V> extends HashMap<K, V> {
}
