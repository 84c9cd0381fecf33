// Stand-in for the ad SDK's listenable future (no such library here): a java.util.concurrent CompletableFuture whose derived stages are nia too.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class nia<T> extends CompletableFuture<T> {
    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return new nia<>();
    }
}
