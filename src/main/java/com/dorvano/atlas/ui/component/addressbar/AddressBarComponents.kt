/*
 * Composables that draw the parts of the address bar: estimated time in standard, range, extended
 * and slotted-delivery forms, a location row, and a dismissible tooltip. Each time section takes
 * one EstimatedTimeDisplay variant and uses AnimatedContent with AddressBarTransitionSpec, so a
 * changed value slides instead of jumping. Much of the text goes through the private AddressText
 * wrapper, which defaults to one clipped line. AddressBarTooltip holds its own visibility state,
 * which is set again whenever the tooltip text changes.
 */
package com.dorvano.atlas.ui.component.addressbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.DurationType
import com.dorvano.atlas.ui.component.EstimatedTimeDisplay
import com.dorvano.atlas.ui.component.TooltipStyle
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.getChevronDown
import com.dorvano.atlas.ui.icon.solid.getInformationCircle
import com.dorvano.atlas.ui.icon.tooltipTopPointer

/**
 * Shows a bold label above a large value. Only the value area animates, and only when the whole
 * display object changes.
 */
@Composable
internal fun StandardTimeSection(
    estimatedTime: EstimatedTimeDisplay.Standard,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = AtlasTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AddressText(
            text = estimatedTime.labelText,
            // Short durations are nudged down a little
            modifier = when (estimatedTime.type) {
                DurationType.Short -> Modifier.offset(y = 4.dp)
                DurationType.Long -> Modifier
            },
            style = AtlasTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
            color = AtlasTheme.colors.textPrimary,
        )
        // Clipping to the box keeps the outgoing and incoming values from drawing outside this
        // area while they slide.
        Box(Modifier.clip(RectangleShape)) {
            // The key is the whole Standard object, so any change that alters its equality starts
            // a transition, not just a change of number. Duration and direction come from the
            // current parameter, which is the new target.
            AnimatedContent(
                estimatedTime,
                label = "Standard Animation",
                transitionSpec = {
                    AddressBarTransitionSpec.verticalSlideTransition(
                        this,
                        estimatedTime.transitionDuration,
                        estimatedTime.transitionReverse
                    )
                }
            ) {
                // The number and unit are joined with no space between them. For example, 15 and
                // "min" give "15min".
                AddressText(
                    text = it.timeValueNumber.toString() + it.timeValueShortUnit,
                    style = AtlasTheme.typography.titleLarge,
                    color = AtlasTheme.colors.textPrimary,
                )
            }
        }
    }
}

@Composable
fun AddressBarTooltip(style: TooltipStyle? = null) {
    // remember has no key, so the flag lives across recompositions. Only the effect below or a
    // dismissal changes it.
    val isVisible = remember { mutableStateOf(false) }
    // This reruns only when the text changes. New non-empty text shows the tooltip again. Null or
    // empty text, including a null style, hides it. After a dismissal, the same text will not
    // bring the tooltip back.
    LaunchedEffect(style?.tooltipText) {
        isVisible.value = !style?.tooltipText.isNullOrEmpty()
    }
    if (isVisible.value) {
        // This column fills the width, and tapping it also dismisses the tooltip.
        Column(
            modifier = Modifier.fillMaxWidth().clickable(
                onClick = { isVisible.value = false }),
            horizontalAlignment = Alignment.Start
        ) {
            // The popup takes focus, and both the back button and an outside tap route into the
            // same flag reset. This removes the whole block on the next recomposition.
            Popup(
                onDismissRequest = {
                    isVisible.value = false
                },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                )
            ) {
                style?.tooltipText?.let {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(style.paddingValues),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The pointer shares the bubble's background color so the two look joined.
                        // It is offset by the large spacing on both axes.
                        Icon(
                            imageVector = tooltipTopPointer,
                            contentDescription = "tooltip top pointer",
                            modifier = Modifier.offset(
                                x = AtlasTheme.spacing.large,
                                y = AtlasTheme.spacing.large
                            ),
                            tint = style.tooltipBackground()
                        )
                        // The clip comes before the background so the fill takes the rounded
                        // corners. Text past two lines ends in an ellipsis.
                        Text(
                            text = it,
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(AtlasTheme.radius.medium))
                                .background(style.tooltipBackground())
                                .padding(AtlasTheme.spacing.medium)
                                .fillMaxWidth(),
                            color = Color.White,
                            style = AtlasTheme.typography.titleMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }

            }
        }
    }
}

/**
 * This is a thin wrapper around Text. By default it uses labelLarge, the default text color, one
 * line, and a hard clip, which callers override as needed.
 */
@Composable
private fun AddressText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AtlasTheme.typography.labelLarge,
    color: Color = AtlasTheme.colors.textDefault,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * The whole row is a single button target. The indication is null, so a tap shows no ripple. The
 * remembered interaction source is kept for the row's lifetime.
 */
