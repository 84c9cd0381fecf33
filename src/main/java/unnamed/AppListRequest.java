package unnamed;

/**
 * GET request for the splash promo list; the body goes to the given listener.
 */
public class AppListRequest extends StringRequest {

    public AppListRequest(String url, Response.Listener<String> listener) {
        super(0, url, listener, null);
    }
}
