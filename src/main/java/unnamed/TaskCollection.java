/*
 * Task that tracks its own finished flag and error and a list of tasks it depends on, at NORMAL
 * priority. Dependencies are only appended and are read through an unmodifiable view.
 * areDependenciesMet walks that view under the same lock that addDependency takes. Ordering
 * delegates to Priority.compareTo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TaskCollection implements Dependency<Task>, PriorityProvider, Task {
  public final List<Task> dependencies = new ArrayList();
  public final AtomicBoolean finished = new AtomicBoolean(false);
  public final AtomicReference<Throwable> exception = new AtomicReference(null);

  @Override
  public Priority getPriority() {
    return Priority.NORMAL;
  }

  @Override
  public synchronized boolean areDependenciesMet() {
    // True only when every dependency reports finished; an empty list counts as met. The lock
    // keeps addDependency(dependency) from changing the list while it is walked.
    Collection<Task> dependencies = this.getDependencies();
    Iterator<Task> iterator = dependencies.iterator();
    while (iterator.hasNext()) {
      Task dependency = iterator.next();
      if (!dependency.isFinished()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int compareTo(Object other) {
    return Priority.compareTo(this, other);
  }

  /**
   * True only when object implements Dependency, Task and PriorityProvider. A failed cast returns
   * false, and null passes every cast, so the null checks reject it.
   */
  public static boolean isDependencyTask(Object object) {
    try {
      Dependency castObjectWithPriority = (Dependency) object;
      Task castObjectWithAsync = (Task) object;
      PriorityProvider castObjectWithDependencies = (PriorityProvider) object;
      return castObjectWithPriority != null && castObjectWithAsync != null && castObjectWithDependencies != null;
    } catch (ClassCastException e) {
      return false;
    }
  }

  @Override
  public synchronized void addDependency(Task dependency) {
    this.dependencies.add(dependency);
  }

  @Override
  public synchronized Collection<Task> getDependencies() {
    // The view wraps the live list, so later additions show through it; a caller iterating outside
    // the lock can see it change.
    return Collections.unmodifiableCollection(this.dependencies);
  }

  @Override
  public synchronized void setFinished(boolean finished) {
    this.finished.set(finished);
  }

  @Override
  public boolean isFinished() {
    // Reads without the lock; the AtomicBoolean makes the latest setFinished visible across
    // threads.
    return this.finished.get();
  }

  @Override
  public void setError(Throwable exception) {
    this.exception.set(exception);
  }
}
