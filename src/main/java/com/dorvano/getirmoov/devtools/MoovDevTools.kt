/*
 * Declares how a developer tools button is added to a view-based ConstraintLayout root, given a
 * margin, a drawable and a listener that takes a String.
 */
package com.dorvano.getirmoov.devtools

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

interface MoovDevTools {
    @Deprecated(
        message = "needs to remove handle this logic in debug variant " +
            "and remove with compose migration"
    )
    fun addDevToolsButton(
        context: Context,
        rootLayout: ConstraintLayout,
        bottomMargin: Int,
        drawableId: Int,
        clickListener: (String) -> Unit
    )
}
