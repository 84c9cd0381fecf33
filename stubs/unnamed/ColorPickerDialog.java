// Stand-in for a colour picker dialog library (no such library here): a row of colour swatches in an AlertDialog with OK and Cancel.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerDialog {
    public interface OnColorPickedListener {
        void onCancel(ColorPickerDialog dialog);

        void onOk(ColorPickerDialog dialog, int color);
    }

    public static final int[] SWATCHES = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};

    public final Context context;
    public final OnColorPickedListener listener;
    public int color;
    public View preview;
    public AlertDialog dialog;

    public ColorPickerDialog(Context context, int color, OnColorPickedListener listener) {
        this.context = context;
        this.color = color;
        this.listener = listener;
    }

    public void show() {
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        preview = new View(context);
        preview.setBackgroundColor(color);
        LinearLayout swatches = new LinearLayout(context);
        for (int swatch : SWATCHES) {
            View view = new View(context);
            view.setBackgroundColor(swatch);
            view.setOnClickListener(v -> {
                color = swatch;
                preview.setBackgroundColor(swatch);
            });
            swatches.addView(view, new LinearLayout.LayoutParams(0, size, 1));
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(preview, new LinearLayout.LayoutParams(-1, size));
        content.addView(swatches, new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, color))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .create();
        dialog.show();
    }
}
