/*
 * Lays out a text button's row content: wraps the label in the type's own textStyle, with
 * Color.Unspecified as content color, and hands it the optional leading and trailing icons plus a
 * required fallback trailing icon.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.util.ProvideContentColorTextStyle

@Composable
internal fun RowScope.TextButtonContent(
    type: TextButtonType,
    leadingIcon: (@Composable () -> Unit)?,
    text: String,
    trailingIcon: (@Composable () -> Unit)?,
    fallbackTrailingIcon: @Composable () -> Unit
) {
    ProvideContentColorTextStyle(
        contentColor = Color.Unspecified,
        textStyle = type.textStyle
    ) {
        // All four slots are forwarded by name without change; fallbackTrailingIcon is the only
        // one that cannot be null.
        TextButtonLabel(
            leadingIcon = leadingIcon,
            text = text,
            trailingIcon = trailingIcon,
            fallbackTrailingIcon = fallbackTrailingIcon
        )
    }
}
