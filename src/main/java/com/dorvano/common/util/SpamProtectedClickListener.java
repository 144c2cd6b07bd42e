/*
 * Click listener that disables the clicked view and re-enables it after timeDelay milliseconds,
 * 200 by default, so repeated taps within that window reach a disabled view.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.view.View;

public class SpamProtectedClickListener implements View.OnClickListener {
    public static final long DEFAULT_CLICK_SPAM_TIME_DELAY = 200L;
    private final long timeDelay;

    public SpamProtectedClickListener() {
        this.timeDelay = DEFAULT_CLICK_SPAM_TIME_DELAY;
    }

    public SpamProtectedClickListener(long timeDelay) {
        this.timeDelay = timeDelay;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        v.postDelayed(() -> {
            Context context = v.getContext();
            if (context != null) {
                v.setEnabled(true);
            }
        }, timeDelay);
    }
}
