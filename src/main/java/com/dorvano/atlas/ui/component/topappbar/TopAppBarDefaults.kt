/*
 * Holds fixed sizes and colors for a top app bar, plus a sealed set of content kinds (text, icon
 * or a custom composable slot) that callers choose from.
 */
package com.dorvano.atlas.ui.component.topappbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

public object TopAppBarDefaults {
    public val collapsedHeight: Dp = 48.dp
    public val expandedHeight: Dp = 44.dp

    public val horizontalPadding: Dp = 24.dp
    public val iconSpacing: Dp = 32.dp

    /**
     * Composable getters read the current AtlasTheme each time they are called, so these colors
     * follow theme changes.
     */
    public val containerColor: Color
        @Composable get() = AtlasTheme.colors.surface

    public val contentColor: Color
        @Composable get() = AtlasTheme.colors.onSurface

    /**
     * Black with alpha 115 out of 255, so it is partly see-through.
     */
    public val scrimColor: Color = Color(0, 0, 0, 115)

    /**
     * Sealed, so a when over these kinds can be exhaustive with no else branch.
     */
    public sealed interface TopAppBarContent {

        public data class Text(
            public val text: String,
        ) : TopAppBarContent

        public data class Icon(
            public val icon: ImageVector,
            public val contentDescription: String?,
        ) : TopAppBarContent

        // Runs inside a BoxScope, so the content can align itself within its box.
        public data class Custom(
            public val content: @Composable BoxScope.() -> Unit,
        ) : TopAppBarContent
    }
}
