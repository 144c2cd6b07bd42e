package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

internal object `ComposableSingletons$CardAnimationLayoutKt` {
    /**
     * Empty column content. As an object field it is one shared instance, so callers that need no
     * body pass the same lambda on every recomposition.
     */
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {}

    /**
     * Ignores the Float, IntOffset and both Dp arguments and draws nothing.
     */
    @JvmField
    val lambda2: @Composable (Float, IntOffset, Dp, Dp) -> Unit = { _, _, _, _ -> }

    @JvmField
    val lambda3: @Composable ColumnScope.() -> Unit = {}

    @JvmField
    val lambda4: @Composable (Float, IntOffset, Dp, Dp) -> Unit = { _, _, _, _ -> }

    /**
     * White toolbar with a fixed, non-localised title. Nothing is read from the column scope.
     */
    @JvmField
    val lambda5: @Composable ColumnScope.() -> Unit = {
        GFDefaultToolbar(
            title = "acmebank".fromCharSequence(),
            toolbarColor = ToolbarColor.WHITE
        )
    }
}
