/*
 * Shows or hides the soft keyboard for a view. Showing posts a shared runnable that calls the
 * input method manager's showSoftInputUnchecked through reflection. Hiding first removes pending
 * runs of that same runnable, so a delayed show cannot reopen the keyboard after the hide.
 */
package im.diyalog.sdk.util;

import android.content.Context;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardHelper {
    public Context context;

    public KeyboardHelper(Context context) {
        this.context = context;
    }

    public void setImeVisibility(final View view, final boolean visible) {
        if (visible) {
            // show the IME now and once more after a short delay
            view.post(showImeRunnable);
            view.postDelayed(showImeRunnable, 100);
        } else {
            // removeCallbacks matches by instance, which is why the runnable is a single field
            // shared with the show path.
            view.removeCallbacks(showImeRunnable);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * If the method lookup or the call fails, the runnable does nothing. The 0 flag and null
     * receiver ask for no result callback.
     */
    public Runnable showImeRunnable = new Runnable() {
        public void run() {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // hidden API, looked up by reflection
                Method showSoftInputUnchecked = null;

                try {
                    showSoftInputUnchecked = imm.getClass().getMethod("showSoftInputUnchecked", int.class, ResultReceiver.class);
                } catch (NoSuchMethodException e) {
                    // ignore
                }

                if (showSoftInputUnchecked != null) {
                    try {
                        showSoftInputUnchecked.invoke(imm, 0, null);
                    } catch (IllegalAccessException e) {
                        // ignore
                    } catch (InvocationTargetException e) {
                        // ignore
                    }
                }
            }
        }
    };
}
