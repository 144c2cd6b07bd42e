/*
 * Hides or shows the soft keyboard for a view. The input-method call is posted to the view's
 * message queue, so it runs after the work already queued there.
 */
package app.starter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /**
     * Nothing happens when no view in the activity has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            hideSoftInput(focusedView);
        }
    }

    public static void hideSoftInput(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    /**
     * The keyboard is requested only if the view actually takes focus; SHOW_IMPLICIT marks the
     * request as implicit rather than forced.
     */
    public static void showSoftInput2(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                if (view.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
}
