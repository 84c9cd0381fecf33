// Stand-in for Fabric's task priority enum (no Fabric library here): priorities from low to high and their comparison.
package unnamed;

public enum rQa {
    LOW, NORMAL, HIGH, IMMEDIATE;

    // The higher priority sorts first; an object that is not a prioritised task sorts as NORMAL.
    public static int compareTo(wQa self, Object other) {
        rQa otherPriority = other instanceof wQa ? ((wQa) other).getPriority() : NORMAL;
        return otherPriority.ordinal() - self.getPriority().ordinal();
    }
}
