// Stand-in for Fabric's prioritised task interface (no Fabric library here): a task with a priority, compared by it.
package unnamed;

public interface wQa extends Comparable {
    rQa getPriority();
}
