/*
 * Renders a clickable chip whose colors come from a ChipState (disabled, pressed or normal) and
 * whose icon size, text style and padding come from ChipSize and the content variant. Chip reads
 * the pressed status from the caller's interaction source, picks the state, builds a clipped,
 * bordered, clickable Row and passes state and sizes to RenderContent. RenderContent emits either
 * one icon or a leading icon, text and trailing icon straight into that Row, so the Row's spacing
 * separates them.
 */
package com.dorvano.atlas.ui.component.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ChipContent
import com.dorvano.atlas.ui.component.ChipSize

/**
 * Picks the layout for the content variant; icons get the state's content color, while text gets
 * its separate text color.
 */
@Composable
internal fun RenderContent(
    content: ChipContent,
    state: ChipState,
    iconSize: Dp,
    style: TextStyle
) = when (content) {
    is ChipContent.SingleIcon -> {
        RenderIcon(
            icon = content.icon,
            color = state.contentColor,
            size = iconSize
        )
    }

    is ChipContent.FullContent -> {
        FullContent(
            leadingIcon = content.leadingIcon,
            text = content.text,
            trailingIcon = content.trailingIcon,
            iconColor = state.contentColor,
            textColor = state.textColor,
            iconSize = iconSize,
            style = style
        )
    }
}

@Composable
internal fun Chip(
    content: ChipContent,
    chipSize: ChipSize,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val isPressed by interactionSource.collectIsPressedAsState()
    // Visual state derived from the enabled flag and the pressed status
    val state by remember(isPressed, enabled) {
        // Keyed on isPressed and enabled, so a new state object is made whenever either changes.
        mutableStateOf(
            when {
                // Disabled is checked first, so a disabled chip that still reports a press shows
                // Disabled, not Pressed.
                !enabled -> ChipState.Disabled
                isPressed -> ChipState.Pressed
                else -> ChipState.Normal
            }
        )
    }
    // Default chips size icons with the chip height value; Small chips use the dedicated icon
    // size.
    val iconSize = remember(chipSize) {
        when (chipSize) {
            ChipSize.Default -> ChipDefaults.height
            ChipSize.Small -> ChipDefaults.iconSize
        }
    }
    val textStyle = when (chipSize) {
        ChipSize.Default -> ChipDefaults.defaultTextStyle
        ChipSize.Small -> ChipDefaults.smallTextStyle
    }
    val shape = ChipDefaults.shape
    // Padding depends on the content variant, so an icon-only chip and a full chip get different
    // insets.
    val contentPadding = when (content) {
        is ChipContent.SingleIcon -> ChipDefaults.singleIconPadding
        is ChipContent.FullContent -> ChipDefaults.fullContentPadding
    }

    // With no indication and clickable disabled, a disabled chip neither ripples nor calls
    // onClick.
    val rippleIndication = if (enabled) ripple(color = AtlasTheme.colors.rippleColor) else null

    // Clip comes before background so the fill follows the shape, and padding comes last so the
    // click area and border include the padding.
    Row(
        modifier = modifier
            .clip(shape)
            .background(state.backgroundColor)
            .border(
                width = AtlasTheme.spacing.borderWidth,
                color = state.borderColor,
                shape = shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                enabled = enabled,
                onClick = onClick
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RenderContent adds its children directly to this Row, so itemSpacing applies between
        // leading icon, text and trailing icon.
        RenderContent(
            content = content,
            state = state,
            iconSize = iconSize,
            style = textStyle
        )
    }
}

/**
 * Emits three siblings with no container of their own, relying on the caller's Row for alignment
 * and spacing.
 */
@Composable
private fun FullContent(
    leadingIcon: ImageVector,
    text: String,
    trailingIcon: ImageVector,
    iconColor: Color,
    textColor: Color,
    iconSize: Dp,
    style: TextStyle
) {
    RenderIcon(
        icon = leadingIcon,
        color = iconColor,
        size = iconSize
    )
    Text(
        text = text,
        color = textColor,
        style = style
    )
    RenderIcon(
        icon = trailingIcon,
        color = iconColor,
        size = iconSize
    )
}

/**
 * The null content description marks each icon as decorative, leaving the text as the only spoken
 * label.
 */
@Composable
private fun RenderIcon(
    icon: ImageVector,
    color: Color,
    size: Dp
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = color
    )
}
