// Stand-in for Volley's StringRequest (no Volley here): method, URL and the listeners that get its text or its error.
package unnamed;

import android.util.Log;

public class ti {

    public final int method;

    public final String url;

    public final ci.b<String> listener;

    public final ci.a errorListener;

    public ti(int method, String url, ci.b<String> listener, ci.a errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void deliverResponse(String response) {
        listener.onResponse(response);
    }

    /** A request made without an error listener only logs its error. */
    public void deliverError(Exception error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        } else {
            Log.e("ti", url, error);
        }
    }
}
