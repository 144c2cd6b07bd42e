/*
 * Runnable that applies a stored function to a stored view when run.
 */
package com.dorvano.getirfood.ui.customview

import android.view.View

class PostApplyRunnable(private val function: (View) -> Unit, private val view: View) : Runnable {
    override fun run() {
        function(view)
    }
}
