// Stand-in for AppCompat's AlertDialog and its Builder (no AppCompat here): built on the platform AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ba extends AlertDialog {

    public ba(Context context) {
        super(context);
    }

    public static class a {

        public final Context context;

        public String title;

        public String message;

        public CharSequence positiveText;

        public DialogInterface.OnClickListener positiveListener;

        public CharSequence negativeText;

        public DialogInterface.OnClickListener negativeListener;

        public a(Context context) {
            this.context = context;
        }

        /** Title. */
        public a setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Message. */
        public a setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Positive button. */
        public a setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveText = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        /** Negative button. */
        public a setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeText = context.getText(textId);
            negativeListener = listener;
            return this;
        }

        /** Creates the dialog; a button whose text was never set is not shown. */
        public ba create() {
            ba dialog = new ba(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            return dialog;
        }
    }
}
