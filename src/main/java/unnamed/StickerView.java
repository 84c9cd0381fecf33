package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A sticker on the sticker canvas: one image inside a border, dragged with a finger. Each new
 * instance puts its image view in the static imageView, where the caller sets the drawable. A
 * touch shows the border and a tap without moving counts as a click.
 */
public class StickerView extends RelativeLayout {
    public static ImageView imageView;
    public final GradientDrawable border = new GradientDrawable();
    public float offsetX;
    public float offsetY;
    public boolean moved;

    public StickerView(Context context) {
        super(context);
        this.border.setStroke(2, Color.WHITE);
        setPadding(4, 4, 4, 4);
        showBorder();
        imageView = new ImageView(context);
        addView(imageView);
    }

    public void hideBorder() {
        setBackground(null);
    }

    public void showBorder() {
        setBackground(this.border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                showBorder();
                this.offsetX = getX() - event.getRawX();
                this.offsetY = getY() - event.getRawY();
                this.moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + this.offsetX);
                setY(event.getRawY() + this.offsetY);
                this.moved = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (!this.moved) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
