package com.dorvano.getirartisan.ui.customview.loyalty

import android.view.View

// Runs [block] with this view once the posted message is handled on the view's queue.
fun View.postApply(block: (View) -> Unit) {
    // The block runs later on the view's queue, after postApply has returned.
    post { block(this) }
}
