/*
 * Runs a photo-frame editing screen. The launching intent picks a frame drawable to show. The user
 * brings in a photo by camera or gallery; it is copied into photoFile, cropped, decoded into
 * sourceBitmap and placed in canvasLayout through a PhotoCanvasView. The toolbar handler editor()
 * opens and closes panels for filtered frame previews, frame drawables, overlays, brightness,
 * stickers and text, and most of its actions need sourceBitmap set first. filtering(), framing()
 * and overlay() load drawables through Picasso into the frame, framesimage and overlay image
 * views, while text becomes StickerView children of stickerCanvasLayout. saveImage() draws the
 * overlay snapshot, faded to alphaLevel, over a saveLayout snapshot and writes it to storage,
 * shareImage() sends the plain snapshot, and tap counters decide when an interstitial ad is shown.
 */
package com.telbenex.gardenphotoframe.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.telbenex.gardenphotoframe.R;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.FilterDoneCallback;
import unnamed.Picasso;
import unnamed.BrightnessSeekListener;
import unnamed.RequestCreator;
import unnamed.GalleryPermissionListener;
import unnamed.CameraPermissionListener;
import unnamed.SaveAdListener;
import unnamed.FilterAdListener;
import unnamed.StickerItemClickListener;
import unnamed.OverlaySeekListener;
import unnamed.ColorButtonClickListener;
import unnamed.FontItemClickListener;
import unnamed.PermissionRequest;
import unnamed.ExtraStickers;
import unnamed.TextStickerClickListener;
import unnamed.AppData;
import unnamed.ColorPickListener;
import unnamed.StickerAdapter;
import unnamed.AdRequest;
import unnamed.GrayscaleFilter;
import unnamed.FontAdapter;
import unnamed.ContrastFilter;
import unnamed.InvertFilter;
import unnamed.SepiaFilter;
import unnamed.InterstitialAd;
import unnamed.SaturationFilter;
import unnamed.BrightnessFilter;
import unnamed.CoolTintFilter;
import unnamed.WarmTintFilter;
import unnamed.StickerView;
import unnamed.PhotoCanvasView;
import unnamed.ContextCompat;
import unnamed.ColorPickerDialog;
import unnamed.ProgressDismissCallback;
import unnamed.StickerLayoutClickListener;

/**
 * Editor state lives in public fields. Every listener object created in this class is given the
 * activity itself, and the static methods near the end only forward to its instance methods and
 * fields.
 */
