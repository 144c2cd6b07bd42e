/*
 * Lays out a primary button's row content: derives a text style from the size and the nullable
 * bold flag, then draws the primary label with the given font size inside that style.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.dorvano.atlas.util.ProvideContentColorTextStyle

@Composable
internal fun RowScope.PrimaryButtonContent(
    size: ButtonSize,
    bold: Boolean?,
    text: String,
    fontSize: TextUnit
) {
    // The content color passed here is Color.Unspecified, so only the text style changes with each
    // call.
    ProvideContentColorTextStyle(
        contentColor = Color.Unspecified,
        textStyle = textStyleFor(size, bold)
    ) {
        PrimaryButtonLabel(text, fontSize)
    }
}
