package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import com.dorvano.atlas.AtlasTheme

/**
 * Look of a TextButton's label. A TextButton is ButtonDefaults.smallHeight high, so its text takes
 * the small button style.
 */
enum class TextButtonType {
    Default;

    val textStyle: TextStyle
        @Composable @ReadOnlyComposable get() = AtlasTheme.typography.buttonSmall
}
