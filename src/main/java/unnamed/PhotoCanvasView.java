/*
 * Shows the photo through one Matrix that every gesture edits. onSizeChanged resets it to a
 * centred fit, the scale detector multiplies in pinch zoom about the fingers' focus, and
 * one-finger moves add translation. lastX and lastY carry the previous pointer position from one
 * touch event to the next.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The cropped photo behind the frame. It fills its parent, starts fitted and centred, moves with
 * one finger and scales with a pinch. Brightness is set on it as a colour filter.
 */
public class PhotoCanvasView extends ImageView {
    /**
     * Accumulates the fit, every scale and every move; each change takes effect through
     * setImageMatrix.
     */
    public final Matrix matrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;

    public PhotoCanvasView(Context context, Bitmap bitmap) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // MATRIX makes the view draw with the image matrix instead of fitting the bitmap itself.
        setScaleType(ScaleType.MATRIX);
        setImageBitmap(bitmap);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped when no image is set; otherwise a resize replaces the matrix and drops any zoom
        // or pan done so far.
        if (getDrawable() != null) {
            RectF photo = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            // Example: a 1000x500 photo in a 500x500 view scales by 0.5 to 500x250 and moves 125
            // pixels down to sit centred.
            this.matrix.setRectToRect(photo, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            setImageMatrix(this.matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current for the move check
        // below.
        this.scaleDetector.onTouchEvent(event);
        int last = event.getPointerCount() - 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Panning waits while a pinch runs, so the two gestures don't fight over the
                // matrix.
                if (event.getPointerCount() == 1 && !this.scaleDetector.isInProgress()) {
                    this.matrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
                    setImageMatrix(this.matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays down is the one the next move is measured from
                last = event.getActionIndex() == 0 ? 1 : 0;
                break;
            default:
                break;
        }
        // Recorded on every event, including down, so the first move measures from where the
        // finger landed.
        this.lastX = event.getX(last);
        this.lastY = event.getY(last);
        return true;
    }
}
