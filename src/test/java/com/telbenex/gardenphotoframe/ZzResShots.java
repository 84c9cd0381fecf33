package com.telbenex.gardenphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.telbenex.gardenphotoframe.activity.*;

// temporary screenshot helper of the res helper; deleted after use
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzResShots {
    static void idle() throws Exception {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }
    static void shot(View root, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/res-shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    static void shot(Activity a, String name) throws Exception { idle(); System.out.println("SHOT " + name); shot(a.getWindow().getDecorView(), name); }

    @Test
    public void shots() throws Exception {
        android.content.Context c = RuntimeEnvironment.getApplication();
        System.out.println("V frame"); new android.widget.FrameLayout(c);
        System.out.println("V seek"); new android.widget.SeekBar(c);
        System.out.println("V hsv"); new android.widget.HorizontalScrollView(c);
        System.out.println("V grid"); new android.widget.GridView(c);
        System.out.println("V button"); new android.widget.Button(c);
        System.out.println("V edit"); new android.widget.EditText(c);
        System.out.println("V image"); new android.widget.ImageView(c);
        System.out.println("V scroll"); new android.widget.ScrollView(c);
        System.out.println("V end");
        System.out.println("INFLATE start");
        android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.edit_activity, null);
        System.out.println("INFLATE end");
        standin.StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        shot(Robolectric.buildActivity(SplashActivity.class).setup().get(), "splash");
        shot(Robolectric.buildActivity(MainActivity.class).setup().get(), "main");
        shot(Robolectric.buildActivity(IdeasActivity.class).setup().get(), "ideas");
        shot(Robolectric.buildActivity(IdeasImageActivity.class).setup().get(), "ideasfull");
        shot(Robolectric.buildActivity(WorksActivity.class).setup().get(), "works");
        shot(Robolectric.buildActivity(WorksImageActivity.class).setup().get(), "worksfull");
        System.out.println("EDIT start");
        EditActivity e = Robolectric.buildActivity(EditActivity.class).setup().get();
        System.out.println("EDIT created");
        idle();
        System.out.println("EDIT idle");
        e.sourceBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        e.sourceBitmap.eraseColor(0xFF8D6E63);
        e.canvasLayout.addView(new unnamed.PhotoCanvasView(e, e.sourceBitmap));
        e.findViewById(R.id.bframes).performClick();
        shot(e, "edit_frames");
        e.findViewById(R.id.bfilter).performClick();
        shot(e, "edit_filters");
        e.findViewById(R.id.boverlay).performClick();
        e.findViewById(R.id.ovimage4).performClick();
        shot(e, "edit_overlay");
        e.findViewById(R.id.bsticker).performClick();
        shot(e, "edit_stickers");
        e.findViewById(R.id.btext).performClick();
        idle();
        shot(e.textDialog.getWindow().getDecorView(), "textdialog");
    }
}
