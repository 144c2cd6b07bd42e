/*
 * Writes text queued by setText into the field on the main thread. If the field is empty and the
 * new text is not, it first lifts the hint using the show animation at zero duration, so the hint
 * jumps instead of sliding.
 */
package com.dorvano.common.ui.customview;

import android.text.TextUtils;

class DeferredHintRunnable implements Runnable {
    final HintTextPoster poster;

    DeferredHintRunnable(HintTextPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        // Only the empty-to-filled case needs the hint lifted here, because a field that already
        // has text has its hint up already.
        if (!TextUtils.isEmpty(poster.text) && TextUtils.isEmpty(poster.layout.getText())) {
            if (poster.layout.showAnimation != null) {
                poster.layout.showAnimation.setDuration(0);
                // The listener puts the normal duration back once this instant run ends.
                poster.layout.showAnimation.setAnimationListener(new HintAnimationEndListener(this));
            }
            poster.layout.animateHint(true);
        }
        poster.layout.editText.setText(poster.text);
    }
}
