/*
 * Builds the composable buttons of the top app bar: round icon buttons, a cart icon with a count
 * badge, and an animated cart price button. The price button is layered. cartPriceButton slides
 * the whole button in from the right while its text is non-empty and keeps the last non-empty
 * text, so the exit slide still shows it. cartLabelButton uses rememberCartButtonState to collapse
 * the price section, swap its text and expand it again when the text changes. cartButtonContent
 * fades the text according to the expanded flag. Android interpolators become Compose easing
 * curves through toEasing.
 */
package com.dorvano.atlas.ui.component.topappbar

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.CartIconType
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.cart
import kotlinx.coroutines.delay

// Slides the content in from and out towards the right by its full width.
@Composable
fun SlideHorizontalAnimation(
    visible: Boolean,
    modifier: Modifier = Modifier,
    label: String = "SlideHorizontalAnimation",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Entry uses a decelerating curve and exit an accelerating one, both over 200 ms, so the
    // content slows as it arrives and speeds up as it leaves.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideIn(
            initialOffset = { IntOffset(it.width, 0) },
            animationSpec = tween(easing = DecelerateInterpolator().toEasing(), durationMillis = 200),
        ),
        exit = slideOut(
            targetOffset = { IntOffset(it.width, 0) },
            animationSpec = tween(easing = AccelerateInterpolator().toEasing(), durationMillis = 200),
        ),
        label = label,
        content = content,
    )
}

// Adapts an Android interpolator to a Compose easing curve.
fun TimeInterpolator.toEasing() = Easing { f -> getInterpolation(f) }


/**
 * The only remembered state lives in the cart price and label buttons; the other members are
 * stateless.
 */
internal object TopAppBarButtons {

