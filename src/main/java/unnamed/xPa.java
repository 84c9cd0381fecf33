package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collection;

/**
 * Base for kits ordered by their qQa annotation: compareTo sorts a kit after every kit it lists as
 * a dependency.
 */
public abstract class xPa<Result> implements Comparable<xPa> {
    public Context context;
    public rPa fabric;
    public vPa<Result> callback;
    public _Pa initCallback;

    public wPa<Result> initializationTask = new wPa<>(this);
    public final qQa kitAnnotation = getClass().getAnnotation(qQa.class);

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
        // Starts the initialization task with fabric.getExecutorService(); init must have run first, or fabric is
        // null.
        this.initializationTask.executeOnExecutor(this.fabric.getExecutorService(), new Void[]{null});
    }

    @Override
    public int compareTo(xPa another) {
        // Gives 1 if this depends on another and -1 if another depends on this; otherwise
        // annotated kits sort after unannotated ones, else 0.
        if (!dependsOn(another)) {
            if (another.dependsOn(this)) {
                byte result = -1;
                return result;
            } else {
                boolean annotated = hasAnnotation();
                if (annotated && !another.hasAnnotation()) {
                    byte result1 = 1;
                    return result1;
                } else if (!hasAnnotation() && another.hasAnnotation()) {
                    byte result = -1;
                    return result;
                } else {
                    byte result = 0;
                    return result;
                }
            }
        } else {
            byte result = 1;
            return result;
        }
    }

    public boolean dependsOn(xPa other) {
        boolean result = false;
        if (this.hasAnnotation()) {
            Class[] dependencies = ((qQa) this.kitAnnotation).value();
            int count = dependencies.length;
            int index = 0;

            while (index < count) {
                Class dependency = dependencies[index];
                // isAssignableFrom also matches subclasses of a listed dependency class.
                if (dependency.isAssignableFrom(other.getClass())) {
                    return true;
                }

                ++index;
            }
        }

        return result;
    }

    public boolean hasAnnotation() {
        boolean result;
        if (this.kitAnnotation != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public void init(Context context, rPa fabric, vPa<Result> callback, _Pa initCallback) {
        this.fabric = fabric;
        // The stored context is an sPa built from the identifier and getPath(), not the context
        // passed in.
        this.context = new sPa(context, this.getIdentifier(), this.getPath());
        this.callback = callback;
        this.initCallback = initCallback;
    }

    public String getPath() {
        // With identifier "x" and "/" as separator, this gives ".Fabric/x".
        return "" + ".Fabric" + File.separator + this.getIdentifier();
    }

    public rPa getFabric() {
        return this.fabric;
    }

    public Context getContext() {
        return this.context;
    }

    public _Pa getInitCallback() {
        return this.initCallback;
    }

    public Collection<zQa> getDependencies() {
        return this.initializationTask.getDependencies();
    }
}
