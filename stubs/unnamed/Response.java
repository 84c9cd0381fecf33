// Stand-in for Volley's Response (no Volley here): its result and error listener interfaces.
package unnamed;

public class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