    @Composable
    fun circleIconButton(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        containerColor: Color = TopAppBarDefaults.scrimColor,
        iconColor: Color = AtlasTheme.colors.primary,
        onClick: () -> Unit
    ) {
        // The button takes TopAppBarDefaults.iconSpacing as its size and the icon takes
        // horizontalPadding. Unlike TopAppBarIconButton, this does not override
        // LocalMinimumInteractiveComponentSize, so Material's default minimum touch size still
        // applies.
        IconButton(
            onClick = onClick,
            modifier = modifier
                .size(TopAppBarDefaults.iconSpacing)
                .background(containerColor, CircleShape)
        ) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(TopAppBarDefaults.horizontalPadding),
                tint = iconColor
            )
        }
    }

    @Composable
    fun cartBadge(
        count: String,
        modifier: Modifier = Modifier
    ) {
        // Modifiers apply from the outside in: the border goes outermost, then the shadow, then
        // the circular surface fill. The circle sizes itself to the padded text, and count is
        // shown exactly as given.
        Box(
            modifier = modifier
                .border(1.dp, AtlasTheme.colors.primary, CircleShape)
                .shadow(shadowStyle = ShadowStyle.extraSmallFlat)
                .background(AtlasTheme.colors.surface, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count,
                modifier = Modifier.padding(
                    horizontal = AtlasTheme.spacing.small,
                    vertical = AtlasTheme.spacing.xSmall
                ),
                color = AtlasTheme.colors.onPrimary,
                style = AtlasTheme.typography.buttonSmall.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    @Composable
    fun cartIconButton(
        count: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The outer Box lets the badge sit over the cart tile at its top-end corner. Because it is
        // composed after the tile, it draws on top. The offset moves it 2 dp right and 2 dp up
        // without changing its measured size.
        Box(
            modifier = modifier.height(CartButtonDefaults.height),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .height(CartButtonDefaults.height)
                    .clip(RoundedCornerShape(8.dp))
                    .background(CartButtonDefaults.ContainerColor)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // An unspecified tint keeps the vector's own colours instead of recolouring it.
                Icon(
                    imageVector = Icons.solid.cart,
                    contentDescription = null,
                    modifier = Modifier.padding(5.dp),
                    tint = Color.Unspecified
                )
            }
            cartBadge(
                count = count,
                modifier = Modifier
                    .shadow(shadowStyle = ShadowStyle.extraSmallFlat)
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = -2.dp)
            )
        }
    }

    /**
     * Returns the displayed text, the visibility of the price section and whether its text is shown.
     */
    @Composable
    private fun rememberCartButtonState(text: String): Triple<String, Boolean, Boolean> {
        // This value lags behind text: it takes the new value only after the section has
        // collapsed.
        var currentTextState by remember {
            mutableStateOf(text)
        }
        var visibleState by remember {
            mutableStateOf(true)
        }
        var expandedState by remember {
            mutableStateOf(true)
        }

        // Keyed on text, so a change cancels any running sequence and launches a new one. The
        // first run returns at once because text equals the remembered value.
        LaunchedEffect(text) {
            if (text == currentTextState) return@LaunchedEffect
            expandedState = false
            visibleState = false
            // Example: text changes from "10" to "12". At 0 ms both flags drop, so the text fades
            // out in 40 ms and the section shrinks over 200 ms. At 200 ms the text becomes "12"
            // and the section expands. At 250 ms expanded is set again and "12" fades in over 600
            // ms.
            delay(200)
            currentTextState = text
            visibleState = true
            delay(50)
            expandedState = true
        }
        return Triple(currentTextState, visibleState, expandedState)
    }

    @Composable
    fun cartLabelButton(
        text: String,
        type: CartIconType,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // The icon stays fixed; only the price section to its right animates, driven by these
        // lagging values.
        val (currentTextState, visibleState, expandedState) = rememberCartButtonState(text)
        // The border is drawn first, then content is clipped to the same 8 dp shape before the
        // background and click handling, so the ripple stays inside the rounded outline.
        Row(
            modifier = modifier
                .height(CartButtonDefaults.height)
                .border(
                    1.dp,
                    AtlasTheme.colors.primary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(CartButtonDefaults.ContainerColor)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // iconFor is an extension declared inside CartButtonDefaults, so it is only in scope
            // within with(CartButtonDefaults).
            Icon(
                imageVector = with(CartButtonDefaults) { type.iconFor() },
                contentDescription = null,
                modifier = Modifier.padding(
                    AtlasTheme.spacing.small
                ),
                tint = Color.Unspecified
            )
            // The section grows from and shrinks toward the start edge, so it collapses into the
            // icon. Both directions take 200 ms, matching the first delay in
            // rememberCartButtonState.
            AnimatedVisibility(
                visible = visibleState,
                enter = expandHorizontally(
                    tween(
                        durationMillis = 200,
                        easing = DecelerateInterpolator().toEasing()
                    ),
                    expandFrom = Alignment.Start
                ),
                exit = shrinkHorizontally(
                    tween(
                        durationMillis = 200,
                        easing = DecelerateInterpolator().toEasing()
                    ),
                    shrinkTowards = Alignment.Start
                )
            ) {
                cartButtonContent(
                    currentTextState,
                    expandedState
                )
            }
        }
    }

    @Composable
    private fun cartButtonContent(
        text: String,
        expanded: Boolean,
        modifier: Modifier = Modifier
    ) {
        // Hiding takes 40 ms, so old text vanishes almost as the collapse starts. Showing takes
        // 600 ms on an accelerating curve, so new text stays faint early and appears late.
        val targetAlpha = if (expanded) 1f else 0f
        val alphaState = animateFloatAsState(
            targetValue = targetAlpha,
            animationSpec = tween(
                durationMillis = if (expanded) 600 else 40,
                easing = AccelerateInterpolator().toEasing()
            ),
            label = "textAlpha"
        )
        val alpha by alphaState
        Box(
            modifier = modifier
                .fillMaxHeight()
                .graphicsLayer {
                    this.alpha = alpha
                }
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 8.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(CartButtonDefaults.PriceSectionContainerColor),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
                color = CartButtonDefaults.PriceColor,
                style = AtlasTheme.typography.discountedPriceText.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    @Composable
    fun cartPriceButton(
        text: String,
        cartType: CartIconType,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // This keeps the last non-empty text, so the button still shows the old price while it
        // slides out after text turns empty.
        var currentValue by remember {
            mutableStateOf("")
        }
        // The state is written during composition, but only for non-empty text. For example, "5"
        // followed by "" leaves currentValue at "5" while visible becomes false.
        if (text.isNotEmpty()) {
            currentValue = text
        }
        SlideHorizontalAnimation(
            visible = text.isNotEmpty(),
            modifier = modifier,
            label = "CartButtonAnimation"
        ) {
            cartLabelButton(
                text = currentValue,
                type = cartType,
                onClick = onClick
            )
        }
    }

    @Composable
    fun backButton(
        icon: ImageVector?,
        visible: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // When not visible or without an icon, nothing is composed, so no space is reserved in the bar.
        if (visible && icon != null) {
            // Builds a TopAppBarIconButton and invokes it at once, so the back button gets the
            // same sizing and tint as other icon actions.
            TopAppBarIconButton(
                icon = icon,
                contentDescription = null,
                onClick = onClick,
                modifier = modifier
            ).invoke()
        }
    }

    /**
     * Base Atlas top-bar icon action rendered at the shared minimum touch target size.
     */
    data class TopAppBarIconButton(
        val icon: ImageVector,
        val contentDescription: String?,
        val modifier: Modifier = Modifier,
        val onClick: () -> Unit
    ) : @Composable () -> Unit {
        /**
         * Because the class implements the composable function type, a caller can hold the button
         * as a value and compose it later by invoking it, as backButton does.
         */
        @Composable
        override fun invoke() {
            // Sets iconSpacing as IconButton's minimum interactive size in place of Material's
            // default, so the touch target matches the explicit size below.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides TopAppBarDefaults.iconSpacing
            ) {
                IconButton(
                    onClick = onClick,
                    modifier = modifier.size(TopAppBarDefaults.iconSpacing)
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        modifier = Modifier.size(TopAppBarDefaults.horizontalPadding),
                        tint = AtlasTheme.colors.primary
                    )
                }
            }
        }
    }
}
