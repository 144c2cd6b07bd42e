/*
 * A composable lambda that shows a fixed placeholder description, left-aligned and vertically
 * centred in a row, and visible only inside this module.
 */
package com.dorvano.finance.gfcomponents.components.gfradiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val DescriptionTextOne: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "description text")
    }
}
