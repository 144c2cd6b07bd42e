package com.dorvano.atlas.ui.component.navbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Bottom navigation bar with a row of navigation items and an action button.
 *
 * - Parameters:
 *   - [modifier]: outer Modifier; the bar fills the available width.
 *   - [items]: list of [ImageVector] for the navigation items.
 *   - [selectedIndex]: which item is selected.
 *   - [onActionClick]: called when the center service button is clicked.
 *   - [onItemClick]: called when a navigation item is clicked.
 *
 * Visual layout details:
 * - The navigation items are centered using [NavItemsHolder].
 * - The center service button is centered as well and shifted up using `offset(y = -4.dp)`.
 * - [NavBarDefaults] provides heights, default icons and a small animated color helper;
 *   [NavBarIcons] is used as a convenience holder for the default icon list.
 */
@Composable
fun NavBar(
    onActionClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    items: List<ImageVector> = NavBarIcons.default.icons,
    selectedIndex: Int = 0,
) {
    // Box stacks its children in call order. ServiceButton is drawn above NavItemsHolder and gets
    // touches first where the two overlap, so keep it last. Both children are centered
    // independently. With the default selectedIndex of 0, the first entry of items is selected.
    // offset moves only where the button is placed, not its measured size, so the Box does not
    // grow to fit the 4 dp shift.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Navigation items holder
        NavItemsHolder(
            modifier = Modifier.align(Alignment.Center),
            icons = items,
            selectedIndex = selectedIndex,
            onItemClick = onItemClick
        )
        // Center Button with vertical offset
        ServiceButton(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (-4).dp),
            onClick = onActionClick
        )
    }
}
