// Stand-in for Fabric's task state interface (no Fabric library here): finished flag and the error a task ended with.
package unnamed;

public interface zQa {
    boolean a();

    void a(boolean finished);

    void a(Throwable exception);
}
