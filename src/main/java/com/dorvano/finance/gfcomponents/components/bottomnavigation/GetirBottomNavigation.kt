/*
 * Draws a bottom navigation bar inside a Box, with an optional round main button laid over its top
 * center. GetirBottomNavigation places each item in a Row on a Surface. When a main item exists,
 * it adds a disabled empty slot in the middle of the row so the button has room. Each click goes
 * to onItemSelected or onItemReselected, depending on whether the clicked item's id equals
 * selectedIndex. GFNavigationItem wraps the Material BottomNavigationItem with a GFNavigationIcon,
 * and NavigationMainItem draws the round button with a tinted image.
 */
package com.dorvano.finance.gfcomponents.components.bottomnavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.collections.immutable.ImmutableList

/**
 * Labels never appear, because none is passed and alwaysShowLabel is false. A click reports the
 * item's id, not its position. Padding comes before size, so the icon keeps iconSize and the
 * padding adds to its outer bounds.
 */
@Composable
private fun RowScope.GFNavigationItem(
    modifier: Modifier = Modifier,
    item: GFNavigationItem,
    selected: Boolean,
    selectedContentColor: Color,
    unselectedContentColor: Color,
    iconSize: DpSize,
    contentPadding: PaddingValues,
    onItemClick: (Int) -> Unit
) {
    BottomNavigationItem(
        selected = selected,
        onClick = { onItemClick(item.id) },
        icon = {
            GFNavigationIcon(
                modifier = Modifier
                    .padding(paddingValues = contentPadding)
                    .size(size = iconSize),
                icon = item.icon,
                isSelected = selected,
                activeColor = selectedContentColor,
                inactiveColor = unselectedContentColor
            )
        },
        modifier = modifier,
        enabled = true,
        alwaysShowLabel = false,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor
    )
}

/**
 * selectedIndex is compared with item ids, not list positions, and null means no item is selected.
 * The receiver must be a BoxScope because both the bar and the main item position themselves with
 * align.
 */
@Composable
fun BoxScope.GetirBottomNavigation(
    modifier: Modifier = Modifier,
    selectedIndex: Int?,
    items: ImmutableList<GFNavigationItem>,
    mainItem: GFNavigationMainItem?,
    elevation: Dp = BottomNavigationDefaults.Elevation,
    backgroundColor: Color = GFComposeColor.backgroundColor,
    selectedContentColor: Color = GFComposeColor.primaryColor,
    unselectedContentColor: Color = GFComposeColor.inactiveColor,
    itemSize: DpSize = DpSize(Spacing.navigationIconSize, Spacing.navigationIconSize),
    contentPadding: PaddingValues = PaddingValues(Spacing.navigationItemPadding),
    shape: Shape = RectangleShape,
    onItemSelected: (Int) -> Unit = {},
    onItemReselected: (Int) -> Unit = {},
    onMainItemClick: () -> Unit = {}
) {
    // Index after which an empty slot is left for the main item
    val mainItemIndex = remember {
        // remember has no keys, so this value is computed on the first composition and kept
        // afterwards. With 4 items it is 4 / 2 - 1 = 1, so the gap follows the second item and
        // leaves two items on each side. With 5 items it is also 1, which leaves three items on
        // the right. With 0 or 1 item the result is -1, or mainItem is null, and no gap is added.
        when {
            mainItem != null -> items.size / 2 - 1
            else -> -1
        }
    }
    // The top padding leaves space inside the Box above the bar, where the TopCenter-aligned main
    // item can stick out over the bar's edge.
    Surface(
        modifier = modifier
            .padding(top = Spacing.spacing10)
            .fillMaxWidth()
            .align(alignment = Alignment.BottomCenter),
        shape = shape,
        color = backgroundColor,
        contentColor = selectedContentColor,
        elevation = elevation
    ) {
        // The window insets padding keeps the items above the system navigation area.
        // selectableGroup marks the items as one selection group for accessibility.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(insets = BottomNavigationDefaults.windowInsets)
                .height(height = Spacing.spacing50)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            items.forEachIndexed { index, item ->
                val isSelected = selectedIndex != null && item.id == selectedIndex
                // The clicked id passed in is ignored. The captured item.id decides
                // between select and reselect.
                val onClick: (Int) -> Unit = { _: Int ->
                    when {
                        // While selectedIndex is null, every click counts as a new selection and
                        // never as a reselect.
                        selectedIndex == null || item.id != selectedIndex -> {
                            GFLogger.baseLog(
                                level = GFLogLevel.D,
                                tag = "GFComposeBottomNavigation",
                                message = "Item selected: ${item.id}"
                            )
                            onItemSelected(item.id)
                        }
                        else -> {
                            GFLogger.baseLog(
                                level = GFLogLevel.D,
                                tag = "GFComposeBottomNavigation",
                                message = "Item reselected: ${item.id}"
                            )
                            onItemReselected(item.id)
                        }
                    }
                }
                GFNavigationItem(
                    item = item,
                    selected = isSelected,
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = unselectedContentColor,
                    iconSize = itemSize,
                    contentPadding = contentPadding,
                    onItemClick = onClick
                )
                // The disabled, empty BottomNavigationItem takes up a slot in the row like a real
                // item, which opens the central gap the main button sits in.
                if (index == mainItemIndex) {
                    BottomNavigationItem(
                        selected = false,
                        onClick = { Unit },
                        icon = {},
                        enabled = false
                    )
                }
            }
        }
    }
    // Because it is composed after the Surface in the same Box, the main item is drawn on top of
    // the bar. Its elevation is the bar's elevation plus spacing2, so its shadow is raised above
    // the bar's.
    mainItem?.let {
        NavigationMainItem(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .size(size = it.itemSize)
                .padding(bottom = Spacing.spacing2),
            item = it,
            elevation = Spacing.spacing2 + elevation,
            onClick = onMainItemClick
        )
    }
}

/**
 * Draws a round button: the background brush and the border both follow CircleShape, and its
 * shadow is tinted with the primary color.
 */
@Composable
fun NavigationMainItem(
    modifier: Modifier = Modifier,
    item: GFNavigationMainItem,
    elevation: Dp,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(
                brush = item.background,
                shape = CircleShape
            )
            .border(
                border = item.borderStroke,
                shape = CircleShape
            )
            .graphicsLayer {
                // Clipping to the circle at this point keeps the click feedback and the child
                // image inside the circle, since they come after this layer in the chain.
                shape = CircleShape
                clip = true
                shadowElevation = elevation.toPx()
                ambientShadowColor = GFComposeColor.primaryColor
                spotShadowColor = GFComposeColor.primaryColor
            }
            .safeClickable(
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The image stays at spacing20 whatever item.itemSize is. It is centered and tinted with
        // item.iconColor.
        GFImage(
            modifier = Modifier
                .size(size = Spacing.spacing20)
                .align(alignment = Alignment.Center),
            wrapper = item.icon,
            colorFilter = ColorFilter.tint(color = item.iconColor)
        )
    }
}
