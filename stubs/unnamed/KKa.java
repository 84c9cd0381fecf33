// Stand-in for OneSignal's REST client (no such library here): KKa.a is its response handler.
package unnamed;

public final class KKa {
    public abstract static class a {
        public abstract void onSuccess(String response);

        public abstract void onFailure(int statusCode, String response, Throwable throwable);
    }
}
