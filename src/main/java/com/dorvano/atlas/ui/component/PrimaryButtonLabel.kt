/*
 * Centres one Text horizontally and vertically in a Row; the explicit fontSize overrides the
 * inherited style's font size unless it is TextUnit.Unspecified, in which case the style's size
 * applies.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun PrimaryButtonLabel(
    text: String,
    fontSize: TextUnit
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            fontSize = fontSize
        )
    }
}
