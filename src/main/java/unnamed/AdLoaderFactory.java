package unnamed;

/**
 * Builds an AdLoader either with no arguments or from a given AdLoaderOptions.
 */
public interface AdLoaderFactory {
  AdLoader createDefault();
  AdLoader createWith(AdLoaderOptions with);
}
