// Stand-in for the ad SDK's function type (no such library here): turns one value into another.
package unnamed;

public interface Iga<A, B> {
    B a(A input);
}
