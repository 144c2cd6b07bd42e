package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Styling options for a tooltip.
 *
 * @property tooltipText Optional text of the tooltip.
 * @property tooltipBackground Background color of the tooltip.
 * @property padding Padding of the tooltip.
 */
public data class TooltipStyle(
    val tooltipText: String? = null,
    val tooltipBackground: @Composable () -> Color = { AtlasTheme.colors.tooltipBackground },
    val padding: PaddingValues = PaddingValues(
        start = AtlasTheme.spacing.m,
        top = 74.dp,
        end = AtlasTheme.spacing.m,
        bottom = 0.dp,
    ),
)
