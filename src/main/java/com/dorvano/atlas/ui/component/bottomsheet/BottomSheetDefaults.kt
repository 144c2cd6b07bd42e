/*
 * Supplies the default look of a bottom sheet: a shape rounded only on its top corners,
 * theme-derived container, content and scrim colors, and composable builders for a circular icon
 * button, a footer block and a drag handle. The color getters are marked @Composable because they
 * read AtlasTheme at composition time, so they can only be called from composable code. Nothing
 * here holds state; each builder draws purely from its argument and the current theme.
 */
package com.dorvano.atlas.ui.component.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.CircleIconButton
import com.dorvano.atlas.ui.component.FooterConfig

internal object BottomSheetDefaults {

    val topCornerShape = RoundedCornerShape(
        topStart = 24.dp,
        topEnd = 24.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )

    @Composable
    fun getContainerColor(): Color = AtlasTheme.colors.containerColor

    @Composable
    fun getContentColor(): Color = AtlasTheme.colors.contentColor

    /**
     * The muted color at half opacity dims whatever lies behind the sheet while leaving it
     * visible.
     */
    @Composable
    fun getScrimColor(): Color = AtlasTheme.colors.mutedColor.copy(alpha = .5f)

    @Composable
    fun iconButtonContent(button: CircleIconButton) {
        // A 28 dp button holding a 20 dp icon leaves 4 dp of container around the icon on each
        // side. The colors are reversed here: contentColor fills the circle and secondaryColor
        // tints the icon.
        IconButton(
            modifier = button.modifier.size(28.dp),
            onClick = button.onClick,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = AtlasTheme.colors.contentColor,
                contentColor = AtlasTheme.colors.secondaryColor
            )
        ) {
            Icon(
                modifier = Modifier.size(20.dp),
                imageVector = button.iconButton,
                contentDescription = button.contentDescription
            )
        }
    }

    @Composable
    fun footerContent(config: FooterConfig) {
        // Sections always appear in the order title, subtitle, items. A null or empty section
        // emits nothing, so it leaves no padding gap.
        Column(
            modifier = config.modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            config.title?.let { title ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AtlasTheme.spacing.small),
                    text = title,
                    color = AtlasTheme.colors.primaryColor,
                    style = AtlasTheme.typography.titleStyle,
                    textAlign = TextAlign.Start
                )
            }

            // Medium bottom padding separates the subtitle from the item list. The title only gets
            // small padding.
            config.subTitle?.let { subTitle ->
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(bottom = AtlasTheme.spacing.medium),
                    color = AtlasTheme.colors.mutedColor,
                    style = AtlasTheme.typography.subtitleStyle.copy(
                        fontWeight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.Start
                )
            }

            // With no items the inner Column is skipped entirely, so nothing follows the
            // subtitle's padding.
            if (config.items.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        AtlasTheme.spacing.medium
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // spacedBy adds medium spacing only between items. With three items there are
                    // two gaps and no trailing space.
                    config.items.forEach { item ->
                        Text(
                            text = item,
                            color = AtlasTheme.colors.secondaryColor,
                            style = AtlasTheme.typography.itemStyle
                        )
                    }
                }
            }
        }
    }

    /**
     * The defaults give a 44 by 4 dp pill. The 100 dp corner radius exceeds half the height, so
     * both ends come out fully round.
     */
    @Composable
    internal fun dragHandle(
        modifier: Modifier = Modifier,
        width: Dp = 44.dp,
        height: Dp = 4.dp,
        shape: Shape = RoundedCornerShape(100.dp),
        color: Color = AtlasTheme.colors.contentColor,
    ) {
        // Padding is applied before the Surface draws its shape. It therefore adds small space
        // above and below without enlarging the colored pill.
        Surface(
            modifier = modifier
                .padding(horizontal = 0.dp, vertical = AtlasTheme.spacing.small)
                .semantics { contentDescription = "Bottom Sheet Drag Handle" },
            shape = shape,
            color = color
        ) {
            // The empty Box is what gives the Surface its width and height.
            Box(modifier = Modifier.size(width, height))
        }
    }
}
