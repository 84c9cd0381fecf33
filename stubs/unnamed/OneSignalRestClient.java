// Stand-in for OneSignal's REST client (no such library here): ResponseHandler is its response handler.
package unnamed;

public final class OneSignalRestClient {
    public abstract static class ResponseHandler {
        public abstract void onSuccess(String response);

        public abstract void onFailure(int statusCode, String response, Throwable throwable);
    }
}
