// Stand-in for Fabric's dependency holder interface (no Fabric library here): add a dependency, list them, are they all met.
package unnamed;

import java.util.Collection;

public interface Dependency<T> {
    void addDependency(T dependency);

    Collection<T> getDependencies();

    boolean areDependenciesMet();
}
