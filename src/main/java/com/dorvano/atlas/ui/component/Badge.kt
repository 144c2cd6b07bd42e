package com.dorvano.atlas.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.atlas.AtlasTheme

/**
 * Badge component with explicit text color and background color.
 *
 * @param text The text content to display
 * @param size Badge size
 * @param textColor The color of the text
 * @param backgroundColor The background color
 * @param modifier Modifier for the badge
 * @param bold Whether to use bold text weight
 * @param pill Whether to use pill shape
 * @param leadingIcon Optional leading icon
 * @param trailingIcon Optional trailing icon
 */
@Composable
fun Badge(
    text: String,
    size: BadgeSize,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    bold: Boolean = false,
    pill: Boolean = false,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
) {
    val iconSize = size.iconSize()
    val textStyle = size.textStyle()

    // The both-icons case has to be tested first. If the single-icon branches came first, a badge
    // with both icons would get leading-only padding.
    val iconPadding = when {
        leadingIcon != null && trailingIcon != null -> size.paddingForBothIcons()
        leadingIcon != null -> size.paddingForLeadingIcon()
        trailingIcon != null -> size.paddingForTrailingIcon()
        else -> size.paddingForNoIcons()
    }

    // Background comes before padding so the fill covers the padded area. CircleShape on a row
    // wider than it is tall gives fully rounded ends.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = if (pill) CircleShape else RoundedCornerShape(AtlasTheme.radius.medium)
            )
            .padding(iconPadding),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {

        leadingIcon?.let {
            Column {
                // The Row centres this Column, which is xxs taller than the icon, so the icon sits
                // half of xxs below the text's centre line.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxs))
                // A null contentDescription makes accessibility services skip the icon and read
                // only the text. The tint follows textColor.
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = textColor
                )
            }
        }

        // A null fontWeight keeps the weight from textStyle rather than forcing normal weight when
        // bold is false.
        Text(
            text = text,
            color = textColor,
            fontWeight = if (bold) FontWeight.Bold else null,
            style = textStyle
        )

        trailingIcon?.let {
            Column {
                // This uses the same offset as the leading icon, so both icons stay level.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxs))
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = textColor
                )
            }
        }
    }
}

/**
 * Badge component with semantic type-based theming.
 *
 * @param text The text content to display
 * @param size Badge size
 * @param type Type of badge to determine color scheme
 * @param modifier Modifier for the badge
 * @param inverted Whether to use inverted colors
 * @param bold Whether to use bold text weight
 * @param pill Whether to use pill shape
 * @param leadingIcon Optional leading icon
 * @param trailingIcon Optional trailing icon
 */
@Composable
fun Badge(
    text: String,
    size: BadgeSize,
    type: BadgeType,
    modifier: Modifier = Modifier,
    inverted: Boolean = true,
    bold: Boolean = false,
    pill: Boolean = false,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
) {
    val iconSize = size.iconSize()
    val textStyle = size.textStyle()

    // The both-icons check must stay first, or a badge with two icons falls into a single-icon
    // branch.
    val iconPadding = when {
        leadingIcon != null && trailingIcon != null -> size.paddingForBothIcons()
        leadingIcon != null -> size.paddingForLeadingIcon()
        trailingIcon != null -> size.paddingForTrailingIcon()
        else -> size.paddingForNoIcons()
    }

    // inverted defaults to true, so the filled pair is used unless a caller opts out. Both colors
    // read the same flag so text and background always come from one matching pair.
    val backgroundColor = if (inverted) type.filledBackground() else type.background()
    val textColor = if (inverted) type.filledContent() else type.content()

    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = if (pill) CircleShape else RoundedCornerShape(AtlasTheme.radius.medium)
            )
            .padding(iconPadding),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {

        leadingIcon?.let {
            Column {
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxs))
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = textColor
                )
            }
        }

        Text(
            text = text,
            color = textColor,
            fontWeight = if (bold) FontWeight.Bold else null,
            style = textStyle
        )

        trailingIcon?.let {
            Column {
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxs))
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = textColor
                )
            }
        }
    }
}
