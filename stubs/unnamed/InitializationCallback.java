// Stand-in for Fabric's kit initialization callback (no Fabric library here): kits only keep it; none of its members are called.
package unnamed;

public interface InitializationCallback<Result> {
}
