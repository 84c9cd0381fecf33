// Stand-in for the ad SDK's AdRequest and its Builder (no ad server here): a request that carries nothing.
package unnamed;

public class _k {

    public static class a {

        /** Builds the request. */
        public _k build() {
            return new _k();
        }
    }
}
