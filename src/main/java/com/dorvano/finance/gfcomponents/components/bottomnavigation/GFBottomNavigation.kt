/*
 * Draws a full-width bottom navigation bar and picks one of two bar implementations based on
 * rememberIsFinanceApp(). Either bar is centered inside a Box that paints the container colour and
 * is at least spacing60 tall. The caller keeps the selection state: it passes selectedIndex in and
 * gets item taps back through onItemSelected and onItemReselected, which both bars receive
 * unchanged. mainItem and onMainClick are passed only to the non-finance bar.
 */
package com.dorvano.finance.gfcomponents.components.bottomnavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.rememberIsFinanceApp
import kotlinx.collections.immutable.ImmutableList

/**
 * selectedIndex is nullable and is passed as is to the bar that gets drawn, so null goes straight
 * to that bar.
 */
@Composable
fun GFBottomNavigation(
    modifier: Modifier = Modifier,
    selectedIndex: Int?,
    items: ImmutableList<GFNavigationItem>,
    mainItem: GFNavigationMainItem,
    elevation: Dp = BottomNavigationDefaults.Elevation,
    selectedColor: Color = GFComposeColor.selectedColor,
    unselectedColor: Color = GFComposeColor.unselectedColor,
    indicatorColor: Color = GFComposeColor.indicatorColor,
    onItemSelected: (Int) -> Unit = {},
    onItemReselected: (Int) -> Unit = {},
    onMainClick: () -> Unit = {},
) {
    // This flag alone decides which bar is composed, so each recomposition draws just one of the
    // two branches below.
    val isFinanceApp = rememberIsFinanceApp()
    // The caller's modifier comes first in the chain, so anything it adds wraps the full-width
    // fill, the background and the minimum height that follow.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.containerColor)
            .defaultMinSize(minHeight = Spacing.spacing60),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isFinanceApp) {
            // In this bar, selectedColor is passed as contentColor and unselectedColor as
            // shadowColor, and only the two top corners are rounded by spacing24.
            AnimatedBottomNavigation(
                modifier = Modifier.align(Alignment.Center),
                selectedItemId = selectedIndex,
                items = items,
                elevation = elevation,
                contentColor = selectedColor,
                shadowColor = unselectedColor,
                shape =
                    RoundedCornerShape(
                        topStart = Spacing.spacing24,
                        topEnd = Spacing.spacing24,
                    ),
                onItemSelected = onItemSelected,
                onItemReselected = onItemReselected,
            )
        } else {
            // This bar has square corners and square item icons of spacing32 per side, with
            // spacing8 padding on every side.
            GetirBottomNavigation(
                modifier = Modifier.align(Alignment.Center),
                selectedIndex = selectedIndex,
                items = items,
                mainItem = mainItem,
                elevation = elevation,
                selectedContentColor = selectedColor,
                unselectedContentColor = unselectedColor,
                itemSize = DpSize(Spacing.spacing32, Spacing.spacing32),
                contentPadding = PaddingValues(Spacing.spacing8),
                shape = RectangleShape,
                onItemSelected = onItemSelected,
                onItemReselected = onItemReselected,
                onMainItemClick = onMainClick,
            )
        }
    }
}
