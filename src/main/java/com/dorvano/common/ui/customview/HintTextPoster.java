/*
 * The second step of a deferred setText. Running from the hint view's queue, it posts a
 * DeferredHintRunnable to the main handler.
 */
package com.dorvano.common.ui.customview;

class HintTextPoster implements Runnable {
    final String text;
    final GATextInputLayout layout;

    HintTextPoster(GATextInputLayout layout, String text) {
        this.layout = layout;
        this.text = text;
    }

    @Override
    public void run() {
        layout.mainHandler.post(new DeferredHintRunnable(this));
    }
}
