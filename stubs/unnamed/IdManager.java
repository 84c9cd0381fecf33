// Stand-in for the helper Fabric hands each kit at init (no Fabric library here): kits only keep it; none of its members are called.
package unnamed;

public interface IdManager {
}
