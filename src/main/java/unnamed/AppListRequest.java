package unnamed;

/**
 * GET request for the splash promo list; the body goes to the given listener.
 */
public class AppListRequest extends ti {

    public AppListRequest(String url, ci.b<String> listener) {
        super(0, url, listener, null);
    }
}
