/*
 * Draws a fixed-height surface row: a clickable, elevated location section that fills the
 * remaining width, then an animated slot driven by the estimated-time value, followed by a
 * tooltip. The estimated-time value picks both the location section's corner shape and the slot's
 * transition. The caller's interaction source feeds the click handling, so presses can be observed
 * from outside.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.addressbar.AddressBarDefaults
import com.dorvano.atlas.ui.component.addressbar.AddressBarTransitionSpec
import com.dorvano.atlas.ui.component.addressbar.addressBarTooltip
import com.dorvano.atlas.ui.component.addressbar.locationSection

/**
 * Slide and fade durations are in milliseconds and are passed unchanged to both transition
 * builders.
 */
@Composable
public fun AddressBar(
    secondary: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primary: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    estimatedTime: EstimatedTimeDisplay = EstimatedTimeDisplay.Hidden,
    slideDurationMs: Int = 300,
    fadeDurationMs: Int = 150,
    tooltipStyle: TooltipStyle? = null,
) {
    // Only Hidden gets the default shape; every other variant switches to the corner shape.
    val shape =
        when (estimatedTime) {
            is EstimatedTimeDisplay.Hidden -> AddressBarDefaults.shape
            else -> AddressBarDefaults.cornerShape
        }
    val colors = AtlasTheme.colors
    val spacing = AtlasTheme.spacing

    Row(
        modifier
            .height(AddressBarDefaults.barHeight)
            .background(color = colors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Modifier order matters here. The shadow and background come before clip so they follow
        // the shape, and clip comes before clickable so the ripple stays inside it. Padding comes
        // last, so it insets the text without shrinking the click area. Weight 1f gives this
        // section all width the animated slot leaves free.
        locationSection(
            modifier =
                Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight()
                    .shadow(shadowStyle = ShadowStyle.smallBottom)
                    .background(
                        color = colors.surfaceElevated,
                        shape = shape,
                    ).clip(shape = shape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication =
                            ripple(
                                color = colors.rippleColor,
                            ),
                        role = Role.Button,
                        onClick = onClick,
                    ).padding(
                        start = spacing.start,
                        end = spacing.end,
                    ),
            primary = primary,
            secondary = secondary,
            enabled = enabled,
        )

        AnimatedContent(
            targetState = estimatedTime,
            modifier = modifier,
            transitionSpec = {
                if (initialState is EstimatedTimeDisplay.Standard && targetState is EstimatedTimeDisplay.Standard) {
                    AddressBarTransitionSpec.slideUpExitDownEnter(
                        slideDurationMs,
                        fadeDurationMs,
                    )
                } else {
                    AddressBarTransitionSpec.slideLeftExitRightEnter(
                        slideDurationMs,
                        fadeDurationMs,
                    )
                }
            },
            label = "Content Slide Animation",
            contentKey = {
                when (it) {
                    is EstimatedTimeDisplay.Range -> "range"
                    is EstimatedTimeDisplay.Standard -> "standard"
                    is EstimatedTimeDisplay.Extended -> it.hashCode()
                    is EstimatedTimeDisplay.SlottedDelivery -> it.hashCode()
                    // Range, Standard and Hidden each map to one constant key. Extended and
                    // SlottedDelivery key on their hashCode, so two values of those variants with
                    // different hashes count as different content.
                    EstimatedTimeDisplay.Hidden -> "hidden"
                }
            },
        ) { targetState -> Unit }
    }

    // The tooltip is added after the row, and a null style is passed through as is.
    addressBarTooltip(tooltipStyle)
}
