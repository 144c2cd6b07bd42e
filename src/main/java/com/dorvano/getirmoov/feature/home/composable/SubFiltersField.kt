/*
 * Shows a wrapping row of tappable chips, each with an optional icon and a label, and passes the
 * tapped item back to the caller. Each chip remembers two color animations, restarts them when its
 * selection flag changes, and a draw-behind pass paints a filled rounded rectangle with a 2dp
 * outline from their current values. Chips hold no selection state of their own, so the caller
 * must supply updated models for the colors to change.
 */
package com.dorvano.getirmoov.feature.home.composable

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirmoov.domain.model.home.VehicleSubFilterItemUIModel

import kotlinx.coroutines.launch

@Composable
internal fun SubFiltersField(
    items: List<VehicleSubFilterItemUIModel>,
    onItemSelected: (VehicleSubFilterItemUIModel) -> Unit,
) {
    FlowRow {
        // Each lambda captures its own model, so the callback receives exactly the item that was
        // tapped.
        items.forEach { model ->
            SubFilterItem(model = model) { onItemSelected(model) }
        }
    }
}

@Composable
private fun SubFilterItem(
    model: VehicleSubFilterItemUIModel,
    onClick: () -> Unit,
) {
    val activeBackgroundColor = AtlasTheme.getColors().selectedBackground()
    val inActiveBackgroundColor = AtlasTheme.getColors().unselectedBackground()
    val activeBorderColor = AtlasTheme.getColors().selectedBorder()
    val inActiveBorderColor = AtlasTheme.getColors().unselectedBorder()

    // Both animations start from the unselected colors. Because the effect below also runs on
    // first composition, an item that first appears already selected fades in to the selected look
    // over 400 ms.
    val backgroundColor = remember { Animatable(inActiveBackgroundColor) }
    val borderColor = remember { Animatable(inActiveBorderColor) }

    // Animate background and border colors whenever the selection state changes
    LaunchedEffect(model.isSelected) {
        // The two animations run in separate coroutines because animateTo suspends until it
        // finishes. Called one after the other, the border would start only after the 400 ms
        // background fade. If the flag flips mid-fade, the effect restarts and each animation
        // continues from its current color.
        launch {
            backgroundColor.animateTo(
                targetValue = if (model.isSelected) activeBackgroundColor else inActiveBackgroundColor,
                animationSpec = tween(durationMillis = 400),
            )
        }
        launch {
            borderColor.animateTo(
                targetValue = if (model.isSelected) activeBorderColor else inActiveBorderColor,
                animationSpec = tween(durationMillis = 400),
            )
        }
    }
    // With indication set to null there is no ripple, so the color fade is the only visual
    // response to a tap.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. The outer padding is a margin outside the clipped shape and
    // outside the touch area. The 48dp height includes that margin, and the last padding only
    // insets the content from the border.
    Row(
        modifier = Modifier
            .height(48.dp)
            .padding(
                horizontal = AtlasTheme.spacing.horizontalMargin(),
                vertical = AtlasTheme.spacing.verticalMargin(),
            )
            .clip(RoundedCornerShape(AtlasTheme.radius.item()))
            .drawBehind {
                // The animated values are read during drawing, so each frame of the fade triggers
                // a redraw without recomposing the row.
                drawItemBackground(backgroundColor, borderColor)
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(
                vertical = 0.dp,
                horizontal = AtlasTheme.spacing.horizontalPadding(),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is no icon URL, the image and its spacer are both left out, and the label
        // starts at the inner padding.
        model.iconUrl?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.iconSpacing()))
        }
        Text(
            text = model.text,
            color = AtlasTheme.getColors().textDefault(),
            style = AtlasTheme.getTypography().label().copy(fontWeight = FontWeight.b.h()),
        )
    }
}

/**
 * The fill is drawn first and the outline on top. The stroke is centered on the edge, so about
 * half of its 2dp width falls outside the bounds and is cut off by the clip.
 */
private fun DrawScope.drawItemBackground(
    backgroundColor: Animatable<Color, AnimationVector4D>,
    borderColor: Animatable<Color, AnimationVector4D>,
) {
    drawRoundRect(
        color = backgroundColor.value,
        cornerRadius = CornerRadius(AtlasTheme.radius.item().toPx()),
    )
    drawRoundRect(
        color = borderColor.value,
        cornerRadius = CornerRadius(AtlasTheme.radius.item().toPx()),
        style = Stroke(
            width = 2.dp.toPx(),
        ),
    )
}
