package se.evsavia.cs.memorit.util;

import android.database.Cursor;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Small helpers shared by the screens: snackbars and closing cursors.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static void showSnackbar(View view, int messageId) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbar(View view, int messageId, int actionTextId,
                                    View.OnClickListener listener) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).setAction(actionTextId, listener).show();
    }

    public static void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
