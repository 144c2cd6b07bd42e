/*
 * Lays out a full-width row of a radio button followed by caller content; the caller owns the
 * selected state and must pass back the value reported through onItemSelected.
 */
package com.dorvano.finance.gfcomponents.components.gfradiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

@Composable
fun GFRadioButtonWithContent(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onItemSelected: (Boolean) -> (Unit),
    rightContent: @Composable () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onSafeClick {
                // A tap anywhere on the row reports the inverse of the current state, so a
                // selected row reports false.
                onItemSelected(!selected)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Passes on whatever value the radio button itself reports, without inverting it.
        GFRadioButton(selected = selected, onItemSelected = { selected ->
            onItemSelected(selected)
        })

        rightContent.invoke()
    }
}
