package com.dorvano.atlas.ui.component.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.icon.navbar.ServiceButtonIcon

/**
 * Renders a single navigation bar item.
 *
 * @param icon            The icon associated with the navigation item.
 * @param index           The index of the navigation item.
 * @param modifier        The modifier to be applied to the navigation item.
 * @param selected        Indicates whether the navigation item is currently selected.
 * @param onItemClick     The callback to be invoked when the navigation item is clicked.
 * @param contentDescription The content description associated with the navigation item.
 * @see androidx.compose.material3.Icon
 */
@Composable
fun NavBarItem(
    icon: ImageVector,
    index: Int,
    modifier: Modifier,
    selected: Boolean,
    contentDescription: String? = null,
    onItemClick: (Int) -> Unit,
) {
    val iconColor: Color = NavBarDefaults.animatedIconTint(selected)
    Box(
        modifier = modifier
            .height(NavBarDefaults.itemHeight)
            .clip(shape = AbsoluteRoundedCornerShape(AtlasTheme.radius.navItemCornerRadius()))
            .clickable {
                onItemClick(index)
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(24.dp),
            tint = iconColor,
        )
    }
}

/**
 * Renders a list of navigation bar items.
 *
 * This composable displays a row of navigation bar items represented by icons.
 * It handles the selection state and invokes the provided callback when an item is clicked.
 *
 * Example usage:
 *
 * ```
 *
 * @Composable
 * fun ScreenContainer() {
 *     val selectedIndex = remember { mutableIntStateOf(1) }
 *     NavItemsHolder(
 *         icons = listOf(
 *             Icons.Default.Home,
 *             Icons.Default.Chat,
 *             Icons.Default.Explore,
 *             Icons.Default.Person
 *         ),
 *         selectedIndex = selectedIndex.intValue,
 *         onItemClick = {
 *             selectedIndex.intValue = it
 *         },
 *         color = Color.White
 *     )
 * }
 * ```
 *
 * @param icons         The list of icons representing the navigation items.
 * @param onItemClick   The callback to be invoked when an item is clicked.
 * @param modifier      The modifier to be applied to the list of navigation items.
 * @param color         The color of the top border.
 * @param selectedIndex The index of the initially selected navigation item.
 * @see NavBarItem
 */
@Composable
fun NavItemsHolder(
    icons: List<ImageVector>,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AtlasTheme.colors.navBarBorder(),
    selectedIndex: Int = 0,
) {
    // Seeded once from selectedIndex. remember has no key, so later values passed in for
    // selectedIndex do not reset it, and selection changes only through clicks.
    val currentSelectedIndex = remember { mutableIntStateOf(selectedIndex) }

    // Position of the gap. With 4 icons it is 2, so the gap goes before the third item; with 5
    // icons it is also 2, leaving two items left and three right. An empty list draws no items.
    val middleItemIndex = icons.size / 2

    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind { drawTopBorder(color = color) },
    ) {
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icons.forEachIndexed { index, icon ->
                if (index == middleItemIndex) {
                    // Same weight as each item, so the gap is one item slot wide. With 4 icons the
                    // row splits into 5 equal slots and the middle one is empty.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Reading the state value here lets a click recompose the row with the new
                // selection.
                val isSelected = getSelectedIndex(currentSelectedIndex) == index

                NavBarItem(
                    icon = icon,
                    index = index,
                    modifier = Modifier.weight(1f),
                    selected = isSelected,
                    onItemClick = {
                        selectAndNotify(
                            index = it,
                            onItemClick = onItemClick,
                            currentSelectedIndex = currentSelectedIndex
                        )
                    },
                )
            }
        }
    }
}

private fun getSelectedIndex(state: MutableIntState): Int {
    return state.intValue
}

private fun setSelectedIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

private fun DrawScope.drawTopBorder(color: Color) {
    // Converted at the current density; at density 3 this is about 0.99 px.
    val strokeWidth = 0.33.dp.toPx()
    // The stroke is centred on y = 0, so half of it lies above the box. The lower half falls under
    // the Row's white background, which is drawn after this.
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = strokeWidth
    )
}

private fun selectAndNotify(
    currentSelectedIndex: MutableIntState,
    index: Int,
    onItemClick: (Int) -> Unit,
) {
    // Local selection is set before the callback runs, so it is already changed even if
    // onItemClick throws.
    setSelectedIndex(currentSelectedIndex, index)
    onItemClick(index)
}

@Composable
fun ServiceButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    val shadow = ShadowStyle(
        offsetX = 0.dp,
        offsetY = 2.dp,
        blurRadius = 7.dp,
        spreadRadius = 0.dp,
        color = Color(0xFF583FB5).copy(alpha = 0.22f)
    )

    val colors = listOf(
        AtlasTheme.colors.serviceButtonGradientStart(),
        AtlasTheme.colors.serviceButtonGradientEnd()
    )
    Box(
        modifier = modifier
            .size(NavBarDefaults.navBarHeight)
            .shadow(shadowStyle = shadow, shapeType = ShadowShape.Circle)
            .border(AtlasTheme.spacing.serviceButtonBorderWidth(), Color.White, CircleShape)
            .padding(1.dp)
            .clip(CircleShape)
            .background(
                brush = Brush.radialGradient(
                    colors = colors
                )
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ServiceButtonIcon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(20.dp),
            tint = Color.Unspecified
        )
    }
}
