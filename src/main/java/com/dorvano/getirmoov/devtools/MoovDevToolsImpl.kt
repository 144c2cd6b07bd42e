/*
 * Implements MoovDevTools with an empty addDevToolsButton. Callers can invoke it unconditionally,
 * and no button or listener is ever attached. MoovDevToolsModule provides this class as the
 * singleton binding.
 */
package com.dorvano.getirmoov.devtools

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

@StabilityInferred(parameters = 1)
class MoovDevToolsImpl : MoovDevTools {
    @Deprecated(
        message = "needs to remove handle this logic in debug variant " +
            "and remove with compose migration"
    )
    override fun addDevToolsButton(
        context: Context,
        rootLayout: ConstraintLayout,
        bottomMargin: Int,
        drawableId: Int,
        clickListener: (String) -> Unit
    ) {
        // This implementation does nothing
    }
}
