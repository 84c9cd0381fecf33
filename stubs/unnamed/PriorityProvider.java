// Stand-in for Fabric's prioritised task interface (no Fabric library here): a task with a priority, compared by it.
package unnamed;

public interface PriorityProvider extends Comparable {
    Priority getPriority();
}