@Composable
internal fun SlottedDeliverySection(
    state: EstimatedTimeDisplay.SlottedDelivery,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                onClick = state.onClickAction,
                indication = null,
                role = Role.Button,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)
    ) {
        Box(
            modifier = Modifier.padding(start = AtlasTheme.spacing.xSmall)
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The caller's lambda draws the icon inside a fixed 32dp centered box, so icons of any
            // size keep the same layout.
            state.iconFunction()
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title may use two lines only when there is no description. This keeps the text
            // column at two lines at most.
            Text(
                text = state.titleText,
                color = AtlasTheme.colors.textPrimary,
                style = state.titleStyleFunction(),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (state.descriptionText.isEmpty()) 2 else 1
            )
            // An empty description leaves out the second Text completely, instead of drawing an
            // empty line.
            if(state.descriptionText.isNotEmpty())
                Text(
                    text = state.descriptionText,
                    color = AtlasTheme.colors.textPrimary,
                    style = state.descriptionStyleFunction(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
        }

        Icon(
            imageVector = Icons.Solid.getChevronDown(),
            contentDescription = null,
            modifier = Modifier.padding(end = AtlasTheme.spacing.xSmall).size(24.dp),
            tint = AtlasTheme.colors.textPrimary
        )
    }
}

/**
 * Shows an optional primary title next to secondary text, with an optional chevron at the end.
 */
@Composable
fun LocationSection(
    title: String?,
    secondary: String,
    modifier: Modifier = Modifier,
    isClickable: Boolean = true,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)
    ) {
        // A null title adds nothing, so the secondary text begins at the row start. The title
        // keeps AddressText's single-line default.
        title?.let {
            AddressText(
                text = it,
                color = AtlasTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis
            )
        }
        // weight(1f) gives the secondary text the width left after the title and chevron. Long
        // text then ends in an ellipsis instead of pushing the chevron off the row.
        AddressText(
            text = secondary,
            color = AtlasTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )

        // isClickable only controls whether the chevron is drawn. No click handler is attached in
        // this function.
        if (isClickable) {
            Icon(
                imageVector = Icons.Solid.getChevronDown(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AtlasTheme.colors.icon
            )
        }
    }
}

/**
 * Shows a label above a start–end range followed by a unit name.
 */
@Composable
internal fun RangeTimeSection(estimatedTime: EstimatedTimeDisplay.Range, modifier: Modifier = Modifier) {
    Column(
        modifier.padding(horizontal = AtlasTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AddressText(
            text = estimatedTime.labelText,
            style = AtlasTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
            color = AtlasTheme.colors.textPrimary,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each bound is animated on its own Int key, so only the bound that changed slides.
            // For example, going from 10-20 to 10-25 animates only the end. numberComparisonSlide
            // gets the transition scope, including the initial and target values.
            AnimatedContent(
                estimatedTime.startIndex,
                label = "Start Animation",
                transitionSpec = { AddressBarTransitionSpec.numberComparisonSlide(this) },
            ) {
                // Baseline alignment keeps the digits, the dash and the bold unit on one text
                // baseline, even though the unit uses labelMedium and the numbers use bodyMedium.
                AddressText(
                    text = it.toString(),
                    style = AtlasTheme.typography.bodyMedium,
                    color = AtlasTheme.colors.textPrimary,
                    modifier = Modifier.alignByBaseline(),
                )
            }
            AddressText(
                text = "-",
                style = AtlasTheme.typography.bodyMedium,
                color = AtlasTheme.colors.textPrimary,
                modifier = Modifier.alignByBaseline(),
            )
            AnimatedContent(
                targetState = estimatedTime.endIndex,
                label = "End Animation",
                transitionSpec = { AddressBarTransitionSpec.numberComparisonSlide(this) },
            ) {
                AddressText(
                    text = it.toString(),
                    modifier = Modifier.alignByBaseline(),
                    style = AtlasTheme.typography.bodyMedium,
                    color = AtlasTheme.colors.textPrimary,
                )
            }
            // This fixed xLarge gap sets the unit apart from the numeric range.
            Spacer(Modifier.width(AtlasTheme.spacing.xLarge))
            AddressText(estimatedTime.unitName,
                style = AtlasTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                color = AtlasTheme.colors.textPrimary,
                modifier = Modifier.alignByBaseline())
        }
    }
}

/**
 * Puts the info row under a one-line title when the title is non-null and non-empty. Otherwise the
 * info row appears alone, centered in the box.
 */
@Composable
internal fun ExtendedTimeSection(estimatedTime: EstimatedTimeDisplay.Extended, modifier: Modifier = Modifier){
    Box(modifier, contentAlignment = Alignment.Center) {
        if (!estimatedTime.titleText.isNullOrEmpty()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = estimatedTime.titleText,
                    color = AtlasTheme.colors.icon,
                    style = AtlasTheme.typography.titleMedium,
                    maxLines = 1
                )
                InfoRow(estimatedTime, modifier)
            }
        } else {
            InfoRow(estimatedTime, modifier)
        }
    }
}

/**
 * Draws a 20dp info icon, then the short description in secondary color, then the approximate time
 * in the icon color. Each text is limited to one line and spaced by small spacing.
 */
@Composable
private fun InfoRow(extended: EstimatedTimeDisplay.Extended, modifier: Modifier = Modifier){
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(horizontal = AtlasTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)) {

        Icon(
            imageVector = Icons.Solid.informationCircle,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AtlasTheme.colors.textPrimary
        )

        Text(
            text = extended.shortDescription,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.bodySmall,
            maxLines = 1
        )

        Text(
            text = extended.approximateTime,
            color = AtlasTheme.colors.icon,
            style = AtlasTheme.typography.bodySmall,
            maxLines = 1
        )
    }
}
