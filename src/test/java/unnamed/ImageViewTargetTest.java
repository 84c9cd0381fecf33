/*
 * Tests how the image loader delivers into an ImageView. A decoded local PNG appears with one
 * success callback, and a failed load reports errors and shows the error resource in preference to
 * an error drawable. A second request into the same view cancels the first, so the first callback
 * is never called. Test images are one-color 4x4 PNGs, so any pixel shows which request won.
 * finishLoads must run before checking, because work runs on the loader's executor and its results
 * are posted to the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Picasso loader = Picasso.with(context);

    /**
     * Counts callbacks so a test can tell success, error and no callback apart.
     */
    static class Recorder implements Callback {
        int successes;
        int errors;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onError() {
            errors++;
        }
    }

    /**
     * Writes a temp PNG, filled with a single color, to the cache dir. getPixel(1, 1) on the
     * loaded bitmap then returns that color.
     */
    private File png(int color) throws Exception {
        File file = File.createTempFile("photo", ".png", context.getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for the background decodes, then runs what they posted to the main looper. */
    private void finishLoads() throws InterruptedException {
        // Once the pool's completed count reaches its task count, every submitted decode has run,
        // and idling then delivers what they posted.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) loader.executor;
        while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadShowsBitmapAndTellsCallback() throws Exception {
        ImageView view = new ImageView(context);
        Recorder recorder = new Recorder();
        loader.load(png(Color.RED)).into(view, recorder);
        finishLoads();
        assertEquals(1, recorder.successes);
        assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void errorResourceWinsOverDrawable() throws Exception {
        // Nothing listens on port 1, so the download fails.
        Request unreachable = loader.load("http://localhost:1/photo.png").data;
        ImageView both = new ImageView(context);
        ImageView drawableOnly = new ImageView(context);
        ColorDrawable errorDrawable = new ColorDrawable(Color.BLUE);
        Recorder recorder = new Recorder();
        // Both targets share the failing request, the error drawable and the recorder. The first
        // also has the ic_delete error resource; the second passes 0 there.
        loader.submit(new ImageViewTarget(loader, both, unreachable, 0, 0,
                android.R.drawable.ic_delete, errorDrawable, null, null, recorder, true));
        loader.submit(new ImageViewTarget(loader, drawableOnly, unreachable, 0, 0,
                0, errorDrawable, null, null, recorder, true));
        finishLoads();
        // Each failed target calls onError once, 2 in all.
        assertEquals(2, recorder.errors);
        // With both set, the view shows a drawable created from the resource id; with only the
        // drawable, it holds that same object.
        assertEquals(android.R.drawable.ic_delete, shadowOf(both.getDrawable()).getCreatedFromResId());
        assertSame(errorDrawable, drawableOnly.getDrawable());
    }

    @Test
    public void cancelledLoadDoesNotTellCallback() throws Exception {
        ImageView view = new ImageView(context);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        loader.load(png(Color.RED)).into(view, first);
        // A new request for the same view cancels the first one.
        loader.load(png(Color.GREEN)).into(view, second);
        finishLoads();
        // The cancelled first request gets neither callback, and the view shows green from the
        // second.
        assertEquals(0, first.successes + first.errors);
        assertEquals(1, second.successes);
        assertEquals(Color.GREEN, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1));
    }
}
