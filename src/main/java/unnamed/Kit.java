/*
 * Kit gets its context, fabric, callback and IdManager from init and runs doInBackground through
 * its own InitializationTask when execute is called. init must come before execute, because
 * execute reads the fabric's executor service. compareTo uses the DependsOn annotation so that
 * kits can be put in dependency order.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collection;

/**
 * Base for kits ordered by their DependsOn annotation: compareTo sorts a kit after every kit it
 * lists as a dependency.
 */
public abstract class Kit<Result> implements Comparable<Kit> {
    public Context context;
    public Fabric fabric;
    public InitializationCallback<Result> callback;
    public IdManager idManager;

    public InitializationTask<Result> initializationTask = new InitializationTask<>(this);
    /**
     * Read once per instance from the runtime class, so a subclass's own annotation counts; it is
     * null when the class has none, which is what hasAnnotation tests.
     */
    public final DependsOn kitAnnotation = getClass().getAnnotation(DependsOn.class);

    public abstract String getIdentifier();

    public abstract String getVersion();

    public abstract Result doInBackground();

    public boolean shouldInitialize() {
        return true;
    }

    public void onPostExecute(Result result) {
    }

    public void onCancelled(Result result) {
    }

    public final void execute() {
        // Starts the initialization task with fabric.getExecutorService(); init must have run
        // first, or fabric is null.
        this.initializationTask.executeOnExecutor(this.fabric.getExecutorService(), new Void[]{null});
    }

    @Override
    public int compareTo(Kit another) {
        // Example: if A lists B's class, A.compareTo(B) is 1 and B.compareTo(A) is -1. If neither
        // depends on the other, a kit with an annotation sorts after one without, and two kits
        // that both have one or both lack one compare as 0.
        if (!dependsOn(another)) {
            if (another.dependsOn(this)) {
                return -1;
            } else {
                if (hasAnnotation() && !another.hasAnnotation()) {
                    return 1;
                } else if (!hasAnnotation() && another.hasAnnotation()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        } else {
            return 1;
        }
    }

    public boolean dependsOn(Kit other) {
        if (this.hasAnnotation()) {
            Class[] dependencies = this.kitAnnotation.value();
            int count = dependencies.length;
            int index = 0;

            while (index < count) {
                Class dependency = dependencies[index];
                // isAssignableFrom also matches subclasses and implementations, so listing a
                // supertype makes this kit depend on every kit of that type.
                if (dependency.isAssignableFrom(other.getClass())) {
                    return true;
                }

                ++index;
            }
        }

        return false;
    }

    public boolean hasAnnotation() {
        return this.kitAnnotation != null;
    }

    public void init(Context context, Fabric fabric, InitializationCallback<Result> callback, IdManager idManager) {
        this.fabric = fabric;
        // The stored context is a FabricContext built from the identifier and getPath(), not the
        // context passed in.
        this.context = new FabricContext(context, this.getIdentifier(), this.getPath());
        this.callback = callback;
        this.idManager = idManager;
    }

    public String getPath() {
        // For identifier "x" and separator '/', the path is ".Fabric/x".
        return "" + ".Fabric" + File.separator + this.getIdentifier();
    }

    public Fabric getFabric() {
        return this.fabric;
    }

    public Context getContext() {
        return this.context;
    }

    public IdManager getIdManager() {
        return this.idManager;
    }

    public Collection<Task> getDependencies() {
        return this.initializationTask.getDependencies();
    }
}
