/*
 * Draws a rounded bottom navigation bar whose items animate between selected and unselected looks.
 * AnimatedBottomNavigation lays the items out in a row and, on each click, decides whether to
 * report a new selection or a reselection. Each item goes through BottomNavigationTransition,
 * which animates a 0 to 1 fraction and provides a blended content color. That fraction sets the
 * alpha of the item's rounded indicator, while GFNavigationItem shows the label only for the
 * selected item. Selection is not stored here: the caller passes selectedItemId and must update it
 * after onItemSelected for the highlight to move.
 */
package com.dorvano.finance.gfcomponents.components.bottomnavigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

import kotlinx.collections.immutable.ImmutableList

private const val TAG = "GFComposeBottomNavigation"

/**
 * verticalPadding is applied below as the row's minimum height, and endPadding as its vertical
 * padding rather than as end padding.
 */
private val verticalPadding = Spacing.spacing56
private val startPadding = Spacing.navigationBarHorizontal
private val endPadding = Spacing.spacing10
private val itemHorizontalPadding = Spacing.spacing12

/**
 * Shared by every item's fraction animation, so the indicator, the blended color and the label
 * timing all run over the same 300 ms ease-out.
 */
private val selectionAnimationSpec =
    TweenSpec<Float>(durationMillis = 300, delay = 0, easing = LinearOutSlowInEasing)

@Suppress("LongMethod", "StringLiteralDuplication")
@Composable
internal fun AnimatedBottomNavigation(
    modifier: Modifier = Modifier,
    selectedItemId: Int?,
    items: ImmutableList<GFNavigationItem>,
    elevation: Dp = Spacing.spacing0,
    color: Color = GFComposeColor.navigationBarBackground,
    contentColor: Color = GFComposeColor.navigationBarContent,
    shape: Shape = RoundedCornerShape(topStart = Spacing.spacing24, topEnd = Spacing.spacing24),
    shadowColor: Color = GFComposeColor.navigationBarUnselected,
    onItemSelected: (navigationId: Int) -> Unit = ::ignoreItemSelected,
    onItemReselected: (navigationId: Int) -> Unit = ::ignoreItemReselected,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        // Window insets padding comes first, so the minimum height and inner padding are measured
        // inside the inset area. selectableGroup marks the items as one selection group for
        // accessibility, and SpaceBetween spreads them across the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(BottomNavigationDefaults.windowInsets)
                .defaultMinSize(minHeight = verticalPadding)
                .padding(horizontal = startPadding, vertical = endPadding)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (item in items) {
                // A null selectedItemId highlights no item. For example, selectedItemId = 3 makes
                // only the item with id 3 selected.
                val selected = selectedItemId?.let { item.id == it } ?: false
                val indicatorColor = GFComposeColor.navigationBarIndicator
                // The keys rebuild the lambda whenever the selection or a callback changes, so a
                // click never compares against a stale selectedItemId. The lambda's own argument
                // is not read; the captured item.id is what gets reported.
                val handleItemClick = remember(item, selectedItemId, onItemSelected, onItemReselected) {
                    { itemId: Int ->
                        when {
                            // With selectedItemId = 2, a click on item 5 calls onItemSelected(5)
                            // and a click on item 2 calls onItemReselected(2). While
                            // selectedItemId is null, every click counts as a selection.
                            selectedItemId == null || item.id != selectedItemId -> {
                                GFLogger.baseLog(
                                    GFLogLevel.D,
                                    tag = TAG,
                                    message = "Item selected: ${item.id}",
                                )
                                onItemSelected(item.id)
                            }

                            else -> {
                                GFLogger.baseLog(
                                    GFLogLevel.D,
                                    tag = TAG,
                                    message = "Item reselected: ${item.id}",
                                )
                                onItemReselected(item.id)
                            }
                        }
                    }
                }
                // The bar's contentColor becomes the selected tint and shadowColor the unselected
                // tint, so both colors are set per bar and not per item.
                AnimatedNavigationItem(
                    modifier = Modifier,
                    item = item,
                    selected = selected,
                    indicatorColor = indicatorColor,
                    selectedColor = contentColor,
                    unselectedColor = shadowColor,
                    onClick = handleItemClick,
                )
            }
        }
    }
}

/**
 * The default callbacks are no-ops, so the bar can be shown without reacting to clicks.
 */
private fun ignoreItemSelected(itemId: Int) {
    // no-op
}

private fun ignoreItemReselected(itemId: Int) {
    // no-op
}

@Suppress("LongParameterList", "LongMethod", "StringLiteralDuplication")
@Composable
private fun RowScope.AnimatedNavigationItem(
    modifier: Modifier = Modifier,
    item: GFNavigationItem,
    selected: Boolean,
    indicatorColor: Color,
    selectedColor: Color,
    unselectedColor: Color,
    onClick: (navigationId: Int) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        BottomNavigationTransition(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            selected = selected,
        ) { transitionFraction ->
            val interactionSource = remember { MutableInteractionSource() }
            val onItemClick = remember(item, onClick) {
                {
                    onClick(item.id)
                }
            }
            GFNavigationItem(
                modifier = Modifier
                    .drawBehind {
                        // The indicator's alpha is replaced by the animation fraction, so its own
                        // alpha is ignored. It fades from invisible at 0 to opaque at 1. Because
                        // drawBehind comes before the padding, the rounded rectangle also covers
                        // the horizontal padding.
                        drawRoundRect(
                            color = indicatorColor.copy(alpha = transitionFraction),
                            cornerRadius = CornerRadius(Spacing.spacing24.toPx()),
                        )
                    }
                    .padding(horizontal = itemHorizontalPadding, vertical = 0.dp)
                    .safeClickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = onItemClick,
                    ),
                icon = {
                    GFNavigationIcon(
                        modifier = Modifier.size(size = Spacing.spacing28).safeClickable(
                            indication = ripple(
                                bounded = false,
                                radius = Spacing.spacing14,
                                color = GFComposeColor.navigationBarContent,
                            ),
                            interactionSource = interactionSource,
                            onClick = { onClick(item.id) }
                        ),
                        icon = item.icon,
                        isSelected = selected,
                        activeColor = selectedColor,
                        inactiveColor = unselectedColor,
                    )
                },
                label = item.label,
                selected = selected,
            )
        }
    }
}

@Composable
private fun BottomNavigationTransition(
    selectedColor: Color,
    unselectedColor: Color,
    selected: Boolean,
    content: @Composable (transitionFraction: Float) -> Unit,
) {
    // The fraction animates toward 1 when the item is selected and toward 0 otherwise. On first
    // composition it starts at the target, so the initial selection appears without animating.
    val transitionFraction by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = selectionAnimationSpec,
    )
    // The content color is blended by the same fraction. For example, at 0.5 it sits halfway
    // between the unselected and selected colors.
    val color = lerp(
        start = unselectedColor,
        stop = selectedColor,
        fraction = transitionFraction,
    )
    // The blended color is split into an opaque color and a separate alpha for the Material
    // content locals. Consumers recombine them, as the label's Text does.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1.0f),
        LocalContentAlpha provides color.alpha,
    ) {
        content.invoke(transitionFraction)
    }
}

@Composable
private fun GFNavigationItem(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    label: TextWrapper?,
    selected: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()

        // Only the selected item's label fades in while expanding horizontally, and it shrinks out
        // when the item is deselected. This is why the selected item widens within the row.
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally(),
        ) {
            Text(
                modifier = Modifier.padding(start = Spacing.spacing8),
                text = label?.asString() ?: "",
                style = gfTypography.regular14.bold(),
                color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                maxLines = 1,
            )
        }
    }
}
