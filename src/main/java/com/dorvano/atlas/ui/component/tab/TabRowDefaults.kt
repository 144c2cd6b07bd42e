package com.dorvano.atlas.ui.component.tab

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults as MaterialTabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.TabStyle

/**
 * This class configures the colors and height of a [TabRow] to match each of the available [TabStyle]
 */
public object TabRowDefaults {
    public val tabRowHeight: Dp = 48.dp

    /**
     * The indicator that positions under the currently selected tab
     */
    @Composable
    public fun Indicator(
        tabPosition: TabPosition,
        style: TabStyle,
    ): Unit {
        // The indicator is a divider shifted by Material's tabIndicatorOffset, so it takes the
        // selected tab's left edge and width; its height is indicatorThickness.
        HorizontalDivider(
            modifier = with(MaterialTabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) },
            height = indicatorThickness,
            color = style.indicatorColor,
        )
    }

    /**
     * The color of the TabRow itself
     */
    public val TabStyle.containerColor: Color
        /**
         * The getter is composable because AtlasTheme.colors is read from the current composition.
         * The when has no else branch, so adding a TabStyle fails to compile until each color
         * getter here handles it.
         */
        @Composable
        get() =
            when (this) {
                TabStyle.White -> AtlasTheme.colors.white
                TabStyle.Primary -> AtlasTheme.colors.primary
            }

    /**
     * The color of any content inside the [TabRow], but outside of the tabs. This should only be used when the
     * [TabRow]'s contents is not a [TabRow] so that unselected tabs are rendered properly
     */
    public val TabStyle.contentColor: Color
        @Composable
        get() =
            when (this) {
                TabStyle.White -> AtlasTheme.colors.onWhite
                TabStyle.Primary -> AtlasTheme.colors.white
            }

    /**
     * The color applied to the currently selected [AtlasTab]'s indicator
     */
    private val TabStyle.indicatorColor: Color
        /**
         * Private, so only Indicator in this object uses this color.
         */
        @Composable
        get() =
            when (this) {
                TabStyle.White -> AtlasTheme.colors.onWhite
                TabStyle.Primary -> AtlasTheme.colors.onPrimaryIndicator
            }

    /**
     * The default color for text on an [AtlasTab]
     */
    public val TabStyle.tabTextColor: Color
        @Composable
        get() =
            when (this) {
                TabStyle.White -> AtlasTheme.colors.onWhite
                TabStyle.Primary -> AtlasTheme.colors.white
            }

    /**
     * The default thickness of the [Indicator]
     */
    private val indicatorThickness: Dp = 2.dp
}
