/*
 * Drives EditActivity under Robolectric with native graphics, so bitmaps hold real pixels that can
 * be compared. Each test starts the editor for frame 3 and waits for its frame image; most then
 * load a photo by the gallery path (pick, copy, crop) before trying one tool. Helpers advance the
 * main looper, feed activity results back and serve content uris, while MediaStoreDouble answers
 * the media store call made on the camera path. Toasts, dialogs and started activities are read
 * through Robolectric shadows.
 */
package com.telbenex.gardenphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.telbenex.gardenphotoframe.R;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppData;
import unnamed.ExtraStickers;
import unnamed.Picasso;
import unnamed.ProgressDismissCallback;
import unnamed.StickerView;
import unnamed.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /**
     * Both fields are set afresh by setUp before each test.
     */
    private Application app;
    private EditActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // as MainActivity starts it for frame 3
        activity = Robolectric.buildActivity(EditActivity.class, new Intent(app, EditActivity.class).putExtra("data", 3)).setup().get();
        // The frame image is set after setup returns, so tests begin only once image11 shows a
        // drawable.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.image11)).getDrawable() != null);
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round, so background
     * work gets about three seconds to post back; the final assert fails the test on timeout.
     */
    private void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private void tap(int id) {
        // Idling after the click runs whatever the click posted before the test asserts.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A solid 40 by 30 picture encoded as lossless PNG, so its colour survives decoding within the
     * small tolerances used below.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The crop screen is started for the result; the user taps Save and the result comes back. */
    private void cropAndReturn() {
        // This takes the next activity started for a result, so the crop screen must be the first
        // thing started after the photo arrives.
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
        // The crop works on the copy at photoFile, not on the picked uri.
        assertEquals(activity.photoFile.getPath(), crop.intent.getStringExtra("image-path"));
        // A real CropImage is built from the same intent; tapping Save sets its result, which is
        // then delivered to the editor as if the crop screen had finished.
        CropImage screen = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        screen.saveButton.performClick();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gallery: permission granted, an image picked, copied and cropped. */
    private void choosePhoto(int color) {
        // Granting storage first lets the gallery button go straight to the picker.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        tap(R.id.bgallary);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Request code 1 marks the gallery pick; the camera uses 2.
        assertEquals(1, pick.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver returns the PNG bytes when the editor opens this uri.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png(color)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        cropAndReturn();
    }

    /** The device's media store: a file handed to the camera is scanned into a content uri. */
    public static class MediaStoreDouble extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; tests read the recorded
         * argument after the editor's call.
         */
        static String scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/9"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Bitmap bitmapOf(ImageView view) {
        // The cast fails unless the view holds a BitmapDrawable, which the assertions here depend
        // on.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void photoFromGalleryOrCamera_andButtonsWantAPhotoFirst() {
        // Seven tools; before any photo each tap must only toast, and the count check proves each
        // tap showed exactly one toast.
        int[] editing = {R.id.bbritness, R.id.bfilter, R.id.bframes, R.id.boverlay, R.id.bsticker, R.id.btext, R.id.bshare};
        for (int id : editing) {
            tap(id);
            assertEquals("Choose Image First", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(editing.length, ShadowToast.shownToastCount());

        choosePhoto(Color.RED);
        // After the gallery photo the canvas holds just photoView, drawn from sourceBitmap, with
        // red at full strength give or take 4.
        assertEquals(1, activity.canvasLayout.getChildCount());
        assertSame(activity.photoView, activity.canvasLayout.getChildAt(0));
        assertSame(activity.sourceBitmap, bitmapOf(activity.photoView));
        assertEquals(255, Color.red(activity.sourceBitmap.getPixel(5, 5)), 4);
        // No file remains at photoFile once the crop result has been handled.
        assertFalse(activity.photoFile.exists());

        // camera: the picture is taken into photoFile (Android hands the camera a media-store
        // uri for it), then cropped; it replaces the first photo
        Robolectric.setupContentProvider(MediaStoreDouble.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        tap(R.id.bcamera);
        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(2, capture.requestCode);
        // The path sent to the media store is photoFile's absolute path, so the test writes the
        // taken picture there.
        assertEquals(activity.photoFile.getAbsolutePath(), MediaStoreDouble.scanned);
        try (FileOutputStream out = new FileOutputStream(MediaStoreDouble.scanned)) {
            out.write(png(Color.BLUE));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // A camera result carries no data; the picture is read from the file instead.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        cropAndReturn();
        // Still one child: the camera photo replaced the gallery one instead of being added.
        assertEquals(1, activity.canvasLayout.getChildCount());
        assertEquals(255, Color.blue(bitmapOf(activity.photoView).getPixel(5, 5)), 4);
    }

    @Test
    public void brightnessBarChangesThePhoto() {
        choosePhoto(Color.GRAY);
        tap(R.id.bbritness);
        assertEquals(View.VISIBLE, activity.brightnessLayout.getVisibility());
        // A 1 by 1 bitmap is enough, since the source is a single solid colour.
        Bitmap drawn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // At full progress the photo view's filter must brighten gray's red channel of 0x88 (136);
        // at zero it must darken it.
        activity.brightnessSeekBar.setProgress(activity.brightnessSeekBar.getMax());
        paint.setColorFilter(activity.photoView.getColorFilter());
        new Canvas(drawn).drawBitmap(activity.sourceBitmap, 0, 0, paint);
        assertTrue(Color.red(drawn.getPixel(0, 0)) > Color.red(Color.GRAY));
        activity.brightnessSeekBar.setProgress(0);
        paint.setColorFilter(activity.photoView.getColorFilter());
        new Canvas(drawn).drawBitmap(activity.sourceBitmap, 0, 0, paint);
        assertTrue(Color.red(drawn.getPixel(0, 0)) < Color.red(Color.GRAY));
    }

    @Test
    public void filterRedrawsTheFrameAndClosesTheDialog() {
        choosePhoto(Color.RED);
        tap(R.id.bfilter);
        assertEquals(View.VISIBLE, activity.frameScroll.getVisibility());
        // The unfiltered frame 3 is decoded here for comparison with the filtered result.
        Bitmap plain = BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame3);
        activity.findViewById(R.id.image4).performClick();
        // While the filter works, a progress dialog shows and the canvas is invisible.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(View.INVISIBLE, activity.canvasLayout.getVisibility());
        waitFor(() -> !progress.isShowing());
        assertEquals(View.VISIBLE, activity.canvasLayout.getVisibility());
        Bitmap filtered = bitmapOf(activity.mainImage);
        // The filtered image keeps frame 3's width but differs in pixels.
        assertEquals(plain.getWidth(), filtered.getWidth());
        assertFalse(filtered.sameAs(plain));
    }

    @Test
    public void frameOptionLoadsItsFrame() {
        choosePhoto(Color.RED);
        tap(R.id.bframes);
        assertEquals(View.VISIBLE, activity.overlayScroll.getVisibility());
        activity.findViewById(R.id.oimage15).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // oimage15 is wired to ic_frame21
        assertTrue(bitmapOf(activity.framesImage).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_frame21)));
        // a frame that can't be decoded closes its dialog too and asks to retry
        ProgressDialog failing = new ProgressDialog(activity);
        failing.show();
        // ProgressDismissCallback closes the dialog it is given even when the load fails, and the
        // failure shows the retry toast.
        Picasso.with(activity).load(0).into(activity.framesImage, new ProgressDismissCallback(activity, failing));
        waitFor(() -> !failing.isShowing());
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overlayShowsTintsItsMarkerAndTheBarSetsAlpha() {
        choosePhoto(Color.RED);
        tap(R.id.boverlay);
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
        // Picking overlay 3 tints its own marker, leaves marker 1 untinted, and loads drawable o2
        // into the overlay image.
        tap(R.id.ovimage3);
        assertEquals(View.VISIBLE, activity.overlayMainImage.getVisibility());
        assertNotNull(activity.framingOption3.getColorFilter());
        assertNull(activity.framingOption1.getColorFilter());
        waitFor(() -> activity.overlayMainImage.getDrawable() != null);
        assertTrue(bitmapOf(activity.overlayMainImage).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.o2)));
        // Progress 200 is kept as alphaLevel and applied as view alpha 200/255, about 0.784.
        activity.overlaySeekBar.setProgress(200);
        assertEquals(200, activity.alphaLevel);
        assertEquals(200 / 255f, activity.overlayMainImage.getAlpha(), 0.01f);
    }

    @Test
    public void stickerTabsSwitchSetsAndATapAddsADraggableSticker() {
        choosePhoto(Color.RED);
        tap(R.id.bsticker);
        assertEquals(View.VISIBLE, activity.gridView.getVisibility());
        assertEquals(View.VISIBLE, activity.stickerLayout.getVisibility());
        // The first set comes from AppData; tapping sticky2 switches the grid to ExtraStickers.
        assertEquals(AppData.stickers[0], activity.gridView.getAdapter().getItem(0));
        tap(R.id.sticky2);
        assertEquals(2, activity.stickerSet);
        assertEquals(ExtraStickers.stickers[1], activity.gridView.getAdapter().getItem(1));

        // Item 1 of the extra set adds one StickerView showing sticker8, with a background border.
        activity.gridView.performItemClick(null, 1, 1);
        assertEquals(1, activity.stickerCanvasLayout.getChildCount());
        StickerView sticker = (StickerView) activity.stickerCanvasLayout.getChildAt(0);
        // StickerView.imageView is static and here refers to the image of the sticker just added.
        assertSame(StickerView.imageView, sticker.getChildAt(0));
        assertTrue(bitmapOf(StickerView.imageView).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker8)));
        assertNotNull(sticker.getBackground());

        float startX = sticker.getX();
        // Down at x 10 and move to x 40 drag the sticker 30 pixels right; the up ends the drag.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 40, 25, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 40, 25, 0));
        assertEquals(startX + 30, sticker.getX(), 0.5f);

        // Tapping the background area clears the sticker's border.
        tap(R.id.photosortr123);
        assertNull(sticker.getBackground());
    }

    @Test
    public void textDialogColourAndFontAddATextSticker() {
        choosePhoto(Color.RED);
        tap(R.id.btext);
        assertTrue(activity.textDialog.isShowing());
        activity.textEditText.setText("Rose");
        activity.colorButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // the user taps the red swatch (third), then OK
        ViewGroup swatches = (ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1);
        swatches.getChildAt(2).performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, activity.textColor);
        assertEquals(Color.RED, activity.textEditText.getCurrentTextColor());

        GridView fonts = (GridView) activity.textDialog.findViewById(R.id.list);
        // Choosing font 2 closes the dialog and adds a StickerView with id 1000, whose image must
        // hold at least one pixel of exactly the chosen red.
        fonts.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.textDialog.isShowing());
        StickerView sticker = (StickerView) activity.findViewById(1000);
        Bitmap text = bitmapOf((ImageView) sticker.getChildAt(0));
        boolean red = false;
        for (int x = 0; x < text.getWidth() && !red; x++) {
            for (int y = 0; y < text.getHeight() && !red; y++) {
                red = text.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    public void saveThroughTheInterstitialThenDirectly_listedByWorks() throws Exception {
        choosePhoto(Color.RED);
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        InterstitialAd ad = activity.interstitialAd;
        // The first Save shows the loaded interstitial, which uses it up; idling runs the close
        // handling, which saves the picture and puts a new ad in place.
        assertTrue(ad.isLoaded());
        activity.findViewById(R.id.bsave).performClick();
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, activity.interstitialAd);
        assertEquals(1, folder.listFiles().length);
        Thread.sleep(5);
        // a second tap saves again
        tap(R.id.bsave);
        File[] saved = folder.listFiles();
        assertEquals(2, saved.length);
        // The saved picture is as wide as saveLayout.
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.saveLayout.getWidth(), picture.getWidth());
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());

        // A fresh WorksActivity must list both saved files.
        WorksActivity works = Robolectric.buildActivity(WorksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(works.imagePaths.contains(saved[0].getAbsolutePath()));
        assertTrue(works.imagePaths.contains(saved[1].getAbsolutePath()));
    }

    @Test
    public void shareWritesThePictureAndSendsIt() {
        choosePhoto(Color.RED);
        tap(R.id.bshare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing writes Cake.jpg into the app's folder and sends its file uri through a chooser.
        File shared = new File(Environment.getExternalStorageDirectory(), AppData.appName + "/Cake.jpg");
        assertEquals(Uri.fromFile(shared), stream);
        assertNotNull(BitmapFactory.decodeFile(shared.getPath()));
    }

    @Test
    public void everyFifthFilterOrOverlayTapShowsTheAd_framesCountApart() {
        InterstitialAd first = activity.interstitialAd;
        // Only bfilter and boverlay count here, four of these eight taps; the four bframes taps
        // leave the count alone, so the first ad is still unused.
        int[] taps = {R.id.bfilter, R.id.boverlay, R.id.bfilter, R.id.bframes, R.id.bframes, R.id.bframes, R.id.bframes, R.id.boverlay};
        for (int id : taps) {
            tap(id);
        }
        assertSame(first, activity.interstitialAd);
        assertTrue(first.isLoaded());
        // This filter tap is the fifth counted one: the ad is shown and a new InterstitialAd
        // replaces it.
        tap(R.id.bfilter);
        assertFalse(first.isLoaded());
        InterstitialAd second = activity.interstitialAd;
        assertNotSame(first, second);
        // the count starts again after the sixth tap: the next ad comes on the eleventh
        for (int i = 0; i < 5; i++) {
            tap(R.id.boverlay);
        }
        assertTrue(second.isLoaded());
        // The sixth counted tap after the first ad uses up the second one.
        tap(R.id.bfilter);
        assertFalse(second.isLoaded());
    }
}
