// Stand-in for Volley's Response (no Volley here): its result and error listener interfaces.
package unnamed;

public class ci {

    public interface b<T> {
        void onResponse(T response);
    }

    public interface a {
        void onErrorResponse(Exception error);
    }
}
