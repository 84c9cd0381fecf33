// Stand-in for Fabric's dependency holder interface (no Fabric library here): add a dependency, list them, are they all met.
package unnamed;

import java.util.Collection;

public interface oQa<T> {
    void a(T dependency);

    Collection<T> d();

    boolean c();
}
