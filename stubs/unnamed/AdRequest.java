// Stand-in for the ad SDK's AdRequest and its Builder (no ad server here): a request that carries nothing.
package unnamed;

public class AdRequest {

    public static class Builder {

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
