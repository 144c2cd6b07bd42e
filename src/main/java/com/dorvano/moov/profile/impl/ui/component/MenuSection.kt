/*
 * Draws a profile menu as a full-width column of rows, each with an icon, a one-line title and a
 * trailing arrow. MenuSection goes through the items in order and marks a row enabled unless the
 * item is in the disabled set. Every row passes its own item to the single shared click callback.
 * Disabled rows get no click modifier and are drawn at reduced alpha. Dividers go only between
 * rows.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.core.ext.debouncedClickable
import com.dorvano.moov.profile.impl.domain.model.MenuItem

@Composable
private fun MenuItem(
    item: MenuItem,
    enabled: Boolean,
    onMenuItemClick: (MenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Disabled items are not clickable and are drawn faded
    val clickModifier = if (enabled) {
        // Keying remember on item and callback keeps the same click lambda across recompositions,
        // so the click modifier gets a new lambda only when either of them changes.
        Modifier.debouncedClickable(
            onClick = remember(item, onMenuItemClick) { { onMenuItemClick(item) } },
        )
    } else {
        Modifier
    }

    BaseInfoRow(
        modifier = modifier
            .then(clickModifier)
            .alpha(
                alpha = if (enabled) {
                    ENABLED_ALPHA
                } else {
                    DISABLED_ALPHA
                },
            ),
    ) {
        // The icon has a null content description, so accessibility services read only the title
        // text next to it.
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.b.k(),
        )
        MenuText(stringResource(item.titleRes))
        TrailingArrow()
    }
}

@Composable
fun MenuSection(
    items: List<MenuItem>,
    disabledMenuItems: Set<MenuItem>,
    onMenuItemClick: (MenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.background),
    ) {
        items.forEachIndexed { index, item ->
            key(item) {
                // Enabled state comes from set membership alone, so an empty disabled set enables
                // every row, and any listed item is faded and unclickable.
                MenuItem(
                    enabled = item !in disabledMenuItems,
                    item = item,
                    onMenuItemClick = onMenuItemClick,
                )
                // Dividers go only between rows: with three items, lastIndex is 2, so dividers
                // follow indexes 0 and 1. A single item or an empty list draws none.
                if (index < items.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.horizontal),
                    )
                }
            }
        }
    }
}

@Composable
fun RowScope.MenuText(text: String) {
    // weight(1f) needs the RowScope receiver. It makes the title fill the space left in the row,
    // which pushes the trailing arrow to the end, and a long title is cut to one ellipsized line.
    Text(
        text = text,
        color = AtlasTheme.colors.textPrimary,
        modifier = Modifier.weight(1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AtlasTheme.typography.body,
    )
}

@Preview
@Composable
private fun MenuSectionPreview(
    @PreviewParameter(MenuSectionPreviewProvider::class) items: List<MenuItem>,
) {
    // One entry is disabled so the preview also shows the faded, unclickable state.
    val disabledMenuItems = setOf(MenuItem.RentHistory)
    val onMenuItemClick = remember {
        { _: MenuItem -> /* Preview is passive */ }
    }

    MenuSection(
        items = items,
        disabledMenuItems = disabledMenuItems,
        onMenuItemClick = onMenuItemClick,
    )
}

/**
 * Alpha for disabled rows, which stay visible but faded; enabled rows draw at full opacity.
 */
private const val DISABLED_ALPHA = 0.6f
private const val ENABLED_ALPHA = 1f