public class EditActivity extends Activity {
    /**
     * Static forwarder to saveImage. Unlike the bsave branch of editor, it neither checks
     * sourceBitmap nor hides sticker borders, so a caller that wants the same result must do those
     * steps first.
     */
    public static void saveImageFromActivity(EditActivity activity) {
        activity.saveImage();
    }
    public ImageView brightnessButton;
    public RelativeLayout brightnessLayout;
    public SeekBar brightnessSeekBar;
    public ImageView colorButton;
    /**
     * The image saveImage writes: the saveLayout snapshot with the faded overlay snapshot drawn on
     * it by overlayBitmaps. Every save replaces it.
     */
    public Bitmap combinedBitmap;
    public RelativeLayout canvasLayout;
    public Animation animIn;
    /**
     * Alpha from 0 to 255 that applyAlpha gives the overlay snapshot on save. The default 120
     * equals the progress set in initOverlaySeekBar, so the slider and the saved result agree
     * before the slider is moved. 120 of 255 is about 47 percent opacity.
     */
    public int alphaLevel = 120;
    public Animation animOut;
    public Animation animWindowIn;
    public Animation animWindowOut;
    /**
     * Tap count for the interstitial, shared by the bfilter and boverlay buttons. Between taps it
     * stays within 0 to 5, because the sixth tap sets it back to 0.
     */
    public int filterStep = 0;
    public ImageView filterButton;
    public ImageView filterOption1;
    public ImageView filterOption2;
    public ImageView filterOption3;
    public ImageView filterOption4;
    public ImageView filterOption5;
    public ImageView filterOption6;
    /**
     * Drawing cache of saveLayout taken in saveImage. It is the base layer, and it sets the output
     * size, for overlayBitmaps.
     */
    public Bitmap frameCache;
    /**
     * Zero-based index into frameResIds, taken from the intent extra "data" minus one. The default
     * extra of 1 gives index 0. A value outside 1 to 20 makes the first array read in onCreate
     * throw.
     */
    public int frameIndex;
    /**
     * Separate tap count for the bframes button, with the same cycle as filterStep: show() on the
     * fifth tap, reset on the sixth. Frame taps never move filterStep, and filter taps never move
     * this one.
     */
    public int frameStep = 0;
    public HorizontalScrollView frameScroll;
    public ImageView frameThumb10;
    public ImageView frameThumb11;
    /**
     * Twenty frame drawables, so frameIndex must stay within 0 to 19. The main image, the filter
     * previews, the framing thumbnails and every filtering() result load entry frameIndex, so all
     * of them show the same frame.
     */
    public Integer[] frameResIds = new Integer[]{Integer.valueOf(R.drawable.frame1), Integer.valueOf(R.drawable.frame2), Integer.valueOf(R.drawable.frame3), Integer.valueOf(R.drawable.frame4), Integer.valueOf(R.drawable.frame5), Integer.valueOf(R.drawable.frame6), Integer.valueOf(R.drawable.frame7), Integer.valueOf(R.drawable.frame8), Integer.valueOf(R.drawable.frame9), Integer.valueOf(R.drawable.frame10), Integer.valueOf(R.drawable.frame11), Integer.valueOf(R.drawable.frame12), Integer.valueOf(R.drawable.frame13), Integer.valueOf(R.drawable.frame14), Integer.valueOf(R.drawable.frame15), Integer.valueOf(R.drawable.frame16), Integer.valueOf(R.drawable.frame17), Integer.valueOf(R.drawable.frame18), Integer.valueOf(R.drawable.frame19), Integer.valueOf(R.drawable.frame20)};
    public ImageView framesImage;
    /**
     * Result of applyAlpha on mainCache in saveImage. It has the same width and height as the
     * overlay snapshot, with every pixel's alpha scaled by alphaLevel.
     */
    public Bitmap scaledMainBitmap;
    public ImageView framingOption;
    public ImageView framingOption1;
    public ImageView framingOption10;
    public ImageView framingOption11;
    public ImageView framingOption12;
    public ImageView framingOption13;
    public ImageView framingOption14;
    public ImageView framingOption15;
    public ImageView framingOption16;
    public ImageView framingOption17;
    public ImageView framingOption18;
    public ImageView framingOption19;
    public ImageView framingOption2;
    public ImageView framingOption20;
    public ImageView framingOption3;
    public ImageView framingOption4;
    public ImageView framingOption5;
    public ImageView framingOption6;
    public ImageView framingOption7;
    public ImageView framingOption8;
    public ImageView framingOption9;
    /**
     * Open flag, 0 or 1, for overlayScroll as toggled by bframes. The brightness, camera, gallery,
     * save, share, sticker and text branches reset it to 0 while they hide the scroll.
     */
    public int framePanelState = 0;
    public InterstitialAd interstitialAd;
    public File photoFile;
    /**
     * Open flag, 0 or 1, for frameScroll as toggled by bfilter. Like framePanelState, it is reset
     * to 0 by the branches that hide the scroll.
     */
    public int filterPanelState = 0;
    /**
     * Open flag, 0 or 1, for overlayLayout. Only boverlay taps change it. Other buttons hide
     * overlayLayout without resetting it, so if it was 1, the next boverlay tap takes the hide
     * branch and the panel stays closed; a second tap opens it.
     */
    public int overlayPanelState = 0;
    /**
     * Set to 1 by bfilter, bframes and boverlay once an image is chosen, and never set back to 0
     * in this class. When it is 1, hidePanels, shareImage and the share button also hide the two
     * horizontal scrolls.
     */
    public int editedFlag = 0;
    public GridView gridView;
    public ImageView mainImage;
    /**
     * Drawing cache of overlayMainImage taken in saveImage. It is the input to applyAlpha.
     */
    public Bitmap mainCache;
    /**
     * Next view id for a text sticker. renderTextSticker takes the current value and then
     * increments it, so stickers get 1000, 1001, 1002 and so on.
     */
    public int nextViewId = 1000;
    public EditText textEditText;
    public Dialog textDialog;
    /**
     * View built from sourceBitmap after each crop. Once a crop is applied, it is the only child
     * of canvasLayout.
     */
    public PhotoCanvasView photoView;
    public ImageView overlayMainImage;
    public ImageView overlayOption1;
    public ImageView overlayOption10;
    public ImageView overlayOption11;
    public ImageView overlayOption12;
    public ImageView overlayOption13;
    public ImageView overlayOption14;
    public ImageView overlayOption15;
    public ImageView overlayOption16;
    public ImageView overlayOption2;
    public ImageView overlayOption3;
    public ImageView overlayOption4;
    public ImageView overlayOption5;
    public ImageView overlayOption6;
    public ImageView overlayOption7;
    public ImageView overlayOption8;
    public ImageView overlayOption9;
    /**
     * Set to 1 when any overlay from ovimage2 to ovimage16 is chosen. The ovimage1 case loads the
     * empty image but leaves this value, and the overlay image's visibility, unchanged.
     */
    public int overlayActive = 0;
    public SeekBar overlaySeekBar;
    public LinearLayout overlayLayout;
    public HorizontalScrollView overlayScroll;
    /**
     * The set the sticker tabs last chose: 1 for AppData.stickers, 2 for ExtraStickers.stickers,
     * and 0 before either of those tabs is tapped. setupStickerGrid does not update it.
     */
    public int stickerSet = 0;
    public StickerAdapter stickerAdapter;
    public RelativeLayout stickerCanvasLayout;
    public ImageView stickerTab1;
    public ImageView stickerTab2;
    public ImageView stickerTab3;
    public ImageView stickerTab4;
    public LinearLayout stickerLayout;
    /**
     * Photo decoded from photoFile after a crop. Most toolbar branches check it for null first;
     * when it is null they only show a toast.
     */
    public Bitmap sourceBitmap;
    public RelativeLayout saveLayout;
    /**
     * An ARGB int.
     */
    public int textColor = Color.WHITE;
    /**
     * Fifteen font asset names. renderTextSticker reads entry sno, so sno must be 0 to 14.
     * showTextDialog hands this same array to FontAdapter, so the order here is the order shown in
     * the font grid.
     */
    public String[] fontFiles = new String[]{"f.ttf", "b.ttf", "c.ttf", "n.OTF", "o.TTF", "j.TTF", "e.TTF", "g.TTF", "h.TTF", "k.TTF", "m.TTF", "d.TTF", "l.TTF", "a.ttf", "i.TTF"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_activity);
        loadInterstitialAd();
        this.saveLayout = (RelativeLayout) findViewById(R.id.savelayout123);
        this.brightnessButton = (ImageView) findViewById(R.id.bbritness);
        this.canvasLayout = (RelativeLayout) findViewById(R.id.rlchange3454);
        this.mainImage = (ImageView) findViewById(R.id.image);
        this.overlayMainImage = (ImageView) findViewById(R.id.omainImg);
        this.brightnessLayout = (RelativeLayout) findViewById(R.id.rlbritness);
        this.brightnessSeekBar = (SeekBar) findViewById(R.id.sk_britness);
        this.overlaySeekBar = (SeekBar) findViewById(R.id.oseek);
        // This sets the range to 0 to 255 and the progress to 120 now. The change listener is
        // attached only when boverlay is tapped, so slider moves made before the first boverlay
        // tap reach no OverlaySeekListener.
        initOverlaySeekBar();
        this.stickerCanvasLayout = (RelativeLayout) findViewById(R.id.photosortr123);
        // The extra is one-based: data=3 gives frameIndex 2, which is frame3 in frameResIds.
        this.frameIndex = getIntent().getIntExtra("data", 1) - 1;
        // Shows the chosen frame at once. filtering() later reloads this same resource into this
        // view, with a transform applied.
        this.mainImage.setImageResource(this.frameResIds[this.frameIndex]);
        // "in" is a Java keyword, so this animation resource is looked up by name
        this.animIn = AnimationUtils.loadAnimation(this, getResources().getIdentifier("in", "anim", getPackageName()));
        this.animOut = AnimationUtils.loadAnimation(this, R.anim.out);
        this.animWindowOut = AnimationUtils.loadAnimation(this, R.anim.window_out);
        this.animWindowIn = AnimationUtils.loadAnimation(this, R.anim.window_in);
        this.filterButton = (ImageView) findViewById(R.id.bfilter);
        // Taps on the sticker area itself, not on a sticker, go to StickerLayoutClickListener.
        this.stickerCanvasLayout.setOnClickListener(new StickerLayoutClickListener(this));
        this.brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Without external storage, the
        // camera and gallery file goes to app-private storage instead. The file name is the same
        // either way, so one file holds each incoming photo until the crop result deletes it.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            this.photoFile = new File(Environment.getExternalStorageDirectory(), "bike_photo.jpg");
        } else {
            this.photoFile = new File(getFilesDir(), "bike_photo.jpg");
        }
        // findViews must run before any overlay() tap, because overlay() tints the framingOption
        // fields it sets. The thumbnail loaders below look up their target views again by id.
        findViews();
        this.framesImage = (ImageView) findViewById(R.id.framesimage);
        this.gridView = (GridView) findViewById(R.id.grids);
        this.stickerLayout = (LinearLayout) findViewById(R.id.lgrids);
        this.overlayLayout = (LinearLayout) findViewById(R.id.loverlay);
        // Both loaders read frameIndex, so it has to be set, as above, before these calls.
        loadFilterThumbnails();
        loadFrameThumbnails();
        this.overlayScroll = (HorizontalScrollView) findViewById(R.id.ohorizontal_scroll);
        this.frameScroll = (HorizontalScrollView) findViewById(R.id.horizontal_scroll);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * One click handler for the toolbar, switching on the view id. Camera, gallery and
     * save-with-isLoaded() do not check sourceBitmap; every other action needs it. In this class
     * sourceBitmap is set only when a crop result is decoded. Without it a short toast is shown.
     */
    public void editor(View view) {
        switch (view.getId()) {
            case R.id.bbritness:
                // Brightness is a toggle. Opening it closes the sticker grid, the two scrolls and
                // the overlay panel, and resets the filter and frame flags; a second tap only
                // hides the brightness panel.
                if (this.sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                } else {
                    hideStickerBorders();
                    if (this.brightnessLayout.getVisibility() == View.GONE) {
                        this.brightnessLayout.setVisibility(View.VISIBLE);
                        this.gridView.setVisibility(View.GONE);
                        this.stickerLayout.setVisibility(View.GONE);
                        this.frameScroll.setVisibility(View.GONE);
                        this.overlayScroll.setVisibility(View.GONE);
                        this.overlayLayout.setVisibility(View.GONE);
                        this.filterPanelState = 0;
                        this.framePanelState = 0;
                    } else {
                        this.brightnessLayout.setVisibility(View.GONE);
                    }
                }
                return;
            // Camera needs no chosen image. The panels close first, then the CAMERA permission
            // check hands control to CameraPermissionListener. setDeniedMessage gives
            // PermissionRequest the text for a refusal.
            case R.id.bcamera:
                this.brightnessLayout.setVisibility(View.GONE);
                this.gridView.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameScroll.setVisibility(View.GONE);
                this.overlayScroll.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                this.filterPanelState = 0;
                this.framePanelState = 0;
                CameraPermissionListener cameraListener = new CameraPermissionListener(this);
                PermissionRequest permissionRequest = new PermissionRequest(this);
                permissionRequest.setPermissionListener(cameraListener);
                permissionRequest.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
                permissionRequest.setPermissions(new String[]{"android.permission.CAMERA"});
                permissionRequest.check();
                return;
            case R.id.bfilter:
                // Counts taps for the interstitial. It calls show() on the 5th tap and resets on
                // the 6th, so from 0 the calls come on taps 5, 11, 17 and so on. The count moves
                // even when no image is chosen. boverlay advances this same counter, so filter and
                // overlay taps add up together.
                this.filterStep++;
                // The listener is replaced on every tap, so whichever of the filter, frames or
                // overlay buttons was tapped last decides the listener attached when show() runs.
                this.interstitialAd.setAdListener(new FilterAdListener(this));
                if (this.filterStep == 5) {
                    this.interstitialAd.show();
                }
                if (this.filterStep == 6) {
                    this.filterStep = 0;
                }
                if (this.sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                } else {
                    hideStickerBorders();
                    this.stickerCanvasLayout.setVisibility(View.GONE);
                    this.editedFlag = 1;
                    // Toggle on filterPanelState. From 0 it closes the other panels and shows
                    // frameScroll; from 1 it hides the scroll again.
                    if (this.filterPanelState == 0) {
                        this.gridView.setVisibility(View.GONE);
                        this.stickerLayout.setVisibility(View.GONE);
                        this.brightnessLayout.setVisibility(View.GONE);
                        this.overlayScroll.setVisibility(View.GONE);
                        this.overlayLayout.setVisibility(View.GONE);
                        this.frameScroll.setVisibility(View.VISIBLE);
                        this.filterPanelState = 1;
                    } else if (this.filterPanelState == 1) {
                        // Closing uses INVISIBLE, so the scroll keeps its layout space; the other
                        // buttons hide it with GONE.
                        this.frameScroll.setVisibility(View.INVISIBLE);
                        this.filterPanelState = 0;
                    }
                }
                return;
            // Same ad and image checks as bfilter, but on frameStep, so the ad comes on every
            // sixth frames tap, counted apart from filter and overlay taps.
            case R.id.bframes:
                this.frameStep++;
                this.interstitialAd.setAdListener(new FilterAdListener(this));
                if (this.frameStep == 5) {
                    this.interstitialAd.show();
                }
                if (this.frameStep == 6) {
                    this.frameStep = 0;
                }
                if (this.sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                } else {
                    hideStickerBorders();
                    this.stickerCanvasLayout.setVisibility(View.GONE);
                    this.editedFlag = 1;
                    // Toggle on framePanelState for overlayScroll. Opening it closes the grid, the
                    // brightness panel, frameScroll and the overlay panel.
                    if (this.framePanelState == 0) {
                        this.gridView.setVisibility(View.GONE);
                        this.stickerLayout.setVisibility(View.GONE);
                        this.brightnessLayout.setVisibility(View.GONE);
                        this.frameScroll.setVisibility(View.GONE);
                        this.overlayLayout.setVisibility(View.GONE);
                        this.overlayScroll.setVisibility(View.VISIBLE);
                        this.framePanelState = 1;
                    } else if (this.framePanelState == 1) {
                        this.overlayScroll.setVisibility(View.INVISIBLE);
                        this.framePanelState = 0;
                    }
                }
                return;
            // Gallery needs no chosen image either. It closes the panels and asks for storage read
            // and write access before GalleryPermissionListener takes over.
            case R.id.bgallary:
                this.brightnessLayout.setVisibility(View.GONE);
                this.gridView.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameScroll.setVisibility(View.GONE);
                this.overlayScroll.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                this.filterPanelState = 0;
                this.framePanelState = 0;
                GalleryPermissionListener galleryListener = new GalleryPermissionListener(this);
                PermissionRequest permissionRequest2 = new PermissionRequest(this);
                permissionRequest2.setPermissionListener(galleryListener);
                permissionRequest2.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
                permissionRequest2.setPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                permissionRequest2.check();
                return;
            case R.id.boverlay:
                this.filterStep++;
                // A fresh OverlaySeekListener is attached on every tap, before the image check, so
                // from the first boverlay tap onwards the overlay slider reports to a listener.
                setOverlaySeekListener();
                this.interstitialAd.setAdListener(new FilterAdListener(this));
                if (this.filterStep == 5) {
                    this.interstitialAd.show();
                }
                if (this.filterStep == 6) {
                    this.filterStep = 0;
                }
                if (this.sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                } else {
                    hideStickerBorders();
                    this.stickerCanvasLayout.setVisibility(View.GONE);
                    this.editedFlag = 1;
                    // Toggle on overlayPanelState. Opening it closes every other panel, including
                    // both scrolls; see overlayPanelState for what happens after another button
                    // has hidden this panel.
                    if (this.overlayPanelState == 0) {
                        this.gridView.setVisibility(View.GONE);
                        this.stickerLayout.setVisibility(View.GONE);
                        this.brightnessLayout.setVisibility(View.GONE);
                        this.overlayScroll.setVisibility(View.GONE);
                        this.frameScroll.setVisibility(View.GONE);
                        this.overlayLayout.setVisibility(View.VISIBLE);
                        this.overlayPanelState = 1;
                    } else if (this.overlayPanelState == 1) {
                        this.overlayLayout.setVisibility(View.GONE);
                        this.overlayPanelState = 0;
                    }
                }
                return;
            case R.id.bsave:
                // When interstitialAd.isLoaded() is true, the save is handed to SaveAdListener and
                // show() is called; this branch saves nothing itself. Otherwise it closes the
                // panels, hides the sticker borders, and saves at once if an image is chosen.
                if (this.interstitialAd.isLoaded()) {
                    this.interstitialAd.setAdListener(new SaveAdListener(this));
                    this.interstitialAd.show();
                } else {
                    this.brightnessLayout.setVisibility(View.GONE);
                    this.gridView.setVisibility(View.GONE);
                    this.stickerLayout.setVisibility(View.GONE);
                    this.overlayScroll.setVisibility(View.GONE);
                    this.frameScroll.setVisibility(View.GONE);
                    this.filterPanelState = 0;
                    this.framePanelState = 0;
                    hideStickerBorders();
                    // Without an ad, the save runs only with an image chosen, after the panels
                    // close and the sticker borders are hidden.
                    if (this.sourceBitmap != null) {
                        saveImage();
                    } else {
                        Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            // Share closes the scrolls here only when editedFlag is 1; shareImage then sets them
            // INVISIBLE as well. Sticker borders are hidden before the snapshot is taken.
            case R.id.bshare:
                this.brightnessLayout.setVisibility(View.GONE);
                this.gridView.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                if (this.editedFlag == 1) {
                    this.overlayScroll.setVisibility(View.GONE);
                    this.frameScroll.setVisibility(View.GONE);
                    this.filterPanelState = 0;
                    this.framePanelState = 0;
                }
                hideStickerBorders();
                if (this.sourceBitmap != null) {
                    shareImage();
                } else {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                }
                return;
            // The sticker grid and its tab strip open together only when both are GONE; any other
            // state closes both. Each opening builds a new adapter through setupStickerGrid.
            case R.id.bsticker:
                if (this.sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                    return;
                }
                hideStickerBorders();
                this.frameScroll.setVisibility(View.GONE);
                this.overlayScroll.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                this.filterPanelState = 0;
                this.framePanelState = 0;
                if (this.gridView.getVisibility() == View.GONE && this.stickerLayout.getVisibility() == View.GONE) {
                    setupStickerGrid();
                    this.gridView.setVisibility(View.VISIBLE);
                    this.stickerLayout.setVisibility(View.VISIBLE);
                    this.brightnessLayout.setVisibility(View.GONE);
                    return;
                }
                this.gridView.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                return;
            // The text dialog opens first, and the panels behind it close afterwards.
            case R.id.btext:
                if (this.sourceBitmap == null) {
                    Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                } else {
                    hideStickerBorders();
                    showTextDialog();
                    this.brightnessLayout.setVisibility(View.GONE);
                    this.gridView.setVisibility(View.GONE);
                    this.stickerLayout.setVisibility(View.GONE);
                    this.frameScroll.setVisibility(View.GONE);
                    this.overlayScroll.setVisibility(View.GONE);
                    this.overlayLayout.setVisibility(View.GONE);
                    this.filterPanelState = 0;
                    this.framePanelState = 0;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Each call replaces interstitialAd with a new InterstitialAd set up from the
     * interstitial_full_screen string.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens the picker at the current textColor, with ColorPickListener given this activity.
     * showTextDialog and renderTextSticker read textColor each time they run, so both pick up a
     * changed colour.
     */
    public void showColorPicker() {
        new ColorPickerDialog(this, this.textColor, new ColorPickListener(this)).show();
    }

    /**
     * Turns text into a sticker. It draws theString at 100 px in font fontFiles[sno] and textColor
     * onto a new bitmap, wraps that as a drawable and adds a new StickerView to
     * stickerCanvasLayout. Any exception, such as sno outside 0 to 14 or a font asset that cannot
     * be read, is swallowed, and then no sticker is added.
     */
    public final void renderTextSticker(String theString, int sno) {
        try {
            Typeface tf = Typeface.createFromAsset(getAssets(), this.fontFiles[sno]);
            Paint newPaint = new Paint();
            newPaint.setTextSize(100.0f);
            newPaint.setTypeface(tf);
            newPaint.setTextAlign(Paint.Align.LEFT);
            newPaint.setColor(this.textColor);
            // Bitmap width is the measured text width, rounded: 412.3 px gives 412. An empty
            // string measures 0, createBitmap rejects a zero width, and the catch drops the
            // sticker.
            int width = (int) (newPaint.measureText(theString) + 0.5f);
            // ascent() is negative, so its negation is the distance from the top of the bitmap to
            // the baseline, rounded: an ascent of -92.8 gives a baseline of 93.
            float baseline = (float) ((int) ((-newPaint.ascent()) + 0.5f));
            // Height is descent plus baseline plus 50 px of spare room, truncated: with a descent
            // of 24.4 and a baseline of 93 that is 167.4, so 167 px.
            Bitmap image = Bitmap.createBitmap(width, (int) (newPaint.descent() + baseline + 50.0f), Bitmap.Config.ARGB_8888);
            new Canvas(image).drawText(theString, 0.0f, baseline, newPaint);
            BitmapDrawable b = new BitmapDrawable(getResources(), image);
            // The filter, frames and overlay buttons set the sticker area to GONE, so it is shown
            // again before the new view is added.
            if (this.stickerCanvasLayout.getVisibility() == View.GONE) {
                this.stickerCanvasLayout.setVisibility(View.VISIBLE);
            }
            RelativeLayout mCustomImageView = new StickerView(this);
            // imageView is a static field of StickerView, shared by the whole class, so the
            // drawable is set right after the constructor runs and before any other StickerView is
            // made.
            StickerView.imageView.setImageDrawable(b);
            this.stickerCanvasLayout.addView(mCustomImageView);
            // Post-increment: this sticker takes the current id, and the counter moves on by one.
            int i = this.nextViewId;
            this.nextViewId = i + 1;
            mCustomImageView.setId(i);
            mCustomImageView.setOnClickListener(new TextStickerClickListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Static forwarder to renderTextSticker. sno is the font index into fontFiles.
     */
    public static void addTextSticker(EditActivity activity, String str, int sno) {
        activity.renderTextSticker(str, sno);
    }

    /**
     * Applies one filter to the frame resource, not to the current main image, so filters never
     * stack: each tap starts again from frameResIds[frameIndex]. loadFilterThumbnails builds the
     * matching previews with the same transform for each id. For a listed id, a dialog is shown
     * and canvasLayout is made INVISIBLE before the load, and FilterDoneCallback receives this
     * activity and that dialog. Unlisted ids do nothing and leave the dialog unshown.
     */
    public void filtering(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing..");
        switch (view.getId()) {
            case R.id.image1:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image1Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image1Request.noFade();
                image1Request.transform(new ContrastFilter(1));
                image1Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image10:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image10Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image10Request.noFade();
                image10Request.transform(new CoolTintFilter(getApplicationContext()));
                image10Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image11:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image11Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image11Request.noFade();
                image11Request.transform(new SepiaFilter(getApplicationContext()));
                image11Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image2:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image2Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image2Request.noFade();
                image2Request.transform(new InvertFilter());
                image2Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image3:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image3Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image3Request.noFade();
                image3Request.transform(new WarmTintFilter(getApplicationContext()));
                image3Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image4:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image4Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image4Request.noFade();
                image4Request.transform(new GrayscaleFilter(getApplicationContext()));
                image4Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image5:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image5Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image5Request.noFade();
                image5Request.transform(new BrightnessFilter(getApplicationContext()));
                image5Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            case R.id.image6:
                progressDialog.show();
                this.canvasLayout.setVisibility(View.INVISIBLE);
                RequestCreator image6Request = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
                image6Request.noFade();
                image6Request.transform(new SaturationFilter(getApplicationContext()));
                image6Request.into((ImageView) findViewById(R.id.image), new FilterDoneCallback(this, progressDialog));
                return;
            default:
                return;
        }
    }

    /**
     * Loads the frame drawable for the tapped oimage view into framesimage. The shown dialog goes
     * to ProgressDismissCallback. oimageN maps to ic_frameN, except oimage15, which loads
     * ic_frame21, and oimage20, which loads ic_frame22. loadFrameThumbnails uses this same mapping
     * for the ooimage previews, so change both together. Unlisted ids show nothing.
     */
    public void framing(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing..");
        switch (view.getId()) {
            case R.id.oimage:
                progressDialog.show();
                RequestCreator frameRequest0 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame0);
                frameRequest0.noFade();
                frameRequest0.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage1:
                progressDialog.show();
                RequestCreator frameRequest1 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame1);
                frameRequest1.noFade();
                frameRequest1.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage10:
                progressDialog.show();
                RequestCreator frameRequest10 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame10);
                frameRequest10.noFade();
                frameRequest10.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage11:
                progressDialog.show();
                RequestCreator frameRequest11 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame11);
                frameRequest11.noFade();
                frameRequest11.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage12:
                progressDialog.show();
                RequestCreator frameRequest12 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame12);
                frameRequest12.noFade();
                frameRequest12.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage13:
                progressDialog.show();
                RequestCreator frameRequest13 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame13);
                frameRequest13.noFade();
                frameRequest13.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage14:
                progressDialog.show();
                RequestCreator frameRequest14 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame14);
                frameRequest14.noFade();
                frameRequest14.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage15:
                progressDialog.show();
                RequestCreator frameRequest15 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame21);
                frameRequest15.noFade();
                frameRequest15.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage16:
                progressDialog.show();
                RequestCreator frameRequest16 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame16);
                frameRequest16.noFade();
                frameRequest16.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage17:
                progressDialog.show();
                RequestCreator frameRequest17 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame17);
                frameRequest17.noFade();
                frameRequest17.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage18:
                progressDialog.show();
                RequestCreator frameRequest18 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame18);
                frameRequest18.noFade();
                frameRequest18.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage19:
                progressDialog.show();
                RequestCreator frameRequest19 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame19);
                frameRequest19.noFade();
                frameRequest19.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage2:
                progressDialog.show();
                RequestCreator frameRequest2 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame2);
                frameRequest2.noFade();
                frameRequest2.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage20:
                progressDialog.show();
                RequestCreator frameRequest20 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame22);
                frameRequest20.noFade();
                frameRequest20.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage3:
                progressDialog.show();
                RequestCreator frameRequest3 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame3);
                frameRequest3.noFade();
                frameRequest3.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage4:
                progressDialog.show();
                RequestCreator frameRequest4 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame4);
                frameRequest4.noFade();
                frameRequest4.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage5:
                progressDialog.show();
                RequestCreator frameRequest5 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame5);
                frameRequest5.noFade();
                frameRequest5.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage6:
                progressDialog.show();
                RequestCreator frameRequest6 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame6);
                frameRequest6.noFade();
                frameRequest6.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage7:
                progressDialog.show();
                RequestCreator frameRequest7 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame7);
                frameRequest7.noFade();
                frameRequest7.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage8:
                progressDialog.show();
                RequestCreator frameRequest8 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame8);
                frameRequest8.noFade();
                frameRequest8.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            case R.id.oimage9:
                progressDialog.show();
                RequestCreator frameRequest9 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame9);
                frameRequest9.noFade();
                frameRequest9.into((ImageView) findViewById(R.id.framesimage), new ProgressDismissCallback(this, progressDialog));
                return;
            default:
                return;
        }
    }

    /**
     * Loads the overlay drawable for the tapped ovimage view into the overlay image and marks the
     * choice by tinting a framingOption view black. ovimageN loads drawable o(N-1), so ovimage10
     * loads o9; ovimage1 loads the empty image. The tinted views are the oimage thumbnails held in
     * framingOption1 to framingOption16. Each case clears the tint on the other fifteen, and
     * framingOption17 to framingOption20 are never touched.
     */
    public void overlay(View view) {
        new ProgressDialog(this).setMessage("Loading...");
        switch (view.getId()) {
            case R.id.ovimage1:
                RequestCreator noneRequest = Picasso.with(getApplicationContext()).load(R.drawable.ic_noneimg);
                noneRequest.noFade();
                noneRequest.into((ImageView) findViewById(R.id.omainImg));
                // The empty choice marks framingOption1 with DARKEN, where every other case uses
                // MULTIPLY.
                this.framingOption1.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.DARKEN);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage10:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o9Request = Picasso.with(getApplicationContext()).load(R.drawable.o9);
                o9Request.noFade();
                o9Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption10.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage11:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o10Request = Picasso.with(getApplicationContext()).load(R.drawable.o10);
                o10Request.noFade();
                o10Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption11.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage12:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o11Request = Picasso.with(getApplicationContext()).load(R.drawable.o11);
                o11Request.noFade();
                o11Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption12.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage13:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o12Request = Picasso.with(getApplicationContext()).load(R.drawable.o12);
                o12Request.noFade();
                o12Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption13.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage14:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o13Request = Picasso.with(getApplicationContext()).load(R.drawable.o13);
                o13Request.noFade();
                o13Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption14.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage15:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o14Request = Picasso.with(getApplicationContext()).load(R.drawable.o14);
                o14Request.noFade();
                o14Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption15.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage16:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o15Request = Picasso.with(getApplicationContext()).load(R.drawable.o15);
                o15Request.noFade();
                o15Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption16.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                return;
            case R.id.ovimage2:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o1Request = Picasso.with(getApplicationContext()).load(R.drawable.o1);
                o1Request.noFade();
                o1Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption2.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption1.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage3:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o2Request = Picasso.with(getApplicationContext()).load(R.drawable.o2);
                o2Request.noFade();
                o2Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption3.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage4:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o3Request = Picasso.with(getApplicationContext()).load(R.drawable.o3);
                o3Request.noFade();
                o3Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption4.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage5:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o4Request = Picasso.with(getApplicationContext()).load(R.drawable.o4);
                o4Request.noFade();
                o4Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption5.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage6:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o5Request = Picasso.with(getApplicationContext()).load(R.drawable.o5);
                o5Request.noFade();
                o5Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption6.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage7:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o6Request = Picasso.with(getApplicationContext()).load(R.drawable.o6);
                o6Request.noFade();
                o6Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption7.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage8:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o7Request = Picasso.with(getApplicationContext()).load(R.drawable.o7);
                o7Request.noFade();
                o7Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption8.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption9.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            case R.id.ovimage9:
                this.overlayMainImage.setVisibility(View.VISIBLE);
                this.overlayActive = 1;
                RequestCreator o8Request = Picasso.with(getApplicationContext()).load(R.drawable.o8);
                o8Request.noFade();
                o8Request.into((ImageView) findViewById(R.id.omainImg));
                this.framingOption9.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.MULTIPLY);
                this.framingOption2.setColorFilter(null);
                this.framingOption3.setColorFilter(null);
                this.framingOption4.setColorFilter(null);
                this.framingOption5.setColorFilter(null);
                this.framingOption6.setColorFilter(null);
                this.framingOption7.setColorFilter(null);
                this.framingOption8.setColorFilter(null);
                this.framingOption1.setColorFilter(null);
                this.framingOption10.setColorFilter(null);
                this.framingOption11.setColorFilter(null);
                this.framingOption12.setColorFilter(null);
                this.framingOption13.setColorFilter(null);
                this.framingOption14.setColorFilter(null);
                this.framingOption15.setColorFilter(null);
                this.framingOption16.setColorFilter(null);
                return;
            default:
                return;
        }
    }

    /**
     * Binds the thumbnail fields by id. The framingOption fields hold the oimage views that
     * overlay() tints, and the stickerTab fields are the views sticky() recolours, so this must
     * run before either handler.
     */
    public void findViews() {
        this.filterOption1 = (ImageView) findViewById(R.id.image1);
        this.filterOption2 = (ImageView) findViewById(R.id.image2);
        this.filterOption3 = (ImageView) findViewById(R.id.image3);
        this.filterOption4 = (ImageView) findViewById(R.id.image4);
        this.filterOption5 = (ImageView) findViewById(R.id.image5);
        this.filterOption6 = (ImageView) findViewById(R.id.image6);
        this.frameThumb10 = (ImageView) findViewById(R.id.image10);
        this.frameThumb11 = (ImageView) findViewById(R.id.image11);
        this.framingOption = (ImageView) findViewById(R.id.oimage);
        this.framingOption1 = (ImageView) findViewById(R.id.oimage1);
        this.framingOption2 = (ImageView) findViewById(R.id.oimage2);
        this.framingOption3 = (ImageView) findViewById(R.id.oimage3);
        this.framingOption4 = (ImageView) findViewById(R.id.oimage4);
        this.framingOption5 = (ImageView) findViewById(R.id.oimage5);
        this.framingOption6 = (ImageView) findViewById(R.id.oimage6);
        this.framingOption7 = (ImageView) findViewById(R.id.oimage7);
        this.framingOption8 = (ImageView) findViewById(R.id.oimage8);
        this.framingOption9 = (ImageView) findViewById(R.id.oimage9);
        this.framingOption10 = (ImageView) findViewById(R.id.oimage10);
        this.framingOption11 = (ImageView) findViewById(R.id.oimage11);
        this.framingOption12 = (ImageView) findViewById(R.id.oimage12);
        this.framingOption13 = (ImageView) findViewById(R.id.oimage13);
        this.framingOption14 = (ImageView) findViewById(R.id.oimage14);
        this.framingOption15 = (ImageView) findViewById(R.id.oimage15);
        this.framingOption16 = (ImageView) findViewById(R.id.oimage16);
        this.framingOption17 = (ImageView) findViewById(R.id.oimage17);
        this.framingOption18 = (ImageView) findViewById(R.id.oimage18);
        this.framingOption19 = (ImageView) findViewById(R.id.oimage19);
        this.framingOption20 = (ImageView) findViewById(R.id.oimage20);
        this.overlayOption1 = (ImageView) findViewById(R.id.ovimage1);
        this.overlayOption2 = (ImageView) findViewById(R.id.ovimage2);
        this.overlayOption3 = (ImageView) findViewById(R.id.ovimage3);
        this.overlayOption4 = (ImageView) findViewById(R.id.ovimage4);
        this.overlayOption5 = (ImageView) findViewById(R.id.ovimage5);
        this.overlayOption6 = (ImageView) findViewById(R.id.ovimage6);
        this.overlayOption7 = (ImageView) findViewById(R.id.ovimage7);
        this.overlayOption8 = (ImageView) findViewById(R.id.ovimage8);
        this.overlayOption9 = (ImageView) findViewById(R.id.ovimage9);
        this.overlayOption10 = (ImageView) findViewById(R.id.ovimage10);
        this.overlayOption11 = (ImageView) findViewById(R.id.ovimage11);
        this.overlayOption12 = (ImageView) findViewById(R.id.ovimage12);
        this.overlayOption13 = (ImageView) findViewById(R.id.ovimage13);
        this.overlayOption14 = (ImageView) findViewById(R.id.ovimage14);
        this.overlayOption15 = (ImageView) findViewById(R.id.ovimage15);
        this.overlayOption16 = (ImageView) findViewById(R.id.ovimage16);
        this.stickerTab1 = (ImageView) findViewById(R.id.sticky1);
        this.stickerTab2 = (ImageView) findViewById(R.id.sticky2);
        this.stickerTab3 = (ImageView) findViewById(R.id.sticky3);
        this.stickerTab4 = (ImageView) findViewById(R.id.sticky4);
    }

    /**
     * Fills the eight filter previews with the current frame. Each one uses the transform that
     * filtering() applies for the same id: image1 ContrastFilter(1), image2 InvertFilter, image3
     * WarmTintFilter, image4 GrayscaleFilter, image5 BrightnessFilter, image6 SaturationFilter,
     * image10 CoolTintFilter, image11 SepiaFilter. Keep the two lists in step.
     */
    public void loadFilterThumbnails() {
        RequestCreator load = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load.noFade();
        load.transform(new ContrastFilter(1));
        load.into((ImageView) findViewById(R.id.image1));
        RequestCreator load2 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load2.noFade();
        load2.transform(new InvertFilter());
        load2.into((ImageView) findViewById(R.id.image2));
        RequestCreator load3 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load3.noFade();
        load3.transform(new WarmTintFilter(getApplicationContext()));
        load3.into((ImageView) findViewById(R.id.image3));
        RequestCreator load4 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load4.noFade();
        load4.transform(new GrayscaleFilter(getApplicationContext()));
        load4.into((ImageView) findViewById(R.id.image4));
        RequestCreator load5 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load5.noFade();
        load5.transform(new BrightnessFilter(getApplicationContext()));
        load5.into((ImageView) findViewById(R.id.image5));
        RequestCreator load6 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load6.noFade();
        load6.transform(new SaturationFilter(getApplicationContext()));
        load6.into((ImageView) findViewById(R.id.image6));
        RequestCreator load7 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load7.noFade();
        load7.transform(new CoolTintFilter(getApplicationContext()));
        load7.into((ImageView) findViewById(R.id.image10));
        RequestCreator load8 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load8.noFade();
        load8.transform(new SepiaFilter(getApplicationContext()));
        load8.into((ImageView) findViewById(R.id.image11));
    }

    /**
     * Fills the framing row, oimage to oimage20, with the plain current frame. It then fills the
     * ooimage1 to ooimage20 previews with the ic_frame drawables that framing() loads for the
     * matching oimage id, including the ic_frame21 and ic_frame22 swaps at positions 15 and 20.
     * Each Picasso request is built, set to noFade and started by into().
     */
    public void loadFrameThumbnails() {
        RequestCreator load = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load.noFade();
        load.into((ImageView) findViewById(R.id.oimage));
        RequestCreator load2 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load2.noFade();
        load2.into((ImageView) findViewById(R.id.oimage1));
        RequestCreator load3 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load3.noFade();
        load3.into((ImageView) findViewById(R.id.oimage2));
        RequestCreator load4 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load4.noFade();
        load4.into((ImageView) findViewById(R.id.oimage3));
        RequestCreator load5 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load5.noFade();
        load5.into((ImageView) findViewById(R.id.oimage4));
        RequestCreator load6 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load6.noFade();
        load6.into((ImageView) findViewById(R.id.oimage5));
        RequestCreator load7 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load7.noFade();
        load7.into((ImageView) findViewById(R.id.oimage6));
        RequestCreator load8 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load8.noFade();
        load8.into((ImageView) findViewById(R.id.oimage7));
        RequestCreator load9 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load9.noFade();
        load9.into((ImageView) findViewById(R.id.oimage8));
        RequestCreator load10 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load10.noFade();
        load10.into((ImageView) findViewById(R.id.oimage9));
        RequestCreator load11 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load11.noFade();
        load11.into((ImageView) findViewById(R.id.oimage10));
        RequestCreator load12 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load12.noFade();
        load12.into((ImageView) findViewById(R.id.oimage11));
        RequestCreator load13 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load13.noFade();
        load13.into((ImageView) findViewById(R.id.oimage12));
        RequestCreator load14 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load14.noFade();
        load14.into((ImageView) findViewById(R.id.oimage13));
        RequestCreator load15 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load15.noFade();
        load15.into((ImageView) findViewById(R.id.oimage14));
        RequestCreator load16 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load16.noFade();
        load16.into((ImageView) findViewById(R.id.oimage15));
        RequestCreator load17 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load17.noFade();
        load17.into((ImageView) findViewById(R.id.oimage16));
        RequestCreator load18 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load18.noFade();
        load18.into((ImageView) findViewById(R.id.oimage17));
        RequestCreator load19 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load19.noFade();
        load19.into((ImageView) findViewById(R.id.oimage18));
        RequestCreator load20 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load20.noFade();
        load20.into((ImageView) findViewById(R.id.oimage19));
        RequestCreator load21 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load21.noFade();
        load21.into((ImageView) findViewById(R.id.oimage20));
        RequestCreator load22 = Picasso.with(getApplicationContext()).load(this.frameResIds[this.frameIndex].intValue());
        load22.noFade();
        RequestCreator load23 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame1);
        load23.noFade();
        load23.into((ImageView) findViewById(R.id.ooimage1));
        RequestCreator load24 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame2);
        load24.noFade();
        load24.into((ImageView) findViewById(R.id.ooimage2));
        RequestCreator load25 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame3);
        load25.noFade();
        load25.into((ImageView) findViewById(R.id.ooimage3));
        RequestCreator load26 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame4);
        load26.noFade();
        load26.into((ImageView) findViewById(R.id.ooimage4));
        RequestCreator load27 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame5);
        load27.noFade();
        load27.into((ImageView) findViewById(R.id.ooimage5));
        RequestCreator load28 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame6);
        load28.noFade();
        load28.into((ImageView) findViewById(R.id.ooimage6));
        RequestCreator load29 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame7);
        load29.noFade();
        load29.into((ImageView) findViewById(R.id.ooimage7));
        RequestCreator load30 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame8);
        load30.noFade();
        load30.into((ImageView) findViewById(R.id.ooimage8));
        RequestCreator load31 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame9);
        load31.noFade();
        load31.into((ImageView) findViewById(R.id.ooimage9));
        RequestCreator load32 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame10);
        load32.noFade();
        load32.into((ImageView) findViewById(R.id.ooimage10));
        RequestCreator load33 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame11);
        load33.noFade();
        load33.into((ImageView) findViewById(R.id.ooimage11));
        RequestCreator load34 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame12);
        load34.noFade();
        load34.into((ImageView) findViewById(R.id.ooimage12));
        RequestCreator load35 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame13);
        load35.noFade();
        load35.into((ImageView) findViewById(R.id.ooimage13));
        RequestCreator load36 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame14);
        load36.noFade();
        load36.into((ImageView) findViewById(R.id.ooimage14));
        RequestCreator load37 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame21);
        load37.noFade();
        load37.into((ImageView) findViewById(R.id.ooimage15));
        RequestCreator load38 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame16);
        load38.noFade();
        load38.into((ImageView) findViewById(R.id.ooimage16));
        RequestCreator load39 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame17);
        load39.noFade();
        load39.into((ImageView) findViewById(R.id.ooimage17));
        RequestCreator load40 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame18);
        load40.noFade();
        load40.into((ImageView) findViewById(R.id.ooimage18));
        RequestCreator load41 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame19);
        load41.noFade();
        load41.into((ImageView) findViewById(R.id.ooimage19));
        RequestCreator load42 = Picasso.with(getApplicationContext()).load(R.drawable.ic_frame22);
        load42.noFade();
        load42.into((ImageView) findViewById(R.id.ooimage20));
    }

    /**
     * Passes photoFile's path to CropImage, with scale on and both aspect values 0, so the file
     * must already hold the photo. Request code 3 is the one onActivityResult reads the crop
     * result from.
     */
    public final void startCrop() {
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", this.photoFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 0);
        intent.putExtra("aspectY", 0);
        startActivityForResult(intent, 3);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick, capture or crop leaves the current
     * image as it is. Request code 1 brings a content URI to copy into photoFile. Code 2 goes
     * straight to cropping photoFile. Code 3 is the crop result from startCrop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // The picked content is copied into photoFile because CropImage is given a
                        // file path, not a URI. The output stream is closed before startCrop so
                        // the crop reads the whole file. Any exception asks the user to retry, and
                        // then no crop starts.
                        InputStream inputStream = getContentResolver().openInputStream(data.getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(this.photoFile);
                        copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        startCrop();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                        return;
                    }
                // Code 2 expects photoFile to be written already, and goes straight to cropping.
                case 2:
                    startCrop();
                    return;
                case 3:
                    // A crop result without an image-path extra is ignored, and the current image
                    // stays.
                    if (data.getStringExtra("image-path") == null) {
                        return;
                    }
                    this.gridView.setVisibility(View.GONE);
                    this.stickerLayout.setVisibility(View.GONE);
                    // Reads photoFile, the path startCrop passed in. BitmapFactory.decodeFile
                    // returns null when the file cannot be decoded, and sourceBitmap is then null
                    // again, so the toolbar keeps asking for an image.
                    this.sourceBitmap = BitmapFactory.decodeFile(this.photoFile.getPath());
                    // The previous photo view is removed, so canvasLayout holds only the new one.
                    this.canvasLayout.removeAllViews();
                    this.photoView = new PhotoCanvasView(this, this.sourceBitmap);
                    this.canvasLayout.addView(this.photoView);
                    // photoFile is deleted once it is decoded, so the next camera or gallery photo
                    // starts from a fresh file; sourceBitmap keeps the pixels in memory.
                    this.photoFile.delete();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Copies input to output in 1024-byte chunks until read returns -1. Neither stream is closed
     * here; the caller owns and closes both. An empty input writes nothing, and the method returns
     * at once.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead != -1) {
                output.write(buffer, 0, bytesRead);
            } else {
                return;
            }
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        // Sends a broadcast with the plain action string ACTION_CLOSE, then finishes, so any
        // receiver registered for that action hears of the close before this screen goes away.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    /**
     * Builds a fresh adapter on AppData.stickers each time the sticker panel opens. The grid
     * therefore reopens on the first set whichever tab was chosen, while stickerSet and the tab
     * colours keep their last values. Item taps go to StickerItemClickListener.
     */
    public final void setupStickerGrid() {
        this.stickerAdapter = new StickerAdapter(this, AppData.stickers);
        this.gridView.setAdapter(this.stickerAdapter);
        this.gridView.setOnItemClickListener(new StickerItemClickListener(this));
    }

    /**
     * Calls hideBorder on each StickerView child of the sticker area and skips any other child.
     * editor calls it before it opens a panel, saves or shares, so the sticker borders stay out of
     * the snapshots.
     */
    public void hideStickerBorders() {
        for (int i = 0; i < this.stickerCanvasLayout.getChildCount(); i++) {
            if (this.stickerCanvasLayout.getChildAt(i) instanceof StickerView) {
                ((StickerView) this.stickerCanvasLayout.getChildAt(i)).hideBorder();
            }
        }
    }

    /**
     * Captures saveLayout and the overlay image from their drawing caches, fades the overlay with
     * applyAlpha and draws it over the saveLayout snapshot with overlayBitmaps. It writes the
     * result as a PNG stream to a time-stamped file in a folder named after AppData.appName, then
     * asks the media scanner to index the file.
     */
    public final void saveImage() {
        // hidePanels closes the panels so they stay out of the capture, but it leaves sticker
        // borders alone; the bsave branch of editor hides those before it calls.
        hidePanels();
        // Catches OutOfMemoryError from the bitmap copies and reports it. I/O failures are caught
        // by the inner block instead, which asks to retry, and the media scan still runs after
        // them. Success is told only once the file is written.
        try {
            this.overlayMainImage.setDrawingCacheEnabled(true);
            this.saveLayout.setDrawingCacheEnabled(true);
            this.mainCache = this.overlayMainImage.getDrawingCache();
            // Fades the overlay snapshot to alphaLevel: with the default 120, a fully opaque pixel
            // ends with alpha 120 of 255.
            this.scaledMainBitmap = applyAlpha(this.mainCache, this.alphaLevel);
            this.frameCache = this.saveLayout.getDrawingCache();
            // The saveLayout snapshot is the base and sets the output size; the faded overlay is
            // drawn on it at the offset that overlayBitmaps computes.
            this.combinedBitmap = overlayBitmaps(this.frameCache, this.scaledMainBitmap);
            // mkdirs creates the folder and its parents when needed, and does nothing when the
            // folder already exists.
            String PATH = Environment.getExternalStorageDirectory().toString() + "/" + AppData.appName;
            File root = new File(PATH);
            root.mkdirs();
            // The millisecond timestamp gives each save a new name; the exists check matters only
            // when two saves fall in the same millisecond.
            File file = new File(root, "Cake " + System.currentTimeMillis() + ".jpg");
            String fname = file.getPath();
            if (file.exists()) {
                file.delete();
            }
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                this.combinedBitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
                out.close();
                Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_LONG).show();
                // Turning the cache off drops the saveLayout capture, so the next save draws the
                // layout afresh; combinedBitmap already holds the composed pixels.
                this.saveLayout.setDrawingCacheEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
            // MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to add this path to
            // the media store.
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            mediaScanIntent.setData(Uri.fromFile(new File(fname)));
            sendBroadcast(mediaScanIntent);
        } catch (OutOfMemoryError e2) {
            Toast.makeText(getApplicationContext(), "Out Of Memory", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Snapshots saveLayout only, without the faded overlay composite that saveImage adds. It
     * writes the snapshot to a fixed file in the app folder and offers an ACTION_SEND with it in a
     * chooser.
     */
    public final void shareImage() {
        this.brightnessLayout.setVisibility(View.GONE);
        this.gridView.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        if (this.editedFlag == 1) {
            this.overlayScroll.setVisibility(View.INVISIBLE);
            this.frameScroll.setVisibility(View.INVISIBLE);
        }
        // With the drawing cache enabled, getDrawingCache returns a rendering of saveLayout and
        // its children as they are now.
        this.saveLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.saveLayout.getDrawingCache();
        String PATH = Environment.getExternalStorageDirectory().toString() + "/" + AppData.appName;
        File root = new File(PATH);
        root.mkdirs();
        // The name is fixed, so each share overwrites the last shared file. Deleting it and
        // creating it again gives an empty file for the stream.
        File file = new File(root, "Cake.jpg");
        String fname = file.getPath();
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
            out.close();
            this.saveLayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            // Nothing is shared when the snapshot could not be written.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            return;
        }
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        Uri u = Uri.fromFile(file);
        share.setType("image/*");
        share.putExtra("android.intent.extra.TEXT", AppData.appName + " Create By : " + AppData.creatorName);
        share.putExtra("android.intent.extra.STREAM", u);
        Intent chooser = Intent.createChooser(share, "Share image using");
        startActivity(chooser);
    }

    /**
     * Hides the editing panels before a capture. The two horizontal scrolls are set INVISIBLE
     * rather than GONE, so they keep their layout space. They are hidden only when editedFlag
     * is 1.
     */
    public void hidePanels() {
        this.brightnessLayout.setVisibility(View.GONE);
        this.gridView.setVisibility(View.GONE);
        this.stickerLayout.setVisibility(View.GONE);
        if (this.editedFlag == 1) {
            this.overlayScroll.setVisibility(View.INVISIBLE);
            this.frameScroll.setVisibility(View.INVISIBLE);
        }
        this.overlayLayout.setVisibility(View.GONE);
    }

    /**
     * Sticker tab handler. Tabs 1 and 2 replace the grid adapter with their set and record the set
     * in stickerSet; tabs 3 and 4 only move the highlight. The tapped tab gets #26a69a and the
     * others #00695c.
     */
    public void sticky(View view) {
        switch (view.getId()) {
            case R.id.sticky1:
                // The adapter is cleared before the new one is set, so the grid drops its old
                // items first.
                this.gridView.setAdapter(null);
                this.stickerAdapter = new StickerAdapter(this, AppData.stickers);
                this.stickerSet = 1;
                this.gridView.setAdapter(this.stickerAdapter);
                this.stickerTab1.setBackgroundColor(Color.parseColor("#26a69a"));
                this.stickerTab2.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab3.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab4.setBackgroundColor(Color.parseColor("#00695c"));
                return;
            case R.id.sticky2:
                this.gridView.setAdapter(null);
                this.stickerAdapter = new StickerAdapter(this, ExtraStickers.stickers);
                this.stickerSet = 2;
                this.gridView.setAdapter(this.stickerAdapter);
                this.stickerTab1.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab2.setBackgroundColor(Color.parseColor("#26a69a"));
                this.stickerTab3.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab4.setBackgroundColor(Color.parseColor("#00695c"));
                return;
            case R.id.sticky3:
                this.stickerTab1.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab2.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab3.setBackgroundColor(Color.parseColor("#26a69a"));
                this.stickerTab4.setBackgroundColor(Color.parseColor("#00695c"));
                return;
            case R.id.sticky4:
                this.stickerTab1.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab2.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab3.setBackgroundColor(Color.parseColor("#00695c"));
                this.stickerTab4.setBackgroundColor(Color.parseColor("#26a69a"));
                return;
            default:
                return;
        }
    }

    /**
     * Builds the text dialog anew on each call, replacing textDialog, textEditText and
     * colorButton. The edit field starts in textColor, colour-button taps go to
     * ColorButtonClickListener, and the font grid shows fontFiles, with taps going to
     * FontItemClickListener. Any exception, such as a view missing from the layout, is swallowed,
     * and then no dialog appears.
     */
    public final void showTextDialog() {
        try {
            this.textDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            this.textDialog.setCancelable(true);
            this.textDialog.setContentView(R.layout.text_tab_text_dialog);
            this.textEditText = (EditText) this.textDialog.findViewById(R.id.edtText);
            this.colorButton = (ImageView) this.textDialog.findViewById(R.id.bcolor);
            this.textEditText.setTextColor(this.textColor);
            this.colorButton.setOnClickListener(new ColorButtonClickListener(this));
            FontAdapter fontAdapter = new FontAdapter(this, this.fontFiles);
            GridView fontGrid = (GridView) this.textDialog.findViewById(R.id.list);
            fontGrid.setAdapter(fontAdapter);
            fontGrid.setOnItemClickListener(new FontItemClickListener(this));
            this.textDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Returns a new bitmap with the size and config of bmp1, with bmp1 drawn at the origin and
     * bmp2 drawn on top of it. Both inputs must be non-null.
     */
    public static Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        // One offset serves as both x and y, taken from the width difference with integer
        // division: widths 721 and 600 give 60, so bmp2 is centred across but sits 60 px down
        // whatever the heights. A wider bmp2 gives a negative offset, and its edges are clipped.
        float padding = (float) ((bmp1.getWidth() - bmp2.getWidth()) / 2);
        canvas.drawBitmap(bmp1, 0.0f, 0.0f, null);
        canvas.drawBitmap(bmp2, padding, padding, null);
        return bmOverlay;
    }

    /**
     * Returns a new ARGB_8888 bitmap of src's size holding src drawn with the given paint alpha.
     * Each pixel's alpha is scaled by alpha/255, so 255 keeps src as it is and 0 gives a fully
     * transparent result.
     */
    public static Bitmap applyAlpha(Bitmap src, int alpha) {
        Bitmap bmOverlay = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        // Fills the bitmap with transparent black, so any pixel that src does not cover stays
        // clear.
        canvas.drawARGB(0, 0, 0, 0);
        Paint alphaPaint = new Paint();
        // Paint alpha takes 0 to 255, the same range initOverlaySeekBar gives the overlay slider.
        alphaPaint.setAlpha(alpha);
        canvas.drawBitmap(src, 0.0f, 0.0f, alphaPaint);
        return bmOverlay;
    }

    /**
     * Static forwarder that replaces interstitialAd with a freshly loaded one.
     */
    public static void requestInterstitialAd(EditActivity activity) {
        activity.loadInterstitialAd();
    }

    /**
     * Static accessor that returns the overlay slider of the given activity.
     */
    public static SeekBar getOverlaySeekBar(EditActivity activity) {
        return activity.overlaySeekBar;
    }

    /**
     * A progress of 120 matches the default alphaLevel, so the slider starts at the opacity that a
     * save uses.
     */
    public void initOverlaySeekBar() {
        this.overlaySeekBar.setMax(255);
        this.overlaySeekBar.setProgress(120);
    }

    /**
     * Replaces any earlier listener. editor calls this on every boverlay tap.
     */
    public void setOverlaySeekListener() {
        this.overlaySeekBar.setOnSeekBarChangeListener(new OverlaySeekListener(this));
    }
}
