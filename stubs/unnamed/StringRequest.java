// Stand-in for Volley's StringRequest (no Volley here): method, URL and the listeners that get its text or its error.
package unnamed;

import android.util.Log;

public class StringRequest {

    public final int method;

    public final String url;

    public final Response.Listener<String> listener;

    public final Response.ErrorListener errorListener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
            Log.e("StringRequest", url, error);
        }
    }
}
