/*
 * Clears dialog.animationResId, then hides and cancels animationView, skipping the view work when
 * animationView is null.
 */
package zalmera;

import android.view.View;

public class HideViewRunnable implements Runnable {
    public final ActiveLivenessBaseFragment dialog;

    public HideViewRunnable(ActiveLivenessBaseFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.animationResId = null;
        if (dialog.animationView != null) {
            dialog.animationView.setVisibility(View.INVISIBLE);
            dialog.animationView.cancelAnimation();
        }
    }
}
