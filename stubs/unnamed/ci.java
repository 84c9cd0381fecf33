// Stand-in for Volley's Response (no Volley here): its result and error listener interfaces.
package unnamed;

public class ci {

    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(Exception error);
    }
}
