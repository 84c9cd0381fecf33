/*
 * Tests Fabric kit startup. Fabric.with runs each kit's background step, and a kit marked
 * @DependsOn runs after the kit it names even when passed before it. Results reach onPostExecute
 * only after the main looper is idled. Each kit's context is a FabricContext over the application,
 * and .Fabric/vi and .Fabric/wi directories are created. TaskCollection's dependency bookkeeping
 * is also checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabricKitTest {
    /**
     * ran is appended to from the executor's threads, hence the synchronized list; posted is
     * appended to when results are delivered.
     */
    static final List<String> ran = Collections.synchronizedList(new ArrayList<>());
    static final List<String> posted = new ArrayList<>();

    abstract static class RecordingKit extends Kit<String> {
        @Override
        public String getVersion() {
            return "1";
        }

        @Override
        public String doInBackground() {
            ran.add(getIdentifier());
            return getIdentifier();
        }

        @Override
        public void onPostExecute(String result) {
            posted.add(result);
        }
    }

    static class First extends RecordingKit {
        @Override
        public String getIdentifier() {
            return "first";
        }
    }

    @DependsOn({First.class})
    static class Second extends RecordingKit {
        @Override
        public String getIdentifier() {
            return "second";
        }
    }

    @Test
    public void kitsRunInDependencyOrderEachInItsOwnFabricFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Second second = new Second();
        First first = new First();
        vi answers = new vi();
        wi crashes = new wi();

        // Second is passed before First, so the dependency, not the argument order, must put
        // "first" ahead in ran.
        Fabric fabric = Fabric.with(app, answers, second, crashes, first);
        // Waiting on an empty task submitted after the kits' work gives their background steps
        // time to finish before ran is checked.
        fabric.getExecutorService().submit(() -> { }).get();

        assertEquals(Arrays.asList("first", "second"), ran);
        // Nothing is delivered until the main looper is idled, so posted is empty and Second is
        // not finished yet.
        assertTrue(posted.isEmpty());
        assertFalse(second.initializationTask.isFinished());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first", "second"), posted);
        for (Kit kit : new Kit[]{first, second, answers, crashes}) {
            assertTrue(kit.initializationTask.isFinished());
            assertSame(app, ((FabricContext) kit.getContext()).getBaseContext());
        }
        assertTrue(new File(app.getFilesDir(), ".Fabric/wi").isDirectory());
        assertTrue(new File(app.getFilesDir(), ".Fabric/vi").isDirectory());
    }

    @Test
    public void taskCollectionIsMetOnlyWhenEveryDependencyFinished() {
        TaskCollection task = new TaskCollection();
        TaskCollection dependency = new TaskCollection();
        Collection<Task> dependencies = task.getDependencies();
        // A task with no dependencies counts as met.
        assertTrue(task.areDependenciesMet());

        task.addDependency(dependency);
        assertEquals(1, dependencies.size());
        // getDependencies is read-only, yet the earlier reference already shows the added
        // dependency, so it is a live view.
        assertThrows(UnsupportedOperationException.class, () -> dependencies.add(dependency));
        assertFalse(task.areDependenciesMet());
        // Marking the only dependency finished makes the task's dependencies met.
        dependency.setFinished(true);
        assertTrue(task.areDependenciesMet());

        assertTrue(TaskCollection.isDependencyTask(task));
        assertFalse(TaskCollection.isDependencyTask(new Object()));
        // isDependencyTask is false for a plain Object and for null.
        assertFalse(TaskCollection.isDependencyTask(null));
    }
}
