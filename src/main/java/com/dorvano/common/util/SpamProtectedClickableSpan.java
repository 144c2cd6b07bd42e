/*
 * ClickableSpan that disables the clicked widget for a fixed 200 ms, then re-enables it from a
 * posted task if the widget still returns a context.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class SpamProtectedClickableSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
        widget.setEnabled(false);
        widget.postDelayed(() -> {
            Context context = widget.getContext();
            if (context != null) {
                widget.setEnabled(true);
            }
        }, 200L);
    }
}
