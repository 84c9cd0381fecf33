// Stand-in for the ad SDK's dependency provider (no such library here): gives an object on each get().
package unnamed;

public interface oqa {
    Object get();
}
