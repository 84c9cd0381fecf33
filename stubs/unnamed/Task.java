// Stand-in for Fabric's task state interface (no Fabric library here): finished flag and the error a task ended with.
package unnamed;

public interface Task {
    boolean isFinished();

    void setFinished(boolean finished);

    void setError(Throwable exception);
}
