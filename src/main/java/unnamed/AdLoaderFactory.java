package unnamed;

/**
 * Builds a yRa either with no arguments or from a given wRa.
 */
public interface AdLoaderFactory {
  yRa createDefault();
  yRa createWith(wRa with);
}
