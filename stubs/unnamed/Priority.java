// Stand-in for Fabric's task priority enum (no Fabric library here): priorities from low to high and their comparison.
package unnamed;

public enum Priority {
    LOW, NORMAL, HIGH, IMMEDIATE;

    // The higher priority sorts first; an object that is not a prioritised task sorts as NORMAL.
    public static int compareTo(PriorityProvider self, Object other) {
        Priority otherPriority = other instanceof PriorityProvider ? ((PriorityProvider) other).getPriority() : NORMAL;
        return otherPriority.ordinal() - self.getPriority().ordinal();
    }
}
