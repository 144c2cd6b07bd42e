/*
 * Draws the "select all" row of the move-to-basket sheet: a checkbox, a label, and a
 * selected-count text pushed to the far end of a full-width row. It keeps no state of its own; the
 * caller supplies the checked and enabled flags and the count, and receives taps through
 * onCheckedChange.
 */
package com.dorvano.market.feature.movebasket.screen.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Colors
import com.dorvano.atlas.Typography
import com.dorvano.atlas.ui.component.Checkbox

/**
 * onCheckedChange defaults to a no-op, so a row built without it still shows the checkbox but
 * reports nothing back.
 */
@Composable
fun MoveBasketSelectAllItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    selectAllCheckboxText: String,
    itemsSelectedText: String,
    selectedCount: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            selected = checked,
            checked = enabled,
            onCheckedChange = onCheckedChange
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = selectAllCheckboxText,
            style = Typography.TypographyTokens.body5,
            color = Colors.ColorTokens.Light.onSurface
        )
        // Weight 1f takes all leftover row width, so the count text sits at the right edge
        // whatever the label length.
        Spacer(modifier = Modifier.weight(1f))
        // The count and caller text are joined with one space, so 0 and "items selected" give "0
        // items selected"; all wording, plural form included, comes from the caller.
        Text(
            text = "$selectedCount $itemsSelectedText",
            style = Typography.TypographyTokens.body5,
            color = Color.Black
        )
    }
}

@Composable
@Preview
fun SelectAllRowPreview() {
    AtlasTheme(
        content = {
            MoveBasketSelectAllItem(
                enabled = false,
                selectAllCheckboxText = "Select All 3 unavailable items",
                itemsSelectedText = "items selected",
                selectedCount = 0,
                checked = false
            )
        }
    )
}
